/*
 * Looks up every view field MineFragment uses from its layout source by resource id, casts each
 * one to its declared widget class, and stores it on the fragment; unbind later sets each of those
 * fields back to null. The constructor does all the lookups at once, so the fragment's fields are
 * ready as soon as it returns. The instance keeps the fragment between the two steps, and the
 * expected order is to construct once and then unbind once.
 */
package com.obdavex.mingxintang.fragment;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.BadgeView;

/**
 * Typed on T extends MineFragment so a subclass of the fragment can use these bindings too; it
 * writes fields declared on MineFragment, so those fields must be visible from this package.
 */
public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; it stays set from construction until unbind, and null
   * afterwards marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each lookup goes through findRequiredViewAsType, which in ButterKnife throws an exception
   * naming the quoted field when the id is not in source or the view is not of the requested
   * class, so one missing or mistyped view in the layout stops the whole bind.
   */
  public MineFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text only feeds the error message; the id and class arguments decide which view
    // is found and what it is cast to.
    target.messageImageButton = finder.findRequiredViewAsType(source, R.id.mine_icon_message, "field 'messageImageButton'", ImageButton.class);
    target.setImageButton = finder.findRequiredViewAsType(source, R.id.mine_icon_set, "field 'setImageButton'", ImageButton.class);
    target.linear2 = finder.findRequiredViewAsType(source, R.id.dialog_phone2_linear, "field 'linear2'", LinearLayout.class);
    target.dialog_phone2 = finder.findRequiredViewAsType(source, R.id.dialog_phone2, "field 'dialog_phone2'", TextView.class);
    target.youhuiquanRela = finder.findRequiredViewAsType(source, R.id.mine_youhuiquan_rela, "field 'youhuiquanRela'", RelativeLayout.class);
    target.jifenRela = finder.findRequiredViewAsType(source, R.id.mine_jifen_rela, "field 'jifenRela'", RelativeLayout.class);
    target.yueRela = finder.findRequiredViewAsType(source, R.id.mine_yue_rela, "field 'yueRela'", RelativeLayout.class);
    target.linkLinear = finder.findRequiredViewAsType(source, R.id.mine_user_linkman_linear, "field 'linkLinear'", LinearLayout.class);
    target.linkMan = finder.findRequiredViewAsType(source, R.id.mine_user_linkman, "field 'linkMan'", TextView.class);
    target.linkManPhone = finder.findRequiredViewAsType(source, R.id.mine_user_phone, "field 'linkManPhone'", TextView.class);
    target.avableImageView = finder.findRequiredViewAsType(source, R.id.mine_user_avable, "field 'avableImageView'", ImageView.class);
    target.nameText = finder.findRequiredViewAsType(source, R.id.mine_user_name, "field 'nameText'", TextView.class);
    target.youhuiquanText = finder.findRequiredViewAsType(source, R.id.mine_youhuiquan, "field 'youhuiquanText'", TextView.class);
    target.jifenText = finder.findRequiredViewAsType(source, R.id.mine_jifen, "field 'jifenText'", TextView.class);
    target.yueText = finder.findRequiredViewAsType(source, R.id.mine_yue, "field 'yueText'", TextView.class);
    target.allOrderButon = finder.findRequiredViewAsType(source, R.id.mine_allorder, "field 'allOrderButon'", Button.class);
    target.daifukuanRela = finder.findRequiredViewAsType(source, R.id.mine_daifukuan_rela, "field 'daifukuanRela'", RelativeLayout.class);
    // These status counters are bound as BadgeView, so the layout must hold that widget class at
    // each of these ids, not a plain TextView, or the cast check fails.
    target.daifukuanText = finder.findRequiredViewAsType(source, R.id.mine_daifukuan_text, "field 'daifukuanText'", BadgeView.class);
    target.yifukuanRela = finder.findRequiredViewAsType(source, R.id.mine_yifukuan_rela, "field 'yifukuanRela'", RelativeLayout.class);
    target.yifukuanText = finder.findRequiredViewAsType(source, R.id.mine_yifukuan_text, "field 'yifukuanText'", BadgeView.class);
    target.daichukuRela = finder.findRequiredViewAsType(source, R.id.mine_daichuku_rela, "field 'daichukuRela'", RelativeLayout.class);
    target.daichukuText = finder.findRequiredViewAsType(source, R.id.mine_daichuku_text, "field 'daichukuText'", BadgeView.class);
    target.peisongRela = finder.findRequiredViewAsType(source, R.id.mine_peisong_rela, "field 'peisongRela'", RelativeLayout.class);
    target.peisongText = finder.findRequiredViewAsType(source, R.id.mine_peisong_text, "field 'peisongText'", BadgeView.class);
    target.finishRela = finder.findRequiredViewAsType(source, R.id.mine_finish_rela, "field 'finishRela'", RelativeLayout.class);
    target.finishText = finder.findRequiredViewAsType(source, R.id.mine_finish_text, "field 'finishText'", BadgeView.class);
    // Field names do not always follow their ids: yueButton reads mine_mingxi, and button1 to
    // button5 below read mine_order1 to mine_order5.
    target.yueButton = finder.findRequiredViewAsType(source, R.id.mine_mingxi, "field 'yueButton'", Button.class);
    target.fapiaoButton = finder.findRequiredViewAsType(source, R.id.mine_fapiao, "field 'fapiaoButton'", Button.class);
    target.quehuoButton = finder.findRequiredViewAsType(source, R.id.mine_quehuo, "field 'quehuoButton'", Button.class);
    target.guanzhuButton = finder.findRequiredViewAsType(source, R.id.mine_guanzhu, "field 'guanzhuButton'", Button.class);
    target.guanliButton = finder.findRequiredViewAsType(source, R.id.mine_guanli, "field 'guanliButton'", Button.class);
    target.button1 = finder.findRequiredViewAsType(source, R.id.mine_order1, "field 'button1'", Button.class);
    target.button2 = finder.findRequiredViewAsType(source, R.id.mine_order2, "field 'button2'", Button.class);
    target.button3 = finder.findRequiredViewAsType(source, R.id.mine_order3, "field 'button3'", Button.class);
    target.button4 = finder.findRequiredViewAsType(source, R.id.mine_order4, "field 'button4'", Button.class);
    target.button5 = finder.findRequiredViewAsType(source, R.id.mine_order5, "field 'button5'", Button.class);
    target.tv_state = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.kefu = finder.findRequiredViewAsType(source, R.id.mine_kefu, "field 'kefu'", LinearLayout.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.mine_kefu_phone, "field 'phone'", TextView.class);
    target.rl_add_user = finder.findRequiredViewAsType(source, R.id.rl_add_user, "field 'rl_add_user'", LinearLayout.class);
    target.tv_msg_numcount = finder.findRequiredViewAsType(source, R.id.tv_msg_numcount, "field 'tv_msg_numcount'", TextView.class);
    target.bindingPhoneTv = finder.findRequiredViewAsType(source, R.id.binding_phone_tv, "field 'bindingPhoneTv'", TextView.class);
    target.bindingPhoneLl = finder.findRequiredViewAsType(source, R.id.binding_phone_ll, "field 'bindingPhoneLl'", LinearLayout.class);
    target.mineChongZhi = finder.findRequiredViewAsType(source, R.id.mine_chong_zhi, "field 'mineChongZhi'", TextView.class);
    target.mineChongZhiRela = finder.findRequiredViewAsType(source, R.id.mine_chong_zhi_rela, "field 'mineChongZhiRela'", RelativeLayout.class);
    // This is the last lookup; unbind clears the same fields, so a field added here needs a
    // matching null assignment there.
    target.payQuery = finder.findRequiredViewAsType(source, R.id.pay_query, "field 'payQuery'", Button.class);
  }

  /**
   * Releases the fragment's view references so they do not outlive the view hierarchy; a second
   * call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the fields can be cleared before the instance reference itself is
    // dropped.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled in the same order they were assigned in the constructor, one for each
    // lookup.
    target.messageImageButton = null;
    target.setImageButton = null;
    target.linear2 = null;
    target.dialog_phone2 = null;
    target.youhuiquanRela = null;
    target.jifenRela = null;
    target.yueRela = null;
    target.linkLinear = null;
    target.linkMan = null;
    target.linkManPhone = null;
    target.avableImageView = null;
    target.nameText = null;
    target.youhuiquanText = null;
    target.jifenText = null;
    target.yueText = null;
    target.allOrderButon = null;
    target.daifukuanRela = null;
    target.daifukuanText = null;
    target.yifukuanRela = null;
    target.yifukuanText = null;
    target.daichukuRela = null;
    target.daichukuText = null;
    target.peisongRela = null;
    target.peisongText = null;
    target.finishRela = null;
    target.finishText = null;
    target.yueButton = null;
    target.fapiaoButton = null;
    target.quehuoButton = null;
    target.guanzhuButton = null;
    target.guanliButton = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.button5 = null;
    target.tv_state = null;
    target.kefu = null;
    target.phone = null;
    target.rl_add_user = null;
    target.tv_msg_numcount = null;
    target.bindingPhoneTv = null;
    target.bindingPhoneLl = null;
    target.mineChongZhi = null;
    target.mineChongZhiRela = null;
    target.payQuery = null;

    // Clearing target last is what makes the null check above reject a repeated unbind.
    this.target = null;
  }
}

/*
 * Wires SearchDetailsActivity's fifty-six view fields to views in its layout and releases them
 * again. The constructor looks up each id in turn with findRequiredViewAsType, which checks that
 * the view exists and is of the stated class. The first id that is missing or of another class
 * throws, leaving earlier fields assigned and later ones untouched. Every lookup is required, so
 * the layout must contain all these ids when bind runs, including views that are hidden at the
 * time. unbind sets the same fields to null in the same order and then drops the target.
 */
package com.obdavex.mingxintang.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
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
 * T is bounded by SearchDetailsActivity so that its package-visible fields can be assigned
 * directly, which requires this class to share its package.
 */
public class SearchDetailsActivity_ViewBinding<T extends SearchDetailsActivity> implements Unbinder {
  protected T target;

  public SearchDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    // The target is stored before any lookup, so even a binding whose constructor throws part way
    // has already recorded which activity it refers to.
    this.target = target;

    // The container views come first: a DrawerLayout, the LinearLayout bound as rootView and the
    // SwipeRefreshLayout. Their ids follow different prefixes from the rest and must match the
    // layout exactly as written.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.main_drawerlayout, "field 'drawerLayout'", DrawerLayout.class);
    target.rootView = finder.findRequiredViewAsType(source, R.id.searchdetails_root, "field 'rootView'", LinearLayout.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The back area, text box and clean button are bound under searchdetails_ ids, separate from
    // the ids SearchActivity uses for its own fields of similar names.
    target.backRela = finder.findRequiredViewAsType(source, R.id.searchdetails_main_back, "field 'backRela'", RelativeLayout.class);
    target.editText = finder.findRequiredViewAsType(source, R.id.searchdetails_search_edittext, "field 'editText'", EditText.class);
    target.cleanImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_search_clean, "field 'cleanImageButton'", ImageButton.class);
    // fenleiButton is a Button, while huodongLinear, lishiLinear and shuaixuanLinear are plain
    // LinearLayouts, so any click handling on them is set on the container itself.
    target.fenleiButton = finder.findRequiredViewAsType(source, R.id.searchdetails_fenlei, "field 'fenleiButton'", Button.class);
    target.huodongLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_huodong, "field 'huodongLinear'", LinearLayout.class);
    target.lishiLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_lishi, "field 'lishiLinear'", LinearLayout.class);
    target.shuaixuanLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_shuaixuan, "field 'shuaixuanLinear'", LinearLayout.class);
    target.detailsRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_main_recycleview, "field 'detailsRecycleview'", RecyclerView.class);
    // badgeView is the project's BadgeView class and is looked up under an id ending in _text, so
    // the view at that id must be a BadgeView or the lookup throws.
    target.gouwucheRela = finder.findRequiredViewAsType(source, R.id.searchdetails_gouwuche_rela, "field 'gouwucheRela'", RelativeLayout.class);
    target.badgeView = finder.findRequiredViewAsType(source, R.id.searchdetails_gouwuche_text, "field 'badgeView'", BadgeView.class);
    target.chaImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_cha, "field 'chaImageButton'", ImageButton.class);
    // The changjia group binds a RelativeLayout and three rows. Only rows 1 and 2 have a TextView
    // and an ImageButton; row 3 is bound as its LinearLayout alone.
    target.changjiaRela = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia, "field 'changjiaRela'", RelativeLayout.class);
    target.changjia1Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear1, "field 'changjia1Linear'", LinearLayout.class);
    target.changjia1Text = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text1, "field 'changjia1Text'", TextView.class);
    target.changjia1Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text_clean1, "field 'changjia1Clean'", ImageButton.class);
    target.changjia2Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear2, "field 'changjia2Linear'", LinearLayout.class);
    target.changjia2Text = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text2, "field 'changjia2Text'", TextView.class);
    target.changjia2Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_text_clean2, "field 'changjia2Clean'", ImageButton.class);
    target.changjia3Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_changjia_linear3, "field 'changjia3Linear'", LinearLayout.class);
    // The gongyingshang group has the same shape as the changjia group: a RelativeLayout, rows 1
    // and 2 each with text and clean button, and row 3 as a bare LinearLayout.
    target.gongyingshangRela = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang, "field 'gongyingshangRela'", RelativeLayout.class);
    target.gongyingshang1Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear1, "field 'gongyingshang1Linear'", LinearLayout.class);
    target.gongyingshang1Text = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text1, "field 'gongyingshang1Text'", TextView.class);
    target.gongyingshang1Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text_clean1, "field 'gongyingshang1Clean'", ImageButton.class);
    target.gongyingshang2Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear2, "field 'gongyingshang2Linear'", LinearLayout.class);
    target.gongyingshang2Text = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text2, "field 'gongyingshang2Text'", TextView.class);
    target.gongyingshang2Clean = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_text_clean2, "field 'gongyingshang2Clean'", ImageButton.class);
    target.gongyingshang3Linear = finder.findRequiredViewAsType(source, R.id.searchdetails_gongyingshang_linear3, "field 'gongyingshang3Linear'", LinearLayout.class);
    // guigeImageButton is checked as a Button, not an ImageButton. ImageButton does not extend
    // Button, so the view at that id has to be a Button.
    target.guigeImage = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_image, "field 'guigeImage'", ImageView.class);
    target.guigeImageButton = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_button, "field 'guigeImageButton'", Button.class);
    target.guigeTips = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_tips, "field 'guigeTips'", TextView.class);
    target.guigeRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_guige_recycleview, "field 'guigeRecycleview'", RecyclerView.class);
    target.reseatText = finder.findRequiredViewAsType(source, R.id.searchdetails_reseat, "field 'reseatText'", TextView.class);
    target.okText = finder.findRequiredViewAsType(source, R.id.searchdetails_ok, "field 'okText'", TextView.class);
    // kongbaiImage is checked as a LinearLayout, not an ImageView, and its id carries the
    // shoppingcar_ prefix, so that id must also be present in this activity's layout.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    // fenleiRecycleview and its enclosing fenleiRela are bound separately; the RelativeLayout can
    // be shown or hidden as a whole while the RecyclerView inside it is filled.
    target.fenleiRecycleview = finder.findRequiredViewAsType(source, R.id.searchdetails_fenleirecycleview, "field 'fenleiRecycleview'", RecyclerView.class);
    target.fenleiRela = finder.findRequiredViewAsType(source, R.id.searchdetails_fenleirecycleview_rela, "field 'fenleiRela'", RelativeLayout.class);
    // The zhiding ids are spelled searchdetalis_ and must stay so unless the layout ids are
    // renamed with them.
    target.zhidingRela = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding, "field 'zhidingRela'", RelativeLayout.class);
    target.zhidingButton = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_button, "field 'zhidingButton'", Button.class);
    target.zhidingImage = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_image, "field 'zhidingImage'", ImageView.class);
    // zhidingNumber is a LinearLayout, while zhidingNumber1 and zhidingNumber2 are TextViews with
    // separate ids.
    target.zhidingNumber = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_number, "field 'zhidingNumber'", LinearLayout.class);
    target.zhidingNumber1 = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_number1, "field 'zhidingNumber1'", TextView.class);
    target.zhidingNumber2 = finder.findRequiredViewAsType(source, R.id.searchdetalis_zhiding_number2, "field 'zhidingNumber2'", TextView.class);
    // moren is a Button, while the other sort and filter labels below are TextViews or ImageViews;
    // their ids have the same names as their fields.
    target.moren = finder.findRequiredViewAsType(source, R.id.searchdetails_moren, "field 'moren'", Button.class);
    target.tv_jiage = finder.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
    target.img_jiage = finder.findRequiredViewAsType(source, R.id.img_jiage, "field 'img_jiage'", ImageView.class);
    target.tvYouhuo = finder.findRequiredViewAsType(source, R.id.tvYouhuo, "field 'tvYouhuo'", TextView.class);
    target.tvHuodong = finder.findRequiredViewAsType(source, R.id.tvHuodong, "field 'tvHuodong'", TextView.class);
    target.tv_history = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.tvXiaoliang = finder.findRequiredViewAsType(source, R.id.tvXiaoliang, "field 'tvXiaoliang'", TextView.class);
    target.tv_yh_title = finder.findRequiredViewAsType(source, R.id.tv_yh_title, "field 'tv_yh_title'", TextView.class);
    target.iv_style = finder.findRequiredViewAsType(source, R.id.iv_style, "field 'iv_style'", ImageView.class);
    target.ll_type = finder.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_row_type = finder.findRequiredViewAsType(source, R.id.tv_row_type, "field 'tv_row_type'", TextView.class);
  }

  /**
   * Releases all fifty-six references, in the same order as the constructor, so the activity no
   * longer holds these views after unbinding.
   */
  @Override public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise repeat the clearing on an already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.drawerLayout = null;
    target.rootView = null;
    target.swipeRefreshLayout = null;
    target.backRela = null;
    target.editText = null;
    target.cleanImageButton = null;
    target.fenleiButton = null;
    target.huodongLinear = null;
    target.lishiLinear = null;
    target.shuaixuanLinear = null;
    target.detailsRecycleview = null;
    target.gouwucheRela = null;
    target.badgeView = null;
    target.chaImageButton = null;
    target.changjiaRela = null;
    target.changjia1Linear = null;
    target.changjia1Text = null;
    target.changjia1Clean = null;
    target.changjia2Linear = null;
    target.changjia2Text = null;
    target.changjia2Clean = null;
    target.changjia3Linear = null;
    target.gongyingshangRela = null;
    target.gongyingshang1Linear = null;
    target.gongyingshang1Text = null;
    target.gongyingshang1Clean = null;
    target.gongyingshang2Linear = null;
    target.gongyingshang2Text = null;
    target.gongyingshang2Clean = null;
    target.gongyingshang3Linear = null;
    target.guigeImage = null;
    target.guigeImageButton = null;
    target.guigeTips = null;
    target.guigeRecycleview = null;
    target.reseatText = null;
    target.okText = null;
    target.kongbaiImage = null;
    target.fenleiRecycleview = null;
    target.fenleiRela = null;
    target.zhidingRela = null;
    target.zhidingButton = null;
    target.zhidingImage = null;
    target.zhidingNumber = null;
    target.zhidingNumber1 = null;
    target.zhidingNumber2 = null;
    target.moren = null;
    target.tv_jiage = null;
    target.img_jiage = null;
    target.tvYouhuo = null;
    target.tvHuodong = null;
    target.tv_history = null;
    target.tvXiaoliang = null;
    target.tv_yh_title = null;
    target.iv_style = null;
    target.ll_type = null;
    target.tv_row_type = null;

    // The target is cleared last, after its fields, which marks this binding as used up.
    this.target = null;
  }
}

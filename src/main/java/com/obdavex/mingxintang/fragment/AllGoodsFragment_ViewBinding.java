/*
 * Connects AllGoodsFragment's view fields to the views of its layout and later disconnects them.
 * The constructor looks up each id in source through the Finder and writes the cast view straight
 * into the target's field, so those fields are usable only between construction and unbind. unbind
 * nulls the same fields and drops the target, and it may be called only once per binding.
 */
package com.obdavex.mingxintang.fragment;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class AllGoodsFragment_ViewBinding<T extends AllGoodsFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here to detect a second call.
   */
  protected T target;

  /**
   * Each findRequiredViewAsType call throws if the id is absent from source or the view is not of
   * the given class, so one missing id stops the bind with only the fields before it set.
   */
  public AllGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error raised when the view is missing; rl_top and
    // rl_left are RecyclerViews despite their prefix while rl_down is a RelativeLayout, so the
    // class argument, not the name, decides the type.
    target.rl_top = finder.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RecyclerView.class);
    target.tv_bottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tv_bottom'", TextView.class);
    target.rc_main = finder.findRequiredViewAsType(source, R.id.rc_main, "field 'rc_main'", RecyclerView.class);
    target.rl_left = finder.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", RecyclerView.class);
    target.home_search_linear = finder.findRequiredViewAsType(source, R.id.home_search_linear, "field 'home_search_linear'", LinearLayout.class);
    // Field and id differ here, drawerLayout from drawer_view, as with huodong, shuaixuanLinear
    // and guigeRecycleview below; renaming a layout id means changing the id reference, not the
    // field.
    target.drawerLayout = finder.findRequiredViewAsType(source, R.id.drawer_view, "field 'drawerLayout'", DrawerLayout.class);
    target.huodong = finder.findRequiredViewAsType(source, R.id.searchdetails_huodong, "field 'huodong'", LinearLayout.class);
    target.goods_search = finder.findRequiredViewAsType(source, R.id.goods_search, "field 'goods_search'", RelativeLayout.class);
    target.tvHuodong = finder.findRequiredViewAsType(source, R.id.tv_huodong, "field 'tvHuodong'", TextView.class);
    target.shuaixuanLinear = finder.findRequiredViewAsType(source, R.id.searchdetails_shuaixuan, "field 'shuaixuanLinear'", LinearLayout.class);
    target.ll_parent = finder.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.rl_down = finder.findRequiredViewAsType(source, R.id.rl_down, "field 'rl_down'", RelativeLayout.class);
    target.tv_history = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tv_history'", TextView.class);
    target.changjiaRela = finder.findRequiredViewAsType(source, R.id.changjia_rela, "field 'changjiaRela'", RelativeLayout.class);
    target.chaImageButton = finder.findRequiredViewAsType(source, R.id.chaImageButton, "field 'chaImageButton'", ImageButton.class);
    // The changjia slots 1 and 2 each bind a container, a text and a clean button, while slot 3
    // binds only its container; the gongyingshang group below follows the same pattern.
    target.changjia1Linear = finder.findRequiredViewAsType(source, R.id.changjia1_linear, "field 'changjia1Linear'", LinearLayout.class);
    target.changjia1Text = finder.findRequiredViewAsType(source, R.id.changjia1_text, "field 'changjia1Text'", TextView.class);
    target.changjia1Clean = finder.findRequiredViewAsType(source, R.id.changjia1_clean, "field 'changjia1Clean'", ImageButton.class);
    target.changjia2Linear = finder.findRequiredViewAsType(source, R.id.changjia2_linear, "field 'changjia2Linear'", LinearLayout.class);
    target.changjia2Text = finder.findRequiredViewAsType(source, R.id.changjia2_text, "field 'changjia2Text'", TextView.class);
    target.changjia2Clean = finder.findRequiredViewAsType(source, R.id.changjia2_clean, "field 'changjia2Clean'", ImageButton.class);
    target.changjia3Linear = finder.findRequiredViewAsType(source, R.id.changjia3_linear, "field 'changjia3Linear'", LinearLayout.class);
    target.gongyingshangRela = finder.findRequiredViewAsType(source, R.id.gongyingshang_rela, "field 'gongyingshangRela'", RelativeLayout.class);
    target.gongyingshang1Linear = finder.findRequiredViewAsType(source, R.id.gongyingshang1_linear, "field 'gongyingshang1Linear'", LinearLayout.class);
    target.gongyingshang1Text = finder.findRequiredViewAsType(source, R.id.gongyingshang1_text, "field 'gongyingshang1Text'", TextView.class);
    target.gongyingshang1Clean = finder.findRequiredViewAsType(source, R.id.gongyingshang1_clean, "field 'gongyingshang1Clean'", ImageButton.class);
    target.gongyingshang2Linear = finder.findRequiredViewAsType(source, R.id.gongyingshang2_linear, "field 'gongyingshang2Linear'", LinearLayout.class);
    target.gongyingshang2Text = finder.findRequiredViewAsType(source, R.id.gongyingshang2_text, "field 'gongyingshang2Text'", TextView.class);
    target.gongyingshang2Clean = finder.findRequiredViewAsType(source, R.id.gongyingshang2_clean, "field 'gongyingshang2Clean'", ImageButton.class);
    target.gongyingshang3Linear = finder.findRequiredViewAsType(source, R.id.gongyingshang3_linear, "field 'gongyingshang3Linear'", LinearLayout.class);
    target.guigeRecycleview = finder.findRequiredViewAsType(source, R.id.guige_recyclerview, "field 'guigeRecycleview'", RecyclerView.class);
    // guigeImageButton is bound as a Button, so the view with id guige_imagebutton must be a
    // Button or a subclass; an ImageButton there would fail the cast, since ImageButton does not
    // extend Button.
    target.guigeImageButton = finder.findRequiredViewAsType(source, R.id.guige_imagebutton, "field 'guigeImageButton'", Button.class);
    target.guigeImage = finder.findRequiredViewAsType(source, R.id.guige_image, "field 'guigeImage'", ImageView.class);
    target.guigeTips = finder.findRequiredViewAsType(source, R.id.guige_tips, "field 'guigeTips'", TextView.class);
    target.okText = finder.findRequiredViewAsType(source, R.id.okText, "field 'okText'", TextView.class);
    target.reseatText = finder.findRequiredViewAsType(source, R.id.reseatText, "field 'reseatText'", TextView.class);
    // kongbaiImage is looked up as a LinearLayout, not an ImageView, whatever its name suggests.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.kongbai_image, "field 'kongbaiImage'", LinearLayout.class);
  }

  /**
   * Must follow the constructor and run at most once; a second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field drops the fragment's references to its views, so code that touches them
    // after unbind gets a NullPointerException rather than a detached view.
    target.rl_top = null;
    target.tv_bottom = null;
    target.rc_main = null;
    target.rl_left = null;
    target.home_search_linear = null;
    target.drawerLayout = null;
    target.huodong = null;
    target.goods_search = null;
    target.tvHuodong = null;
    target.shuaixuanLinear = null;
    target.ll_parent = null;
    target.rl_down = null;
    target.tv_history = null;
    target.changjiaRela = null;
    target.chaImageButton = null;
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
    target.guigeRecycleview = null;
    target.guigeImageButton = null;
    target.guigeImage = null;
    target.guigeTips = null;
    target.okText = null;
    target.reseatText = null;
    target.kongbaiImage = null;

    // Cleared last, so the guard above catches repeat calls and the binding no longer holds the
    // fragment.
    this.target = null;
  }
}


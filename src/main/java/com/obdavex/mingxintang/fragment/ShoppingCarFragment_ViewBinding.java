/*
 * Connects ShoppingCarFragment's view fields to views found by id in source, and clears them again
 * in unbind. The constructor sets every field in the listed order and throws on the first id that
 * is missing or whose view is not of the given class. Fields hold views only between construction
 * and unbind, which may run once.
 */
package com.obdavex.mingxintang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Same layout as ShoppingCarActivity3 (activity_shoppingcar), so the same ids.
 */
public class ShoppingCarFragment_ViewBinding<T extends ShoppingCarFragment> implements Unbinder {
  /**
   * Non-null until unbind; the guard there tests it to refuse a second call.
   */
  protected T target;

  public ShoppingCarFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Most field names differ from their ids, swipeRefreshLayout coming from swipe for example, so
    // searches by id must use the id reference.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // carNumber reads shoppingcar_shoppingcat_number while checkNumber below reads
    // shoppingcar_number; the two ids are easy to confuse.
    target.carNumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_shoppingcat_number, "field 'carNumber'", TextView.class);
    target.backButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_back, "field 'backButton'", LinearLayout.class);
    target.updateButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_update, "field 'updateButton'", Button.class);
    target.peizhi = finder.findRequiredViewAsType(source, R.id.shoppingcar_peizhi, "field 'peizhi'", TextView.class);
    // drugRecyclerView must be a SwipeRecyclerView from the yanzhenjie library, while
    // weitongguoRecyclerView is a plain RecyclerView; swapping the view classes in the layout
    // breaks the cast for the first.
    target.drugRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_druglist, "field 'drugRecyclerView'", SwipeRecyclerView.class);
    target.weitongguoRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_weitongguo, "field 'weitongguoRecyclerView'", RecyclerView.class);
    // kongbaiImage is a LinearLayout despite its name.
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    target.allinvalRela = finder.findRequiredViewAsType(source, R.id.shoppingcar_allinval_rela, "field 'allinvalRela'", RelativeLayout.class);
    target.allInvalnumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_allinval_number, "field 'allInvalnumber'", TextView.class);
    target.cleanButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_allinval_clean, "field 'cleanButton'", Button.class);
    target.checkNumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_number, "field 'checkNumber'", TextView.class);
    target.allPriceText = finder.findRequiredViewAsType(source, R.id.shoppingcar_allprice, "field 'allPriceText'", TextView.class);
    target.buttonLinear = finder.findRequiredViewAsType(source, R.id.shoppingcar_button, "field 'buttonLinear'", LinearLayout.class);
    target.priceLinear = finder.findRequiredViewAsType(source, R.id.shoppingcar_price_linear, "field 'priceLinear'", LinearLayout.class);
    target.deleteLinear = finder.findRequiredViewAsType(source, R.id.shoppingcar_delete_linear, "field 'deleteLinear'", LinearLayout.class);
    target.deleteButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_delete_button, "field 'deleteButton'", Button.class);
    target.checkRela = finder.findRequiredViewAsType(source, R.id.shoppingcar_check_rela, "field 'checkRela'", RelativeLayout.class);
    target.checkImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_check_image, "field 'checkImage'", ImageView.class);
    target.commit = finder.findRequiredViewAsType(source, R.id.shoppingcar_commit, "field 'commit'", Button.class);
    // rl_coupon and shoppingcar_peizhi2 are the only fields whose names equal their ids.
    target.rl_coupon = finder.findRequiredViewAsType(source, R.id.rl_coupon, "field 'rl_coupon'", RelativeLayout.class);
    target.shoppingcar_peizhi2 = finder.findRequiredViewAsType(source, R.id.shoppingcar_peizhi2, "field 'shoppingcar_peizhi2'", TextView.class);
  }

  /**
   * Throws IllegalStateException if called twice, because the first call leaves target null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is nulled so the fragment holds no views after unbind; code that reads
    // them afterwards gets null.
    target.swipeRefreshLayout = null;
    target.carNumber = null;
    target.backButton = null;
    target.updateButton = null;
    target.peizhi = null;
    target.drugRecyclerView = null;
    target.weitongguoRecyclerView = null;
    target.kongbaiImage = null;
    target.allinvalRela = null;
    target.allInvalnumber = null;
    target.cleanButton = null;
    target.checkNumber = null;
    target.allPriceText = null;
    target.buttonLinear = null;
    target.priceLinear = null;
    target.deleteLinear = null;
    target.deleteButton = null;
    target.checkRela = null;
    target.checkImage = null;
    target.commit = null;
    target.rl_coupon = null;
    target.shoppingcar_peizhi2 = null;

    // Reset last, so the null check above marks the binding as spent.
    this.target = null;
  }
}

/*
 * Finds twenty views of ShoppingCarActivity by id in source and writes them straight into the
 * activity's fields, so those fields must be visible from this package. unbind reverses this: it
 * rejects a second call, sets all twenty fields to null and then drops its own reference to the
 * activity.
 */
package com.obdavex.mingxintang.activity;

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

public class ShoppingCarActivity_ViewBinding<T extends ShoppingCarActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind and null afterwards, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  public ShoppingCarActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required. If the layout lacks one of these ids, or a view's class differs
    // from the one given, construction stops with an error quoting the field description, and the
    // fields set by earlier lines stay assigned.
    target.carNumber = finder.findRequiredViewAsType(source, R.id.shoppingcar_shoppingcat_number, "field 'carNumber'", TextView.class);
    // The view with id swipe must be a support-library SwipeRefreshLayout. A layout that uses
    // another refresh widget fails the type check.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.backButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_back, "field 'backButton'", LinearLayout.class);
    target.updateButton = finder.findRequiredViewAsType(source, R.id.shoppingcar_update, "field 'updateButton'", Button.class);
    target.peizhi = finder.findRequiredViewAsType(source, R.id.shoppingcar_peizhi, "field 'peizhi'", TextView.class);
    target.drugRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_druglist, "field 'drugRecyclerView'", RecyclerView.class);
    target.weitongguoRecyclerView = finder.findRequiredViewAsType(source, R.id.shoppingcar_weitongguo, "field 'weitongguoRecyclerView'", RecyclerView.class);
    // kongbaiImage is bound as a LinearLayout whatever its name suggests, so code using it gets a
    // LinearLayout and not an ImageView.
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
  }

  @Override public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing each field lets the activity drop its view references. This list must stay in step
    // with the constructor, or a field would keep its view after unbind.
    target.carNumber = null;
    target.swipeRefreshLayout = null;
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

    // Set last, after the fields are cleared, so any later unbind call hits the check above.
    this.target = null;
  }
}

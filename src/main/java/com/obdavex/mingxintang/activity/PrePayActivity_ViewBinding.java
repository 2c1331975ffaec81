/*
 * Connects the pre-payment screen's fields to the views in its layout and later releases them. The
 * constructor finds fourteen views by resource id in source and stores each one on target.
 * unbind() then sets those same fields and the binding's own reference to null. The binding must
 * be constructed once and unbound at most once, because a second unbind throws.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class PrePayActivity_ViewBinding<T extends PrePayActivity> implements Unbinder {
  /**
   * Non-null only between construction and unbind(); a null value here is how unbind() knows the
   * bindings were already cleared.
   */
  protected T target;

  public PrePayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: Butter Knife's findRequiredViewAsType fails, naming the quoted
    // field, when the id is absent or the view has another type. A layout that drops any of these
    // ids therefore breaks the screen when it is created.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.orderdetails_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.yunfei = finder.findRequiredViewAsType(source, R.id.orderdetails_yunfei, "field 'yunfei'", TextView.class);
    target.yunfeiAll = finder.findRequiredViewAsType(source, R.id.orderdetails_price_yunfei, "field 'yunfeiAll'", TextView.class);
    target.dikouPriceLinear = finder.findRequiredViewAsType(source, R.id.orderdetails_dikouprice_linear, "field 'dikouPriceLinear'", LinearLayout.class);
    target.allprice = finder.findRequiredViewAsType(source, R.id.orderdetails_allprice, "field 'allprice'", TextView.class);
    target.yhprice = finder.findRequiredViewAsType(source, R.id.orderdetails_yhje, "field 'yhprice'", TextView.class);
    target.dikouPrice = finder.findRequiredViewAsType(source, R.id.orderdetails_dikouprice, "field 'dikouPrice'", TextView.class);
    target.price = finder.findRequiredViewAsType(source, R.id.orderdetails_price, "field 'price'", TextView.class);
    target.commitorder_others_pay = finder.findRequiredViewAsType(source, R.id.commitorder_others_pay, "field 'commitorder_others_pay'", Button.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_code = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    // Bound as a Button, so the view under this id must be a Button.
    target.imageViewBack = finder.findRequiredViewAsType(source, R.id.imageViewBack, "field 'imageViewBack'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // The null target set at the end of this method is what triggers this guard on a repeated
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are cleared the activity no longer holds its views, and any later access
    // to them sees null.
    target.recyclerView = null;
    target.yunfei = null;
    target.yunfeiAll = null;
    target.dikouPriceLinear = null;
    target.allprice = null;
    target.yhprice = null;
    target.dikouPrice = null;
    target.price = null;
    target.commitorder_others_pay = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_code = null;
    target.imageViewBack = null;

    this.target = null;
  }
}

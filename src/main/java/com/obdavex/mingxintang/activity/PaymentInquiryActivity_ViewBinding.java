/*
 * Binds PaymentInquiryActivity's views after the parent binding has handled the title-bar views.
 * Each view is looked up by id in source, cast to the stated type and stored in its field; the
 * quoted field description names the field in the error raised when a required view is missing.
 * unbind clears the same fields again.
 */
package com.obdavex.mingxintang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class PaymentInquiryActivity_ViewBinding<T extends PaymentInquiryActivity> extends TitleBarActivity_ViewBinding<T> {
  public PaymentInquiryActivity_ViewBinding(T target, Finder finder, Object source) {
    // The parent binding runs first, so the title-bar views are bound before this screen's own
    // views.
    super(target, finder, source);

    target.payAll = finder.findRequiredViewAsType(source, R.id.pay_all, "field 'payAll'", Button.class);
    target.payTypeBt = finder.findRequiredViewAsType(source, R.id.pay_type, "field 'payTypeBt'", Button.class);
    target.payStatusBt = finder.findRequiredViewAsType(source, R.id.pay_status, "field 'payStatusBt'", Button.class);
    target.payCategoryBt = finder.findRequiredViewAsType(source, R.id.pay_category, "field 'payCategoryBt'", Button.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.screenRecyclerView = finder.findRequiredViewAsType(source, R.id.screen_recyclerView, "field 'screenRecyclerView'", RecyclerView.class);
    target.timeTv = finder.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.rili = finder.findRequiredViewAsType(source, R.id.rili, "field 'rili'", ImageView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // Nulling the fields drops the activity's references to the views once the binding is
    // released.
    target.payAll = null;
    target.payTypeBt = null;
    target.payStatusBt = null;
    target.payCategoryBt = null;
    target.recyclerView = null;
    target.screenRecyclerView = null;
    target.timeTv = null;
    target.rili = null;
    target.swipe = null;
    target.ll = null;
  }
}

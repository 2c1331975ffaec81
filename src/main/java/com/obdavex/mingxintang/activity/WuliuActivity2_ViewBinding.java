/*
 * Binds the tracking screen's list, company and code labels and copy button into WuliuActivity2
 * after the parent's title-bar views, then clears them after the parent unbinds. Each lookup
 * throws if its id is missing or the view has another class, so WuliuActivity2.init can use the
 * copy button directly.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class WuliuActivity2_ViewBinding<T extends WuliuActivity2> extends TitleBarActivity_ViewBinding<T> {
  public WuliuActivity2_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rcv = finder.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    target.tv_company = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_code = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.orderdetails_order_number_copy = finder.findRequiredViewAsType(source, R.id.orderdetails_order_number_copy, "field 'orderdetails_order_number_copy'", Button.class);
  }

  @Override public void unbind() {
    // Held in a local before super.unbind() so these four fields can still be cleared on this
    // activity afterwards.
    T target = this.target;

    super.unbind();

    target.rcv = null;
    target.tv_company = null;
    target.tv_code = null;
    target.orderdetails_order_number_copy = null;
  }
}

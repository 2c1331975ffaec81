/*
 * Looks up the address RecyclerView and the add-address text by id after the title bar binding
 * runs, failing with the quoted field description if either is missing or has another type.
 * unbind() nulls both fields.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class CheckAddressActivity_ViewBinding<T extends CheckAddressActivity> extends TitleBarActivity_ViewBinding<T> {
  public CheckAddressActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvAddAddress = finder.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rvData = null;
    target.tvAddAddress = null;
  }
}

/*
 * Binds the activity's rvData field to the RecyclerView with id rv_data on top of the title-bar
 * bindings, and on unbind lets the parent clear its bindings first, then nulls rvData.
 */
package com.obdavex.mingxintang.activity;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class OrderMessageActivity_ViewBinding<T extends OrderMessageActivity> extends TitleBarActivity_ViewBinding<T> {
  public OrderMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.rvData = null;
  }
}

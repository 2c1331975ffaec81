/*
 * Binds a UsedFragment's rvData to the RecyclerView with id rv_data in source and nulls it again
 * on unbind; the target is held only between those two calls.
 */
package com.obdavex.mingxintang.fragment.coupon;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class UsedFragment_ViewBinding<T extends UsedFragment> implements Unbinder {
  protected T target;

  public UsedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if source has no rv_data view or it is not a RecyclerView.
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvData = null;

    this.target = null;
  }
}

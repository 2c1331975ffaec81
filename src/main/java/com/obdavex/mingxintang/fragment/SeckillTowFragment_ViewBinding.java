/*
 * Looks up the list and refresh views for SeckillTowFragment by resource id and stores them in its
 * fields; unbind nulls them out again.
 */
package com.obdavex.mingxintang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class SeckillTowFragment_ViewBinding<T extends SeckillTowFragment> implements Unbinder {
  protected T target;

  public SeckillTowFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has another type, and the quoted
    // field name is used in that error message.
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvData = null;
    target.swipe = null;

    this.target = null;
  }
}

/*
 * Finds the four views OrderFragment uses by resource id, checks each one's class, and stores it
 * on the fragment. unbind then sets them back to null. Any id missing from the layout, or a view
 * of the wrong class, makes ButterKnife throw during construction.
 */
package com.obdavex.mingxintang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  public OrderFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.kongbaiImage = finder.findRequiredViewAsType(source, R.id.shoppingcar_kongbai, "field 'kongbaiImage'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.order_recycleview, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Clears the four fields and then target, so a second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_type = null;
    target.swipeRefreshLayout = null;
    target.kongbaiImage = null;
    target.recyclerView = null;

    this.target = null;
  }
}

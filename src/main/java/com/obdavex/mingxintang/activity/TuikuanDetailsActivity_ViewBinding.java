/*
 * Binds the activity's swipe layout and list by id after the title-bar views the superclass binds,
 * and sets both fields back to null on unbind.
 */
package com.obdavex.mingxintang.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class TuikuanDetailsActivity_ViewBinding<T extends TuikuanDetailsActivity> extends TitleBarActivity_ViewBinding<T> {
  public TuikuanDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is absent from the layout or the view is not of the
    // given class, so the layout must hold both views.
    target.swipe = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.rvData = finder.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the fields below can still be cleared after super.unbind() runs, whatever
    // that call does to this.target.
    T target = this.target;
    super.unbind();

    target.swipe = null;
    target.rvData = null;
  }
}

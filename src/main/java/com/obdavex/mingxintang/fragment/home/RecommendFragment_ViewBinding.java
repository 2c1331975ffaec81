/*
 * Binds a RecommendFragment's recommendRv to the RecyclerView with id recommend_rv in source and
 * nulls it on unbind.
 */
package com.obdavex.mingxintang.fragment.home;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  public RecommendFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if recommend_rv is missing or is not a RecyclerView.
    target.recommendRv = finder.findRequiredViewAsType(source, R.id.recommend_rv, "field 'recommendRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recommendRv = null;

    this.target = null;
  }
}

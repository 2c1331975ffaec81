/*
 * Binds a TuikuanDetailsActivity by building a TuikuanDetailsActivity_ViewBinding from the finder,
 * target and source, and returns that binding as its Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TuikuanDetailsActivity_ViewBinder implements ViewBinder<TuikuanDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, TuikuanDetailsActivity target, Object source) {
    return new TuikuanDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

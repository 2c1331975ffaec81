/*
 * Gives ButterKnife the binder for DrugDetailsActivity: bind wraps target, finder and source in a
 * new DrugDetailsActivity_ViewBinding and returns it as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DrugDetailsActivity_ViewBinder implements ViewBinder<DrugDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, DrugDetailsActivity target, Object source) {
    return new DrugDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

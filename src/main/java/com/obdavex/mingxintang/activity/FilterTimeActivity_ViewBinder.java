/*
 * Butter Knife entry point for FilterTimeActivity; bind returns a FilterTimeActivity_ViewBinding,
 * which does the view lookups and also serves as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterTimeActivity_ViewBinder implements ViewBinder<FilterTimeActivity> {
  @Override
  public Unbinder bind(Finder finder, FilterTimeActivity target, Object source) {
    return new FilterTimeActivity_ViewBinding<>(target, finder, source);
  }
}

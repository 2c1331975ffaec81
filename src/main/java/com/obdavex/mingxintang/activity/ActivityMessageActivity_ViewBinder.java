/*
 * Lets ButterKnife bind an ActivityMessageActivity by returning a new
 * ActivityMessageActivity_ViewBinding for the finder and source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ActivityMessageActivity_ViewBinder implements ViewBinder<ActivityMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, ActivityMessageActivity target, Object source) {
    return new ActivityMessageActivity_ViewBinding<>(target, finder, source);
  }
}

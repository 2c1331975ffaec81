/*
 * ButterKnife entry point for LogOffActivity, which hands all view lookup and release to
 * LogOffActivity_ViewBinding.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogOffActivity_ViewBinder implements ViewBinder<LogOffActivity> {
  @Override
  public Unbinder bind(Finder finder, LogOffActivity target, Object source) {
    return new LogOffActivity_ViewBinding<>(target, finder, source);
  }
}

package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Chooses the Butter Knife binding for LogisticsListActivity; each call builds a fresh binding.
 */
public final class LogisticsListActivity_ViewBinder implements ViewBinder<LogisticsListActivity> {
  @Override
  public Unbinder bind(Finder finder, LogisticsListActivity target, Object source) {
    return new LogisticsListActivity_ViewBinding<>(target, finder, source);
  }
}

package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YueActivity_ViewBinder implements ViewBinder<YueActivity> {
  @Override
  public Unbinder bind(Finder finder, YueActivity target, Object source) {
    // Called from load-more with the current filter.
    return new YueActivity_ViewBinding<>(target, finder, source);
  }
}

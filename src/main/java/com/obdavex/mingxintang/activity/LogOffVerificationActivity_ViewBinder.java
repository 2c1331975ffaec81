/*
 * ButterKnife factory for LogOffVerificationActivity. The LogOffVerificationActivity_ViewBinding
 * it creates does every lookup and is the returned Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogOffVerificationActivity_ViewBinder implements ViewBinder<LogOffVerificationActivity> {
  @Override
  public Unbinder bind(Finder finder, LogOffVerificationActivity target, Object source) {
    return new LogOffVerificationActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife entry point that binds a ScanLoginActivity by creating its
 * ScanLoginActivity_ViewBinding for the given finder and source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanLoginActivity_ViewBinder implements ViewBinder<ScanLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanLoginActivity target, Object source) {
    return new ScanLoginActivity_ViewBinding<>(target, finder, source);
  }
}

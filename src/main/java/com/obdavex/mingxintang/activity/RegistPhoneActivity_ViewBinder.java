/*
 * Butter Knife entry point that binds a RegistPhoneActivity by creating its
 * RegistPhoneActivity_ViewBinding for the given finder and source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistPhoneActivity_ViewBinder implements ViewBinder<RegistPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistPhoneActivity target, Object source) {
    return new RegistPhoneActivity_ViewBinding<>(target, finder, source);
  }
}

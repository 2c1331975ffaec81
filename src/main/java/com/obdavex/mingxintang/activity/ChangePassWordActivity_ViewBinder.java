/*
 * Connects ButterKnife's ViewBinder interface to ChangePassWordActivity_ViewBinding: bind() builds
 * that class, whose constructor does all the view lookups, and returns it as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangePassWordActivity_ViewBinder implements ViewBinder<ChangePassWordActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangePassWordActivity target, Object source) {
    return new ChangePassWordActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Connects ButterKnife's ViewBinder interface to CheckAddressActivity_ViewBinding; bind() builds
 * it, and its constructor does the view lookups.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckAddressActivity_ViewBinder implements ViewBinder<CheckAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckAddressActivity target, Object source) {
    return new CheckAddressActivity_ViewBinding<>(target, finder, source);
  }
}

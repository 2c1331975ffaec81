/*
 * Lets ButterKnife bind a RegistInfoActivity by creating a RegistInfoActivity_ViewBinding, which
 * is returned as the Unbinder for later release.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegistInfoActivity_ViewBinder implements ViewBinder<RegistInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, RegistInfoActivity target, Object source) {
    return new RegistInfoActivity_ViewBinding<>(target, finder, source);
  }
}

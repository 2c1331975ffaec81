/*
 * ButterKnife entry point for AddAccountActivity: bind returns a new
 * AddAccountActivity_ViewBinding, which fills the view fields and later clears them.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddAccountActivity_ViewBinder implements ViewBinder<AddAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, AddAccountActivity target, Object source) {
    return new AddAccountActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates the PrePayActivity view binding for target from source when that activity is bound.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrePayActivity_ViewBinder implements ViewBinder<PrePayActivity> {
  @Override
  public Unbinder bind(Finder finder, PrePayActivity target, Object source) {
    return new PrePayActivity_ViewBinding<>(target, finder, source);
  }
}

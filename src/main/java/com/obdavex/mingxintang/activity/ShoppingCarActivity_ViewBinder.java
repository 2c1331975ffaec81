/*
 * ButterKnife entry for ShoppingCarActivity: bind returns a ShoppingCarActivity_ViewBinding that
 * fills the activity's view fields and clears them on unbind.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCarActivity_ViewBinder implements ViewBinder<ShoppingCarActivity> {
  @Override public Unbinder bind(Finder finder, ShoppingCarActivity target, Object source) {
    return new ShoppingCarActivity_ViewBinding<>(target, finder, source);
  }
}

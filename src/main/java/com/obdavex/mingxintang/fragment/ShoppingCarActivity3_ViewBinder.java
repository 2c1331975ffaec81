/*
 * Butter Knife binder that creates a ShoppingCarActivity3_ViewBinding for the given target and
 * view source.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCarActivity3_ViewBinder implements ViewBinder<ShoppingCarActivity3> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCarActivity3 target, Object source) {
    return new ShoppingCarActivity3_ViewBinding<>(target, finder, source);
  }
}

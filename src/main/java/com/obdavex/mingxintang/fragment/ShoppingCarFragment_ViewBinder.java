/*
 * Butter Knife binder that creates a ShoppingCarFragment_ViewBinding for the given fragment and
 * view source.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCarFragment_ViewBinder implements ViewBinder<ShoppingCarFragment> {
  @Override
  public Unbinder bind(Finder finder, ShoppingCarFragment target, Object source) {
    return new ShoppingCarFragment_ViewBinding<>(target, finder, source);
  }
}

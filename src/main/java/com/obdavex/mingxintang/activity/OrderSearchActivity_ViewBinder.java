/*
 * Butter Knife binder for OrderSearchActivity: bind creates an OrderSearchActivity_ViewBinding,
 * which fills the view fields and is returned as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderSearchActivity_ViewBinder implements ViewBinder<OrderSearchActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderSearchActivity target, Object source) {
    return new OrderSearchActivity_ViewBinding<>(target, finder, source);
  }
}

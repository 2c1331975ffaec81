/*
 * Creates an OrderFinishActivity_ViewBinding for each bind request and returns it as the Unbinder
 * that later releases those views.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderFinishActivity_ViewBinder implements ViewBinder<OrderFinishActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderFinishActivity target, Object source) {
    return new OrderFinishActivity_ViewBinding<>(target, finder, source);
  }
}

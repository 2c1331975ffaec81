/*
 * Creates an OrderMessageActivity_ViewBinding for each bind request and returns it as the Unbinder
 * that later releases those views.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderMessageActivity_ViewBinder implements ViewBinder<OrderMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderMessageActivity target, Object source) {
    return new OrderMessageActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Creates the UsedFragment_ViewBinding for a UsedFragment; the returned Unbinder is what clears
 * rvData again.
 */
package com.obdavex.mingxintang.fragment.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UsedFragment_ViewBinder implements ViewBinder<UsedFragment> {
  @Override
  public Unbinder bind(Finder finder, UsedFragment target, Object source) {
    return new UsedFragment_ViewBinding<>(target, finder, source);
  }
}

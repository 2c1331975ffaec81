/*
 * Implements ButterKnife's ViewBinder for NotUsedFragment; bind returns a
 * NotUsedFragment_ViewBinding that performs the view lookups.
 */
package com.obdavex.mingxintang.fragment.coupon;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NotUsedFragment_ViewBinder implements ViewBinder<NotUsedFragment> {
  @Override
  public Unbinder bind(Finder finder, NotUsedFragment target, Object source) {
    return new NotUsedFragment_ViewBinding<>(target, finder, source);
  }
}

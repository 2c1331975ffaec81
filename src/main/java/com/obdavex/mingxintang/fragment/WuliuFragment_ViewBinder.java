/*
 * Implements ButterKnife's ViewBinder for WuliuFragment; bind returns a WuliuFragment_ViewBinding
 * that sets and later clears the views.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WuliuFragment_ViewBinder implements ViewBinder<WuliuFragment> {
  @Override
  public Unbinder bind(Finder finder, WuliuFragment target, Object source) {
    return new WuliuFragment_ViewBinding<>(target, finder, source);
  }
}

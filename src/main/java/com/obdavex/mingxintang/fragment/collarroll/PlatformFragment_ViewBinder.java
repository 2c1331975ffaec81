/*
 * Implements ButterKnife's ViewBinder for PlatformFragment; bind returns a
 * PlatformFragment_ViewBinding, which sets rvData and later clears it.
 */
package com.obdavex.mingxintang.fragment.collarroll;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlatformFragment_ViewBinder implements ViewBinder<PlatformFragment> {
  @Override
  public Unbinder bind(Finder finder, PlatformFragment target, Object source) {
    return new PlatformFragment_ViewBinding<>(target, finder, source);
  }
}

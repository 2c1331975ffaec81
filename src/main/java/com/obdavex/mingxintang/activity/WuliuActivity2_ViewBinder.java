/*
 * Ties WuliuActivity2 to its binding: bind() creates WuliuActivity2_ViewBinding, which does the
 * lookups, and returns it as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WuliuActivity2_ViewBinder implements ViewBinder<WuliuActivity2> {
  @Override public Unbinder bind(Finder finder, WuliuActivity2 target, Object source) {
    return new WuliuActivity2_ViewBinding<>(target, finder, source);
  }
}

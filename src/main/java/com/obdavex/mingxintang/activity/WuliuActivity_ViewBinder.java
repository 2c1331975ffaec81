/*
 * Links WuliuActivity to WuliuActivity_ViewBinding: bind() builds that binding, which finds the
 * views, and returns it as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WuliuActivity_ViewBinder implements ViewBinder<WuliuActivity> {
  @Override public Unbinder bind(Finder finder, WuliuActivity target, Object source) {
    return new WuliuActivity_ViewBinding<>(target, finder, source);
  }
}

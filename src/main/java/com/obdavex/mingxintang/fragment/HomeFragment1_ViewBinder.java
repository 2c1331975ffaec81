/*
 * Creates a HomeFragment1_ViewBinding for the given fragment, which binds its views from source,
 * and returns that binding as the Unbinder.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFragment1_ViewBinder implements ViewBinder<HomeFragment1> {
  @Override public Unbinder bind(Finder finder, HomeFragment1 target, Object source) {
    return new HomeFragment1_ViewBinding<>(target, finder, source);
  }
}

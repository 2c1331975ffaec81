/*
 * Butter Knife binder that creates a SeckillTowFragment_ViewBinding for the given fragment and
 * view source.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillTowFragment_ViewBinder implements ViewBinder<SeckillTowFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillTowFragment target, Object source) {
    return new SeckillTowFragment_ViewBinding<>(target, finder, source);
  }
}

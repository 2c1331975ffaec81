/*
 * Butter Knife binder that creates a SeckillOneFragment_ViewBinding for the given fragment and
 * view source.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillOneFragment_ViewBinder implements ViewBinder<SeckillOneFragment> {
  @Override
  public Unbinder bind(Finder finder, SeckillOneFragment target, Object source) {
    return new SeckillOneFragment_ViewBinding<>(target, finder, source);
  }
}

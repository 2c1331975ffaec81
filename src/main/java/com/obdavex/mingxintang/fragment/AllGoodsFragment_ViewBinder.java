/*
 * Implements ButterKnife's ViewBinder for AllGoodsFragment: bind builds an
 * AllGoodsFragment_ViewBinding, which looks up the views at once and is returned as the Unbinder
 * that later clears them.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllGoodsFragment_ViewBinder implements ViewBinder<AllGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, AllGoodsFragment target, Object source) {
    return new AllGoodsFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife binder for HistoryGoodsFragment: bind returns a new
 * HistoryGoodsFragment_ViewBinding that fills the target's views from the source.
 */
package com.obdavex.mingxintang.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryGoodsFragment_ViewBinder implements ViewBinder<HistoryGoodsFragment> {
  @Override public Unbinder bind(Finder finder, HistoryGoodsFragment target, Object source) {
    return new HistoryGoodsFragment_ViewBinding<>(target, finder, source);
  }
}

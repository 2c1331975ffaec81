/*
 * Gives ButterKnife the binding for a MineFragment by constructing MineFragment_ViewBinding from
 * the target, finder and view source.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Binds a YaoToutiaoActivity by building a YaoToutiaoActivity_ViewBinding from the finder, target
 * and source, and returns that binding as its Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YaoToutiaoActivity_ViewBinder implements ViewBinder<YaoToutiaoActivity> {
  @Override
  public Unbinder bind(Finder finder, YaoToutiaoActivity target, Object source) {
    return new YaoToutiaoActivity_ViewBinding<>(target, finder, source);
  }
}

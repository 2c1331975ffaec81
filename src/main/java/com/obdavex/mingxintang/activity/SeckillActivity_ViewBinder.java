/*
 * Connects SeckillActivity to ButterKnife: bind returns a SeckillActivity_ViewBinding that fills
 * the activity's view fields and can later clear them.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeckillActivity_ViewBinder implements ViewBinder<SeckillActivity> {
  @Override public Unbinder bind(Finder finder, SeckillActivity target, Object source) {
    return new SeckillActivity_ViewBinding<>(target, finder, source);
  }
}

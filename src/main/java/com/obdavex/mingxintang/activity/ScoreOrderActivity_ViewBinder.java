/*
 * Butter Knife entry point for ScoreOrderActivity: bind creates the ScoreOrderActivity_ViewBinding
 * that performs the lookups.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreOrderActivity_ViewBinder implements ViewBinder<ScoreOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ScoreOrderActivity target, Object source) {
    return new ScoreOrderActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife entry point for ScoreMallActivity: bind creates the ScoreMallActivity_ViewBinding
 * that performs the lookups.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScoreMallActivity_ViewBinder implements ViewBinder<ScoreMallActivity> {
  @Override
  public Unbinder bind(Finder finder, ScoreMallActivity target, Object source) {
    return new ScoreMallActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife entry point for ModifyActivity: bind creates the ModifyActivity_ViewBinding that
 * performs the lookups.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyActivity_ViewBinder implements ViewBinder<ModifyActivity> {
  @Override
  public Unbinder bind(Finder finder, ModifyActivity target, Object source) {
    return new ModifyActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Butter Knife calls bind() to attach a PushSettingActivity's views. It builds a
 * PushSettingActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/** A {@link ViewBinder} implementation for {@link PushSettingActivity} */
public final class PushSettingActivity_ViewBinder implements ViewBinder<PushSettingActivity> {
  @Override public Unbinder bind(Finder finder, PushSettingActivity target, Object source) {
    return new PushSettingActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Lets Butter Knife bind ChangeOldPhoneActivity by building its view binding, whose Unbinder later
 * releases the same views.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeOldPhoneActivity_ViewBinder implements ViewBinder<ChangeOldPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, ChangeOldPhoneActivity target, Object source) {
    return new ChangeOldPhoneActivity_ViewBinding<>(target, finder, source);
  }
}

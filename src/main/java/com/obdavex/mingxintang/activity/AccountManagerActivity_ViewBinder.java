/*
 * Lets ButterKnife bind an AccountManagerActivity by returning a new
 * AccountManagerActivity_ViewBinding for the finder and source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AccountManagerActivity_ViewBinder implements ViewBinder<AccountManagerActivity> {
  @Override
  public Unbinder bind(Finder finder, AccountManagerActivity target, Object source) {
    return new AccountManagerActivity_ViewBinding<>(target, finder, source);
  }
}

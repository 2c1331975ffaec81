/*
 * Binds the swipe list after the superclass binds the title bar views, and clears it again in
 * unbind once the superclass has unbound.
 */
package com.obdavex.mingxintang.activity;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AccountManagerActivity_ViewBinding<T extends AccountManagerActivity> extends TitleBarActivity_ViewBinding<T> {
  public AccountManagerActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rcv = finder.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", SwipeRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.rcv = null;
  }
}

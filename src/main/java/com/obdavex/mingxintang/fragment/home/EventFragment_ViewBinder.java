/*
 * Butter Knife binder for EventFragment: bind creates an EventFragment_ViewBinding for the target
 * and source and returns it as the Unbinder.
 */
package com.obdavex.mingxintang.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EventFragment_ViewBinder implements ViewBinder<EventFragment> {
  @Override public Unbinder bind(Finder finder, EventFragment target, Object source) {
    return new EventFragment_ViewBinding<>(target, finder, source);
  }
}

/*
 * Implements ButterKnife's ViewBinder for ConversationListFragment; bind returns a new
 * ConversationListFragment_ViewBinding that performs the lookups and later the clearing.
 */
package com.obdavex.mingxintang.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConversationListFragment_ViewBinder implements ViewBinder<ConversationListFragment> {
  @Override
  public Unbinder bind(Finder finder, ConversationListFragment target, Object source) {
    return new ConversationListFragment_ViewBinding<>(target, finder, source);
  }
}

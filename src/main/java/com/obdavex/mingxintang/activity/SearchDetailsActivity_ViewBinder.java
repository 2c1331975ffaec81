/*
 * Gives ButterKnife a binder for SearchDetailsActivity; each bind call creates a new
 * SearchDetailsActivity_ViewBinding, which looks up every view at once.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDetailsActivity_ViewBinder implements ViewBinder<SearchDetailsActivity> {
  @Override public Unbinder bind(Finder finder, SearchDetailsActivity target, Object source) {
    return new SearchDetailsActivity_ViewBinding<>(target, finder, source);
  }
}

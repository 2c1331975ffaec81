/*
 * Butter Knife binder for RecommendFragment: bind passes the target, finder and source to a new
 * RecommendFragment_ViewBinding and returns it as the Unbinder.
 */
package com.obdavex.mingxintang.fragment.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendFragment_ViewBinder implements ViewBinder<RecommendFragment> {

    public RecommendFragment_ViewBinder() {
    }

    @Override
    public Unbinder bind(Finder finder, RecommendFragment target, Object source) {
        return new RecommendFragment_ViewBinding<>(target, finder, source);
    }
}

/*
 * ButterKnife entry point for CommitOrderActivity: it returns a CommitOrderActivity_ViewBinding,
 * which performs the view lookups and serves as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 绑定View
 */
public final class CommitOrderActivity_ViewBinder implements ViewBinder<CommitOrderActivity> {
    @Override
    public Unbinder bind(Finder finder, CommitOrderActivity target, Object source) {
        return new CommitOrderActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * ButterKnife entry point for CodeLoginActivity: it returns a new CodeLoginActivity_ViewBinding,
 * whose constructor performs all view lookups and which serves as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 绑定View
 */
public final class CodeLoginActivity_ViewBinder implements ViewBinder<CodeLoginActivity> {
    @Override
    public Unbinder bind(Finder finder, CodeLoginActivity target, Object source) {
        return new CodeLoginActivity_ViewBinding<>(target, finder, source);
    }
}

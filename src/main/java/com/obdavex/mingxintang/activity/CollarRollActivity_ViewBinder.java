/*
 * ButterKnife entry point for CollarRollActivity: it returns a CollarRollActivity_ViewBinding,
 * which does the lookups and acts as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 绑定View
 */
public final class CollarRollActivity_ViewBinder implements ViewBinder<CollarRollActivity> {
    @Override
    public Unbinder bind(Finder finder, CollarRollActivity target, Object source) {
        return new CollarRollActivity_ViewBinding<>(target, finder, source);
    }
}

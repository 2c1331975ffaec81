/*
 * Creates the ButterKnife binding for a TitleBarActivity by passing target, finder and source to
 * TitleBarActivity_ViewBinding.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TitleBarActivity_ViewBinder implements ViewBinder<TitleBarActivity> {
    @Override public Unbinder bind(Finder finder, TitleBarActivity target, Object source) {
        return new TitleBarActivity_ViewBinding<>(target, finder, source);
    }
}

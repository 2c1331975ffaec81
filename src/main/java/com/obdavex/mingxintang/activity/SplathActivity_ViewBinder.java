/*
 * Creates the ButterKnife binding for a SplathActivity by passing target, finder and source to
 * SplathActivity_ViewBinding.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SplathActivity_ViewBinder implements ViewBinder<SplathActivity> {
    @Override public Unbinder bind(Finder finder, SplathActivity target, Object source) {
        return new SplathActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Gives ButterKnife the binder for NoQualificationActivity: bind builds a
 * NoQualificationActivity_ViewBinding that looks up the target's views in the source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoQualificationActivity_ViewBinder implements ViewBinder<NoQualificationActivity> {
    @Override
    public Unbinder bind(Finder finder, final NoQualificationActivity target, Object source) {
        return new NoQualificationActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Butter Knife binder that builds a FapiaoActivity_ViewBinding to fill the activity's @BindView
 * fields from the source.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FapiaoActivity_ViewBinder implements ViewBinder<FapiaoActivity> {
    @Override
    public Unbinder bind(Finder finder, FapiaoActivity target, Object source) {
        return new FapiaoActivity_ViewBinding<>(target, finder, source);
    }
}

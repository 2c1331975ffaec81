/*
 * Creates the ButterKnife binding for a SystemMessageActivity by passing target, finder and source
 * to SystemMessageActivity_ViewBinding.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SystemMessageActivity_ViewBinder implements ViewBinder<SystemMessageActivity> {
    @Override public Unbinder bind(Finder finder, SystemMessageActivity target, Object source) {
        return new SystemMessageActivity_ViewBinding<>(target, finder, source);
    }
}

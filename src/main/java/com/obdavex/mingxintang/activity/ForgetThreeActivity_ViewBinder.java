/*
 * Builds a ForgetThreeActivity_ViewBinding for the activity and view source, returning it as the
 * Unbinder for later clean-up.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetThreeActivity_ViewBinder implements ViewBinder<ForgetThreeActivity> {
    @Override public Unbinder bind(Finder finder, ForgetThreeActivity target, Object source) {
        return new ForgetThreeActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Builds a ForgetOnePassWordActivity_ViewBinding for the activity and view source, returning it as
 * the Unbinder that clears those fields.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetOnePassWordActivity_ViewBinder implements ViewBinder<ForgetOnePassWordActivity> {
    @Override public Unbinder bind(Finder finder, ForgetOnePassWordActivity target, Object source) {
        return new ForgetOnePassWordActivity_ViewBinding<>(target, finder, source);
    }
}

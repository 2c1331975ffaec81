/*
 * Builds a ForgetTwoPassWordActivity_ViewBinding for the activity and view source, returning it as
 * the Unbinder that clears those fields.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgetTwoPassWordActivity_ViewBinder implements ViewBinder<ForgetTwoPassWordActivity> {
    @Override public Unbinder bind(Finder finder, ForgetTwoPassWordActivity target, Object source) {
        return new ForgetTwoPassWordActivity_ViewBinding<>(target, finder, source);
    }
}

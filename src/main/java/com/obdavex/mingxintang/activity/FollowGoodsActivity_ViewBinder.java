/*
 * Builds a FollowGoodsActivity_ViewBinding for the activity and view source, returning it as the
 * Unbinder that later clears those view fields.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowGoodsActivity_ViewBinder implements ViewBinder<FollowGoodsActivity> {
    @Override public Unbinder bind(Finder finder, FollowGoodsActivity target, Object source) {
        return new FollowGoodsActivity_ViewBinding<>(target, finder, source);
    }
}

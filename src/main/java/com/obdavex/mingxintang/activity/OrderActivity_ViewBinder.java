/*
 * Gives ButterKnife the binder for OrderActivity: bind builds an OrderActivity_ViewBinding that
 * looks up the target's views.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderActivity_ViewBinder implements ViewBinder<OrderActivity> {
    @Override
    public Unbinder bind(Finder finder, final OrderActivity target, Object source) {
        return new OrderActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Gives ButterKnife the binder for OrderDetailsActivity: bind builds an
 * OrderDetailsActivity_ViewBinding for the target, its finder and the source to search.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderDetailsActivity_ViewBinder implements ViewBinder<OrderDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, final OrderDetailsActivity target, Object source) {
        return new OrderDetailsActivity_ViewBinding<>(target, finder, source);
    }
}

/*
 * Binds OrderActivity's tab bar and pager through ButterKnife after the title bar binding, and
 * throws if either required id is missing. unbind clears both fields after the parent binding
 * unbinds.
 */
package com.obdavex.mingxintang.activity;

import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class OrderActivity_ViewBinding<T extends OrderActivity> extends TitleBarActivity_ViewBinding<T> {
    public OrderActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Both views must exist before init runs, since init attaches the adapter and tabs to
        // them.
        target.tabLayout = finder.findRequiredViewAsType(source, R.id.order_tab, "field 'tabLayout'", TabLayout.class);
        target.viewPager = finder.findRequiredViewAsType(source, R.id.order_viewpager, "field 'viewPager'", ViewPager.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        OrderActivity target = this.target;
        super.unbind();
        target.tabLayout = null;
        target.viewPager = null;

    }
}

/*
 * Binds CollarRollActivity's views. After the TitleBarActivity views are bound through super, it
 * finds the swipe layout, the tab strip and the pager by id and stores them in the activity's
 * fields. unbind clears those three fields after the base unbind.
 */
package com.obdavex.mingxintang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class CollarRollActivity_ViewBinding<T extends CollarRollActivity> extends TitleBarActivity_ViewBinding<T> {
    public CollarRollActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        // Each lookup is required: a missing id or a wrong view class throws, naming the field in
        // the message.
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tab_title = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
        target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);

    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields can still be cleared if the base class
        // drops its reference.
        CollarRollActivity target = (CollarRollActivity) this.target;
        super.unbind();

        target.swipeRefreshLayout = null;
        target.tab_title = null;
        target.viewpage = null;

    }
}

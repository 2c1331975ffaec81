/*
 * Binds a WuliuActivity's tab strip and view pager by id after the title-bar views, and sets both
 * back to null on unbind.
 */
package com.obdavex.mingxintang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class WuliuActivity_ViewBinding<T extends WuliuActivity> extends TitleBarActivity_ViewBinding<T> {
  public WuliuActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The tab strip comes from R.id.tab_title and the pager from R.id.viewpage; a missing or
    // wrongly typed view makes binding fail.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}

/*
 * Binds CouponActivity's tab strip and pager from source after the parent title-bar bindings, and
 * nulls them in unbind(). A missing id or a wrong widget type makes construction throw. The target
 * is read before super.unbind() so the clearing does not depend on what the parent leaves.
 */
package com.obdavex.mingxintang.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class CouponActivity_ViewBinding<T extends CouponActivity> extends TitleBarActivity_ViewBinding<T> {
  public CouponActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tab_title = finder.findRequiredViewAsType(source, R.id.tab_title, "field 'tab_title'", TabLayout.class);
    target.viewpage = finder.findRequiredViewAsType(source, R.id.viewpage, "field 'viewpage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tab_title = null;
    target.viewpage = null;
  }
}

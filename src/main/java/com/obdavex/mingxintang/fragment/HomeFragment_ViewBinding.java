/*
 * Binds HomeFragment's twenty-one view fields by layout id and clears them on unbind. Each lookup
 * goes through Finder.findRequiredViewAsType, so a view that is absent or of a different class
 * fails the binding with the quoted field name instead of leaving a null field. unbind nulls the
 * same fields and then the target, so afterwards the fragment holds no view references; a second
 * unbind throws IllegalStateException.
 */
package com.obdavex.mingxintang.fragment;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.ScrollTextView;
import com.obdavex.mingxintang.widget.StatusBarView;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment_ViewBinding<T extends com.obdavex.mingxintang.fragment.HomeFragment> implements Unbinder {
  /**
   * The fragment whose fields are written. It is set by the constructor and is null once unbind
   * has run.
   */
  protected T target;

  public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Field names and ids differ in several places: llbagTop is bound to ll_background_top,
    // homeBanner to home_xb_banner and mBtTop to bt_top. Look fields up by id here rather than by
    // name.
    target.statbar = finder.findRequiredViewAsType(source, R.id.statbar, "field 'statbar'", StatusBarView.class);
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.llbagTop = finder.findRequiredViewAsType(source, R.id.ll_background_top, "field 'llbagTop'", LinearLayout.class);
    target.llScan = finder.findRequiredViewAsType(source, R.id.ll_scan, "field 'llScan'", LinearLayout.class);
    target.img_scan = finder.findRequiredViewAsType(source, R.id.img_scan, "field 'img_scan'", ImageView.class);
    // llMsg and mBtTop are RelativeLayouts, while the other top-bar containers are LinearLayouts.
    // Changing a view's class in the layout requires changing the type given here to match.
    target.llMsg = finder.findRequiredViewAsType(source, R.id.ll_msg, "field 'llMsg'", RelativeLayout.class);
    target.img_msg = finder.findRequiredViewAsType(source, R.id.img_msg, "field 'img_msg'", ImageView.class);
    target.homeEtSearch = finder.findRequiredViewAsType(source, R.id.home_et_search, "field 'homeEtSearch'", EditText.class);
    target.rvHistoryFlow = finder.findRequiredViewAsType(source, R.id.rv_history_flow, "field 'rvHistoryFlow'", RecyclerView.class);
    target.appbar = finder.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.homeRvBtn = finder.findRequiredViewAsType(source, R.id.home_rv_btn, "field 'homeRvBtn'", RecyclerView.class);
    target.mBtTop = finder.findRequiredViewAsType(source, R.id.bt_top, "field 'mBtTop'", RelativeLayout.class);
    target.img_banner = finder.findRequiredViewAsType(source, R.id.home_img_banner, "field 'img_banner'", ImageView.class);
    target.homeBanner = finder.findRequiredViewAsType(source, R.id.home_xb_banner, "field 'homeBanner'", XBanner.class);
    target.img_ad1 = finder.findRequiredViewAsType(source, R.id.img_ad1, "field 'img_ad1'", ImageView.class);
    target.banner_ad1 = finder.findRequiredViewAsType(source, R.id.banner_ad1, "field 'banner_ad1'", XBanner.class);
    target.scrollTextView = finder.findRequiredViewAsType(source, R.id.home_scrolltextview, "field 'scrollTextView'", ScrollTextView.class);
    target.homeTabBtn = finder.findRequiredViewAsType(source, R.id.home_tab_btn, "field 'homeTabBtn'", TabLayout.class);
    target.homeViewpage = finder.findRequiredViewAsType(source, R.id.home_viewpage, "field 'homeViewpage'", ViewPager.class);
    target.tv_msg_numcount = finder.findRequiredViewAsType(source, R.id.tv_msg_numcount, "field 'tv_msg_numcount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard works because target is nulled at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are released in the same order they were bound.
    target.statbar = null;
    target.swipeRefreshLayout = null;
    target.ll_top = null;
    target.llbagTop = null;
    target.llScan = null;
    target.img_scan = null;
    target.llMsg = null;
    target.img_msg = null;
    target.homeEtSearch = null;
    target.rvHistoryFlow = null;
    target.appbar = null;
    target.homeRvBtn = null;
    target.mBtTop = null;
    target.img_banner = null;
    target.homeBanner = null;
    target.img_ad1 = null;
    target.banner_ad1 = null;
    target.scrollTextView = null;
    target.homeTabBtn = null;
    target.homeViewpage = null;
    target.tv_msg_numcount = null;

    this.target = null;
  }
}

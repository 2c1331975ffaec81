/*
 * Fills HomeFragment1's nine view fields from a layout source and clears them again. The
 * constructor looks each view up by id through Finder.findRequiredViewAsType, which fails with the
 * quoted field name when a view is missing or of another type. unbind sets every field to null and
 * then drops the target.
 */
package com.obdavex.mingxintang.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.ScrollTextView;
import com.stx.xhb.xbanner.XBanner;

public class HomeFragment1_ViewBinding<T extends com.obdavex.mingxintang.fragment.HomeFragment1> implements Unbinder {
  /**
   * Set by the constructor and null once unbind has run, so a second unbind throws
   * IllegalStateException instead of clearing again.
   */
  protected T target;

  public HomeFragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The fields have no access modifier in HomeFragment1, so they are package-visible, and this
    // class must stay in the same package to write them.
    target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.home_swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.saoyisao = finder.findRequiredViewAsType(source, R.id.home_saoyisao, "field 'saoyisao'", LinearLayout.class);
    target.message = finder.findRequiredViewAsType(source, R.id.home_message, "field 'message'", LinearLayout.class);
    target.xBanner = finder.findRequiredViewAsType(source, R.id.home_banner, "field 'xBanner'", XBanner.class);
    target.recordRecyclerView = finder.findRequiredViewAsType(source, R.id.home_recycleview_record, "field 'recordRecyclerView'", RecyclerView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.home_recycleview, "field 'recyclerView'", RecyclerView.class);
    target.scrollViewLinear = finder.findRequiredViewAsType(source, R.id.home_scrolltextview_linear, "field 'scrollViewLinear'", LinearLayout.class);
    target.scrollTextView = finder.findRequiredViewAsType(source, R.id.home_scrolltextview, "field 'scrollTextView'", ScrollTextView.class);
    target.searchRela = finder.findRequiredViewAsType(source, R.id.home_search, "field 'searchRela'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeRefreshLayout = null;
    target.saoyisao = null;
    target.message = null;
    target.xBanner = null;
    target.recordRecyclerView = null;
    target.recyclerView = null;
    target.scrollViewLinear = null;
    target.scrollTextView = null;
    target.searchRela = null;

    this.target = null;
  }
}

/*
 * Links WebViewActivity to its binding: bind() builds WebViewActivity_ViewBinding, which looks up
 * the views, and hands it back as the Unbinder.
 */
package com.obdavex.mingxintang.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewActivity_ViewBinder implements ViewBinder<WebViewActivity> {
  @Override public Unbinder bind(Finder finder, WebViewActivity target, Object source) {
    return new WebViewActivity_ViewBinding<>(target, finder, source);
  }
}

/*
 * Binds a plain WebView from R.id.webview into WebViewActivity on top of the parent's title-bar
 * views, and clears it after the parent unbind; construction throws if that view is absent or not
 * a WebView.
 */
package com.obdavex.mingxintang.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> extends TitleBarActivity_ViewBinding<T> {
  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.webView = null;
  }
}

/*
 * Adds the activity's BridgeWebView, found by R.id.webview, to the parent's title-bar bindings and
 * nulls it after the parent unbinds; construction throws if that view is missing or has another
 * type.
 */
package com.obdavex.mingxintang.activity;

import butterknife.internal.Finder;

import com.obdavex.mingxintang.R;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public class WebActivity_ViewBinding<T extends WebActivity> extends TitleBarActivity_ViewBinding<T> {
  public WebActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BridgeWebView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.webView = null;
  }
}

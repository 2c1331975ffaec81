/*
 * Static helpers for a WebView: one enables JavaScript, keeps link loads inside the view and
 * forwards load progress from 0 to 100 to a ProgressListener; the other loads a url and does
 * nothing for null.
 */
package com.obdavex.mingxintang.activity.pdf;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obdavex.mingxintang.activity.pdf.view.ProgressListener;

public class WebViewHelper {

    public static void WebViewSetting(WebView webView, final ProgressListener listener) {
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps navigation inside this view instead of handing it to another
        // app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                listener.LoadProgress(newProgress);
            }
        });
    }

    public static void WebViewLoadPDF(WebView webView, String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}

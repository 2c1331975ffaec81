// Stand-in for JsBridge (com.github.lzyzsd, not served by any registry): a small working replacement with only the members this app calls.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Pages call window.WebViewJavascriptBridge.callHandler(name, data, callback) (or send(data, callback));
 * the call reaches the JS interface "JsBridgeNative".send(name, data, callbackId), is handed to the
 * handler registered under that name (else the default one) on the main thread, and the answer goes
 * back to the page's callback.
 */
public class BridgeWebView extends WebView {
    private static final String PAGE_BRIDGE = "window.WebViewJavascriptBridge=window.WebViewJavascriptBridge||{n:0,cbs:{},"
            + "init:function(){},"
            + "callHandler:function(h,d,cb){var id='';if(cb){id='cb'+(++this.n);this.cbs[id]=cb;}"
            + "JsBridgeNative.send(h,typeof d=='string'?d:JSON.stringify(d),id);},"
            + "send:function(d,cb){this.callHandler(null,d,cb);},"
            + "_back:function(id,r){var f=this.cbs[id];delete this.cbs[id];if(f)f(r);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Bridge(), "JsBridgeNative");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.evaluateJavascript(PAGE_BRIDGE, null);
            }
        });
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public class Bridge {
        @JavascriptInterface
        public void send(final String handlerName, final String data, final String callbackId) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
                    (handler != null ? handler : defaultHandler).handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String response) {
                            if (callbackId != null && !callbackId.isEmpty()) {
                                evaluateJavascript("WebViewJavascriptBridge._back(" + JSONObject.quote(callbackId)
                                        + "," + JSONObject.quote(response) + ")", null);
                            }
                        }
                    });
                }
            });
        }
    }
}

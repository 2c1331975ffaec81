// Stand-in for JsBridge (com.github.lzyzsd, not served by any registry): a small working replacement with only the members this app calls.
package com.github.lzyzsd.jsbridge;

/** Answers calls no registered handler takes with an empty response. */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}

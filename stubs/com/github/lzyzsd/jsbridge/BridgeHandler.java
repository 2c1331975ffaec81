// Stand-in for JsBridge (com.github.lzyzsd, not served by any registry): a small working replacement with only the members this app calls.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}

// Stand-in for the Hyphenate chat SDK (not rebuilt): the result callback of a client call.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

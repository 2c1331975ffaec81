// Stand-in for the Alipay share SDK (not rebuilt): the API handle.
package com.alipay.share.sdk.openapi;

import android.content.Intent;

public interface IAPApi {
    boolean isZFBAppInstalled();

    boolean handleIntent(Intent intent, IAPAPIEventHandler handler);
}

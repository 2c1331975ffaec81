// Stand-in for the Alipay share SDK (not rebuilt): the Alipay app is absent, so a share result handed in reports a failed send (-3).
package com.alipay.share.sdk.openapi;

import android.content.Context;
import android.content.Intent;

public class APAPIFactory {
    public static IAPApi createZFBApi(Context context, String appId, boolean checkSignature) {
        return new IAPApi() {
            @Override
            public boolean isZFBAppInstalled() {
                return false;
            }

            @Override
            public boolean handleIntent(Intent intent, IAPAPIEventHandler handler) {
                BaseResp resp = new BaseResp();
                resp.errCode = -3;
                resp.errStr = "the Alipay app is not installed";
                handler.onResp(resp);
                return false;
            }
        };
    }
}

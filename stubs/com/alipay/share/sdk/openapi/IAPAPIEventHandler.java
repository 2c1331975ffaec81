// Stand-in for the Alipay share SDK (not rebuilt): receives requests and share results.
package com.alipay.share.sdk.openapi;

public interface IAPAPIEventHandler {
    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}

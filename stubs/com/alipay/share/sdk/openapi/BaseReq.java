// Stand-in for the Alipay share SDK (not rebuilt): a request from the Alipay app.
package com.alipay.share.sdk.openapi;

public class BaseReq {
}

// Stand-in for the Alipay share SDK (not rebuilt): a share result.
package com.alipay.share.sdk.openapi;

public class BaseResp {
    public int errCode;
    public String errStr;
}

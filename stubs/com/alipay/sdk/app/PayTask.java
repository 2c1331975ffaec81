// Stand-in for the Alipay pay SDK (not rebuilt): payment is unavailable here, so every payment answers not paid (6001).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={Alipay payment is unavailable in this build};result={}";
    }
}

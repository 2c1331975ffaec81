/*
 * Receives the result of an Alipay share and reports it to the user. onCreate builds the SDK API
 * object and hands the launching intent to handleIntent, and onNewIntent does the same for later
 * intents. The SDK then calls back onResp here, which turns the error code into a message, shows
 * it as a long toast and closes the screen.
 */
package com.obdavex.mingxintang.apshare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alipay.share.sdk.openapi.APAPIFactory;
import com.alipay.share.sdk.openapi.BaseReq;
import com.alipay.share.sdk.openapi.BaseResp;
import com.alipay.share.sdk.openapi.IAPApi;
import com.obdavex.mingxintang.R;
import com.umeng.socialize.media.ShareCallbackActivity;

/**
 * 支付宝分享结果接收activity
 */

public class ShareEntryActivity extends ShareCallbackActivity {

    private IAPApi api;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // 创建APAPI对象

        api = APAPIFactory.createZFBApi(getApplicationContext(),
                "YOUR_ALIPAY_APP_ID", false);


        // 获取Intent

        Intent intent = getIntent();


        // 分享回调

        api.handleIntent(intent, this);


    }


    @Override

    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);

        // Stored so that a later getIntent returns this newest intent, not the one that first
        // started the activity.
        setIntent(intent);

        // 分享回调

        api.handleIntent(intent, this);

    }


    @Override

    public void onReq(BaseReq baseReq) {


    }


    @Override

    public void onResp(BaseResp baseResp) {

        int result = R.string.errcode_unknown;

        // Each known code picks its own string; for example, -2 gives the cancel message, while a
        // code such as 1 or -1 falls to the default and shows the unknown message.
        switch (baseResp.errCode) {

            case 0:

                result = R.string.errcode_success;

                break;

            case -2:

                result = R.string.errcode_cancel;

                break;

            case -3:

                result = R.string.errcode_send_fail;

                break;

            case -4:

                result = R.string.errcode_deny;

                break;

            default:

                result = R.string.errcode_unknown;

                break;

        }


        Toast.makeText(this, result, Toast.LENGTH_LONG).show();

        finish();

    }

}

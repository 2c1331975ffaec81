// Stand-in for Umeng share (not rebuilt): the base of the Alipay share-result activity.
package com.umeng.socialize.media;

import android.app.Activity;

import com.alipay.share.sdk.openapi.IAPAPIEventHandler;

public abstract class ShareCallbackActivity extends Activity implements IAPAPIEventHandler {
}

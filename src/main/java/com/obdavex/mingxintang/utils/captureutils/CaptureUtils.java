/*
 * Shows three choice dialogs whose tapped row index becomes a listener call. The pay dialog also
 * requests the order's payment data from pay/info/order and, on success, starts the matching
 * payment call through RechargeActivity's static methods.
 */
package com.obdavex.mingxintang.utils.captureutils;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.gson.Gson;
import com.obdavex.mingxintang.activity.RechargeActivity;
import com.obdavex.mingxintang.bean.RechargeBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;

/**
 * Choice dialogs: photo source, share target and payment way.
 */
public class CaptureUtils {

    public void showCaptureDialog(Activity activity, final OnCaptureListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    if (which == 0) {
                        listener.onCapture();
                    } else {
                        listener.onPickTure();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    public void showShareDialog(Activity activity, final OnShareListener listener) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"支付宝", "微信", "复制链接"}, (dialog, which) -> {
                    if (which == 0) {
                        listener.onShareAli();
                    } else if (which == 1) {
                        listener.onShareWechat();
                    } else {
                        listener.onShareLink();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * payType 1 is Alipay, 2 WeChat (as in RechargeActivity): the order's payment is fetched (pay/info/order) and
     * handed to RechargeActivity's SDK calls, whose result goes out as a BuyEvent.
     */
    public void showPayDialog(Activity activity, String orderId, final OnPayListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("选择支付方式")
                .setItems(new String[]{"支付宝", "微信"}, (dialog, which) -> {
                    // which is 0 or 1, so payType becomes 1 or 2; the listener hears the choice
                    // before the request is sent.
                    listener.onPay(which + 1);
                    pay(activity, orderId, which + 1);
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void pay(Activity activity, String orderId, final int payType) {
        // payType goes to the server as a string, "1" or "2".
        new OkHttps().put("pay/info/order", ApiModel.getPayInfo(orderId, "" + payType), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // The prepayId from the reply is passed unchanged to the payment call.
                String prepayId = new Gson().fromJson(data, RechargeBean.class).getData().getPrepayId();
                // Any payType other than 2 takes the Alipay path, which first stores the activity
                // in RechargeActivity's static myActivity; the WeChat path leaves that field
                // alone.
                if (payType == 2) {
                    RechargeActivity.wechatBuy(prepayId);
                } else {
                    RechargeActivity.myActivity = activity;
                    RechargeActivity.apliBuy(prepayId);
                }
            }

            @Override
            public void failed(String data) {
                // Only failure shows a toast, with the server's text; on error or a login request
                // nothing is shown and no payment starts.
                AppUtils.toast(data);
            }

            @Override
            public void error(String data) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    public interface OnCaptureListener {
        void onCapture();

        void onPickTure();
    }

    public interface OnShareListener {
        void onShareAli();

        void onShareWechat();

        void onShareLink();
    }

    public interface OnPayListener {
        void onPay(int payType);
    }

    public interface OnPayWayStateListener {
        void onSuccese();

        void onFail();
    }
}

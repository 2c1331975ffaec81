/*
 * Lets the user pick a recharge amount and a payment channel, asks the server for a prepay id and
 * hands it to WeChat or Alipay. A grid of six amount tiles keeps money and the selected flag in
 * step; the last tile opens a dialog for a custom figure. The two channel rows set paytype.
 * Payment runs through static methods. The Alipay path needs the live instance in myActivity, runs
 * on a background thread and reports through mHandler, which posts a BuyEvent on EventBus.
 */
package com.obdavex.mingxintang.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.RechargeAmountAdapter;
import com.obdavex.mingxintang.bean.RechargeAmountBean;
import com.obdavex.mingxintang.bean.RechargeBean;
import com.obdavex.mingxintang.event.BuyEvent;
import com.obdavex.mingxintang.internet.AppAplication;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.MD5;
import com.obdavex.mingxintang.utils.RechargeAmountDialog;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RechargeActivity extends TitleBarActivity {
    RecyclerView recyclerView;
    LinearLayout payDialogWechat;
    ImageView payDialogWechatCheck;
    LinearLayout payDialogAlipay;
    ImageView payDialogAlipayCheck;
    TextView yueTv;
    TextView jineTv;
    TextView quChongZhiTv;
    /**
     * Filled by initData with six tiles; the click handler treats index 5 as the custom-amount
     * tile.
     */
    List<RechargeAmountBean> list = new ArrayList<>();
    RechargeAmountAdapter rechargeAmountAdapter;

    /**
     * Label of the custom tile until the user enters a figure, then that figure with two decimals.
     */
    private String otherAmount = "其他金额";
    /**
     * 1 selects Alipay and 2 WeChat; Alipay is the default until the WeChat row is tapped.
     */
    private int paytype = 1;
    /**
     * Amount sent to the server, formatted like "500.00"; it stays empty until a tile or a custom
     * amount is chosen.
     */
    private String money = "";
    /**
     * Static handle for the Alipay path, which runs from static methods and needs an activity to
     * give to PayTask.
     */
    public static Activity myActivity;
    /**
     * Always two decimals: "100" becomes "100.00" and "12.5" becomes "12.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_layout);
        setTitle("充值");
        myActivity = this;
        initView();
        initPayChange();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so destroying an older instance after a newer one
        // was created does not drop the newer reference.
        if (myActivity == this) {
            myActivity = null;
        }
        super.onDestroy();
    }

    private void initView() {
        initData();
        // Two columns, so the six tiles fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        rechargeAmountAdapter = new RechargeAmountAdapter(this);
        rechargeAmountAdapter.setData(list);
        recyclerView.setAdapter(rechargeAmountAdapter);
        rechargeAmountAdapter.setOnItemClickListner(new RechargeAmountAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(RechargeAmountBean amountBean, int position) {
                // On the custom tile the amount changes only when the dialog reports back, while
                // the selection flag below moves at once.
                if (position == 5) {
                    RechargeAmountDialog rechargeAmountDialog = new RechargeAmountDialog();
                    rechargeAmountDialog.showDialog(RechargeActivity.this);
                    rechargeAmountDialog.setChangeAmountListener(new RechargeAmountDialog.ChangeAmountListener() {
                        @Override
                        public void changeAmount(String amount) {
                            otherAmount = amount;
                            // The dialog's text must parse as a float. For example "88.8" becomes
                            // "88.80", which is shown, stored as money and written into the custom
                            // tile.
                            otherAmount = decimalFormat.format(Float.valueOf(otherAmount));
                            jineTv.setText("￥" + otherAmount);
                            money = otherAmount;
                            list.get(5).setAmount(otherAmount);
                            rechargeAmountAdapter.setData(list);
                            rechargeAmountAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // Choosing a fixed tile resets the custom tile's label; initItemClickData
                    // refreshes the adapter just after.
                    otherAmount = "其他金额";
                    jineTv.setText("￥" + decimalFormat.format(Float.valueOf(amountBean.getAmount())));
                    money = decimalFormat.format(Float.valueOf(amountBean.getAmount()));
                    list.get(5).setAmount(otherAmount);
                }
                initItemClickData(position);
            }
        });
    }

    private void initData() {
        list.add(new RechargeAmountBean("100"));
        list.add(new RechargeAmountBean("500"));
        list.add(new RechargeAmountBean("1000"));
        list.add(new RechargeAmountBean("5000"));
        list.add(new RechargeAmountBean("10000"));
        list.add(new RechargeAmountBean(otherAmount));
    }

    private void initPayChange() {
        payDialogAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialogAlipayCheck.setImageResource(R.mipmap.check);
                payDialogWechatCheck.setImageResource(R.mipmap.check_false);
                paytype = 1;
            }
        });
        payDialogWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialogAlipayCheck.setImageResource(R.mipmap.check_false);
                payDialogWechatCheck.setImageResource(R.mipmap.check);
                paytype = 2;
            }
        });

        quChongZhiTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payMoney(money,paytype);
            }
        });
    }

    /**
     * Flags only the tapped tile and unflags every other one before the adapter redraws.
     */
    private void initItemClickData(int position) {
        for (int i = 0; i < list.size(); i++) {
            if (i == position) {
                list.get(i).setFlag(true);
            } else {
                list.get(i).setFlag(false);
            }
        }
        rechargeAmountAdapter.setData(list);
        rechargeAmountAdapter.notifyDataSetChanged();
    }

    public interface OnPayWayStateListener {
        void onSuccese();
        void onFail();
    }

    private static CaptureUtils.OnPayWayStateListener onPayWayStateListener;

    /**
     * Asks the server for a prepay id for the amount and channel. Type 2 goes to WeChat and any
     * other value to Alipay. An empty id starts nothing, and the error, failure and login
     * callbacks do nothing.
     */
    public static void payMoney(String money,int type){
        Map map = new HashMap();
        map.put("payType", "" + type);
        map.put("money",money);
        new OkHttps().put("pay/info/recharge", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                RechargeBean rechargeBean = new Gson().fromJson(s, RechargeBean.class);
                if (!TextUtils.isEmpty(rechargeBean.getData().getPrepayId())) {
                    if (2 == type) {//微信
                        wechatBuy(rechargeBean.getData().getPrepayId());
                    } else {//支付宝
                        apliBuy(rechargeBean.getData().getPrepayId());
                    }
                }
            }

            @Override
            public void error(String s) {

            }

            @Override
            public void failed(String s) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 微信支付
     *
     * @param prepareID
     */
    public static void wechatBuy(final String prepareID) {
        IWXAPI api = WXAPIFactory.createWXAPI(AppAplication.getInstance(), "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        final PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = "YOUR_WECHAT_PARTNER_ID";
        //预支付交易ID
        req.prepayId = prepareID;
        //扩展字段
        req.packageValue = "Sign=WXPay";
        //随机字符串
        req.nonceStr = MD5.getRandomString(32);
        //时间戳：毫秒取前10位即为秒
        String time = System.currentTimeMillis() + "";
        // Cutting a 13-digit millisecond count to its first ten digits drops the last three, which
        // leaves whole seconds.
        req.timeStamp = time.substring(0, 10);

        //签名
        String sign = "appid=" + "YOUR_WECHAT_APP_ID" +
                "&noncestr=" + req.nonceStr +
                "&package=" + req.packageValue +
                "&partnerid=" + "YOUR_WECHAT_PARTNER_ID" +
                "&prepayid=" + req.prepayId +
                "&timestamp=" + req.timeStamp +
                "&key=" + "YOUR_WECHAT_API_KEY";

        // The signature is the MD5 of the fields joined as key=value pairs with & in alphabetical
        // key order, followed by the key parameter, then uppercased. These values must match those
        // set on req.
        String md5Str = MD5.getMD5String(sign);
        String signMd5Str = md5Str.toUpperCase();
        req.sign = signMd5Str;
        // sendReq returns without the payment result, and nothing in this method waits for one.
        api.sendReq(req);
    }

    /**
     * 支付宝支付
     *
     * @param string
     */
    public static void apliBuy(String string) {
        // On the Alipay path the server's prepay id field carries the order string, which goes
        // straight to PayTask.
        payMoney(string);
    }

    public static void payMoney(final String resultJson) {
        // Returns quietly when no recharge screen is alive, so no payment starts and no event is
        // posted.
        final Activity activity = myActivity;
        if (activity == null) {
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // pay() blocks until the Alipay flow ends, which is why it runs on its own thread
                // instead of the caller's.
                String result = alipay.pay(resultJson, true);
                Message msg = new Message();
                // Code 12 marks the Alipay result for mHandler, which ignores every other code.
                msg.what = 12;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private static Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 12:
                    String result = msg.obj.toString();
                    // Success is judged only by the raw result text containing status 9000; any
                    // other result posts a failure event.
                    if (result.contains("resultStatus={9000}")) {
                        //支付成功
                        EventBus.getDefault().post(new BuyEvent(true));
                    } else {
                        //支付失败
                        EventBus.getDefault().post(new BuyEvent(false));
                    }
                    break;
                default:
                    break;
            }
        }
    };
}

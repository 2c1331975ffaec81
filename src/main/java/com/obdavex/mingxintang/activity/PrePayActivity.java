/*
 * Shows an order that is waiting for payment. The order's items and amounts are loaded once from
 * "order/detail", and its status is queried from "order/statusInfo" both in init and on every
 * resume, so on first launch it is queried twice. A status of 3 shows the order as paid; any other
 * status shows the order code and price, plus a one-second countdown over payEndTime that replaces
 * any earlier countdown. The pay-for-me button builds a payment link from the customer id and
 * orderId and offers it through Alipay, WeChat or the clipboard.
 */
package com.obdavex.mingxintang.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.OrderDetailsBaoGuoDetailsAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.bean.CommitOrderBean;
import com.obdavex.mingxintang.bean.OrderDetailsBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.TimeUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;
import java.util.Map;

public class PrePayActivity extends BaseActivity {
    TextView yunfeiAll;
    TextView yunfei;
    TextView yhprice;
    TextView price;
    TextView allprice;
    TextView dikouPrice;
    LinearLayout dikouPriceLinear;
    RecyclerView recyclerView;
    Button imageViewBack;
    TextView tv_name;
    TextView tv_code;
    TextView tv_price;
    TextView tv_time;
    Button commitorder_others_pay;
    /**
     * Read from the ORDERID intent extra in init; both requests and the shared link use it.
     */
    private String orderId;
    /**
     * Owned by this activity; it is cancelled when a new status arrives and in onDestroy.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_pay);
        init();
        listenerInit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrderStatus();
    }

    private void listenerInit() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns CommitOrderActivity.COMMITORDERFINISH to the caller before closing.
                setResult(CommitOrderActivity.COMMITORDERFINISH);
                finish();
            }
        });
        commitorder_others_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link carries the logged-in customer's id and this orderId as query
                // parameters, so UserManager.getUser() must have a customer.
                String url = String.format("https://www.shop.example/yyhdf/payment.html" +
                        "?customerId=%s" +
                        "&orderId=%s", UserManager.getUser().getCustomer().getCustomerId(), orderId);
                starShare(url);
            }
        });

    }


    private void starShare(String url) {
        UMWeb umWeb = new UMWeb(url);
        UMImage umImage = new UMImage(this, R.mipmap.icon_logo);
        // The share title takes tv_price's current text, which showView sets to "¥" plus the pay
        // price for unpaid orders.
        umWeb.setTitle("我在示例药房采购了一批商品，总金额为" + tv_price.getText().toString().trim() + "点击帮我付款");
        umWeb.setThumb(umImage);
        umWeb.setDescription(" ");
        CaptureUtils utils = new CaptureUtils();
        utils.showShareDialog(this, new CaptureUtils.OnShareListener() {
            @Override
            public void onShareAli() {
                // The callback is null, so the result of the share is not reported back.
                new ShareAction(PrePayActivity.this).setPlatform(SHARE_MEDIA.ALIPAY)
                        .withMedia(umWeb)
                        .setCallback(null).share();
            }

            @Override
            public void onShareWechat() {
                new ShareAction(PrePayActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withMedia(umWeb)
                        .setCallback(null).share();
            }

            @Override
            public void onShareLink() {
                // Copies the payment link as plain text and confirms with a toast.
                ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);//通过context获取剪贴板管理器
                clip.setText(url);
                AppUtils.toast("复制成功!");
            }
        });
    }

    private void showList(List<OrderDetailsBean.DataBean.OrderCommodityListBean> list) {
        OrderDetailsBaoGuoDetailsAdapter adapter = new OrderDetailsBaoGuoDetailsAdapter(this);
        adapter.setData(list);
        // Tapping an item opens DrugDetailsActivity with the item's id under "commodityid".
        adapter.setOnItemClickListner(id -> startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("commodityid", id)));

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so it no longer writes to tv_time after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }


    private void getOrderStatus() {
        Map<String, String> orderState = ApiModel.getOrderState(orderId);
        OkHttps okHttps = new OkHttps();
        // Only a response with data changes the view; error, failed and gologin do nothing and
        // leave the screen as it was.
        okHttps.put("order/statusInfo", orderState, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                CommitOrderBean bean = new Gson().fromJson(json, CommitOrderBean.class);

                if (bean.getData() != null) {
                    showView(bean.getData());
                }
            }

            @Override
            public void error(String err) {

            }

            @Override
            public void failed(String errStr) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Intent extra key under which callers must pass the order id.
     */
    public static final String ORDERID = "orderid";

    private void init() {
        // orderId must be set before the two requests below use it.
        orderId = getIntent().getStringExtra(ORDERID);
        getOrderStatus();
        Map<String, String> map = ApiModel.aginBuyOrder(orderId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("order/detail", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                OrderDetailsBean bean = new Gson().fromJson(json, OrderDetailsBean.class);
                if (bean.getData() != null) {
                    OrderDetailsBean.DataBean data = bean.getData();
                    // The item list is shown only when the order has at least one item.
                    if (data.getOrderCommodityList() != null && data.getOrderCommodityList().size() > 0)
                        showList(data.getOrderCommodityList());
                    yunfei.setText(data.getCarriagePrice());
                    yhprice.setText(data.getCommodityDiscountsPrice());
                    price.setText(data.getPayPrice());
                    String dikouPrice_String = data.getBalancePay();
                    allprice.setText(data.getCommodityPrice());
                    // A null or empty balance deduction is shown as "0.00".
                    dikouPrice.setText(TextUtils.isEmpty(dikouPrice_String) ? "0.00" : dikouPrice_String);
                    tv_name.setText(data.getConsignee());
                }
            }

            @Override
            public void error(String err) {

            }

            @Override
            public void failed(String errStr) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Called for each status response, including the second one on first launch, so it cancels any
     * running countdown before setting a new one.
     */
    private void showView(CommitOrderBean.DataBean dataBean) {
        // stop a countdown started by an earlier status query
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Status 3 is shown as paid: the button and time text change, and the code, price and
        // countdown are not set.
        if (dataBean.getStatus() == 3) {
            commitorder_others_pay.setText("支付成功");
            tv_time.setText("已支付");
        } else {
            tv_code.setText(": " + dataBean.getOrderCode());
            tv_price.setText("¥" + dataBean.getPayPrice());
            // getPayEndTime is used directly as the remaining milliseconds, ticking every 1000 ms.
            // For example, 90000 gives about 90 updates of tv_time, and onFinish leaves the last
            // text in place.
            countDownTimer = new CountDownTimer(dataBean.getPayEndTime(), 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    tv_time.setText(new TimeUtils().updateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }


}

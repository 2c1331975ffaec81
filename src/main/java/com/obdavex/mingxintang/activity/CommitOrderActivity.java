/*
 * Shows the state of a just-submitted order whose id comes in the ORDERID extra, and keeps
 * re-querying while the state is pending. init shows a spinner, posts "order/statusInfo" and
 * passes the returned data to showView. init runs on every onResume, 500 ms after a successful
 * BuyEvent, 10 s after a status-1 reply and when the payment countdown ends. showView switches the
 * layout by status and pay type and reassigns the button listeners. The shared handler and
 * countDownTimer are cleared in onDestroy. Back press, the title-bar back button, the right action
 * and a forwarded PrePayActivity result each report COMMITORDERFINISH.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.CommitOrderBean;
import com.obdavex.mingxintang.event.BuyEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.TimeUtils;
import com.google.gson.Gson;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//订单提交后显示信息
public class CommitOrderActivity extends TitleBarActivity {
    /**
     * Request code 292 is used when starting PrePayActivity. COMMITORDERFINISH is 291 and serves
     * as the result code sent back to this screen's caller and expected back from PrePayActivity.
     */
    private static final int GOTOCOMMITORDER = 292;
    public static final int COMMITORDERFINISH = GOTOCOMMITORDER - 1;
    public static final String ORDERID = "orderid";
    private String orderId;
    /**
     * showView cancels the existing timer before it may create a new one, so at most one countdown
     * is running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Created on the main thread with that thread's looper. Every delayed init is posted here, so
     * one removeCallbacksAndMessages(null) drops them all.
     */
    private final Handler handler = new Handler();

    ImageView success;
    ImageView imageView;
    LinearLayout orderNumberLinear;
    TextView orderNumber;
    LinearLayout moneyLinear;
    TextView moneyText;
    LinearLayout payLinear;
    TextView payText;
    LinearLayout statusLinear;
    TextView tips;
    ImageView tipsImage;
    ImageView statueImage;
    TextView statueText;
    TextView reson;
    TextView resonText;
    TextView cansel;
    TextView agin;
    LinearLayout waitLinear;
    TextView waitTime;
    Button payButton;
    Button commitorder_others_pay;
    Button goShoppingButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commitorder);
        setTitle("订单提交", "完成");
        // EventBus throws if the same subscriber registers twice; the isRegistered check avoids
        // that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Pending reloads and the countdown are stopped before destruction so neither calls init
        // on a destroyed screen.
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume refreshes the status when the user returns, for example from
        // the order details or a payment flow.
        init();
    }

    private void init() {
        imageView.setVisibility(View.VISIBLE);
        // Full turn about the view's own center (0.5, 0.5 relative to self), 800 ms per turn,
        // repeating indefinitely. The spinner only disappears when a reply arrives and the view is
        // set to GONE.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(800);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        imageView.startAnimation(rotateAnimation);
        orderId = getIntent().getStringExtra(ORDERID);
        Map<String, String> param = ApiModel.getOrderState(orderId);
        new OkHttps().put("order/statusInfo", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                imageView.setVisibility(View.GONE);
                CommitOrderBean commitOrderBean = new Gson().fromJson(data, CommitOrderBean.class);
                // If data is null, nothing beyond hiding the spinner changes. failed and error
                // make no change at all.
                if (commitOrderBean.getData() != null) {
                    showView(commitOrderBean.getData());
                }
            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Subscribe
    public void updateInfo(BuyEvent buyEvent) {
        if (buyEvent.isSuccese) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            }, 500);
        }
    }

    private void showView(CommitOrderBean.DataBean dataBean) {
        int status = dataBean.getStatus();
        // Cancelling first stops an older countdown from firing init after this reply has been
        // applied.
        if (countDownTimer != null) {
            //每次都取消掉计时器，从而不会影响
            countDownTimer.cancel();
        }
        // Status 1 changes no views; it only re-queries after 10 s. Each status-1 reply schedules
        // the next query, so polling continues until another status comes back.
        if (1 == status) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            }, 10000);
        } else if (2 == status) {
            waitLinear.setVisibility(View.GONE);
            statusLinear.setVisibility(View.VISIBLE);
            statueImage.setBackgroundResource(R.mipmap.commitsuccess);
            statueText.setText("提交成功");
            success.setVisibility(View.GONE);
            showOrderInfo(dataBean, true);
            // Pay type 1 shows the amount on the pay button with the payment background. Any other
            // type turns the button into "查看订单" and shows the "返回首页" button. The others-pay button
            // gets its label but stays hidden in both branches.
            int payType = dataBean.getPayType();
            payButton.setVisibility(View.VISIBLE);
            if (1 == payType) {
                payButton.setText("去支付 ￥" + dataBean.getPayPrice());
                commitorder_others_pay.setText("找好友代付 ￥" + dataBean.getPayPrice());
                commitorder_others_pay.setVisibility(View.GONE);
                payButton.setBackgroundResource(R.drawable.pay_light);
                goShoppingButton.setVisibility(View.GONE);
            } else {
                payButton.setText("查看订单");
                commitorder_others_pay.setVisibility(View.GONE);
                payButton.setBackgroundResource(R.drawable.pay_findorder);
                goShoppingButton.setVisibility(View.VISIBLE);
                goShoppingButton.setText("返回首页");
            }
            waitTime.setVisibility(View.VISIBLE);
            // getPayEndTime is used as the remaining time in ms, with one tick per second. For
            // example, 900000 gives 900 ticks (15 minutes), each showing the remaining time
            // formatted by TimeUtils. onFinish re-queries the status.
            countDownTimer = new CountDownTimer(dataBean.getPayEndTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    waitTime.setText("支付剩余时间" + new TimeUtils().updateTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    init();
                }
            };
            countDownTimer.start();
            cansel.setVisibility(View.VISIBLE);
            agin.setVisibility(View.GONE);
            reson.setVisibility(View.GONE);
            resonText.setVisibility(View.GONE);

        } else if (12 == status) {
            // Status 12 shows the failure icon and text, the "agin" label and the server's failMsg
            // as the reason, and hides the countdown and cancel label.
            payButton.setVisibility(View.VISIBLE);
            waitLinear.setVisibility(View.GONE);
            statusLinear.setVisibility(View.VISIBLE);
            statueImage.setBackgroundResource(R.mipmap.commitfaile);
            statueText.setText("提交失败");
            success.setVisibility(View.GONE);
            showOrderInfo(dataBean, false);
            payButton.setText("查看订单");
            commitorder_others_pay.setVisibility(View.GONE);
            payButton.setBackgroundResource(R.drawable.pay_findorder);
            goShoppingButton.setVisibility(View.VISIBLE);
            waitTime.setVisibility(View.GONE);
            cansel.setVisibility(View.GONE);
            agin.setVisibility(View.VISIBLE);
            reson.setVisibility(View.VISIBLE);
            resonText.setVisibility(View.VISIBLE);
            resonText.setText(dataBean.getFailMsg());
        } else if (3 == status) {
            // Status 3 shows the success image, hides the whole status block with its tips, and
            // offers "查看订单".
            success.setVisibility(View.VISIBLE);
            waitLinear.setVisibility(View.GONE);
            statusLinear.setVisibility(View.GONE);
            showOrderInfo(dataBean, false);
            payButton.setVisibility(View.VISIBLE);
            payButton.setText("查看订单");
            commitorder_others_pay.setVisibility(View.GONE);
            payButton.setBackgroundResource(R.drawable.pay_findorder);
            goShoppingButton.setVisibility(View.VISIBLE);
            tips.setVisibility(View.GONE);
            tipsImage.setVisibility(View.GONE);
            waitTime.setVisibility(View.GONE);
            cansel.setVisibility(View.GONE);
            agin.setVisibility(View.GONE);
            reson.setVisibility(View.GONE);
            resonText.setVisibility(View.GONE);
        }
        // Listeners are replaced on every showView call. The pay button picks its action from its
        // current label, so the "查看订单" string here must match the labels set above exactly.
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("查看订单".equals(payButton.getText().toString())) {
                    lookOrder();
                } else {
                    payMoney();
                }
            }
        });
        commitorder_others_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("查看订单".equals(commitorder_others_pay.getText().toString())) {
                    lookOrder();
                } else {
                    // Starts the pay-for-me flow for this order under request code 292, then
                    // finishes this activity at once.
                    Intent intent = new Intent(CommitOrderActivity.this, PrePayActivity.class);
                    intent.putExtra("orderid", orderId);
                    startActivityForResult(intent, GOTOCOMMITORDER);
                    finish();
                }

            }
        });
        goShoppingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cart only when the label reads "去购物车"; any other label, including
                // "返回首页", goes to MainActivity.
                if ("去购物车".equals(goShoppingButton.getText().toString())) {
                    startActivity(new Intent(CommitOrderActivity.this, ShoppingCarActivity3.class));
                } else {
                    startActivity(new Intent(CommitOrderActivity.this, MainActivity.class));
                }
            }
        });
    }

    private void payMoney() {
        CaptureUtils captureUtils = new CaptureUtils();
        // The onPay callback does nothing, so the status shown is only refreshed by a later
        // BuyEvent or onResume.
        captureUtils.showPayDialog(this, orderId, new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int payType) {

            }
        });
    }

    private void lookOrder() {
        // Reads the id from the intent again rather than from the orderId field; both come from
        // the same extra.
        String orderId = getIntent().getStringExtra(ORDERID);
        Intent intent = new Intent(CommitOrderActivity.this, OrderDetailsActivity.class);
        intent.putExtra("orderid", orderId);
        startActivity(intent);
    }

    /**
     * Shows the order number, amount and payment-method rows and turns the tip red (ARGB
     * #FFFF4647). Pay type 1 shows "在线支付" with "未支付", and type 2 shows "线下结算" with the same tip
     * text in both isshowProof branches. Type 3 shows "货到付款" and leaves the tip text unchanged.
     */
    private void showOrderInfo(CommitOrderBean.DataBean dataBean, boolean isshowProof) {
        orderNumberLinear.setVisibility(View.VISIBLE);
        moneyLinear.setVisibility(View.VISIBLE);
        payLinear.setVisibility(View.VISIBLE);
        orderNumber.setText(dataBean.getOrderCode());
        moneyText.setText(dataBean.getPayPrice());
        tips.setTextColor(Color.parseColor("#FFFF4647"));
        tipsImage.setVisibility(View.VISIBLE);
        int payType = dataBean.getPayType();
        if (1 == payType) {
            payText.setText("在线支付");
            tips.setText("未支付");
        } else if (2 == payType) {
            payText.setText("线下结算");
            if (isshowProof) {
                tips.setText("等待上传电汇凭证");
            } else {
                tips.setText("等待上传电汇凭证");
            }
        } else if (3 == payType) {
            payText.setText("货到付款");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes PrePayActivity's COMMITORDERFINISH result on to this screen's caller and closes
        // this screen.
        if (requestCode == GOTOCOMMITORDER && resultCode == COMMITORDERFINISH) {
            setResult(COMMITORDERFINISH);
            finish();
        }
    }

    @Override
    protected void right(View view) {
        // Each of these exits sets COMMITORDERFINISH before finishing, so the caller gets the same
        // result whichever of them is used.
        super.right(view);
        setResult(COMMITORDERFINISH);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(COMMITORDERFINISH);
        finish();
    }

    @Override
    protected void onBackButtonClicked() {
        setResult(COMMITORDERFINISH);
        finish();
    }
}

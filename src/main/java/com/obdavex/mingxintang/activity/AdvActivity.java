/*
 * Shows a splash advertisement fetched from the server, then moves on to MainActivity. onCreate
 * builds the views and calls getAd, and the response decides between showing the ad image with a
 * countdown or leaving at once. enterToMain only opens the main screen once mAdShowStatus is true,
 * so every path that should leave sets that flag first. Tapping the image opens a screen chosen by
 * the ad's business type, while tapping the countdown label cancels the timer and leaves. A
 * network error or failure opens MainActivity directly.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.bean.AdverBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * 广告
 */

public class AdvActivity extends BaseActivity implements View.OnClickListener {
    private ImageView ad_iv;
    private TextView ad_time_tv;
    /**
     * mAdShowStatus gates enterToMain; it becomes true on a skip tap, when the ad switch is off,
     * or as soon as showAd starts.
     */
    private boolean mDataInitStatus = false,mAdShowStatus=false;
    private String mBusinessType;
    /**
     * Stays null until showAd runs, and onClick ignores image taps while it is null.
     */
    private AdverBean.DataBean mData;
    private int time;
    /**
     * Created only once the image has loaded; it is cancelled on skip, on an image tap that opens
     * a screen, and in onDestroy.
     */
    private CountDownTimer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv);
        initView();
        getAd();
    }

    private void initView() {
        ad_iv = (ImageView) findViewById(R.id.ad_iv);
        ad_time_tv = (TextView) findViewById(R.id.ad_time_tv);
        // The label stays hidden until showAd, and stays unclickable until the first countdown
        // tick, so skipping cannot happen before the timer exists.
        ad_time_tv.setVisibility(View.GONE);
        ad_iv.setOnClickListener(this);
        ad_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAdShowStatus = true;
                if (timer != null) timer.cancel();
                enterToMain();
            }
        });
        ad_time_tv.setClickable(false);
    }
    private void enterToMain() {
        // While the flag is false this does nothing and the user stays on the splash.
        if (mAdShowStatus){
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    public void getAd() {
        // The request carries the screen size as a width*height string.
        Map<String, String> adv = ApiModel.getAdv("1080*1920");
        new OkHttps().put("advertisement/getAdvertisement", adv, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                AdverBean adverBean = new Gson().fromJson(msg, AdverBean.class);
                // An aswitch of 1 shows the ad; any other value goes straight to the main screen.
                if (1 == adverBean.getData().getAswitch()){
                    showAd(adverBean);
                }else {
                    mAdShowStatus = true;
                    enterToMain();
                }

            }

            @Override
            public void error(String msg) {
                // Error and failure bypass the flag and open the main screen directly.
                Intent intent = new Intent(AdvActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void failed(String msg) {
                Intent intent = new Intent(AdvActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showAd(final AdverBean adverBean) {
        mData = adverBean.getData();
        mBusinessType = adverBean.getData().getBusinessType();
        // The flag is set before the image loads, so both a failed load and the timer's finish can
        // reach the main screen.
        mAdShowStatus = true;
        ad_time_tv.setVisibility(View.VISIBLE);
        //显示广告
        WeakReference<ImageView> scaleBgIvFit = new WeakReference<>(ad_iv);
        ImageView adImage = scaleBgIvFit.get();
        if (adImage != null) {
            Glide.with(this)
                    .load(adverBean.getData().getPicUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false leaves Glide to finish its own failure handling
                            // after we leave.
                            enterToMain();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Residence time is in seconds; for example 3 gives a 3000 ms
                            // countdown ticking about once a second, and the division truncates,
                            // so 2999 ms left shows as 跳过2S.
                            timer = new CountDownTimer(adverBean.getData().getResidenceTime() * 1000,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    ad_time_tv.setClickable(true);
                                    ad_time_tv.setText("跳过" + millisUntilFinished/1000 + "S");
                                }

                                @Override
                                public void onFinish() {
                                    enterToMain();
                                }
                            }.start();
                            // Returning false lets Glide put the drawable into adImage itself.
                            return false;
                        }
                    })
                    .into(adImage);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a loaded ad with a business type is present.
        if (mData == null||TextUtils.isEmpty(mBusinessType)){
            return;
        }
        Intent intent = null;
        // The business type code picks the destination; an unknown code leaves intent null so the
        // tap does nothing.
        if ("2003".equals(mBusinessType)) {
            intent = new Intent(AdvActivity.this, CollarRollActivity.class);
        } else if ("1001".equals(mBusinessType)) {
            intent = new Intent(AdvActivity.this, OrderDetailsActivity.class).putExtra("orderid", mData.getBusinessUrl().toString());
        } else if ("2002".equals(mBusinessType)) {
            // The customer id of the current user fills the %s in the topic page URL.
            intent = new Intent(AdvActivity.this, WebActivity.class).putExtra("webview_url", String.format("https://shop.example/appTopic/#/?activityId=42&customerId=%s", UserManager.getUser().getCustomer().getCustomerId())).putExtra("webview_name", "专题页");
        } else if ("3001".equals(mBusinessType)) {
            intent = new Intent(AdvActivity.this, QualificationManagerActivity.class);
        } else if ("3002".equals(mBusinessType)) {
            intent = new Intent(AdvActivity.this, WebActivity.class).putExtra("webview_url", mData.getBusinessUrl().toString()).putExtra("webview_name", "详情").putExtra("webview_isshare", true);
        } else if ("2001".equals(mBusinessType)) {
            intent = new Intent(AdvActivity.this, DrugDetailsActivity.class).putExtra("commodityid", mData.getBusinessUrl().toString());
        }
        if (intent != null) {
            // Cancelling stops onFinish from sending the user to the main screen while they are on
            // the destination; this activity itself is not finished.
            if (timer != null) timer.cancel();
            startActivity(intent);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so onFinish cannot start MainActivity after the splash is gone.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }
}

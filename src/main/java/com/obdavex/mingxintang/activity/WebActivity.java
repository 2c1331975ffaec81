/*
 * Shows a page in a JS-bridge WebView, taking the address and title from the launching intent, and
 * lets the page change cart quantities or open a product's detail screen. A page named "专题页" also
 * shows a cart icon with a count badge. The badge is fetched from the server at start and again
 * whenever an UpdateShoppingCarEvent is posted on EventBus, including the one this activity posts
 * after a successful cart change. A cart change flows from the page to the submitFromWeb handler,
 * then a PUT request, then an EventBus post, a toast and an addCart call back into the page.
 * Sharing through the Umeng panel is gated on a storage-permission request on API 23 and above.
 */
package com.obdavex.mingxintang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.AddOrDeleteShoppingCarBean;
import com.obdavex.mingxintang.bean.AddShoppingBean;
import com.obdavex.mingxintang.bean.ShoppingCarCountBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.logs.Logs;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebActivity extends TitleBarActivity {

    private String TAG = getClass().getSimpleName();

    /**
     * Filled by WebActivity_ViewBinding from R.id.webview; init() relies on it already being bound
     * when it runs.
     */
    BridgeWebView webView;
    private String url;
    /**
     * Also selects behaviour: "专题页" enables the cart icon and badge, and "抽奖中心1" changes the title
     * and the back action.
     */
    private String webname;//网页名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // The caller passes the address under "webview_url" and the title under "webview_name"; a
        // missing extra gives null, and a null webname simply matches neither special case below.
        url = getIntent().getStringExtra("webview_url");
        Logs.logE(url);
        webname = getIntent().getStringExtra("webview_name");
        getIntent().getBooleanExtra("webview_isshare", false);
        // EventBus throws if the same subscriber registers twice, hence the guard; getCount is the
        // method it delivers UpdateShoppingCarEvent to.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if ("专题页".equals(webname)) {
            setRightImageview(R.mipmap.gouwuche);
            // Fetches the count once at start; later refreshes arrive through getCount.
            showTopRightCount();
            badgeViews.setVisibility(View.VISIBLE);
        } else {
            badgeViews.setVisibility(View.GONE);
        }

        // The trailing 1 is only a marker: the visible title drops it, and onBackButtonClicked
        // checks the same marker.
        if ("抽奖中心1".equals(webname)) {
            setTitle("抽奖中心");
        } else {
            setTitle(webname);
        }

        init();
    }

    @Override
    protected void onBackButtonClicked() {
        // For this page, back opens MainActivity instead of finishing, so this activity is not
        // finished and stays in the task.
        if ("抽奖中心1".equals(webname)) {
            Intent intent=new Intent(WebActivity.this, MainActivity.class);
            startActivity(intent);
        } else {
            finish();
        }
    }

    /**
     * Runs for every posted UpdateShoppingCarEvent whatever the webname, so the badge text is
     * refreshed even when the badge is hidden.
     */
    @Subscribe
    public void getCount(UpdateShoppingCarEvent event) {
        showTopRightCount();
    }


    /**
     * Sends a PUT with no parameters and writes the server's valid-item count into the badge,
     * capped for display: 150 shows "99+" and 7 shows "7". A response without data shows "0",
     * while the error, login and failure callbacks leave the badge as it was. Integer.valueOf
     * throws on a count that is not a decimal integer.
     */
    private void showTopRightCount() {
        Map<String, String> par = new HashMap<>();
        new OkHttps().put("shoppingTrolley/count", par, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                Gson gson = new Gson();
                ShoppingCarCountBean shoppingCarCountBean = gson.fromJson(json, ShoppingCarCountBean.class);
                if (shoppingCarCountBean.getData() != null) {
                    int validCommodityCount = Integer.valueOf(shoppingCarCountBean.getData().getValidCommodityCount());
                    badgeViews.setText(validCommodityCount > 99 ? "99+" : "" + validCommodityCount);
                } else {
                    badgeViews.setText("0");
                }
            }

            @Override
            public void error(String json) {
            }

            @Override
            public void gologin() {
            }

            @Override
            public void failed(String error) {
            }
        });
    }


    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    private void init() {
        // DefaultHandler answers page messages that name no registered handler; submitFromWeb
        // below is the only named one.
        webView.setDefaultHandler(new DefaultHandler());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= 21) {
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets an https page load http
            // resources; the setting exists only from API 21.
            webView.getSettings().setMixedContentMode(0);
        }

        // The page sends JSON matching AddOrDeleteShoppingCarBean. A linkDetail request opens the
        // product detail screen; any other request sets the commodity's quantity on the server.
        // The bridge CallBackFunction is never called, so the page learns the outcome through
        // addCart instead.
        webView.registerHandler("submitFromWeb", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                final AddOrDeleteShoppingCarBean addOrDeleteShoppingCarBeans = new Gson().fromJson(data, AddOrDeleteShoppingCarBean.class);
                if (addOrDeleteShoppingCarBeans.isLinkDetail()) {
                    Intent intent = new Intent(WebActivity.this, DrugDetailsActivity.class).putExtra("commodityid", addOrDeleteShoppingCarBeans.getCommodityId());
                    startActivity(intent);
                } else {
                    // The number is turned into a string because the request parameters form a
                    // string map.
                    Map<String, String> map = ApiModel.addShopping(addOrDeleteShoppingCarBeans.getCommodityId(), addOrDeleteShoppingCarBeans.getCommodityNumber() + "");
                    new OkHttps().put("shoppingTrolley/updateCommodityNumber", map, new OkHttps.OnNetCallBack() {
                        @Override
                        public void succeed(String json) {
                            // Posting this event makes getCount on each registered subscriber,
                            // this activity included, refetch the badge count.
                            EventBus.getDefault().post(new UpdateShoppingCarEvent());
                            AddShoppingBean addShoppingBean = new Gson().fromJson(json, AddShoppingBean.class);
                            AppUtils.toast(addShoppingBean.getMsg());
                            // Gson turns the joined text into a quoted JSON string, so index 2 and
                            // data 5 produce the call addCart("2,5") with a properly escaped
                            // literal.
                            String cartArgument = new Gson().toJson(addOrDeleteShoppingCarBeans.getIndex() + "," + addShoppingBean.getData());
                            // evaluateJavascript needs API 19 or later; the value the page returns
                            // is ignored.
                            webView.evaluateJavascript("javascript:addCart(" + cartArgument + ")", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {

                                }
                            });
                        }

                        @Override
                        public void error(String json) {

                        }

                        @Override
                        public void gologin() {

                        }

                        @Override
                        public void failed(String error) {
                        }
                    });
                }
            }
        });


    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Only the topic page's cart icon opens the cart; on other pages the click does nothing
        // beyond the parent's handling.
        if ("专题页".equals(webname)) {
            Intent intent = new Intent(WebActivity.this, ShoppingCarActivity3.class);
            startActivity(intent);
        }
    }

    /**
     * From API 23 storage access is a runtime permission, so sharing waits for
     * onRequestPermissionsResult; earlier versions grant it at install and share at once.
     */
    private void share() {
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 123);
        } else {//权限已有
            starShare();
        }

    }

    private void starShare() {
        // Shares the page's own address with a fixed title, description and network thumbnail. The
        // panel offers WeChat, WeChat Moments and QQ, and each callback only logs.
        UMWeb umWeb = new UMWeb(url);//链接
        UMImage umImage = new UMImage(this, "https://p1.ssl.qhimg.com/t019df6761242e8a606.jpg");// 网络图片
        umWeb.setTitle("你笑起来真好看");//标题
        umWeb.setThumb(umImage);//稍略图
        umWeb.setDescription("这里是描述");//描述
        new ShareAction(this).
                withMedia(umWeb).
                setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.QQ
                ).
                setCallback(new UMShareListener() {
                    //分享开始的回调
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.d("share", "onStart: ");
                    }

                    //分享成功的回调
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.d("share", "onResult: ");
                    }

                    //分享失败的回调
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.d("share", "onError: " + throwable.getLocalizedMessage());
                    }

                    //分享取消的回调
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.d("share", "onCancel: " + share_media);
                    }
                }).
                open();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Sharing starts whenever write access is held at this point, for any request code, since
        // the grant state is read from the system rather than from grantResults.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            starShare();
        }
    }
}

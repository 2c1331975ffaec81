/*
 * Shows the about screen: the app version, a fixed description, links to the privacy and user
 * agreements, a manual update check and a share action on the title bar's right button. onCreate
 * sets the layout and title before init(), which depends on the bound views. The update check
 * posts to the version endpoint, parses the reply with Gson and compares the server's version
 * number with the installed version code. Sharing builds one web-page payload that the share
 * dialog hands to Alipay, WeChat or the clipboard.
 */
package com.obdavex.mingxintang.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.VerssionBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

public class AboutActivity extends TitleBarActivity {

    /**
     * Bound by AboutActivity_ViewBinding, so it stays package-visible; it must be bound before
     * onCreate writes the description into it.
     */
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle("关于明心堂", "分享");
        init();
       textView.setText(" \"明心堂\" (b2b.mall.example)作为示例医药有限公司旗下自营医药电商平台，以优品、优价、明心堂为宗旨，以医药批发流通行业(B2B)为目标市场，为零售药店、医疗机构提供一站式在线交易平台");
    }

    /**
     * Bound by AboutActivity_ViewBinding; init() dereferences every one of them, so binding must
     * be complete when setContentView returns.
     */
    RelativeLayout rl_update, rl_privacy, rl_policy;
    TextView verssionText;
    private void init(){
        verssionText.setText("V" + AppUtils.getVersionName(this));
        rl_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkUpdate();
            }
        });
        rl_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens WebActivity with the page address and title passed under the extras
                // webview_url and webview_name.
                startActivity(new Intent(AboutActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacy.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私协议"));
            }
        });
        rl_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacy.example/xieyi.html")
                        .putExtra("webview_name", "用户协议"));
            }
        });
    }
    private void checkUpdate() {
        Map<String, String> map = ApiModel.verssionUpdate();
        new OkHttps().verssion("mallCustomer/version", map, new OkHttps.OnNetCallBack() {


            @Override
            public void succeed(String result) {
                Log.d("aboutActivity", "response: " + result);
                VerssionBean bean = new Gson().fromJson(result, VerssionBean.class);
                // When the reply has no data block nothing is shown, neither dialog nor toast.
                if (bean.getData() != null) {
                    int verssion = bean.getData().getVersionNum();
                    String versionName = bean.getData().getVersionCode();
                    // Compares numeric codes, not names: a server versionNum of 12 against an
                    // installed code of 11 opens the update dialog, while 11 against 11 shows the
                    // up-to-date toast.
                    if (verssion > AppUtils.getAppVersionCode(AboutActivity.this)) {
                        showVerssionDialog2(bean.getData(), versionName, bean.getData().getAndroidApkUrl());
                    } else {
                        AppUtils.toast("已是最新版本");
                    }
                }
            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String msg) {

            }
            @Override
            public void gologin() {

            }


        });
    }

    /**
     * Runs the title bar's right-button handling, labelled 分享 in onCreate, then opens the share
     * dialog.
     */
    @Override
    protected void right(View view) {
        super.right(view);
        shareInfo();
    }

    public void shareInfo() {
        // Each share callback captures this same page object, so title, thumbnail and description
        // are set once before the dialog opens.
        UMWeb web = new UMWeb("https://b2b.mall.example/app/other/app.html");
        UMImage thumb = new UMImage(this, R.mipmap.icon_logo);

        web.setTitle("明心堂App下载");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("https://b2b.mall.example/app/other/app.html");//描述

        new CaptureUtils().showShareDialog(this, new CaptureUtils.OnShareListener() {
            @Override
            public void onShareAli() {
                new ShareAction(AboutActivity.this).setPlatform(SHARE_MEDIA.ALIPAY)//传入平台
                        .withMedia(web)
                        .setCallback(null)
                        .share();
            }

            @Override
            public void onShareWechat() {
                new ShareAction(AboutActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                        .withMedia(web)
                        .setCallback(null)
                        .share();
            }

            @Override
            public void onShareLink() {
                // Copying the link only places the download address on the clipboard; no share
                // platform is involved.
                ClipboardManager cmb = (ClipboardManager) AboutActivity.this.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText("https://b2b.mall.example/app/other/app.html");
                AppUtils.toast("复制成功!");
            }
        });

    }
}

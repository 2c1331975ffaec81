/*
 * Shows one headline: the title extra goes into the title bar, the id extra is sent to
 * headline/detail, and the HTML in the reply's data.content is loaded into the web view. Only
 * succeed acts on the reply; the failed, error and login callbacks are empty, so any of them
 * leaves the page blank.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;

/**
 * One headline: its title in the bar and the HTML "content" of headline/detail in the page.
 */
public class WebViewActivity extends TitleBarActivity {
    /**
     * Intent extra keys; YaoToutiaoActivity fills both when a headline row is tapped.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";

    /**
     * Must be set before the headline/detail reply arrives, since succeed loads the HTML into it.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        setTitle(getIntent().getStringExtra(TITLE));
        new OkHttps().put("headline/detail", ApiModel.getToutiao(getIntent().getStringExtra(ID)), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                JSONObject data = JSONObject.parseObject(result).getJSONObject("data");
                if (data != null) {
                    // A null base URL leaves relative links in the HTML unresolved against any
                    // site; the text is read as UTF-8 HTML.
                    webView.loadDataWithBaseURL(null, data.getString("content"), "text/html", "utf-8", null);
                }
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}

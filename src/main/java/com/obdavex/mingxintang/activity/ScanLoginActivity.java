/*
 * Lets a logged-in user confirm or reject a login request identified by the content string from
 * the launching intent. Each button sends a PUT to its own endpoint and parses the reply as
 * ScanLoginBean. The screen closes only when the code is 0; any other code, failure or error
 * leaves it open with no message.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.ScanLoginBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

public class ScanLoginActivity extends TitleBarActivity {

    Button btn_login;
    Button btn_cnacle_login;
    /**
     * Set once in onCreate from the content extra and passed to both requests; it is null if the
     * extra is absent.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_login);
        setTitle("扫码登录");

        content = getIntent().getStringExtra("content");

        initListener();
    }

    private void initListener() {
        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanConfirmLogin(content);
            }
        });

        btn_cnacle_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qrCodeCancelLogin(content);
            }
        });

    }

    /**
     * 扫码确认登录
     */
    private void scanConfirmLogin(String content) {
        // Requires a current user with a customer, since the customer id is read from UserManager
        // here; without one this line throws before any request is sent.
        Map<String, String> scanData = ApiModel.qrCodeConfirmLogin(content, UserManager.getUser().getCustomer().getCustomerId());
        new OkHttps().put("mallCustomer/qrCodeConfirmLogin", scanData, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ScanLoginBean scanLoginBean = new Gson().fromJson(result, ScanLoginBean.class);
                // Only code 0 counts as confirmed; a different code keeps the screen open without
                // a message.
                if (scanLoginBean.getCode() == 0) {
                    AppUtils.toast("登录成功");
                    finish();
                }
            }

            // Failed, gologin and error outcomes are all ignored here and in the cancel request.
            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String exception) {

            }
        });
    }

    /**
     * 取消扫码登录
     */
    private void qrCodeCancelLogin(String content) {
        // Cancelling sends only the content, with no customer id.
        Map<String, String> scanData = ApiModel.scanLoginQrCode(content);
        new OkHttps().put("mallCustomer/qrCodeCancelLogin", scanData, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ScanLoginBean scanLoginBean = new Gson().fromJson(result, ScanLoginBean.class);
                if (scanLoginBean.getCode() == 0) {
                    AppUtils.toast("取消登录");
                    finish();
                }
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String exception) {

            }
        });
    }


}

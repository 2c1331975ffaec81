/*
 * Builds the settings screen under a title bar. onCreate sets the layout, binds the view fields,
 * sets the title and calls init, which attaches one click handler to each row. Most rows open
 * another activity. The version row also shows the app's version name, the clear row shows a
 * toast, and logout wipes local user data before opening the login screen.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.OrderMessageMode;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

/**
 * 设置
 */
public class SettingActivity extends TitleBarActivity {

    /**
     * Each field is set by SettingActivity_ViewBinding from its view id and set back to null on
     * unbind, so it holds a view only while the binding is active.
     */
    RelativeLayout change_data;
    RelativeLayout changepassword;

    RelativeLayout clean;

    RelativeLayout verssion;

    TextView verssionText;

    TextView xieyiText;
    TextView yinsiText;
    RelativeLayout setting_other;

    RelativeLayout setting_notification;

    Button settingLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must come before init, because init calls a method on every field this bind fills.
        ButterKnife.bind(this);
        setTitle("设置");
        init();

    }

    private void init() {
        change_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ModifyActivity.class));
            }
        });

        // Prefixes the version name with V, so a version name of 1.2 shows as V1.2.
        verssionText.setText("V" + AppUtils.getVersionName(this));
        verssion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });

        changepassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, ChangePassWordActivity.class));
            }
        });
        clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.toast("清除成功!");
            }
        });
        settingLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout works in this order: the current user is set to null, the search
                // preferences are cleared, all rows of the MessageMode and OrderMessageMode tables
                // are deleted through DBFlow, and only then is LoginActivity started.
                UserManager.setUser(null);
                SPUtils.clear(SettingActivity.this, "search");
                Delete.tables(MessageMode.class, OrderMessageMode.class);
                startActivity(new Intent(SettingActivity.this, LoginActivity.class));
            }
        });
        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both agreement links open WebActivity with the page address under webview_url
                // and the page title under webview_name. The privacy link below uses the same two
                // keys.
                startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra("webview_url", "https://www.pharmacy-app.example/xieyi.html").
                        putExtra("webview_name", "用户协议"));
            }
        });
        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebActivity.class).putExtra("webview_url", "https://www.pharmacy-app.example/ysxieyi.html").
                        putExtra("webview_name", "隐私协议"));
            }
        });

        setting_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, LogOffActivity.class);
                startActivity(intent);
            }
        });

        setting_notification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingActivity.this, PushSettingActivity.class);
                startActivity(intent);
            }
        });

    }
}

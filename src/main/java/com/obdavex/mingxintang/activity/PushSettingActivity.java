/*
 * Shows, and leads to, the system notification setting for this app. isEnabled() asks
 * NotificationManagerCompat on each call, so onResume picks up a change made in system settings.
 * The row's click opens the app details screen directly, or first shows the dialog whose callback
 * opens it.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.NotificationManagerCompat;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.DialogUtils;

/**
 * 推送设置: shows whether the system lets this app notify; a tap leads to the app's system
 * settings, through the "去设置" prompt while notifications are off.
 */
public class PushSettingActivity extends TitleBarActivity {
    TextView tv_notification_status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_setting);
        setTitle("推送设置");
        findViewById(R.id.ll_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnabled()) {
                    openSettings();
                } else {
                    // The dialog uses the phone-call listener type; its phone argument is ignored
                    // and the callback only opens settings.
                    DialogUtils.showNofifyDialog(PushSettingActivity.this, new DialogUtils.OnCallPhoneListener() {
                        @Override
                        public void onCall(String phone) {
                            openSettings();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume because the user may have changed the setting in the system
        // screen.
        tv_notification_status.setText(isEnabled() ? "已开启" : "未开启");
    }

    private boolean isEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    private void openSettings() {
        // The "package:" URI points the system's app details page at this package.
        startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName())));
    }
}

/*
 * Covers the settings area for a logged-in user: the version label and cache clearing, which
 * screen each settings row and profile row starts, the about screen's update check and share
 * action, and the push-settings screen with notifications on and off. opens() clicks a view and
 * returns the class name of the activity that the click started. It takes that from the shadow's
 * queue of started intents, so each call consumes one intent and expects the click to have started
 * one.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class SettingsTest extends AppTest {

    private String opens(Activity from, int id) {
        click(from, id);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void settingsShowTheVersionAndOpenEachRow() throws Exception {
        loginAs("13800000001", "abc12345");
        SettingActivity settings = open(SettingActivity.class, null);
        assertEquals("V1.0", text(settings, R.id.setting_verssion_text));
        click(settings, R.id.setting_clean);
        assertEquals("清除成功!", toast());
        // ids and screens are parallel arrays: the row at index i must open screens[i], so both
        // arrays must keep the same length and order.
        int[] ids = {R.id.setting_verssion, R.id.setting_changepassword, R.id.setting_other, R.id.setting_notification, R.id.registphone_yinsi};
        Class<?>[] screens = {AboutActivity.class, ChangePassWordActivity.class, LogOffActivity.class, PushSettingActivity.class, WebActivity.class};
        // Each opens() call consumes the intent it checks, so the next pass reads the intent
        // started by the next row.
        for (int i = 0; i < ids.length; i++) assertEquals(screens[i].getName(), opens(settings, ids[i]));

        click(settings, R.id.setting_change_data);
        ModifyActivity modify = next(settings, ModifyActivity.class);
        assertEquals("13800000001", text(modify, R.id.tv_phone));
        click(modify, R.id.ll_phone);
        Intent change = shadowOf(modify).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), change.getComponent().getClassName());
        // The phone row passes the current number on to the change screen under the extra key
        // phonenumber.
        assertEquals("13800000001", change.getStringExtra("phonenumber"));
        assertEquals(ChangePassWordActivity.class.getName(), opens(modify, R.id.ll_password));
        assertEquals(CheckAddressActivity.class.getName(), opens(modify, R.id.ll_address));

        // Emptying the stored phone and then opening a fresh ModifyActivity reaches the unbound
        // branch: the label reads 未绑定 and the phone row leads to binding instead of changing.
        UserManager.getUser().getCustomer().setPhone("");
        ModifyActivity noPhone = open(ModifyActivity.class, null);
        assertEquals("未绑定", text(noPhone, R.id.tv_phone));
        assertEquals(BindingPhoneActivity.class.getName(), opens(noPhone, R.id.ll_phone));
    }

    @Test
    public void aboutChecksForUpdatesAgainstTheServersVersion() throws Exception {
        loginAs("13800000001", "abc12345");
        AboutActivity about = open(AboutActivity.class, null);
        assertEquals("V1.0", text(about, R.id.setting_verssion_text));
        click(about, R.id.rl_update);
        // The update check finishes asynchronously, so the test waits on the toast; when the
        // server's version is not newer, no dialog appears.
        waitFor("up to date", () -> "已是最新版本".equals(toast()));
        assertNull(dialog());

        // Raising versionNum in the test server's version record makes the next check see a newer
        // version and show the update dialog with its content text.
        server.db.getAsJsonObject("version").addProperty("versionNum", 2);
        click(about, R.id.rl_update);
        waitFor("update dialog", () -> dialog() != null);
        assertEquals("修复已知问题", ((TextView) dialog().findViewById(R.id.tv_update_content)).getText().toString());
    }

    @Test
    public void aboutSharesTheAppPageLink() throws Exception {
        AboutActivity about = open(AboutActivity.class, null);
        assertEquals("分享", text(about, R.id.textViewRight));
        click(about, R.id.imageViewRight);
        // Item 2 of the share list is the copy choice, as the toast and clipboard text that follow
        // show.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals("复制成功!", toast());
        assertEquals("https://b2b.mall.example/app/other/app.html",
                ((ClipboardManager) about.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void pushSettingsShowTheStateAndLeadToTheSystemSettings() throws Exception {
        loginAs("13800000001", "abc12345");
        PushSettingActivity on = open(PushSettingActivity.class, null);
        assertEquals("已开启", text(on, R.id.tv_notification_status));
        click(on, R.id.ll_notification);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(on).getNextStartedActivity().getAction());

        // Notifications are disabled on the shadow NotificationManager, then a new activity is
        // opened so that it reads the off state. In that state the row first shows a dialog, and
        // only the dialog's confirm button starts the system settings.
        shadowOf((NotificationManager) on.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        PushSettingActivity off = open(PushSettingActivity.class, null);
        assertEquals("未开启", text(off, R.id.tv_notification_status));
        click(off, R.id.ll_notification);
        // No intent has been started yet, because the click only opened the confirm dialog.
        assertNull(shadowOf(off).getNextStartedActivity());
        click(dialog().findViewById(R.id.dialog_kefu_hujiao).getRootView(), R.id.dialog_kefu_hujiao);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(off).getNextStartedActivity().getAction());
    }
}

/*
 * Tests the QR login flow. The main screen starts the scanner for a result, the scanner is built
 * from that intent, and typed QR text stands in for a scan. Its answer is handed back to the main
 * screen, which opens the confirm screen. The test server stores the QR login record's state and
 * reads it after each step, as "1" after the scan, "2" after confirming and "3" after cancelling.
 * A code already cancelled is refused with a toast on the next scan, and no screen opens.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScanLoginTest extends AppTest {

    /** Home's scan button, the scanner (the QR text typed), and the scanner's answer back to Home. */
    private MainActivity scan(String qr) throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.ll_scan);
        // The launch is taken off both started-activity queues, so next() below sees only the
        // confirm screen.
        Intent toScanner = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).getNextStartedActivity();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, toScanner).setup().get();
        // The scanner's first child is the EditText for the QR text, and the second child is the
        // Button that returns it.
        LinearLayout screen = (LinearLayout) ((android.view.ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) screen.getChildAt(0)).setText(qr);
        ((Button) screen.getChildAt(1)).performClick();
        shadowOf(main).receiveResult(toScanner, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return main;
    }

    private String state() {
        // Reads the stored state of the one QR login record the tests use.
        return server.find("qrLogins", "loginQrCodeID", "scan-login-001").get("state").getAsString();
    }

    @Test
    public void scanningTheQrCodeThenConfirmingLogsTheOtherDeviceIn() throws Exception {
        ScanLoginActivity confirm = next(scan("scan-login-001"), ScanLoginActivity.class);
        assertEquals("1", state());
        click(confirm, R.id.btn_login);
        waitFor("confirmed", confirm::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("2", state());
    }

    @Test
    public void cancellingEndsTheRequestAndAUsedCodeOpensNothing() throws Exception {
        ScanLoginActivity confirm = next(scan("scan-login-001"), ScanLoginActivity.class);
        click(confirm, R.id.btn_cnacle_login);
        waitFor("cancelled", confirm::isFinishing);
        assertEquals("取消登录", toast());
        assertEquals("3", state());

        // Scanning the cancelled code again toasts "二维码已失效" and starts no activity.
        Activity main = scan("scan-login-001");
        waitFor("refused", () -> "二维码已失效".equals(toast()));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

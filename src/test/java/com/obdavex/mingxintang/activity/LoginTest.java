/*
 * Covers password login, SMS-code login, and the login of a customer whose area array holds two
 * codes. Every attempt needs the agreement box ticked first, and agreed opens the login screen
 * with it already ticked. Password login maps 13800000001 to customer 1001 and SMS login maps
 * 13800000002 to customer 1002; each success ends on MainActivity with a token the server knows.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.google.gson.JsonArray;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class LoginTest extends AppTest {

    private LoginActivity agreed() {
        LoginActivity login = open(LoginActivity.class, null);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        return login;
    }

    @Test
    public void passwordLoginChecksItsFieldsAndOpensTheHomeTab() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_login);
        assertEquals("请先阅读并同意", toast());
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // Leaves each field empty in turn: first the password, then the phone.
        type(login, R.id.login_phone, "13800000001");
        click(login, R.id.login_login);
        type(login, R.id.login_phone, "");
        type(login, R.id.login_pwd, "abc12345");
        click(login, R.id.login_login);
        // After a second of idling there is a single toast in all, the agreement one, and no
        // started activity, so neither incomplete attempt went any further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(login).getNextStartedActivity());

        type(login, R.id.login_phone, "13800000001");
        // abc1234 is one character short of the real password.
        type(login, R.id.login_pwd, "abc1234");
        click(login, R.id.login_login);
        waitFor("refusal", () -> "账号或密码错误".equals(toast()));
        assertFalse(UserManager.isLoggedIn());

        type(login, R.id.login_pwd, "abc12345");
        click(login, R.id.login_login);
        MainActivity main = next(login, MainActivity.class);
        // The stored token must be one the server issued.
        assertTrue(server.tokens.containsKey(UserManager.getUser().getToken()));
        assertEquals("1001", UserManager.getUser().getCustomer().getCustomerId());
        waitFor("home", () -> "新品上架：感冒用药专区".equals(text(main, R.id.home_scrolltextview)));
    }

    @Test
    public void smsLoginSendsACodeCountsDownAndRefusesAWrongCode() {
        LoginActivity login = agreed();
        click(login, R.id.login_codelogin);
        type(login, R.id.login_yanzm_phone, "13800000002");
        click(login, R.id.login_login);
        CodeLoginActivity code = next(login, CodeLoginActivity.class);
        // Keeps the sent code for the final, correct attempt.
        String sent = sms("13800000002");
        // The send button shows a countdown such as 59S and cannot be tapped until it runs out.
        assertTrue(text(code, R.id.codelogin_sendyanzm).matches("\\d+S"));
        assertFalse(code.findViewById(R.id.codelogin_sendyanzm).isClickable());
        // Idling the full 60 seconds ends the countdown and brings back 重新发送.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("重新发送", text(code, R.id.codelogin_sendyanzm));

        type(code, R.id.codelogin_yanzm, "abcdef");
        click(code, R.id.codelogin_next_button);
        waitFor("refusal", () -> "验证码错误".equals(toast()));
        // Points the host property at port 1 on the loopback address, where no connection can be
        // made, to get the server-error toast; the real host is restored before the correct code
        // is sent.
        System.setProperty("mingxintang.host", "http://127.0.0.1:1");
        click(code, R.id.codelogin_next_button);
        waitFor("no answer", () -> "服务器异常".equals(toast()));
        System.setProperty("mingxintang.host", server.url());
        type(code, R.id.codelogin_yanzm, sent);
        click(code, R.id.codelogin_next_button);
        next(code, MainActivity.class);
        assertEquals("1002", UserManager.getUser().getCustomer().getCustomerId());
    }

    @Test
    public void aCustomerRegisteredAtCityLevelLogsInByPasswordToTheHomeTab() {
        JsonArray city = new JsonArray();
        city.add("420000");
        city.add("420100");
        // Gives customer 1001 a two-code areaArr before the login.
        server.find("customers", "customerId", "1001").add("areaArr", city);
        LoginActivity login = agreed();
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_pwd, "abc12345");
        click(login, R.id.login_login);
        MainActivity main = next(login, MainActivity.class);
        waitFor("home", () -> "新品上架：感冒用药专区".equals(text(main, R.id.home_scrolltextview)));
    }
}

/*
 * Covers the password flows against the test server: a three-step reset by SMS code, a change of
 * password from settings, and logging out. Each form is fed a table of bad inputs, and the order
 * of the expected toasts shows the order of validation. Empty fields come first, then mismatch,
 * then fewer than six characters, then a missing letter-and-digit mix. For a change, the old
 * password is checked on the server last.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class PasswordTest extends AppTest {
    private static final String PHONE = "13800000001";

    /**
     * Reads the stored password straight from the server's customer record.
     */
    private String password(String phone) {
        return server.find("customers", "phone", phone).get("password").getAsString();
    }

    /** Logs in on the login screen, returning whether MainActivity opened. */
    private boolean logsIn(LoginActivity login, String pwd) {
        // Clears earlier toasts so that toast() reports only this attempt's answer.
        ShadowToast.reset();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_pwd, pwd);
        click(login, R.id.login_login);
        // Both success and failure end the wait; which one happened is judged from whether an
        // activity was started.
        waitFor("answer", () -> UserManager.isLoggedIn() || "账号或密码错误".equals(toast()));
        // getNextStartedActivity removes the intent it returns, so a later attempt on the same
        // screen sees only starts made after this one.
        return shadowOf(login).getNextStartedActivity() != null;
    }

    @Test
    public void aForgottenPasswordIsResetInThreeSteps() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_forget);
        ForgetOnePassWordActivity one = next(login, ForgetOnePassWordActivity.class);
        type(one, R.id.loginone_edittext, PHONE);
        click(one, R.id.loginone_next_text);
        ForgetTwoPassWordActivity two = next(one, ForgetTwoPassWordActivity.class);
        assertEquals("短信发送成功!", toast());
        // The phone is masked, keeping its first three and last four digits.
        assertEquals("138****0001", text(two, R.id.forgettwo_phone));
        String first = sms(PHONE);
        // Advancing the clock 60 seconds ends the resend wait so that a new code can be requested.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        click(two, R.id.forgettwo_sendyanzm);
        waitFor("a new code", () -> !first.equals(sms(PHONE)));
        // The first code no longer counts once a new one has been sent.
        type(two, R.id.forgettwo_yanzm, first);
        click(two, R.id.forgettwo_next_button);
        waitFor("old code refused", () -> "验证码错误".equals(toast()));
        type(two, R.id.forgettwo_yanzm, sms(PHONE));
        click(two, R.id.forgettwo_next_button);

        ForgetThreeActivity three = next(two, ForgetThreeActivity.class);
        // Each row gives the password, the confirmation and the expected toast, listed in the
        // order the checks run.
        String[][] cases = {{"", "", "请输入密码"}, {"abc123", "abc124", "密码不一致"}, {"abc12", "abc12", "密码不能少于6位数"},
                {"abcdefg", "abcdefg", "密码至少包含字母和数字两种"}};
        for (String[] c : cases) {
            type(three, R.id.forgetthree_mima, c[0]);
            type(three, R.id.forgetthree_mimas, c[1]);
            click(three, R.id.forgetthree_finish_button);
            assertEquals(c[2], toast());
        }
        type(three, R.id.forgetthree_mima, "new12345");
        type(three, R.id.forgetthree_mimas, "new12345");
        click(three, R.id.forgetthree_finish_button);
        LoginActivity again = next(three, LoginActivity.class);
        assertEquals("重置成功", toast());
        // After the reset, the old password no longer logs in and the new one does.
        assertFalse(logsIn(again, "abc12345"));
        assertTrue(logsIn(again, "new12345"));
    }

    @Test
    public void changingThePasswordChecksTheFieldsAndTheOldPassword() throws Exception {
        loginAs(PHONE, "abc12345");
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.setting_changepassword);
        ChangePassWordActivity change = next(setting, ChangePassWordActivity.class);
        assertEquals(PHONE, text(change, R.id.changepassword_count));
        // Rows give old, new and confirm passwords plus the expected toast; only the last row
        // passes every local rule, so only it reaches the server's old-password check.
        String[][] cases = {{"", "", "", "请输入旧密码"}, {"x", "", "", "请输入新密码"}, {"x", "abc123", "", "请确认新密码"},
                {"x", "abc123", "abc124", "密码不一致"}, {"x", "abc12", "abc12", "密码不能少于6位数"},
                {"x", "abcdefg", "abcdefg", "密码至少包含字母和数字两种"}, {"abc1234", "new12345", "new12345", "原密码错误"}};
        for (String[] c : cases) {
            type(change, R.id.changepassword_old, c[0]);
            type(change, R.id.changepassword_new, c[1]);
            type(change, R.id.changepassword_confirm, c[2]);
            click(change, R.id.imageViewRight);
            // The old-password check answers asynchronously, so each toast is waited for.
            waitFor(c[3], () -> c[3].equals(toast()));
        }
        // Only the old field changes; the new and confirm fields keep new12345 from the last case.
        type(change, R.id.changepassword_old, "abc12345");
        click(change, R.id.imageViewRight);
        next(change, LoginActivity.class);
        assertEquals("修改成功！", toast());
        // The server now holds the new password.
        assertEquals("new12345", password(PHONE));
    }

    @Test
    public void loggingOutClearsTheUserAndTheNextStartAsksForALogin() throws Exception {
        loginAs(PHONE, "abc12345");
        // Saves a search history so the test can show that logging out clears it.
        SPUtils.saveString(RuntimeEnvironment.getApplication(), "search", "history", "阿莫西林");
        SettingActivity setting = open(SettingActivity.class, null);
        click(setting, R.id.setting_logout);
        next(setting, LoginActivity.class);
        assertNull(UserManager.getUser());
        assertEquals("", SPUtils.getString(setting, "search", "history", ""));
        // With the yinsidialog flag saved as true and no user left, starting the splash screen
        // leads to login.
        SPUtils.saveBoolean(setting, "address", "yinsidialog", true);
        next(open(SplathActivity.class, null), LoginActivity.class);
    }
}

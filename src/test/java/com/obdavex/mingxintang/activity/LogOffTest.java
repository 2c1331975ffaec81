/*
 * Walks the account-closing flow from settings through the SMS check, and confirms that only the
 * right code logs the customer out and empties the local message table.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.utils.UserManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import org.junit.Test;

public class LogOffTest extends AppTest {

    @Test
    public void closingTheAccountChecksTheSmsCodeThenClearsTheLocalUserAndMessages() throws Exception {
        loginAs("13800000001", "abc12345");
        // A saved local message gives the final check something that must be deleted.
        MessageMode message = new MessageMode();
        message.setType("system");
        message.save();
        SettingActivity settings = open(SettingActivity.class, null);
        click(settings, R.id.setting_other);
        LogOffActivity logOff = next(settings, LogOffActivity.class);
        click(logOff, R.id.bt_next);
        LogOffVerificationActivity verify = next(logOff, LogOffVerificationActivity.class);
        assertEquals("13800000001", text(verify, R.id.login_phone));

        click(verify, R.id.login_login);
        // An empty code is refused at once, before any SMS is requested.
        assertEquals("请输入验证码", toast());
        click(verify, R.id.login_getcode);
        waitFor("sms", () -> sms("13800000001") != null);
        // Picks a code sure to differ from the one sent: 111111 when the sent code is 000000,
        // 000000 otherwise.
        type(verify, R.id.login_pwd, "000000".equals(sms("13800000001")) ? "111111" : "000000");
        click(verify, R.id.login_login);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        assertTrue(UserManager.isLoggedIn());

        type(verify, R.id.login_pwd, sms("13800000001"));
        click(verify, R.id.login_login);
        // The right code ends on the login screen with no user and no local messages.
        next(verify, LoginActivity.class);
        assertFalse(UserManager.isLoggedIn());
        assertEquals(0, SQLite.select().from(MessageMode.class).queryList().size());
    }
}

/*
 * Covers the two phone-number flows reached from the profile. The change flow first proves the
 * current number with a code sent to it, then sends a code to the new number and returns to the
 * main screen once that code is entered. The test then logs in with the new number and finds no
 * customer left with the old one. The binding flow runs for customer 1002 with the phone blanked
 * in the server data and checks the form's own messages before the server sends and checks a code.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class ChangePhoneTest extends AppTest {

    @Test
    public void changesThePhoneInTwoStepsThenLogsInWithTheNewNumber() throws Exception {
        loginAs("13800000001", "abc12345");
        ModifyActivity modify = open(ModifyActivity.class, null);
        click(modify, R.id.ll_phone);
        ChangePhoneActivity step1 = next(modify, ChangePhoneActivity.class);
        assertEquals("当前手机号：13800000001", text(step1, R.id.tv_phone));
        click(step1, R.id.codelogin_sendyanzm);
        waitFor("sms", () -> sms("13800000001") != null);
        // Whichever of the two fixed codes differs from the one sent is typed, so the code is
        // wrong whatever the server generated.
        type(step1, R.id.codelogin_yanzm, "000000".equals(sms("13800000001")) ? "111111" : "000000");
        click(step1, R.id.codelogin_next_button);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        assertFalse(step1.isFinishing());
        type(step1, R.id.codelogin_yanzm, sms("13800000001"));
        click(step1, R.id.codelogin_next_button);
        ChangeOldPhoneActivity step2 = next(step1, ChangeOldPhoneActivity.class);
        assertTrue(step1.isFinishing());

        type(step2, R.id.codelogin_new_phone, "13800000002");
        click(step2, R.id.codelogin_sendyanzm);
        // 13800000002 is customer 1002's number, so it is refused and no code is sent to it.
        waitFor("number in use", () -> "该手机号已被使用".equals(toast()));
        assertNull(sms("13800000002"));
        type(step2, R.id.codelogin_new_phone, "13900000009");
        click(step2, R.id.codelogin_sendyanzm);
        waitFor("sms", () -> sms("13900000009") != null);
        type(step2, R.id.codelogin_yanzm, sms("13900000009"));
        click(step2, R.id.codelogin_next_button);
        next(step2, MainActivity.class);
        assertEquals("13900000009", loginAs("13900000009", "abc12345").getCustomer().getPhone());
        // The old number no longer finds any customer, so the change replaced it rather than
        // adding a second number.
        assertNull(server.find("customers", "phone", "13800000001"));
    }

    @Test
    public void bindsAPhoneAfterCheckingTheNumberAndCode() throws Exception {
        loginAs("13800000002", "abc12345");
        // The phone is blanked in the server's data, not through the app, so that customer 1002
        // has no phone when the binding screen opens.
        server.find("customers", "customerId", "1002").addProperty("phone", "");
        BindingPhoneActivity bind = open(BindingPhoneActivity.class, null);
        click(bind, R.id.registphone_sendcode);
        // Messages asserted straight after a click come from checks made before any request;
        // replies from the server are awaited with waitFor instead.
        assertEquals("请输入手机号", toast());
        type(bind, R.id.registphone_phone, "12345");
        click(bind, R.id.registphone_sendcode);
        assertEquals("请输入正确的手机号", toast());
        type(bind, R.id.registphone_phone, "13900000008");
        click(bind, R.id.registphone_sendcode);
        waitFor("code sent", () -> "验证码已发送".equals(toast()));
        click(bind, R.id.registphone_next);
        assertEquals("请输入验证码", toast());
        type(bind, R.id.registphone_smscode, sms("13900000008"));
        click(bind, R.id.registphone_next);
        waitFor("bound", bind::isFinishing);
        // Logging in with the new number reaches customer 1002's record, as its company name
        // shows.
        assertEquals("仁心诊所", loginAs("13900000008", "abc12345").getCustomer().getCompanyName());
    }
}

/*
 * Drives registration from the login screen through the phone step, the company information step
 * and the success screen, then logs in with the new account. The phone step is checked field by
 * field: each case adds one more valid value, so each toast names the next rule that fails. The
 * server's own refusals come after that, for a wrong code and for a number already registered. The
 * second test fills each form in order, checks the stored customer, and ends on the main screen.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class RegistTest extends AppTest {
    /**
     * A number used for the new registration. The test uses 13800000001 as one already registered.
     */
    private static final String PHONE = "13900000009";

    /** Taps the view showing the given text under root. */
    private static boolean tap(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root.performClick();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (tap(((ViewGroup) root).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void stepOneChecksAgreementPhoneCodeAndPasswordInOrder() {
        RegistPhoneActivity reg = open(RegistPhoneActivity.class, null);
        // With an empty phone, sending a code is refused locally. Next is refused until the
        // agreement box is checked.
        click(reg, R.id.registphone_sendcode);
        assertEquals("请输入正确号码!", toast());
        click(reg, R.id.registphone_next);
        assertEquals("请先阅读并同意", toast());
        ((CheckBox) reg.findViewById(R.id.cb)).setChecked(true);
        // Each row adds one valid value to the one before. The checks run phone, code, empty
        // password, length under six, then letters and digits, and the toast names the first rule
        // still failing.
        String[][] cases = {{"1380000", "", "", "请输入正确号码"}, {PHONE, "", "", "请输入验证码"},
                {PHONE, "123456", "", "请设置密码"}, {PHONE, "123456", "abc12", "密码不能少于6位数"},
                {PHONE, "123456", "abcdefg", "密码至少包含字母和数字两种"}};
        for (String[] c : cases) {
            type(reg, R.id.registphone_phone, c[0]);
            type(reg, R.id.registphone_smscode, c[1]);
            type(reg, R.id.registphone_password, c[2]);
            click(reg, R.id.registphone_next);
            assertEquals(c[3], toast());
        }
        // With every field valid, code 123456 reaches the server and is refused as wrong.
        type(reg, R.id.registphone_password, "abc12345");
        click(reg, R.id.registphone_next);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        type(reg, R.id.registphone_phone, "13800000001");
        click(reg, R.id.registphone_sendcode);
        waitFor("taken phone", () -> "该手机号已注册".equals(toast()));
    }

    @Test
    public void aNewCustomerRegistersInThreeStepsAndLogsIn() {
        LoginActivity login = open(LoginActivity.class, null);
        click(login, R.id.login_regist);
        RegistPhoneActivity reg = next(login, RegistPhoneActivity.class);
        type(reg, R.id.registphone_phone, PHONE);
        click(reg, R.id.registphone_sendcode);
        waitFor("code sent", () -> "短信发送成功!".equals(toast()));
        // After a code is sent, the button shows a countdown such as "59S".
        assertTrue(text(reg, R.id.registphone_sendcode).matches("\\d+S"));
        // sms(PHONE) supplies the code sent to that number.
        type(reg, R.id.registphone_smscode, sms(PHONE));
        type(reg, R.id.registphone_password, "abc12345");
        ((CheckBox) reg.findViewById(R.id.cb)).setChecked(true);
        click(reg, R.id.registphone_next);

        RegistInfoActivity info = next(reg, RegistInfoActivity.class);
        String[][] fields = {{"", "请输入单位名称"}, {"济世药房", "请输入单位地址"}, {"天河路1号", "请输入联系人"}, {"陈店长", "请选择所属区域"}};
        // ids[0] is 0, so the first click is made with all fields empty. Each later pass fills one
        // more field before clicking.
        int[] ids = {0, R.id.registinfo_danweimingcheng, R.id.registinfo_danweidizhi, R.id.registinfo_lianxiren};
        for (int i = 0; i < fields.length; i++) {
            if (ids[i] != 0) type(info, ids[i], fields[i][0]);
            click(info, R.id.registinfo_regist);
            assertEquals(fields[i][1], toast());
        }
        click(info, R.id.registinfo_quyu_button);
        // Confirming the area picker without turning any wheel gives "广东省广州市越秀区".
        assertTrue(tap(dialog().getWindow().getDecorView(), "确定"));
        assertEquals("广东省广州市越秀区", text(info, R.id.registinfo_quyu));
        click(info, R.id.registinfo_regist);
        // The receiving address is checked last. Typing it lets the registration go through.
        assertEquals("请选择收货地址", toast());
        type(info, R.id.registinfo_address, "天河路1号");
        click(info, R.id.registinfo_regist);

        RegistSuccessActivity done = next(info, RegistSuccessActivity.class);
        assertTrue(text(done, R.id.registsuccess_tips).contains("手机号：" + PHONE + "）已注册成功"));
        // The stored customer keeps the company name and the area string entered above.
        JsonObject customer = server.find("customers", "phone", PHONE);
        assertEquals("济世药房", customer.get("companyName").getAsString());
        assertEquals("广东省广州市越秀区", customer.get("areaToString").getAsString());
        click(done, R.id.registsuccess_login);
        LoginActivity again = next(done, LoginActivity.class);
        type(again, R.id.login_phone, PHONE);
        type(again, R.id.login_pwd, "abc12345");
        click(again, R.id.login_login);
        next(again, MainActivity.class);
    }
}

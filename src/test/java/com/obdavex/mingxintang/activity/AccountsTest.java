/*
 * Tests the linked-accounts screen for customer 1001, who starts with a single relation to
 * customer 1002 in the server data. Each test logs in, stores the session keys the screen reads,
 * opens the screen and waits for two rows: the current account first and the linked one second.
 * One test switches to the second row. The other removes it and then links the same account again
 * through the add-account screen, checking each refusal on the way.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

public class AccountsTest extends AppTest {

    /** Logged in as the login screen leaves it: the session also kept as old_id / old_token. */
    private AccountManagerActivity accounts() throws Exception {
        LoginUserBean user = loginAs("13800000001", "abc12345");
        SPUtils.saveString(RuntimeEnvironment.getApplication(), "address", "old_token", user.getToken());
        SPUtils.saveString(RuntimeEnvironment.getApplication(), "address", "old_id", "1001");
        return open(AccountManagerActivity.class, null);
    }

    private List<String> names(AccountManagerActivity a) {
        RecyclerView rows = a.findViewById(R.id.rcv);
        List<String> out = new ArrayList<>();
        // Only the rows the RecyclerView has laid out as children are read, in screen order; that
        // is enough here because the list never holds more than two rows.
        for (int i = 0; i < rows.getChildCount(); i++) out.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
        return out;
    }

    /**
     * Depth-first search for the first TextView whose text equals s exactly; it returns null when
     * nothing matches.
     */
    private static View withText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), s);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void listsLinkedAccountsAndSwitchesToOne() throws Exception {
        AccountManagerActivity a = accounts();
        waitFor("accounts", () -> names(a).size() == 2);
        assertEquals("[李店长, 赵医生]", names(a).toString());
        ((RecyclerView) a.findViewById(R.id.rcv)).getChildAt(1).performClick();
        // Clicking row 1, the linked account, switches the session to customer 1002 and must also
        // rewrite old_id, as the last assertion checks.
        next(a, MainActivity.class);
        assertEquals("1002", UserManager.getUser().getCustomer().getCustomerId());
        assertEquals("1002", SPUtils.getString(a, "address", "old_id", ""));
    }

    @Test
    public void removesALinkedAccountAndAddsItBackByPhoneAndPassword() throws Exception {
        AccountManagerActivity a = accounts();
        waitFor("accounts", () -> names(a).size() == 2);
        ((View) withText(((RecyclerView) a.findViewById(R.id.rcv)).getChildAt(1), "删除").getParent()).performClick();
        // Removing row 1 deletes the only relation on the server and leaves just the current
        // account in the list.
        waitFor("removed", () -> names(a).toString().equals("[李店长]"));
        assertEquals(0, server.list("relations").size());

        click(a, R.id.bt_bottom);
        AddAccountActivity add = next(a, AddAccountActivity.class);
        // Opening the add screen closes the list, so a successful link is expected to open a new
        // AccountManagerActivity.
        assertTrue(a.isFinishing());
        click(add, R.id.login_login);
        // Submitting the empty form is stopped without any toast.
        assertNull(toast());
        type(add, R.id.login_phone, "13800000001");
        type(add, R.id.login_pwd, "abc12345");
        click(add, R.id.login_login);
        // The logged-in account's own phone is refused before the password is checked against
        // another account.
        waitFor("own account", () -> "不能关联当前账号".equals(toast()));
        type(add, R.id.login_phone, "13800000002");
        type(add, R.id.login_pwd, "wrong999");
        click(add, R.id.login_login);
        waitFor("bad password", () -> "账号或密码错误".equals(toast()));
        type(add, R.id.login_pwd, "abc12345");
        click(add, R.id.login_login);
        // With customer 1002's correct password the link is made again, and the new list shows
        // both rows once more.
        AccountManagerActivity again = next(add, AccountManagerActivity.class);
        waitFor("accounts", () -> names(again).size() == 2);
    }
}

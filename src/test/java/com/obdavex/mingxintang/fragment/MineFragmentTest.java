/*
 * Drives the Mine tab of the main screen through its UI after a scripted login. It checks that
 * profile fields, counters and badges reflect the server's customer data, and that each shortcut
 * starts the expected screen with the expected extras. The mine and tap helpers build on AppTest's
 * startToMain and click. tap pairs one click with one read of Robolectric's queue of started
 * activities. The second test follows an unverified customer through the audit prompt and the
 * bind-phone prompt, then reopens the main screen to check that the prompt is not shown a second
 * time.
 */
package com.obdavex.mingxintang.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.*;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class MineFragmentTest extends AppTest {

    /** From the launcher, logged in, to the Mine tab. */
    private MainActivity mine() {
        MainActivity main = startToMain();
        click(main, R.id.main_mine);
        return main;
    }

    /**
     * Clicks a view, then pops the next intent from Robolectric's started-activity queue. A click
     * that starts nothing would therefore return null, or an intent left over from an earlier
     * click.
     */
    private Intent tap(MainActivity main, int id) {
        click(main, id);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsProfileAndBadgesAndEachShortcutOpensItsScreen() throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = mine();
        // The profile loads asynchronously, so the test polls until the name appears before
        // asserting the other fields.
        waitFor("profile", () -> text(main, R.id.mine_user_name).equals("康宁大药房"));
        waitFor("badges", () -> "2".equals(text(main, R.id.mine_daifukuan_text)) && "2".equals(text(main, R.id.tv_msg_numcount)));
        assertEquals("部分证件已过期", text(main, R.id.tv_state));
        assertEquals("860", text(main, R.id.mine_jifen));
        assertEquals("1200.00", text(main, R.id.mine_yue));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_msg_numcount).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mine_daichuku_text).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.binding_phone_ll).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.mine_user_linkman_linear).getVisibility());
        assertEquals("13900000007", text(main, R.id.mine_user_phone));

        // The six order entries map, in array order, to orderindex 0 through 5; for example,
        // mine_order3 must carry orderindex 3.
        int[] orders = {R.id.mine_allorder, R.id.mine_order1, R.id.mine_order2, R.id.mine_order3, R.id.mine_order4, R.id.mine_order5};
        for (int i = 0; i < orders.length; i++) {
            Intent started = tap(main, orders[i]);
            assertEquals(OrderActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(i, started.getIntExtra("orderindex", -1));
        }
        // ids and screens are parallel arrays of twelve entries each. Both mine_yue_rela and
        // mine_mingxi lead to YueActivity.
        int[] ids = {R.id.mine_icon_message, R.id.mine_icon_set, R.id.mine_jifen_rela, R.id.mine_youhuiquan_rela, R.id.mine_yue_rela,
                R.id.mine_mingxi, R.id.mine_chong_zhi_rela, R.id.mine_guanzhu, R.id.mine_fapiao, R.id.pay_query, R.id.rl_add_user, R.id.mine_guanli};
        Class<?>[] screens = {MessageActivity.class, SettingActivity.class, ScoreMallActivity.class, CouponActivity.class, YueActivity.class,
                YueActivity.class, RechargeActivity.class, FollowGoodsActivity.class, FapiaoActivity.class, PaymentInquiryActivity.class,
                AccountManagerActivity.class, QualificationManagerActivity.class};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(screens[i].getName(), tap(main, ids[i]).getComponent().getClassName());
        }
        // This entry starts no screen; it only shows a toast.
        click(main, R.id.mine_quehuo);
        assertEquals("功能暂未开发", toast());
    }

    @Test
    public void unverifiedCustomerIsPromptedOncePerDayThenAskedToBindAPhone() throws Exception {
        loginAs("13800000002", "abc12345");
        // The phone on the server record is blanked before the tab opens, so the bind-phone row is
        // expected to be visible.
        server.find("customers", "customerId", "1002").addProperty("phone", "");
        MainActivity main = mine();
        waitFor("audit state", () -> text(main, R.id.tv_state).equals("未认证"));
        assertEquals(View.VISIBLE, main.findViewById(R.id.binding_phone_ll).getVisibility());
        // getRootView on a view inside the dialog gives the dialog's root, so that click can
        // search it for buttons.
        View prompt = dialog().findViewById(R.id.rl_sure).getRootView();
        click(prompt, R.id.rl_sure);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(NoQualificationActivity.class.getName(), started.getComponent().getClassName());
        // An unverified customer reaches NoQualificationActivity with state "0".
        assertEquals("0", started.getStringExtra("state"));
        // Cancelling the audit prompt brings up a second dialog, whose confirm button leads to
        // BindingPhoneActivity.
        click(prompt, R.id.img_cancel);
        click(dialog().findViewById(R.id.rl_sure).getRootView(), R.id.rl_sure);
        assertEquals(BindingPhoneActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Without an audit, the qualification shortcut opens NoQualificationActivity, whereas the
        // verified user in the first test gets QualificationManagerActivity.
        assertEquals(NoQualificationActivity.class.getName(), tap(main, R.id.mine_guanli).getComponent().getClassName());

        // The count of shown dialogs is taken before a fresh MainActivity is built. If the count
        // is unchanged after the second visit, no new prompt appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(again, R.id.main_mine);
        waitFor("audit state", () -> text(again, R.id.tv_state).equals("未认证"));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}

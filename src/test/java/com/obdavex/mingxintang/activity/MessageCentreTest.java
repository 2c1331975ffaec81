/*
 * Drives a logged-in user from the home screen into the message centre and checks that unread
 * badges follow the reading of one order notice. The path runs from the login screen to
 * MainActivity, then MessageActivity, then OrderMessageActivity; tapping the first notice starts
 * order details for order 8004 while the server marks notice N1 read. The home and centre screens
 * are kept as controllers so they can be paused and resumed later, and the badges are checked
 * again after each resume.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MessageCentreTest extends AppTest {

    /** Like next(), keeping the controller so the screen can be resumed when the user comes back. */
    private <T extends Activity> ActivityController<T> go(Activity from, Class<T> cls) {
        Intent i = started(from);
        // Fails at once if the previous screen started some other activity, then builds the next
        // one from that same intent so its extras reach it.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        // setup() runs create, start and resume; the controller rather than the activity is
        // returned so the test can later call pause() and resume() on it.
        return Robolectric.buildActivity(cls, i).setup();
    }

    /**
     * A hidden count label means no badge and yields the empty string, so waits can compare the
     * result with "" or with a number such as "2".
     */
    private String badge(View root) {
        TextView t = root.findViewById(R.id.tv_msg_numcount);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    @Test
    public void centreFromHomeShowsLatestNoticesAndBadgesFollowReading() {
        LoginActivity login = next(launch(), LoginActivity.class);
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_pwd, "abc12345");
        click(login, R.id.cb);
        click(login, R.id.login_login);
        ActivityController<MainActivity> main = go(login, MainActivity.class);
        View home = main.get().findViewById(R.id.ll_msg);
        // The home badge reads 2: one unread order notice plus one unread activity notice, since
        // the system row below carries no badge.
        waitFor("home badge", () -> badge(home).equals("2"));

        click(main.get(), R.id.ll_msg);
        ActivityController<MessageActivity> centre = go(main.get(), MessageActivity.class);
        MessageActivity c = centre.get();
        waitFor("summary", () -> text(c, R.id.tv_ddxx).length() > 0);
        assertEquals("1", text(c, R.id.bad_order));
        assertEquals("2025-05-21 09:30:00", text(c, R.id.tv_ddsj));
        assertEquals("您的订单DD202505200004已出库,请注意查收", text(c, R.id.tv_ddxx));
        assertEquals("1", text(c, R.id.bad_active));
        assertEquals("满100减10优惠券已发放,快去领取吧", text(c, R.id.tv_hdxx));
        // The system row shows its latest message but no badge, so it adds nothing to the home
        // count.
        assertEquals(View.GONE, c.findViewById(R.id.bad_system).getVisibility());
        assertEquals("您有证件即将过期,请及时更新", text(c, R.id.tv_xtxx));

        click(c, R.id.ll_dddt);
        OrderMessageActivity notices = next(c, OrderMessageActivity.class);
        assertEquals("订单消息", text(notices, R.id.textViewTitle));
        RecyclerView rv = notices.findViewById(R.id.rv_data);
        waitFor("notices", () -> rv.getChildCount() == 2);
        rv.getChildAt(0).performClick();
        Intent order = shadowOf(notices).getNextStartedActivity();
        // The read mark reaches the server after the details screen is started, so the test polls
        // the server record instead of checking once.
        waitFor("read mark", () -> server.find("notices", "noticeId", "N1").get("isRead").getAsInt() == 1);
        assertEquals(OrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("8004", order.getStringExtra("orderid"));

        // Resuming the centre makes it reload its counts; the order badge is hidden once its
        // unread count reaches zero.
        centre.pause().resume();
        waitFor("order badge gone", () -> c.findViewById(R.id.bad_order).getVisibility() == View.GONE);
        main.pause().resume();
        // Home drops from 2 to 1, leaving only the unread activity notice.
        waitFor("home badge", () -> badge(home).equals("1"));
        click(main.get(), R.id.main_mine);
        // The Mine badge sits beside the message icon, so the icon's parent is the root that
        // badge() searches.
        View mine = (View) main.get().findViewById(R.id.mine_icon_message).getParent();
        waitFor("mine badge", () -> badge(mine).equals("1"));
    }
}

/*
 * Opens the notice list with the extras that the 活动优惠 row passes, then checks paging and read
 * marking against the test server. Pages of ten are appended below the rows already shown, with
 * one extra row while more may follow. A short page ends the loading, and resuming the screen
 * starts again from page one.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NoticesTest extends AppTest {

    /** The screen as MessageActivity's 活动优惠 row opens it. */
    private ActivityController<OrderMessageActivity> activityNotices() throws Exception {
        loginAs("13800000001", "abc12345");
        return Robolectric.buildActivity(OrderMessageActivity.class,
                new Intent().putExtra("noticeId", "2").putExtra("title", "活动优惠")).setup();
    }

    /**
     * Reads a text from the bound view holder at adapter position i; it throws if that position is
     * not laid out, so callers scroll and wait first.
     */
    private String row(RecyclerView rv, int i, int id) {
        return ((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesOfTenAreAddedBelowUntilAShortPageAndAReturnStartsOver() throws Exception {
        // Adds eleven read notices, A10 to A20, in category 2; with the one seeded activity notice
        // that makes twelve, so the pages hold 10 and then 2.
        for (int i = 10; i < 21; i++) {
            server.list("notices").add(server.gson.fromJson("{customerId:'1001',noticeId:'A" + i + "',noticeCategory:2,"
                    + "noticeType:'2001',title:'降价通知',content:'降价" + i + "',createTime:'2024-12-" + i + " 08:00:00',isRead:1}", JsonObject.class));
        }
        ActivityController<OrderMessageActivity> screen = activityNotices();
        RecyclerView rv = screen.get().findViewById(R.id.rv_data);
        // Ten notices plus the loading row make 11 items.
        waitFor("first page and the loading row", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
        assertEquals("满100减10优惠券已发放,快去领取吧", row(rv, 0, R.id.tv_name));
        rv.scrollToPosition(10);
        // The second page brings only 2 notices, a short page, so the loading row goes away and
        // the count becomes 10 + 2 = 12.
        waitFor("second page below the first", () -> rv.getAdapter().getItemCount() == 12);
        rv.scrollToPosition(11);
        waitFor("last row", () -> rv.findViewHolderForAdapterPosition(11) != null);
        // The list runs newest first, so 降价10, dated the 10th, is the last row.
        assertEquals("降价10", row(rv, 11, R.id.tv_name));
        rv.scrollToPosition(0);
        // Resuming reloads page one, so the list shrinks back to 10 notices plus the loading row.
        screen.pause().resume();
        waitFor("first page again", () -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void unreadNoticeIsMarkedReadOnceTappedAndShowsReadOnReturn() throws Exception {
        ActivityController<OrderMessageActivity> screen = activityNotices();
        RecyclerView rv = screen.get().findViewById(R.id.rv_data);
        // Without added notices, the category holds only the seeded notice N3, which is still
        // unread.
        waitFor("notice", () -> rv.getChildCount() == 1);
        assertEquals(View.VISIBLE, rv.getChildAt(0).findViewById(R.id.tv_bg_isread).getVisibility());
        rv.getChildAt(0).performClick();
        // This notice opens the coupon screen; the read mark reaches the server afterwards, so it
        // is waited for below.
        assertEquals(CollarRollActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        waitFor("read on the server", () -> server.find("notices", "noticeId", "N3").get("isRead").getAsInt() == 1);
        screen.pause().resume();
        // After the reload the unread marker becomes INVISIBLE, not GONE.
        waitFor("shown read", () -> rv.getChildAt(0).findViewById(R.id.tv_bg_isread).getVisibility() == View.INVISIBLE);
    }
}

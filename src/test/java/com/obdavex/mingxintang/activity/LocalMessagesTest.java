/*
 * Checks that chat notices delivered to the chat client become unread local rows counted on the
 * message centre, and that opening the order notices clears their count.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** Chat notices, whose "attr1" is a JSON object naming their type, stored as unread local rows. */
public class LocalMessagesTest extends AppTest {

    /**
     * Builds a notice that answers the given JSON only for attr1; any other attribute name gets
     * the caller's default.
     */
    private static EMMessage push(String attr1) {
        return new EMMessage() {
            @Override
            public String getStringAttribute(String name, String defaultValue) {
                return "attr1".equals(name) ? attr1 : defaultValue;
            }
        };
    }

    @Test
    public void chatNoticesCountOnTheCentreAndOpeningOrderNoticesMarksThemRead() throws Exception {
        loginAs("13800000002", "abc12345");
        MainActivity main = startToMain();
        click(main, R.id.ll_msg);
        // Builds the centre from the intent Main started, so it gets the same extras, and keeps
        // the controller to replay pause and resume later.
        ActivityController<MessageActivity> centre = Robolectric.buildActivity(MessageActivity.class, started(main)).setup();
        MessageActivity c = centre.get();
        waitFor("server summary", () -> text(c, R.id.tv_xtxx).length() > 0);

        EMClient.getInstance().chatManager().deliver(Arrays.asList(
                push("{\"type\":\"order\",\"orderDate\":\"2025-06-06 10:00\",\"drugNames\":\"布洛芬缓释胶囊\"}"),
                push("{\"type\":\"activity\",\"title\":\"端午\",\"content\":\"端午特惠\",\"createTime\":\"2025-06-01 08:00\"}")));
        // One order notice and one activity notice give a count of 1 on each badge.
        waitFor("local counts", () -> text(c, R.id.bad_order).equals("1") && text(c, R.id.bad_active).equals("1"));
        assertEquals("布洛芬缓释胶囊", text(c, R.id.tv_ddxx));
        assertEquals("2025-06-01 08:00", text(c, R.id.tv_hdsj));
        assertEquals("端午特惠", text(c, R.id.tv_hdxx));

        click(c, R.id.ll_dddt);
        next(c, OrderMessageActivity.class);
        // Pauses and resumes the centre as a return from the order notices would; after that the
        // order badge must be hidden.
        centre.pause().resume();
        waitFor("order read", () -> c.findViewById(R.id.bad_order).getVisibility() == View.GONE);
    }
}

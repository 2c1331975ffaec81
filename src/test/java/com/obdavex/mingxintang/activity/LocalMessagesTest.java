package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.OrderMessageMode;
import com.obdavex.mingxintang.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.util.Arrays;

/** Pushes stored as DBFlow rows (state "0"), announced by a chat message whose "attr1" names their type. */
public class LocalMessagesTest extends AppTest {

    private static EMMessage push(String type) {
        return new EMMessage() {
            @Override
            public String getStringAttribute(String name, String defaultValue) {
                return "attr1".equals(name) ? "{\"type\":\"" + type + "\"}" : defaultValue;
            }
        };
    }

    private static void orderRow(String date, String drugs) {
        OrderMessageMode m = new OrderMessageMode();
        m.setState("0");
        m.setOrderDate(date);
        m.setDrugNames(drugs);
        m.save();
    }

    @Test
    public void storedPushesCountOnTheCentreAndOpeningOrderNoticesMarksThemRead() throws Exception {
        loginAs("13800000001", "abc12345");
        orderRow("2025-06-05 09:30", "阿莫西林胶囊");
        orderRow("2025-06-06 10:00", "布洛芬缓释胶囊");
        MessageMode act = new MessageMode();
        act.setType("activity");
        act.setState("0");
        act.setContent("端午特惠");
        act.setCreateTime("2025-06-01 08:00");
        act.save();
        MessageActivity centre = open(MessageActivity.class, new Intent());
        waitFor("server summary", () -> text(centre, R.id.tv_ddxx).length() > 0);

        EventBus.getDefault().post(new MessageEvent(1, Arrays.asList(push("order"), push("activity"), push("system"))));
        waitFor("local counts", () -> text(centre, R.id.bad_order).equals("2"));
        assertEquals("布洛芬缓释胶囊", text(centre, R.id.tv_ddxx));
        assertEquals("1", text(centre, R.id.bad_active));
        assertEquals("端午特惠", text(centre, R.id.tv_hdxx));
        assertEquals(View.GONE, centre.findViewById(R.id.bad_system).getVisibility());

        click(centre, R.id.ll_dddt);
        next(centre, OrderMessageActivity.class);
        EventBus.getDefault().post(new MessageEvent(1, Arrays.asList(push("order"), push("activity"))));
        waitFor("orders read", () -> centre.findViewById(R.id.bad_order).getVisibility() == View.GONE);
        assertEquals("1", text(centre, R.id.bad_active));
    }
}

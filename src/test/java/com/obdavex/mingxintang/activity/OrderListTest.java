/*
 * Checks the order list screen: each tab's filter, each row's status and actions, the unpaid
 * countdown, confirming receipt from a row, and paging as the list scrolls. Rows are located
 * through the adapter's data and then waited for, because loading and binding happen
 * asynchronously. Rows reused for other orders are checked for leftover countdowns.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.OrderListBean;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class OrderListTest extends OrderTestBase {

    /**
     * These are the status label, review label, logistics button and pay button; shown() joins the
     * visible ones into strings such as "待付款 去支付".
     */
    private static final int[] ROW = {R.id.inflate_order_status, R.id.inflate_order_shenhe, R.id.inflate_order_wuliu, R.id.inflate_order_pay};

    @Test
    public void mineOpensUnpaidOrdersWithTheirCountdown() throws Exception {
        OrderActivity orders = startOrders(R.id.mine_order1);
        RecyclerView rv = list(orders);
        View row = waitRow(rv, "8001");
        assertEquals("待付款 去支付", shown(row, ROW));
        String left = text(row, R.id.inflate_order_tips);
        // The countdown starts just under a full day, so right after loading it reads 23 hours 59
        // minutes and some seconds.
        assertTrue(left, left.startsWith("还剩23小时59分"));
        // A change in the text proves the countdown ticks while the test waits.
        waitFor("a tick", () -> !text(row, R.id.inflate_order_tips).equals(left));
        // The unpaid tab holds only 8001 and 8002.
        assertEquals(2, data(rv).size());
        assertEquals("待付款 上传电汇凭证", shown(waitRow(rv, "8002"), ROW));
    }

    /** Each tab shows the orders in its states, each row the actions of its state. */
    @Test
    public void tabsAndRowActionsFollowTheOrderStates() throws Exception {
        OrderActivity orders = orders(0);
        assertEquals("[待付款 去支付, 待付款 上传电汇凭证, 已付款 再次购买, 已出库 查看物流 确认收货, 已完成 查看物流 再次购买, 已取消 再次购买]",
                rows(list(orders)).toString());
        assertEquals("部分退货", text(waitRow(list(orders), "8003"), R.id.inflate_order_tips));
        // Expected order ids per tab index; index 0 is skipped by the loop, and an empty string
        // means the tab shows no orders.
        String[] tabs = {"", "8001,8002", "8003", "", "8004", "8005", "8006", "8003"};
        TabLayout bar = orders.findViewById(R.id.order_tab);
        for (int t = 1; t < tabs.length; t++) {
            bar.getTabAt(t).select();
            RecyclerView rv = list(orders);
            // The empty-state view sits in the tab's layout two levels above the list.
            View empty = ((View) rv.getParent().getParent()).findViewById(R.id.shoppingcar_kongbai);
            // A tab is ready once its adapter has data or its empty view is shown.
            waitFor("tab " + t, () -> data(rv) != null || empty.isShown());
            assertEquals(bar.getTabAt(t).getText().toString(), tabs[t], ids(rv));
        }
    }

    @Test
    public void confirmingReceiptOnARowCompletesTheOrder() throws Exception {
        RecyclerView rv = list(orders(0));
        click(waitRow(rv, "8004"), R.id.inflate_order_pay);
        // The row is rebound after the update, so each poll looks it up again.
        waitFor("completed", () -> row(rv, "8004") != null && "已完成 查看物流 再次购买".equals(shown(row(rv, "8004"), ROW)));
        assertEquals("9", order("8004", "orderStatus"));
    }

    /** Scrolling down loads the next page; rows reused for other orders keep no countdown of the unpaid ones. */
    @Test
    public void scrollingPagesOnAndReusedRowsDropTheCountdown() throws Exception {
        // Adds twenty shipped, partly delivered orders, 9010 to 9029, which with the six seeds
        // gives 26.
        for (int i = 10; i < 30; i++) {
            server.list("orders").add(new JsonParser().parse("{orderId:'90" + i + "',orderCode:'DD90" + i + "',customerId:'1001',orderStatus:7,payType:1,"
                    + "deliveryStatus:1,orderTime:'2025-04-01 10:" + i + ":00',orderCommodityList:[{commodityId:'3001',commodityNumber:1,actualPrice:'12.50'}]}"));
        }
        RecyclerView rv = list(orders(0));
        waitRow(rv, "8001");
        // The first page holds 20 orders.
        assertEquals(20, data(rv).size());
        waitFor("all pages", () -> {
            // Each poll scrolls to the last item, which triggers the next page; the wait ends when
            // all 26 are loaded and 9010 is among them.
            rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
            return rv.getAdapter().getItemCount() == 26 && row(rv, "9010") != null;
        });
        // Idling two seconds lets any countdown ticks run on reused rows before their texts are
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Scrolled to the end, every visible row belongs to an added shipped order, so none may
        // show a countdown or an unpaid action.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View r = rv.getChildAt(i);
            assertEquals("已出库 查看物流 确认收货", shown(r, ROW));
            assertEquals("部分发货", shown(r, R.id.inflate_order_tips));
        }
    }

    private List<String> rows(RecyclerView rv) {
        List<String> l = new ArrayList<>();
        waitRow(rv, "8001");
        // Each order is scrolled into view in turn, because only laid-out rows can be read.
        for (OrderListBean.DataBean.RowsBean b : data(rv)) l.add(shown(waitRow(rv, b.getOrderId()), ROW));
        return l;
    }
}

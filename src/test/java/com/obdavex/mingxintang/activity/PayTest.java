/*
 * Exercises the screen shown after submitting unpaid order 8001, and its pre-payment screen.
 * Payment answers are caught by an EventBus subscriber that collects BuyEvent results, and payment
 * requests are counted in the server's payments list. The order stays unpaid through both
 * attempts.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.event.BuyEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class PayTest extends AppTest {
    /**
     * Collects each BuyEvent's success flag in arrival order; it is registered before paying and
     * unregistered afterwards.
     */
    public static class Answers {
        public final List<Boolean> paid = new ArrayList<>();

        @Subscribe
        public void on(BuyEvent e) {
            paid.add(e.isSuccese);
        }
    }

    /**
     * Counts pending payments (status 0) for order code DD202506050001 made with the given pay
     * type, "1" or "2" in these tests.
     */
    private int payments(String type) {
        int n = 0;
        // The stand-in adds payments under its own lock, maybe while this counts.
        synchronized (server) {
            for (Object o : server.list("payments")) {
                com.google.gson.JsonObject p = (com.google.gson.JsonObject) o;
                if (p.get("orderId").getAsString().equals("DD202506050001") && p.get("payType").getAsString().equals(type)
                        && p.get("payStatus").getAsInt() == 0) n++;
            }
        }
        return n;
    }

    @Test
    public void submittedOrderCountsDownAndOnlinePaymentAnswersNotPaid() throws Exception {
        loginAs("13800000001", "abc12345");
        CommitOrderActivity done = open(CommitOrderActivity.class, new Intent().putExtra("orderid", "8001"));
        waitFor("status", () -> text(done, R.id.commitorder_status_text).equals("提交成功"));
        assertEquals("DD202506050001", text(done, R.id.commitorder_order));
        assertEquals("未支付", text(done, R.id.commitorder_tips));
        assertEquals("去支付 ￥110.00", text(done, R.id.commitorder_pay));
        waitFor("countdown", () -> text(done, R.id.commitorder_shengyutime).startsWith("支付剩余时间"));
        Answers answers = new Answers();
        EventBus.getDefault().register(answers);
        click(done, R.id.commitorder_pay);
        // Item 0 is Alipay; its answer arrives as an event that reports not paid.
        shadowOf((AlertDialog) dialog()).clickOnItem(0);
        waitFor("alipay answer", () -> answers.paid.size() == 1);
        assertFalse(answers.paid.get(0));
        // Exactly one pending Alipay request is recorded.
        assertEquals(1, payments("1"));
        click(done, R.id.commitorder_pay);
        // Item 1 starts a WeChat request; no event is awaited here, only the server record.
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        waitFor("wechat asked", () -> payments("2") == 1);
        EventBus.getDefault().unregister(answers);
        // The order keeps status 2, and the button still offers payment of the same amount.
        assertEquals(2, server.find("orders", "orderId", "8001").get("orderStatus").getAsInt());
        assertEquals("去支付 ￥110.00", text(done, R.id.commitorder_pay));
    }

    @Test
    public void prePayShowsTheOrderAndCopiesTheLinkForSomeoneElse() throws Exception {
        loginAs("13800000001", "abc12345");
        PrePayActivity pre = open(PrePayActivity.class, new Intent().putExtra("orderid", "8001"));
        // The total of 110.00 is goods of 100.00 plus 10.00 freight, as the following lines
        // confirm.
        waitFor("order", () -> text(pre, R.id.tv_price).equals("¥110.00") && text(pre, R.id.orderdetails_price).equals("110.00"));
        assertEquals(": DD202506050001", text(pre, R.id.tv_code));
        assertEquals("100.00", text(pre, R.id.orderdetails_allprice));
        assertEquals("10.00", text(pre, R.id.orderdetails_yunfei));
        RecyclerView goods = pre.findViewById(R.id.orderdetails_recycleview);
        assertEquals(1, goods.getAdapter().getItemCount());
        waitFor("countdown", () -> text(pre, R.id.tv_time).contains("时"));
        click(pre, R.id.commitorder_others_pay);
        // Item 2 of the pay-for-others list copies a link that names the customer and the order.
        shadowOf((AlertDialog) dialog()).clickOnItem(2);
        assertEquals("复制成功!", toast());
        ClipboardManager clip = (ClipboardManager) pre.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getText().toString().endsWith("customerId=1001&orderId=8001"));
        waitFor("row", () -> goods.findViewHolderForAdapterPosition(0) != null);
        // Tapping the goods row opens drug details for product 3001.
        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("3001", next(pre, DrugDetailsActivity.class).getIntent().getStringExtra("commodityid"));
    }
}

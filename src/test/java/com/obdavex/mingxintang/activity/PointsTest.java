/*
 * Drives the points mall, the gift list and the exchange order screens under Robolectric, and
 * checks visible text, toasts and the records the test server stores. The helpers read list rows
 * as "first second" strings, type a count and tap exchange, and run the address picker round trip.
 * For that round trip the picker is built from the intent the order screen launched, and its
 * result is handed back to the order screen. The first test goes from history and clipboard copy,
 * through the gift filter and the exchange checks, to the points and stock changes shown when the
 * mall resumes. The second taps exchange twice in a row and checks that only one exchange is
 * charged.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.ConvertGoodsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

public class PointsTest extends AppTest {

    /**
     * Reads only the rows currently laid out (getChildCount), not the whole adapter. Each entry
     * joins the two TextViews with one space, for example "兑换电子体温计 -260".
     */
    private List<String> rows(Activity a, int list, int first, int second) {
        RecyclerView rv = a.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            out.add(((TextView) row.findViewById(first)).getText() + " " + ((TextView) row.findViewById(second)).getText());
        }
        return out;
    }

    private void exchange(ScoreOrderActivity order, String count) {
        type(order, R.id.et_count, count);
        click(order, R.id.bt_exchange);
    }

    /**
     * The picker is built from the exact intent the order screen started for a result, so that
     * receiveResult can match it to that request. The helper waits for both stored addresses, taps
     * the first, and waits until the picker closes itself.
     */
    private void pickFirstAddress(ScoreOrderActivity order) {
        click(order, R.id.ll_address);
        Intent pick = shadowOf(order).getNextStartedActivityForResult().intent;
        CheckAddressActivity addresses = Robolectric.buildActivity(CheckAddressActivity.class, pick).setup().get();
        waitFor("addresses", () -> ((RecyclerView) addresses.findViewById(R.id.rv_data)).getChildCount() == 2);
        ((RecyclerView) addresses.findViewById(R.id.rv_data)).getChildAt(0).performClick();
        waitFor("picked", addresses::isFinishing);
        // Delivers the picker's result code and data to the order screen, as the system would
        // after the picker finishes.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
    }

    @Test
    public void pointsHistoryThenAGiftExchangedToAChosenAddress() throws Exception {
        loginAs("13800000001", "abc12345");
        ActivityController<ScoreMallActivity> shown = Robolectric.buildActivity(ScoreMallActivity.class).setup();
        ScoreMallActivity mall = shown.get();
        // 860 is the seeded balance. One thermometer at 260 later brings it to 860 − 260 = 600.
        assertEquals("当前积分：860", text(mall, R.id.tv_score));
        waitFor("history", () -> rows(mall, R.id.rv_data, R.id.tv_title, R.id.tv_jifen).size() == 2);
        assertEquals("[兑换电子体温计 -260, 订单DD202505200004赠送 +500]", rows(mall, R.id.rv_data, R.id.tv_title, R.id.tv_jifen).toString());
        View shipped = ((RecyclerView) mall.findViewById(R.id.rv_data)).getChildAt(0);
        assertEquals("李店长", ((TextView) shipped.findViewById(R.id.tv_user)).getText().toString());
        // Tapping a shipped history row copies its tracking number to the clipboard and confirms
        // with a toast.
        shipped.performClick();
        assertEquals("复制成功!", toast());
        assertEquals("SF9990001", ((ClipboardManager) mall.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());

        // Runs pending main-looper work before tapping the title bar's right action, which ignores
        // a second tap until the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        click(mall, R.id.imageViewRight);
        ConvertGoodsActivity gifts = next(mall, ConvertGoodsActivity.class);
        // The mall is paused while the gift screens are in front, so the resume() near the end
        // acts as the return to it.
        shown.pause();
        waitFor("gifts", () -> rows(gifts, R.id.rv_main, R.id.tv_name, R.id.tv_score).size() == 4);
        ((RecyclerView) gifts.findViewById(R.id.rv_top)).getChildAt(2).performClick();
        // The third tab is the 101-300 score band, and only the thermometer at 260 falls inside
        // it.
        waitFor("101-300", () -> rows(gifts, R.id.rv_main, R.id.tv_name, R.id.tv_score).toString().equals("[电子体温计 260积分]"));
        ((RecyclerView) gifts.findViewById(R.id.rv_main)).getChildAt(0).findViewById(R.id.tv_convert).performClick();
        ScoreOrderActivity order = next(gifts, ScoreOrderActivity.class);
        assertEquals("电子体温计", text(order, R.id.tv_name));

        // The order screen checks the address first, so the count of 1 is refused until an address
        // is picked.
        exchange(order, "1");
        assertEquals("请选择收货地址", toast());
        pickFirstAddress(order);
        assertEquals("李店长 13800000001\n湖北省武汉市江岸区解放大道1号", text(order, R.id.tv_address));

        exchange(order, "");
        assertEquals("请输入兑换数量", toast());
        // 4 × 260 = 1040 is more than the 860 held, so the server refuses with "积分不足".
        exchange(order, "4");
        waitFor("too few points", () -> "积分不足".equals(toast()));
        exchange(order, "1");
        waitFor("exchanged", order::isFinishing);
        assertEquals("兑换成功", toast());
        // The successful exchange leaves 860 − 260 = 600 points on the customer and one fewer of
        // gift E2, down to 19.
        assertEquals("600", server.find("customers", "customerId", "1001").get("integral").getAsString());
        assertEquals("19", server.find("exchangeGoods", "exchangeId", "E2").get("quantity").getAsString());

        shown.resume();
        // After the resume the newest history row is the exchange just made, with no shipping
        // information yet.
        waitFor("new exchange first", () -> rows(mall, R.id.rv_data, R.id.tv_title, R.id.tv_wuliu).toString().startsWith("[兑换电子体温计 暂无物流信息"));
        waitFor("points left", () -> text(mall, R.id.tv_score).equals("当前积分：600"));
    }

    /**
     * The second click in this test comes straight after the first, with no looper idle between
     * them.
     */
    @Test
    public void aQuickSecondTapOnExchangeSpendsThePointsOnlyOnce() throws Exception {
        loginAs("13800000001", "abc12345");
        ConvertGoodsActivity gifts = open(ConvertGoodsActivity.class, new Intent());
        waitFor("gifts", () -> rows(gifts, R.id.rv_main, R.id.tv_name, R.id.tv_score).size() == 4);
        ((RecyclerView) gifts.findViewById(R.id.rv_main)).getChildAt(0).findViewById(R.id.tv_convert).performClick();
        ScoreOrderActivity order = next(gifts, ScoreOrderActivity.class);
        assertEquals("医用口罩(10只)", text(order, R.id.tv_name));
        pickFirstAddress(order);

        exchange(order, "1");
        // This tap happens while the first request may still be pending.
        click(order, R.id.bt_exchange);
        waitFor("exchanged", order::isFinishing);
        ScoreMallActivity mall = open(ScoreMallActivity.class, new Intent());
        RecyclerView history = mall.findViewById(R.id.rv_data);
        // Waits for both the new balance and the new history row, since they can arrive
        // separately. The test then asserts 860 − 80 = 780, three rows and stock 49, which is one
        // charge.
        waitFor("points and history", () -> !text(mall, R.id.tv_score).equals("当前积分：860") && history.getAdapter().getItemCount() > 2);
        assertEquals("当前积分：780", text(mall, R.id.tv_score));
        assertEquals(3, history.getAdapter().getItemCount());
        assertEquals("49", server.find("exchangeGoods", "exchangeId", "E1").get("quantity").getAsString());
    }
}

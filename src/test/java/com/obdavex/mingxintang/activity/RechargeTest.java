/*
 * Drives the recharge, balance history and payment record screens, each reached from the Mine tab
 * of the main screen, under Robolectric. Helpers wait for a list row at an adapter position, count
 * list data, find a stored payment by its amount, set the three date wheels of a picker dialog,
 * and return a FilterTimeActivity result to the screen that opened it. The recharge test listens
 * on EventBus through PayTest.Answers and checks the stored payment's status and type. The filter
 * tests narrow each list by day, by date range or by status, then reset it.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;

import java.time.LocalDate;

public class RechargeTest extends AppTest {

    /**
     * Logs in, opens the main screen, switches to the Mine tab, taps the given entry and returns
     * the screen that tap started.
     */
    private <T extends Activity> T fromMine(int button, Class<T> screen) throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.main_mine);
        click(main, button);
        return next(main, screen);
    }

    /**
     * Waits until the row at adapter position i has a bound view holder, then returns that row's
     * view.
     */
    private View item(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        waitFor("item " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Returns -1 when the list has no adapter. For a BaseAdapter it returns its data size, with
     * null data counted as 0. For any other adapter it returns the item count.
     */
    private int count(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        return rv.getAdapter() == null ? -1 : rv.getAdapter() instanceof BaseAdapter
                ? ((BaseAdapter<?, ?>) rv.getAdapter()).getData() == null ? 0 : ((BaseAdapter<?, ?>) rv.getAdapter()).getData().size()
                : rv.getAdapter().getItemCount();
    }

    /**
     * Returns the first stored payment whose orderId starts with "CZ" and whose total string
     * equals the given one, for example "500.00". It returns null when no payment matches.
     */
    private JsonObject recharge(String total) {
        for (JsonElement e : server.list("payments")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("orderId").getAsString().startsWith("CZ") && p.get("total").getAsString().equals(total)) return p;
        }
        return null;
    }

    @Test
    public void rechargeOffersAmountsAndTheBillingAnswersNotPaid() throws Exception {
        RechargeActivity r = fromMine(R.id.mine_chong_zhi_rela, RechargeActivity.class);
        // Six amount cells. The last one, "其他金额", asks for a custom amount.
        assertEquals(6, count(r, R.id.recyclerView));
        assertEquals("其他金额", ((TextView) item(r, R.id.recyclerView, 5).findViewById(R.id.jine_tv)).getText().toString());
        click(item(r, R.id.recyclerView, 1), R.id.ll);
        assertEquals("￥500.00", r.jineTv.getText().toString());
        // The Answers object is registered only around the request. One false answer means the
        // payment came back unpaid, and the stored payment keeps payStatus 0 with payType "1".
        PayTest.Answers answers = new PayTest.Answers();
        EventBus.getDefault().register(answers);
        click(r, R.id.qu_chong_zhi_tv);
        waitFor("alipay answer", () -> answers.paid.size() == 1);
        EventBus.getDefault().unregister(answers);
        assertFalse(answers.paid.get(0));
        assertEquals(0, recharge("500.00").get("payStatus").getAsInt());
        assertEquals("1", recharge("500.00").get("payType").getAsString());
        click(item(r, R.id.recyclerView, 5), R.id.ll);
        // The custom amount dialog's view is the EditText itself. Entering 88 shows as "￥88.00".
        AlertDialog d = (AlertDialog) dialog();
        ((EditText) shadowOf(d).getView()).setText("88");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("88", () -> r.jineTv.getText().toString().equals("￥88.00"));
        // After choosing WeChat the new payment is stored with payType "2". The balance stays at
        // 1200.00 because neither payment was paid.
        click(r, R.id.pay_dialog_wechat);
        click(r, R.id.qu_chong_zhi_tv);
        waitFor("wechat asked", () -> recharge("88.00") != null);
        assertEquals("2", recharge("88.00").get("payType").getAsString());
        assertEquals("1200.00", server.find("customers", "customerId", "1001").get("balance").getAsString());
    }

    /**
     * Walks the date dialog's layout. Child 1 of the root holds the year, month and day wheels in
     * that order, and the third child of child 0 confirms the date.
     */
    private void pickDate(int button, Activity a, int y, int m, int d) {
        click(a, button);
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog().findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup wheels = (ViewGroup) root.getChildAt(1);
        ((NumberPicker) wheels.getChildAt(0)).setValue(y);
        ((NumberPicker) wheels.getChildAt(1)).setValue(m);
        ((NumberPicker) wheels.getChildAt(2)).setValue(d);
        ((ViewGroup) root.getChildAt(0)).getChildAt(2).performClick();
    }

    private void save(FilterTimeActivity f) {
        click(f, R.id.imageViewRight);
        waitFor("saved", () -> true);
    }

    private FilterTimeActivity filter(Activity from, int opener) {
        click(from, opener);
        return next(from, FilterTimeActivity.class);
    }

    /**
     * Saves the filter, then hands its result code and data to the opening screen, matched through
     * the filter's own intent.
     */
    private void back(Activity to, FilterTimeActivity f) {
        save(f);
        shadowOf(to).receiveResult(f.getIntent(), shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
    }

    private String name(YueActivity yue) {
        return ((TextView) item(yue, R.id.rv_data, 0).findViewById(R.id.inflate_yue_name)).getText().toString();
    }

    @Test
    public void balanceHistoryFiltersByDaysOrDatesAndOpensTheOrder() throws Exception {
        // Adds a −20.00 order deduction for customer 1001, dated today, to the balance log, so the
        // history shows three rows and this one first.
        JsonObject l = new JsonObject();
        for (String[] kv : new String[][]{{"customerId", "1001"}, {"orderId", "8003"}, {"orderCode", "DD202506010003"},
                {"price", "-20.00"}, {"createTime", LocalDate.now() + " 08:00:00"}}) l.addProperty(kv[0], kv[1]);
        l.addProperty("incomeExpenses", 2);
        server.list("balanceLogs").add(l);
        YueActivity yue = fromMine(R.id.mine_yue_rela, YueActivity.class);
        assertEquals("账户余额：￥1200.00", text(yue, R.id.tv_balance));
        waitFor("history", () -> count(yue, R.id.rv_data) == 3);
        assertEquals("订单抵扣", name(yue));
        assertEquals("订单号：DD202506010003", ((TextView) item(yue, R.id.rv_data, 0).findViewById(R.id.inflate_yue_order)).getText().toString());
        FilterTimeActivity f = filter(yue, R.id.imageViewRight);
        click(f, R.id.filtertime_today);
        back(yue, f);
        // The today filter leaves only the entry added above.
        waitFor("today", () -> count(yue, R.id.rv_data) == 1);
        f = filter(yue, R.id.imageViewRight);
        // Picks 2025-01-01 to 2025-02-01, a range that holds only the "记账" entry.
        pickDate(R.id.filtertime_starttime_button, f, 2025, 1, 1);
        pickDate(R.id.filtertime_endtime_button, f, 2025, 2, 1);
        back(yue, f);
        waitFor("january", () -> count(yue, R.id.rv_data) == 1 && name(yue).equals("记账"));
        f = filter(yue, R.id.imageViewRight);
        // Reset returns without saving, and its result is delivered directly. The list goes back
        // to all three rows.
        click(f, R.id.filtertime_chongzhi);
        shadowOf(yue).receiveResult(f.getIntent(), shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        waitFor("all", () -> count(yue, R.id.rv_data) == 3);
        item(yue, R.id.rv_data, 0).performClick();
        // Tapping a balance row opens the order, passing its orderId under the "orderid" extra.
        assertEquals("8003", next(yue, OrderDetailsActivity.class).getIntent().getStringExtra("orderid"));
    }

    @Test
    public void paymentRecordsFilterByStatusAndDatesAndTheDatesMustBeInOrder() throws Exception {
        PaymentInquiryActivity p = fromMine(R.id.pay_query, PaymentInquiryActivity.class);
        waitFor("records", () -> count(p, R.id.recyclerView) == 3);
        click(p, R.id.pay_status);
        // Item 2 of the status list is "支付成功", and choosing it leaves two records.
        item(p, R.id.screen_recyclerView, 2).performClick();
        assertEquals("支付成功", text(p, R.id.pay_status));
        waitFor("paid", () -> count(p, R.id.recyclerView) == 2);
        FilterTimeActivity f = filter(p, R.id.time_tv);
        // Saving with no dates toasts "请选择时间". An end of 01-04 before a start of 01-05 is refused
        // in turn, and a 01-31 end is then accepted.
        save(f);
        assertEquals("请选择时间", toast());
        pickDate(R.id.filtertime_starttime_button, f, 2025, 1, 5);
        pickDate(R.id.filtertime_endtime_button, f, 2025, 1, 4);
        save(f);
        assertEquals("结束日期必须大于开始日期", toast());
        pickDate(R.id.filtertime_endtime_button, f, 2025, 1, 31);
        back(p, f);
        // The chosen range is shown as "start至end", and only recharge CZ100001 falls inside it.
        assertEquals("2025-01-05至2025-01-31", text(p, R.id.time_tv));
        waitFor("range", () -> count(p, R.id.recyclerView) == 1);
        assertEquals("关联订单: CZ100001", ((TextView) item(p, R.id.recyclerView, 0).findViewById(R.id.orderid_tv)).getText().toString());
        click(p, R.id.pay_all);
        waitFor("all again", () -> count(p, R.id.recyclerView) == 3);
    }
}

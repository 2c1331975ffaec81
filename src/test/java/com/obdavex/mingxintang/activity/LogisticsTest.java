/*
 * Checks the parcel screens reached from an order's details, from a row of the order list and from
 * an order search. parcels waits for the list to fill and joins each row's info text with spaces,
 * so one string shows every parcel in row order.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obdavex.mingxintang.R;

import org.junit.Test;

public class LogisticsTest extends OrderTestBase {

    private String parcels(LogisticsListActivity l) {
        RecyclerView rv = l.findViewById(R.id.recyclerView);
        waitFor("parcels", () -> rv.getChildCount() > 0);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) b.append(i > 0 ? " " : "").append(text(rv.getChildAt(i), R.id.info_tv));
        return b.toString();
    }

    /** The details and the list rows both send the order and its consignee's phone, which the parcel query needs. */
    @Test
    public void detailsAndListRowsShowTheParcelsAndCopyTheirNumbers() throws Exception {
        OrderDetailsActivity d = details("8004");
        click(d, R.id.wu_ll);
        LogisticsListActivity l = next(d, LogisticsListActivity.class);
        // Order 8004 ships in two parcels; tapping copy on the second puts its tracking number on
        // the clipboard.
        assertEquals("顺丰速运SF1234567890 京东物流JD0098765432", parcels(l));
        click(((RecyclerView) l.findViewById(R.id.recyclerView)).getChildAt(1), R.id.copy_tv);
        assertEquals("JD0098765432", clip());
        assertEquals("复制成功!", toast());
        // A row of the order list leads to the same screen, here for order 8005's single parcel.
        OrderActivity orders = orders(5);
        click(waitRow(list(orders), "8005"), R.id.inflate_order_wuliu);
        assertEquals("顺丰速运SF1100220033", parcels(next(orders, LogisticsListActivity.class)));
    }

    @Test
    public void aFoundRowShowsTheFirstParcelsTrace() throws Exception {
        OrderActivity orders = orders(0);
        click(orders, R.id.imageViewRight);
        OrderSearchActivity search = next(orders, OrderSearchActivity.class);
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText("DD202505200004");
        // The search is run from the keyboard's search action, by order number.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        click(waitRow(search.findViewById(R.id.search_recycleview), "8004"), R.id.inflate_order_wuliu);
        // This row opens the trace of the first parcel only, SF1234567890, which has two trace
        // entries.
        WuliuActivity2 w = next(search, WuliuActivity2.class);
        RecyclerView trace = w.findViewById(R.id.rcv);
        waitFor("trace", () -> trace.getChildCount() == 2);
        assertEquals("物流公司：顺丰速运 物流单号：SF1234567890", shown(w.getWindow().getDecorView(), R.id.tv_company, R.id.tv_code));
        assertEquals("【武汉市】快件已到达江岸营业点,正在派送 2025-05-21 08:10:00", shown(trace.getChildAt(0), R.id.tv_content, R.id.tv_time));
        click(w, R.id.orderdetails_order_number_copy);
        assertEquals("SF1234567890", clip());
    }
}

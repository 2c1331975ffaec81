/*
 * Opens order search from the all-orders list and checks that a query matches orders by product
 * name or by order code, with an empty view for other words. It also checks that a found row can
 * upload a wire-transfer voucher.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.obdavex.mingxintang.R;

import org.junit.Test;

public class OrderSearchTest extends OrderTestBase {

    private OrderSearchActivity search;

    /**
     * Typing the query and firing the IME search action starts the search; every query reuses and
     * returns the same result list.
     */
    private RecyclerView find(String words) {
        EditText box = search.findViewById(R.id.search_edittext);
        box.setText(words);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return search.findViewById(R.id.search_recycleview);
    }

    private void openSearch() throws Exception {
        OrderActivity orders = orders(0);
        click(orders, R.id.imageViewRight);
        search = next(orders, OrderSearchActivity.class);
    }

    @Test
    public void findsOrdersByGoodsOrCodeAndShowsNoneForOtherWords() throws Exception {
        openSearch();
        RecyclerView rv = find("阿莫西林");
        waitFor("rows", () -> data(rv) != null);
        // Three seed orders contain that product.
        assertEquals("8001,8005,8006", ids(rv));
        find("DD202505200004");
        waitFor("by code", () -> ids(rv).equals("8004"));
        find("不存在的药");
        waitFor("nothing", () -> search.findViewById(R.id.search_kongbai).isShown());
    }

    @Test
    public void aFoundRowUploadsItsVoucher() throws Exception {
        openSearch();
        RecyclerView rv = find("连花清瘟");
        click(waitRow(rv, "8002"), R.id.inflate_order_pay);
        // Answers with the album source (1) and the one-pixel PNG; the server then stores the file
        // under the order's ottId.
        answer(search, 1, PNG);
        waitFor("uploaded", () -> "成功上传电汇凭证！".equals(toast()));
        assertTrue(server.files.containsKey(order("8002", "ottId")));
        // Once a voucher exists, the row's button text changes from upload to update.
        waitFor("row", () -> row(rv, "8002") != null && text(row(rv, "8002"), R.id.inflate_order_pay).equals("更新电汇凭证"));
    }
}

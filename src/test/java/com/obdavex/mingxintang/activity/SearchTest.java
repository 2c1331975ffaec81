/*
 * Tests the search screen and the search results screen, using list helpers from CatalogTest.
 * results() logs in, opens the results for a keyword and keeps the product list in the goods
 * field, which names() and the checks use. The tests cover suggestions and history, filters for
 * stock and supplier, price and sales sorting, the empty-result cases, paging, and cart changes
 * within a product's minimum and limit.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class SearchTest extends CatalogTest {
    /**
     * Set by results() and read by names() and the count checks.
     */
    private RecyclerView goods;

    private SearchDetailsActivity results(String keyword) throws Exception {
        loginAs("13800000001", "abc12345");
        SearchDetailsActivity a = open(SearchDetailsActivity.class, new Intent().putExtra("searchname", keyword));
        goods = a.findViewById(R.id.searchdetails_main_recycleview);
        return a;
    }

    private String names() {
        StringBuilder b = new StringBuilder();
        // Joins the product names of every counted row, each followed by a comma, for example
        // "a,b,".
        for (int i = 0; i < count(goods); i++) b.append(text(row(goods, i), R.id.tv_goods_name)).append(',');
        return b.toString();
    }

    @Test
    public void searchSuggestsKeepsHistoryAndOpensTheResults() throws Exception {
        MainActivity main = start();
        click(main, R.id.home_et_search);
        SearchActivity search = next(main, SearchActivity.class);
        type(search, R.id.search_edittext, "阿莫");
        RecyclerView suggestions = search.findViewById(R.id.search_recycleview);
        assertEquals("|阿莫西林胶囊|", texts(row(suggestions, 0)));
        row(suggestions, 0).performClick();
        assertEquals("阿莫西林胶囊", next(search, SearchDetailsActivity.class).getIntent().getStringExtra("searchname"));
        // Tapping the suggestion starts exactly one activity.
        assertNull(shadowOf(search).getNextStartedActivity());
        search = open(SearchActivity.class, new Intent());
        ViewGroup history = search.findViewById(R.id.search_history_flow);
        // Reopening the search screen shows the searched name in the history. Clearing it empties
        // the history view.
        assertEquals("阿莫西林胶囊|", texts(history));
        click(search, R.id.tv_clean_his);
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void resultsFilterByStockSupplierAndSortByPrice() throws Exception {
        SearchDetailsActivity a = results("");
        // An empty keyword returns all 12 products. The in-stock filter drops "感冒灵" and leaves 11.
        waitFor("all goods", () -> count(goods) == 12);
        click(a, R.id.tvYouhuo);
        waitFor("in stock", () -> count(goods) == 11 && !names().contains("感冒灵"));
        click(a, R.id.searchdetails_shuaixuan);
        click(a, R.id.searchdetails_gongyingshang);
        Dialog d = dialog();
        ListView suppliers = d.findViewById(R.id.dialog_changjia_list);
        waitFor("suppliers", () -> suppliers.getAdapter() != null && suppliers.getAdapter().getCount() == 2);
        // Clicks position 1, the second of the two suppliers, which leaves five products after the
        // filter is applied.
        suppliers.performItemClick(null, 1, 1);
        click(d.findViewById(R.id.dialog_changjia_ok).getRootView(), R.id.dialog_changjia_ok);
        click(a, R.id.searchdetails_ok);
        waitFor("from one supplier", () -> count(goods) == 5);
        click(a, R.id.tv_jiage);
        // The price sort puts the highest price first.
        waitFor("dearest first", () -> names().equals("瑞安 血糖试纸,济民 头孢克肟分散片,百草堂 葡萄糖酸锌口服溶液,百草堂 连花清瘟胶囊,康华 阿莫西林胶囊,"));
    }

    @Test
    public void theFilterResetSearchesAgainAfterASearchThatFoundNothing() throws Exception {
        SearchDetailsActivity a = results("无此药");
        // Waits both for the empty view and for the loading dialog to close, so the filter reset
        // is tested after a search has finished.
        waitFor("nothing found", () -> a.findViewById(R.id.shoppingcar_kongbai).getVisibility() == View.VISIBLE && !dialog().isShowing());
        click(a, R.id.searchdetails_shuaixuan);
        click(a, R.id.searchdetails_reseat);
        Dialog searching = dialog();
        waitFor("searched again", () -> !searching.isShowing());
        assertEquals(View.VISIBLE, a.findViewById(R.id.shoppingcar_kongbai).getVisibility());
    }

    @Test
    public void theListGridToggleSwitchesAfterASearchThatFoundNothing() throws Exception {
        SearchDetailsActivity a = results("无此药");
        waitFor("nothing found", () -> a.findViewById(R.id.shoppingcar_kongbai).getVisibility() == View.VISIBLE && !dialog().isShowing());
        click(a, R.id.ll_type);
        assertEquals("大图", text(a, R.id.tv_row_type));
        click(a, R.id.ll_type);
        assertEquals("列表", text(a, R.id.tv_row_type));
    }

    @Test
    public void aSortChangeStartsAgainFromTheFirstPage() throws Exception {
        JsonObject p = server.find("products", "commodityId", "3005");
        // Adds 25 copies of product 3005 with ids 3910 to 3934, 37 products in all. The first load
        // shows 21 rows and more rows load until the list has 37.
        for (int i = 0; i < 25; i++) {
            JsonObject q = p.deepCopy();
            q.addProperty("commodityId", "39" + (10 + i));
            server.list("products").add(q);
        }
        SearchDetailsActivity a = results("");
        waitFor("page 1", () -> count(goods) == 21);
        waitFor("all pages", () -> row(goods, 20) != null && count(goods) == 37);
        click(a, R.id.tvXiaoliang);
        // After the sales sort the first row is "瑞安 医用外科口罩", which shows the list was loaded again
        // from the first page.
        waitFor("best sellers from page 1", () -> text(row(goods, 0), R.id.tv_goods_name).equals("瑞安 医用外科口罩"));
    }

    @Test
    public void resultRowsChangeTheCartWithinTheQuantityRules() throws Exception {
        JsonObject sale = server.find("products", "commodityId", "3003");
        // Gives product 3003 a minimum of 5 and a limit of 50, which the quantity dialog shows as
        // "5盒起购 限购50盒".
        sale.addProperty("limitMin", "5");
        sale.addProperty("limitMax", "50");
        SearchDetailsActivity a = results("布洛芬");
        waitFor("badge", () -> text(a, R.id.searchdetails_gouwuche_text).equals("3"));
        row(goods, 0).findViewById(R.id.tv_goods_num).performClick();
        Dialog d = dialog();
        assertEquals("5盒起购 限购50盒", text(d.findViewById(R.id.buy_from_num_tv).getRootView(), R.id.buy_from_num_tv));
        ((EditText) d.findViewById(R.id.num_et)).setText("400");
        d.findViewById(R.id.determine_tv).performClick();
        waitFor("stock", () -> cart("3003") == 300 && text(row(goods, 0), R.id.tv_goods_num).equals("300"));
        row(goods, 0).findViewById(R.id.img_reduce).performClick();
        waitFor("one less", () -> cart("3003") == 299 && text(row(goods, 0), R.id.tv_goods_num).equals("299"));
        row(goods, 0).findViewById(R.id.tv_goods_num).performClick();
        ((EditText) dialog().findViewById(R.id.num_et)).setText("1");
        dialog().findViewById(R.id.determine_tv).performClick();
        waitFor("one", () -> text(row(goods, 0), R.id.tv_goods_num).equals("1"));
        // Reducing from 1 removes the product from the cart, and the badge drops from 3 to 2.
        row(goods, 0).findViewById(R.id.img_reduce).performClick();
        waitFor("out of the cart", () -> cart("3003") == 0 && text(a, R.id.searchdetails_gouwuche_text).equals("2"));
        // Adding a product that is not in the cart puts in its minimum of 5.
        row(goods, 0).findViewById(R.id.img_add).performClick();
        waitFor("the minimum", () -> cart("3003") == 5);
    }
}

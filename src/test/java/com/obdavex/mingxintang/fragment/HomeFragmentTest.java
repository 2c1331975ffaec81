/*
 * Tests the home tab against the catalog data: shortcut icons, hot search terms, message badge,
 * banners, the headline ticker, the event blocks, and the lower tabs for frequently bought and
 * recommended goods with their cart changes and date filters. opens() checks the intent from
 * started() for its target screen and, when a commodity id is given, for the commodityid extra.
 */
package com.obdavex.mingxintang.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.CollarRollActivity;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.SearchDetailsActivity;
import com.obdavex.mingxintang.activity.SeckillActivity;
import com.obdavex.mingxintang.activity.WebViewActivity;
import com.obdavex.mingxintang.activity.YaoToutiaoActivity;

import org.junit.Test;

public class HomeFragmentTest extends CatalogTest {

    private void opens(MainActivity main, Class<?> screen, String commodityId) {
        Intent i = started(main);
        assertEquals(screen.getName(), i.getComponent().getClassName());
        // A null commodityId skips the extra check, for screens that take none.
        if (commodityId != null) assertEquals(commodityId, i.getStringExtra("commodityid"));
    }

    @Test
    public void homeShowsTemplateHotTermsAndBadgeAndRoutesItsBlocks() throws Exception {
        MainActivity main = start();
        RecyclerView icons = main.findViewById(R.id.home_rv_btn), hot = main.findViewById(R.id.rv_history_flow);
        assertEquals("领券中心|", texts(row(icons, 3)));
        assertEquals("阿莫西林|布洛芬|感冒灵|口罩|", texts(row(hot, 0)) + texts(row(hot, 1)) + texts(row(hot, 2)) + texts(row(hot, 3)));
        waitFor("badge", () -> text(main, R.id.tv_msg_numcount).equals("2"));

        row(hot, 1).performClick();
        // A hot term opens search with the term in the searchname extra.
        assertEquals("布洛芬", started(main).getStringExtra("searchname"));
        row(icons, 0).performClick();
        Intent category = started(main);
        // The first icon opens its category, passing the typeCode and name extras.
        assertEquals("0101", category.getStringExtra("typeCode"));
        assertEquals("感冒用药", category.getStringExtra("name"));
        row(icons, 3).performClick();
        opens(main, CollarRollActivity.class, null);
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.home_xb_banner)).getChildAt(0)).getChildAt(0).performClick();
        opens(main, DrugDetailsActivity.class, "3003");
    }

    @Test
    public void headlineTickerOpensTheHeadlinesAndAHeadlinesPage() throws Exception {
        MainActivity main = start();
        waitFor("ticker", () -> text(main, R.id.home_scrolltextview).equals("新品上架：感冒用药专区"));
        click(main, R.id.home_scrolltextview);
        YaoToutiaoActivity headlines = next(main, YaoToutiaoActivity.class);
        RecyclerView list = headlines.findViewById(R.id.rv_data);
        row(list, 2);
        assertEquals(3, count(list));
        row(list, 1).performClick();
        WebViewActivity page = next(headlines, WebViewActivity.class);
        assertEquals("每日秒杀10点开抢", text(page, R.id.textViewTitle));
        // The article body is loaded with loadDataWithBaseURL, so the wait polls the shadow's last
        // such call, and its data is then compared with the article's HTML.
        waitFor("content", () -> shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL() != null);
        assertEquals("<p>每日10点开抢，限量供应。</p>", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void activityZoneShowsTheFlashSaleAndOpensGoodsBlocksAndSales() throws Exception {
        MainActivity main = start();
        RecyclerView blocks = main.findViewById(R.id.event_rv);
        ViewGroup sale = row(blocks, 0).findViewById(R.id.vp_grid_view);
        // The sale grid shows two goods, each as four texts in a row.
        assertEquals("济民 |0.3g*20粒|济民药业有限公司|¥18.80|同泰 |10g*9袋|同泰制药有限公司|¥15.50|", texts(sale));
        assertEquals(3, count(blocks));
        ((ViewGroup) sale.getChildAt(0)).getChildAt(1).performClick();
        opens(main, DrugDetailsActivity.class, "3004");
        row(blocks, 2).findViewById(R.id.event_img_title).performClick();
        opens(main, DrugDetailsActivity.class, "3010");
        click(main, R.id.miaosha_iv);
        opens(main, SeckillActivity.class, null);
    }

    @Test
    public void frequentlyBoughtListsPastGoodsFiltersByDateAndChangesTheCart() throws Exception {
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.home_tab_btn)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.history_goods_rv);
        // Over the whole range, the frequently bought tab counts six goods.
        waitFor("history", () -> text(main, R.id.history_tv_num).equals("6"));
        // The regex cuts everything from the maker's name up to the last 盒| before 买 while keeping
        // 买, and the replace drops the 12.50 price, leaving name, purchase summary and cart
        // quantity.
        assertEquals("康华 阿莫西林胶囊|买过2次，共32盒|10|", texts(row(list, 0)).replaceAll("康华制药.*盒\\|(买)", "$1").replace("12.50|", ""));
        row(list, 0).findViewById(R.id.img_add).performClick();
        // Pressing plus once in the quantity dialog and confirming raises the cart from 10 to 11.
        dialog().findViewById(R.id.jia_iv).performClick();
        dialog().findViewById(R.id.determine_tv).performClick();
        waitFor("11 in cart", () -> cart("3001") == 11 && text(row(list, 0), R.id.tv_goods_num).equals("11"));
        click(main, R.id.history_goods_ll_month);
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        // The date picker's result comes back through the shadow with result code 293 and start
        // and end extras. For that month, the list counts four goods and row 0 reports one
        // purchase of 8 boxes.
        shadowOf(main).receiveResult(filter, 293, new Intent().putExtra("starttime", "2025/06/01").putExtra("endtime", "2025/06/30"));
        waitFor("june", () -> text(main, R.id.history_tv_num).equals("4"));
        assertEquals("2025/06/01至2025/06/30", text(main, R.id.riliText));
        assertEquals("买过1次，共8盒", text(row(list, 0), R.id.tv_count));
    }

    @Test
    public void aDateRangeAfterPagingReloadsTheFrequentlyBoughtListFromItsFirstPage() throws Exception {
        // An extra order with twelve lines, one for each id from 3001 to 3012, pushes the list
        // past one page. A copy dated today holds only the fifth line (3005), which gives the
        // today filter exactly one goods.
        com.google.gson.JsonObject order = new com.google.gson.JsonObject();
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        for (int id = 3001; id <= 3012; id++) {
            com.google.gson.JsonObject line = new com.google.gson.JsonObject();
            line.addProperty("commodityId", String.valueOf(id));
            line.addProperty("commodityNumber", 1);
            lines.add(line);
        }
        order.addProperty("customerId", "1001");
        order.addProperty("orderStatus", 2);
        order.addProperty("orderTime", "2025-07-10 10:00:00");
        order.add("orderCommodityList", lines);
        server.list("orders").add(order);
        com.google.gson.JsonObject today = order.deepCopy();
        // LocalDate.now() prints as yyyy-MM-dd, which matches the time format of the other orders.
        today.addProperty("orderTime", java.time.LocalDate.now() + " 10:00:00");
        today.add("orderCommodityList", new com.google.gson.JsonArray());
        today.getAsJsonArray("orderCommodityList").add(lines.get(4));
        server.list("orders").add(today);
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.home_tab_btn)).getTabAt(1).select();
        RecyclerView list = main.findViewById(R.id.history_goods_rv);
        // Reaching row 9 brings the next page; the wait then requires all twelve rows, including
        // the last.
        row(list, 9);
        waitFor("every page", () -> row(list, count(list) - 1) != null && count(list) == 12);
        click(main, R.id.history_goods_ll_month);
        Intent filter = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(filter, 293, new Intent().putExtra("starttime", "2025/06/01").putExtra("endtime", "2025/06/30"));
        // The month filter must replace the paged rows, so the list holds exactly its four goods
        // rather than keeping the earlier pages.
        waitFor("june", () -> text(main, R.id.history_tv_num).equals("4") && count(list) == 4);
        click(main, R.id.history_goods_ll_month);
        // Result code 292 with timetype 1 selects today's range, shown as 今日, which leaves only
        // the goods from the order dated today.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 292, new Intent().putExtra("timetype", "1"));
        waitFor("today", () -> text(main, R.id.history_tv_num).equals("1") && count(list) == 1);
        assertEquals("今日", text(main, R.id.riliText));
    }

    @Test
    public void recommendedGoodsChangeTheCartThroughTheQuantityDialog() throws Exception {
        MainActivity main = start();
        ((TabLayout) main.findViewById(R.id.home_tab_btn)).getTabAt(2).select();
        RecyclerView list = main.findViewById(R.id.recommend_rv);
        assertEquals("瑞安 医用外科口罩|10只|瑞安医疗器械有限公司|9.90|", texts(row(list, 0)));
        // Tapping the quantity opens the dialog where a number is typed; confirming 35 sets the
        // cart to 35.
        row(list, 1).findViewById(R.id.tv_goods_num).performClick();
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.num_et)).setText("35");
        d.findViewById(R.id.determine_tv).performClick();
        waitFor("35 in cart", () -> cart("3007") == 35 && text(row(list, 1), R.id.tv_goods_num).equals("35"));
        row(list, 1).findViewById(R.id.img_reduce).performClick();
        ((EditText) dialog().findViewById(R.id.num_et)).setText("0");
        dialog().findViewById(R.id.determine_tv).performClick();
        waitFor("removed", () -> cart("3007") == 0);
    }
}

/*
 * Tests the goods tab: category lists, the supplier filter, adding to the cart, and paging when
 * the activity toggle is pressed. open() starts the home screen, switches to the fragment tagged
 * tab1 and keeps its root view and goods list in fields, so it must run before names() or any use
 * of tab and goods. names() joins every goods name in list order, each followed by a comma.
 */
package com.obdavex.mingxintang.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class AllGoodsFragmentTest extends CatalogTest {
    private View tab;
    private RecyclerView goods;

    private View open() throws Exception {
        MainActivity main = start();
        click(main, R.id.main_goods);
        tab = main.getSupportFragmentManager().findFragmentByTag("tab1").getView();
        goods = tab.findViewById(R.id.rc_main);
        return tab;
    }

    private String names() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < count(goods); i++) b.append(text(row(goods, i), R.id.tv_goods_name)).append(',');
        return b.toString();
    }

    @Test
    public void categoriesListGoodsThatTheSupplierFilterNarrowsAndTheCartTakes() throws Exception {
        open();
        RecyclerView top = tab.findViewById(R.id.rl_top), left = tab.findViewById(R.id.rl_left);
        assertEquals("中西成药|", texts(row(top, 0)));
        assertEquals("感冒用药|抗菌消炎|维矿营养|", texts(row(left, 0)) + texts(row(left, 1)) + texts(row(left, 2)));
        // The first left category is shown without a click, so its three goods load right after
        // open().
        waitFor("cold goods", () -> names().equals("济民 布洛芬缓释胶囊,同泰 感冒灵颗粒,百草堂 连花清瘟胶囊,"));
        row(left, 1).performClick();
        waitFor("antibiotics", () -> names().contains("头孢"));
        click(tab, R.id.searchdetails_shuaixuan);
        click(tab, R.id.gongyingshang_rela);
        Dialog d = dialog();
        ListView suppliers = d.findViewById(R.id.dialog_changjia_list);
        waitFor("suppliers", () -> suppliers.getAdapter() != null && suppliers.getAdapter().getCount() == 2);
        // Position 1 picks the second of the two suppliers. Its name shows in the filter panel,
        // and okText then applies it to the list.
        suppliers.performItemClick(null, 1, 1);
        click(d.findViewById(R.id.dialog_changjia_ok).getRootView(), R.id.dialog_changjia_ok);
        assertEquals("康达医药公司", text(tab, R.id.gongyingshang1_text));
        click(tab, R.id.okText);
        waitFor("one supplier", () -> names().equals("康华 阿莫西林胶囊,济民 头孢克肟分散片,"));
        row(goods, 1).findViewById(R.id.img_add).performClick();
        // Row 1 after filtering is commodity 3006; its add button puts one into the cart, and the
        // row's count follows.
        waitFor("in cart", () -> cart("3006") == 1 && text(row(goods, 1), R.id.tv_goods_num).equals("1"));
    }

    @Test
    public void togglesStartAgainFromTheFirstPage() throws Exception {
        JsonObject p = server.find("products", "commodityId", "3005");
        // Twenty-five copies of product 3005, with ids 3910 to 3934, make the list long enough to
        // need a second page.
        for (int i = 0; i < 25; i++) {
            JsonObject q = p.deepCopy();
            q.addProperty("commodityId", "39" + (10 + i));
            server.list("products").add(q);
        }
        open();
        // The first page holds 21 rows. Requesting row 20, the last one, brings the next page,
        // after which at least 28 rows show.
        waitFor("page 1", () -> count(goods) == 21);
        row(goods, 20);
        waitFor("page 2", () -> count(goods) >= 28);
        click(tab, R.id.tv_huodong);
        // The activity toggle starts again from page one with only the two flash-sale goods,
        // instead of adding them to the pages already loaded.
        waitFor("flash-sale goods", () -> count(goods) == 2);
    }
}

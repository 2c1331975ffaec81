/*
 * Drives the flash-sale screen from the home tab and checks both of its pages: the current sale's
 * rows, sold-out marker and buy button, then the upcoming sale's rows and start time. list() finds
 * a page's RecyclerView by matching the exact fragment class among those the activity's fragment
 * manager holds, so it works only once that page has been shown.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.fragment.SeckillOneFragment;
import com.obdavex.mingxintang.fragment.SeckillTowFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SeckillTest extends CatalogTest {

    /**
     * Classes are compared with ==, so a subclass of the page class would not match; when no
     * fragment matches, the test ends with an AssertionError naming the page.
     */
    private RecyclerView list(SeckillActivity a, Class<?> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == page) return f.getView().findViewById(R.id.rv_data);
        }
        throw new AssertionError(page + " not shown");
    }

    @Test
    public void currentAndUpcomingFlashSalesListTheirGoods() throws Exception {
        MainActivity main = start();
        click(main, R.id.miaosha_iv);
        SeckillActivity a = next(main, SeckillActivity.class);
        RecyclerView now = list(a, SeckillOneFragment.class);
        // Title, price and sold percentage are joined with bars so that one assertion reports all
        // three at once.
        assertEquals("济民 布洛芬缓释胶囊|￥18.80|65%|", text(row(now, 0), R.id.tv_title) + "|" + text(row(now, 0), R.id.tv_price) + "|"
                + text(row(now, 0), R.id.baifenbi) + "|");
        assertEquals(View.VISIBLE, row(now, 1).findViewById(R.id.qiangguangliao).getVisibility());
        row(now, 0).findViewById(R.id.qianggou).performClick();
        assertEquals("3003", next(a, DrugDetailsActivity.class).getIntent().getStringExtra("commodityid"));
        // ll2 switches to the upcoming page, and its fragment is looked up only after this click.
        click(a, R.id.ll2);
        RecyclerView next = list(a, SeckillTowFragment.class);
        row(next, 2);
        assertEquals(3, count(next));
        // The expected start is the current time cut down to the whole hour plus 22 hours. For
        // example, at 09:40 that is 07:00 the next day, formatted to the hour to match the two row
        // texts joined together.
        long start = System.currentTimeMillis() / 3600_000L * 3600_000L + 22 * 3600_000L;
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日HH").format(new Date(start)), text(row(next, 0), R.id.tv) + text(row(next, 0), R.id.tv1));
        assertEquals("百草堂 连花清瘟胶囊", text(row(next, 1), R.id.tv_title));
    }
}

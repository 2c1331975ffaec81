/*
 * Drives the coupon centre and the customer's own coupon screen against the test server's
 * couponStore list. Records seeded through claim before start() decide what each tab shows. list
 * switches a tab and waits until that tab's fragment has a view before handing back its rv_data
 * list, so assertions only run on rows that are already bound. Each test then taps through the
 * screens and checks both the rows and the server records the taps leave behind.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.fragment.collarroll.BrandFragment;
import com.obdavex.mingxintang.fragment.collarroll.PlatformFragment;
import com.obdavex.mingxintang.fragment.coupon.BeOverdueFragment;
import com.obdavex.mingxintang.fragment.coupon.NotUsedFragment;
import com.obdavex.mingxintang.fragment.coupon.UsedFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CouponTest extends CatalogTest {

    /** The list of the shown fragment of the given class on a tabbed screen. */
    private RecyclerView list(FragmentActivity a, int tab, Class<? extends Fragment> page) {
        ((TabLayout) a.findViewById(R.id.tab_title)).getTabAt(tab).select();
        // A one-element array because the lambda can only capture effectively final locals; the
        // lambda fills the slot and the caller reads it after the wait.
        RecyclerView[] list = new RecyclerView[1];
        waitFor(page.getSimpleName(), () -> {
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                // The class must match exactly, so a subclass of the page is not taken; when
                // several fragments match, the last one in the manager's list wins.
                if (f.getClass() == page && f.getView() != null) list[0] = f.getView().findViewById(R.id.rv_data);
            }
            return list[0] != null;
        });
        return list[0];
    }

    /**
     * Seeds one claim record whose couponStoreId is the coupon id followed by the customer id, so
     * claim("1002", "C04", ...) stores C041002.
     */
    private void claim(String customerId, String couponId, String status, String time) {
        JsonObject o = new JsonObject();
        for (String[] kv : new String[][]{{"couponStoreId", couponId + customerId}, {"couponId", couponId}, {"customerId", customerId},
                {"couponStatus", status}, {"createTime", time}}) o.addProperty(kv[0], kv[1]);
        server.list("couponStore").add(o);
    }

    @Test
    public void couponCentreListsPlatformAndBrandCouponsAndADoubleClaimIsRefused() throws Exception {
        // The seeded record belongs to customer 1002 and starts the couponStore list at one, so
        // the count of two after the double tap means exactly one new record was stored.
        claim("1002", "C04", "0", "2026-01-01 10:00:00");
        MainActivity main = start();
        row(main.findViewById(R.id.home_rv_btn), 3).performClick();
        CollarRollActivity centre = next(main, CollarRollActivity.class);
        waitFor("tabs", () -> ((TabLayout) centre.findViewById(R.id.tab_title)).getTabCount() == 2);
        RecyclerView platform = list(centre, 0, PlatformFragment.class);
        assertEquals("￥10|满100元使用|　　　　全场满100减10|平台券|2025-01-01至2030-12-31|立即领取|", texts(row(platform, 0)));
        View button = row(platform, 0).findViewById(R.id.tv_btn);
        // Two taps in a row: the first claim succeeds and the second is refused, and both toasts
        // must appear.
        button.performClick();
        button.performClick();
        waitFor("both answers", () -> ShadowToast.showedToast("领取成功") && ShadowToast.showedToast("您已领取过该优惠券"));
        assertEquals(2, server.list("couponStore").size());
        assertEquals(View.GONE, row(platform, 0).findViewById(R.id.tv_btn).getVisibility());
        RecyclerView brand = list(centre, 1, BrandFragment.class);
        assertTrue(texts(row(brand, 1)).contains("瑞安器械满20减3|品牌券|领取后当天生效，有效天数7天|"));
        assertEquals(View.GONE, row(brand, 1).findViewById(R.id.tv_btn).getVisibility());
    }

    @Test
    public void myCouponsAreSortedIntoUnusedUsedAndExpired() throws Exception {
        claim("1001", "C01", "0", "2026-01-01 10:00:00");
        claim("1001", "C02", "1", "2026-01-01 10:00:00");
        // C04 still has status "0", but it was claimed on 2025-01-01 with seven valid days, so its
        // range ends 2025-01-07; it lands under Expired and Unused holds only C01, while status
        // "1" puts C02 under Used.
        claim("1001", "C04", "0", "2025-01-01 10:00:00");
        MainActivity main = start();
        row(main.findViewById(R.id.home_rv_btn), 3).performClick();
        CollarRollActivity centre = next(main, CollarRollActivity.class);
        click(centre, R.id.imageViewRight);
        CouponActivity mine = next(centre, CouponActivity.class);
        RecyclerView unused = list(mine, 0, NotUsedFragment.class);
        assertTrue(texts(row(unused, 0)).contains("全场满100减10|平台券|2025-01-01至2030-12-31|立即使用|"));
        assertEquals(1, count(unused));
        RecyclerView used = list(mine, 1, UsedFragment.class);
        assertTrue(texts(row(used, 0)).contains("全场满200打9.5折"));
        RecyclerView expired = list(mine, 2, BeOverdueFragment.class);
        assertTrue(texts(row(expired, 0)).contains("瑞安器械满20减3|品牌券|2025-01-01至2025-01-07|"));
        assertEquals(1, count(expired));
        // Using an unused coupon opens the search screen with that coupon's id as an extra.
        row(unused, 0).findViewById(R.id.tv_btn).performClick();
        assertEquals("C01", next(mine, SearchDetailsActivity.class).getIntent().getStringExtra("couponId"));
    }
}

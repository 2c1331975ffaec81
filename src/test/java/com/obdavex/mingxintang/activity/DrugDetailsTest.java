/*
 * Exercises the product details screen for a logged-in customer: the header facts, following and
 * unfollowing, the coupon dialog, the cart badge and quantity controls, and switching to another
 * supplier's listing. details logs in and opens the screen by commodity id, then waits for the
 * price to fill in as the sign that the product answer arrived. Each test then taps a control and
 * waits on the matching view text, toast or server list, because the answers arrive
 * asynchronously.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class DrugDetailsTest extends CatalogTest {

    /**
     * Opens the screen under the 13800000001 login; an empty price means the details answer has
     * not arrived yet.
     */
    private DrugDetailsActivity details(String commodityId) throws Exception {
        loginAs("13800000001", "abc12345");
        DrugDetailsActivity a = open(DrugDetailsActivity.class, new Intent().putExtra("commodityid", commodityId));
        waitFor("details", () -> !text(a, R.id.drugdetails_price).isEmpty());
        return a;
    }

    /**
     * Reports which drawable resource the follow icon was built from, which lets the test tell the
     * followed and unfollowed pictures apart.
     */
    private int icon(DrugDetailsActivity a) {
        return shadowOf(a.findViewById(R.id.img_guanzhu).getBackground()).getCreatedFromResId();
    }

    @Test
    public void detailsShowTheProductAndFollowAndUnfollowIt() throws Exception {
        DrugDetailsActivity a = details("3006");
        String shown = texts(a.getWindow().getDecorView());
        for (String s : new String[]{"|特价|", "|￥22.00|", "|济民 头孢克肟分散片|", "|库存:150|", "|供应商：|康达医药公司|"}) {
            assertTrue(s, shown.contains(s));
        }
        click(a, R.id.rl_guanzhu);
        waitFor("followed", () -> text(a, R.id.drugdetails_guanzhu_text).equals("已关注"));
        assertEquals("关注成功", toast());
        assertEquals(R.mipmap.icon_guanzhu2, icon(a));
        assertEquals(1, server.list("concerns").size());
        // Following is on rl_guanzhu and unfollowing on ll_guanzhu, two different views; the
        // concerns list goes from one record back to zero.
        click(a, R.id.ll_guanzhu);
        waitFor("unfollowed", () -> text(a, R.id.drugdetails_guanzhu_text).equals("未关注"));
        assertEquals(R.mipmap.ic_weiguanzhu2, icon(a));
        assertEquals(0, server.list("concerns").size());
    }

    @Test
    public void productCouponsAreShownClaimedAndThenOfferedForUse() throws Exception {
        DrugDetailsActivity a = details("3010");
        click(a, R.id.ll_lingjuan);
        waitFor("coupons", () -> dialog() != null && dialog().isShowing());
        RecyclerView claimable = dialog().findViewById(R.id.youhui_recycleview1);
        // Product 3010 offers three coupons; the third, C04, shows a validity relative to the
        // claim instead of fixed dates.
        assertEquals(3, count(claimable));
        View c04 = row(claimable, 2);
        assertEquals("领取后当天生效，有效天数7天", text(c04, R.id.tv_time));
        c04.findViewById(R.id.tv_btn).performClick();
        waitFor("claimed", () -> "领取成功".equals(toast()));
        assertEquals(1, server.list("couponStore").size());
        // Reopening the dialog from the coupon strip moves the claimed C04 out of the claimable
        // list, which drops from three to two, and into the usable list.
        row(a.findViewById(R.id.rv_lingjuan), 0).performClick();
        waitFor("usable", () -> count(dialog().findViewById(R.id.youhui_recycleview2)) == 1);
        assertEquals(2, count(dialog().findViewById(R.id.youhui_recycleview1)));
        row(dialog().findViewById(R.id.youhui_recycleview2), 0).findViewById(R.id.tv_btn).performClick();
        assertEquals("C04", next(a, SearchDetailsActivity.class).getIntent().getStringExtra("couponId"));
    }

    @Test
    public void theCouponRowOfAProductThatFailedToLoadOpensNothing() throws Exception {
        loginAs("13800000001", "abc12345");
        DrugDetailsActivity a = open(DrugDetailsActivity.class, new Intent().putExtra("commodityid", "9999"));
        waitFor("refusal", () -> "商品不存在".equals(toast()));
        // No assertion follows: the test passes as long as tapping the coupon strip of an unloaded
        // product throws nothing.
        click(a, R.id.ll_lingjuan);
    }

    @Test
    public void addToCartAndChangeTheQuantityMoveTheBadge() throws Exception {
        DrugDetailsActivity a = details("3006");
        // The badge reads 3 before anything is added; adding one of product 3006 must bring it to
        // 4.
        waitFor("badge", () -> text(a, R.id.drugdetails_number).equals("3"));
        click(a, R.id.drugdetails_entershopping);
        waitFor("added", () -> cart("3006") == 1 && text(a, R.id.drugdetails_number).equals("4"));
        assertEquals("1", text(a, R.id.drugdetails_drugnumber));
        click(a, R.id.drugdetails_drugnumber);
        Dialog d = dialog();
        ((EditText) d.findViewById(R.id.num_et)).setText("200");
        d.findViewById(R.id.determine_tv).performClick();
        // Asking for 200 when the stock is 150 leaves 150 in the cart.
        waitFor("stock", () -> cart("3006") == 150);
        click(a, R.id.drugdetails_add);
        waitFor("over stock", () -> String.valueOf(toast()).startsWith("库存不足"));
        click(a, R.id.drugdetails_delete);
        // Minus then drops 150 to 149 in both the cart and the quantity field.
        waitFor("one less", () -> cart("3006") == 149 && text(a, R.id.drugdetails_drugnumber).equals("149"));
    }

    @Test
    public void anotherSuppliersProductIsListedAndTappingItShowsAndFollowsThatProduct() throws Exception {
        DrugDetailsActivity a = details("3001");
        RecyclerView others = a.findViewById(R.id.drugdetails_record_recycleview);
        // Row 1 is product 3002 from the other supplier at ￥13.00; the follow tapped after
        // switching to it is recorded under 3002.
        assertEquals("￥13.00", text(row(others, 1), R.id.inflate_otherdrug_price));
        row(others, 1).performClick();
        waitFor("the other product", () -> text(a, R.id.drugdetails_gongyingshang).equals("康达医药公司"));
        click(a, R.id.rl_guanzhu);
        waitFor("followed", () -> server.list("concerns").size() == 1);
        assertEquals("3002", server.list("concerns").get(0).getAsJsonObject().get("commodityId").getAsString());
        // Changes 3001's commodityStatus to 2 on the server before switching back, so the reloaded
        // first product carries that status.
        server.find("products", "commodityId", "3001").addProperty("commodityStatus", "2");
        row(others, 0).performClick();
        waitFor("the first, sold out", () -> text(a, R.id.drugdetails_gongyingshang).equals("华信医药公司"));
        click(a, R.id.drugdetails_entershopping);
        // A fixed pause, because a refused add leaves nothing to wait for; the cart must then hold
        // no 3002, the product shown just before.
        Thread.sleep(500);
        assertEquals(0, cart("3002"));
    }
}

/*
 * Drives checkout from customer 1001's cart, where two rows are selected, to a placed order. Along
 * the way it checks the totals, the invoice, coupon and payment choices on the order screen, and
 * the order record the server stores. checkout() goes from the cart tab to the order screen and
 * waits for its totals. invoice() and coupon() each change one choice and wait for the screen to
 * show it, and placed() submits and looks up the new order. Tests call checkout() first, since it
 * sets main and leaves the order screen ready.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class CheckoutTest extends AppTest {
    /**
     * Set by checkout() so a test can check the main screen's cart badge after the order is
     * placed.
     */
    private MainActivity main;

    private OrderFinishActivity checkout() throws Exception {
        loginAs("13800000001", "abc12345");
        main = open(MainActivity.class, new Intent());
        click(main, R.id.main_car);
        // The selected count confirms the cart has loaded with two rows selected before the commit
        // click.
        waitFor("cart", () -> "已选(2)".equals(text(main, R.id.shoppingcar_number)));
        click(main, R.id.shoppingcar_commit);
        OrderFinishActivity finish = next(main, OrderFinishActivity.class);
        // The totals come from a request; the leading currency sign shows they have been filled
        // in.
        waitFor("totals", () -> text(finish, R.id.orderfinish_heji).startsWith("￥"));
        return finish;
    }

    private View item(Activity a, int list, int i) {
        RecyclerView rv = a.findViewById(list);
        waitFor("item " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Waits for the invoice screen to fill in the tax id before a tab is picked, then returns the
     * label the order screen shows for the choice.
     */
    private String invoice(OrderFinishActivity finish, int tab) {
        click(finish, R.id.orderfinish_fapiao);
        FapiaoActivity fapiao = next(finish, FapiaoActivity.class);
        waitFor("invoice", () -> !text(fapiao, R.id.fapiao_shibiehao).isEmpty());
        click(fapiao, tab);
        click(fapiao, R.id.fapiao_ok);
        waitFor("chosen", fapiao::isFinishing);
        // Activities built this way do not pass results to each other, so the invoice screen's
        // result is handed to the order screen by hand.
        shadowOf(finish).receiveResult(fapiao.getIntent(), shadowOf(fapiao).getResultCode(), shadowOf(fapiao).getResultIntent());
        return text(finish, R.id.orderfinish_choice);
    }

    private JsonObject placed(OrderFinishActivity finish) {
        click(finish, R.id.orderfinish_commit);
        CommitOrderActivity done = next(finish, CommitOrderActivity.class);
        // The order is looked up by the orderid extra that the confirmation screen was started
        // with; if the order is missing, the test fails here.
        JsonObject o = server.find("orders", "orderId", done.getIntent().getStringExtra("orderid"));
        assertNotNull(o);
        return o;
    }

    @Test
    public void checkoutWithoutInvoicePlacesTheOrderAndEmptiesTheCart() throws Exception {
        OrderFinishActivity finish = checkout();
        assertEquals("康宁大药房", text(finish, R.id.orderfinish_computername));
        assertEquals("李店长", text(finish, R.id.orderfinish_name));
        assertEquals("湖北省武汉市江岸区解放大道1号", text(finish, R.id.orderfinish_location));
        assertEquals("2种商品", text(finish, R.id.orderfinish_number1));
        assertEquals("共15件", text(finish, R.id.orderfinish_number2));
        // 219.00 for the goods plus 10.00 freight gives the 229.00 total below.
        assertEquals("￥219.00", text(finish, R.id.orderfinish_totalprice));
        assertEquals("￥10.00", text(finish, R.id.orderfinish_yunfei));
        assertEquals("￥229.00", text(finish, R.id.orderfinish_heji));
        assertEquals("不使用优惠券", text(finish, R.id.drugdetails_lingjuan));
        click(finish, R.id.orderfinish_commit);
        // Committing before an invoice is chosen is refused with a toast, and the screen stays
        // open.
        assertEquals("请选择发票", toast());
        assertEquals("不需要发票", invoice(finish, R.id.fapiao_top_buxuyao));
        JsonObject o = placed(finish);
        // Without an invoice, the order's ciId is empty.
        assertEquals("", o.get("ciId").getAsString());
        assertEquals(2, o.get("orderStatus").getAsInt());
        // Both selected cart rows are deleted on the server, and the badge counts the one row
        // left.
        assertNull(server.find("carts", "shoppingTrolleyId", "5001"));
        assertNull(server.find("carts", "shoppingTrolleyId", "5002"));
        waitFor("badge", () -> "购物车（1）".equals(text(main, R.id.shoppingcar_shoppingcat_number)));
    }

    private void coupon(OrderFinishActivity finish, int row, String total) {
        click(finish, R.id.ll_lingjuan);
        // A negative row picks the option to use no coupon; otherwise the row's tv_btn in the
        // dialog's coupon list is clicked. The dialog is dismissed once the total has updated.
        click(row < 0 ? dialog().findViewById(R.id.img_no_user) : item(dialog().getWindow().getDecorView(), row), row < 0 ? R.id.img_no_user : R.id.tv_btn);
        waitFor(total, () -> text(finish, R.id.orderfinish_heji).equals(total));
        dialog().dismiss();
    }

    /**
     * Same wait as the other item(), but the search starts from the coupon dialog's root view.
     */
    private View item(View root, int i) {
        RecyclerView rv = root.findViewById(R.id.youhui_recycleview1);
        waitFor("coupon " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void claimedCouponsAreOfferedChosenOrDroppedAndSpentWithTheOrder() throws Exception {
        // Two claimed, unspent coupons are added for customer 1001 before checkout, so the order
        // screen can offer them.
        for (String id : new String[]{"C01", "C02"}) {
            JsonObject k = new JsonObject();
            k.addProperty("couponStoreId", "S" + id);
            k.addProperty("couponId", id);
            k.addProperty("customerId", "1001");
            k.addProperty("couponStatus", "0");
            server.list("couponStore").add(k);
        }
        OrderFinishActivity finish = checkout();
        // The first coupon is applied without any click: 229.00 less 10.00 gives 219.00.
        waitFor("first coupon", () -> text(finish, R.id.orderfinish_youhui).equals("10.00元"));
        assertEquals("已选择", text(finish, R.id.drugdetails_lingjuan));
        assertEquals("￥219.00", text(finish, R.id.orderfinish_heji));
        // Row 1 takes 10.95 off instead, so 229.00 - 10.95 = 218.05; choosing no coupon restores
        // 229.00.
        coupon(finish, 1, "￥218.05");
        coupon(finish, -1, "￥229.00");
        assertEquals("不使用优惠券", text(finish, R.id.drugdetails_lingjuan));
        coupon(finish, 1, "￥218.05");
        assertEquals("电子普通发票", invoice(finish, R.id.fapiao_top_putong));
        JsonObject o = placed(finish);
        assertEquals("10.95", o.get("commodityDiscountsPrice").getAsString());
        // Choosing the ordinary electronic invoice stores ciId 701.
        assertEquals("701", o.get("ciId").getAsString());
        // Only the spent coupon, C02 from row 1, is marked used; C01 stays at "0".
        assertEquals("1", server.find("couponStore", "couponStoreId", "SC02").get("couponStatus").getAsString());
        assertEquals("0", server.find("couponStore", "couponStoreId", "SC01").get("couponStatus").getAsString());
    }

    @Test
    public void offlineTransferHidesBalanceAndOnlineBalancePaysTheOrder() throws Exception {
        OrderFinishActivity finish = checkout();
        // Row 1 of the payment list is offline transfer, and choosing it hides the balance
        // deduction section.
        click(item(finish, R.id.orderfinish_payrecycleview, 1), R.id.inflate_pay_button);
        assertEquals(View.GONE, finish.findViewById(R.id.orderfinish_check_dikou_linear).getVisibility());
        click(item(finish, R.id.orderfinish_payrecycleview, 0), R.id.inflate_pay_button);
        // Back on row 0, ticking the deduction takes the whole 229.00 from the balance, leaving
        // 0.00 to pay.
        click(finish, R.id.orderfinish_check_dikou);
        assertEquals("已使用并抵扣", text(finish, R.id.orderfinish_check_dikou_text));
        assertEquals("0.00", text(finish, R.id.orderfinish_commitprice));
        invoice(finish, R.id.fapiao_top_buxuyao);
        JsonObject o = placed(finish);
        // This order is stored with status 3, against 2 for the order without balance in the first
        // test, and the customer's balance ends at 971.00.
        assertEquals(3, o.get("orderStatus").getAsInt());
        assertEquals("229.00", o.get("balancePay").getAsString());
        assertEquals("971.00", server.find("customers", "customerId", "1001").get("balance").getAsString());
    }

    @Test
    public void offlineTransferOrderWaitsForItsVoucher() throws Exception {
        OrderFinishActivity finish = checkout();
        click(item(finish, R.id.orderfinish_payrecycleview, 1), R.id.inflate_pay_button);
        invoice(finish, R.id.fapiao_top_buxuyao);
        click(finish, R.id.orderfinish_commit);
        CommitOrderActivity done = next(finish, CommitOrderActivity.class);
        // The confirmation screen fills in after it opens, so its status text is awaited before
        // the offline labels are read.
        waitFor("submitted", () -> text(done, R.id.commitorder_status_text).equals("提交成功"));
        assertEquals("线下结算", text(done, R.id.commitorder_pay_way));
        assertEquals("等待上传电汇凭证", text(done, R.id.commitorder_tips));
        assertEquals("返回首页", text(done, R.id.commitorder_goshopping));
        // For this order, the pay button opens the details screen with the same order id.
        click(done, R.id.commitorder_pay);
        assertEquals(done.getIntent().getStringExtra("orderid"), next(done, OrderDetailsActivity.class).getIntent().getStringExtra("orderid"));
        // The offline-transfer order is stored with payType 2.
        assertEquals(2, server.find("orders", "orderId", done.getIntent().getStringExtra("orderid")).get("payType").getAsInt());
    }
}

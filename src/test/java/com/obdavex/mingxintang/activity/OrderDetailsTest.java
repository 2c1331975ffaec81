/*
 * Opens order details for the six seed orders and checks the status, the actions each status
 * offers, and what pressing them changes on the test server. The flows covered are cancelling,
 * confirming receipt, buying again, choosing a payment, the refund list and the service phone. As
 * the expected strings show, orders 8001 to 8006 are in turn unpaid, unpaid by wire transfer, paid
 * with a partial return, shipped, completed and cancelled.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;

import org.junit.Test;

public class OrderDetailsTest extends OrderTestBase {

    /**
     * Joins the visible texts of the status, refund and action views in layout order, then appends
     * " 物流" when the logistics row is shown, so one string holds everything the screen offers.
     */
    private String actions(OrderDetailsActivity d) {
        return shown(d.getWindow().getDecorView(), R.id.orderdetails_status, R.id.orderdetails_tuikuan_text, R.id.orderdetails_button1,
                R.id.orderdetails_button2, R.id.orderdetails_button2_other) + (d.findViewById(R.id.wu_ll).isShown() ? " 物流" : "");
    }

    @Test
    public void aRowOpensItsDetailsAndCancellingPutsTheGoodsBack() throws Exception {
        OrderActivity orders = orders(1);
        RecyclerView rv = list(orders);
        waitRow(rv, "8001").performClick();
        OrderDetailsActivity d = next(orders, OrderDetailsActivity.class);
        waitFor("details", () -> text(d, R.id.orderdetails_order_number).equals("DD202506050001"));
        // For an unpaid order the first button cancels and the second pays.
        assertEquals("待付款 取消订单 去支付", actions(d));
        assertEquals("110.00", text(d, R.id.orderdetails_price));
        // An unpaid order shows the time left to pay in the reason line.
        assertTrue(text(d, R.id.orderdetails_reson_text).startsWith("还剩"));
        click(d, R.id.orderdetails_button1);
        waitFor("cancelled", () -> actions(d).equals("已取消 再次购买"));
        assertEquals("用户取消订单", text(d, R.id.orderdetails_reson_text));
        // On the server the order moves to status 10 and the stock of product 3001 goes back up,
        // reaching 508.
        assertEquals("10", order("8001", "orderStatus"));
        assertEquals("508", server.find("products", "commodityId", "3001").get("repertory").getAsString());
    }

    @Test
    public void eachStateOffersItsActions() throws Exception {
        String[] expected = {"待付款 取消订单 去支付", "待付款 取消订单 上传电汇凭证", "已付款 部分退货,退款详情 再次购买",
                "已出库 再次购买 确认收货 物流", "已完成 再次购买 查看电子发票 物流", "已取消 再次购买"};
        // Index i maps to order 800(i+1), so the array must follow the seed orders in order.
        for (int i = 0; i < expected.length; i++) assertEquals(expected[i], actions(details("800" + (i + 1))));
    }

    @Test
    public void confirmingReceiptCompletesAndCancelIsRefusedOncePaid() throws Exception {
        OrderDetailsActivity d = details("8004");
        click(d, R.id.orderdetails_button2);
        // Once 8004 is completed it offers no electronic invoice button, unlike the seed order
        // 8005.
        waitFor("completed", () -> actions(d).equals("已完成 再次购买 物流"));
        assertEquals("9", order("8004", "orderStatus"));
        OrderDetailsActivity unpaid = details("8001");
        // The status changes on the server after the screen has loaded, so the screen still offers
        // cancel and the server's refusal is what gets tested.
        server.find("orders", "orderId", "8001").addProperty("orderStatus", 3);
        click(unpaid, R.id.orderdetails_button1);
        waitFor("refusal", () -> "当前订单状态不可取消".equals(toast()));
        assertEquals("3", order("8001", "orderStatus"));
    }

    @Test
    public void buyingAgainFillsTheCartUnlessTheGoodsAreGone() throws Exception {
        OrderDetailsActivity d = details("8006");
        click(d, R.id.orderdetails_button1);
        // Buying a cancelled order again opens the cart screen and puts 5 of product 3002 into the
        // server cart.
        assertEquals(ShoppingCarActivity3.class.getName(), started(d).getComponent().getClassName());
        assertEquals("5", server.find("carts", "commodityId", "3002").get("commodityNumber").getAsString());
        // With no stock left, buying again is refused with a toast instead.
        server.find("products", "commodityId", "3002").addProperty("repertory", 0);
        click(d, R.id.orderdetails_button1);
        waitFor("refusal", () -> "商品已失效,无法再次购买".equals(toast()));
    }

    @Test
    public void payRefundDetailsAndContact() throws Exception {
        // Paying an unpaid order opens a list of methods whose first entry is Alipay.
        click(details("8001"), R.id.orderdetails_button2);
        assertEquals("支付宝", ((AlertDialog) dialog()).getListView().getAdapter().getItem(0));
        OrderDetailsActivity d = details("8003");
        click(d, R.id.orderdetails_tuikuan_linear);
        TuikuanDetailsActivity refund = next(d, TuikuanDetailsActivity.class);
        RecyclerView rv = refund.findViewById(R.id.rv_data);
        waitFor("refund rows", () -> rv.getChildCount() == 1);
        // The single refund row shows quantity 5 and amount 17.50.
        assertEquals("5 ￥17.50", shown(rv.getChildAt(0), R.id.tuikaun_number, R.id.tuikaun_price));
        assertTrue(text(rv.getChildAt(0), R.id.inflate_orderdetails_name).contains("维生素C片"));
        click(d, R.id.img_kf);
        // The contact button opens a dialog that shows the service phone number.
        assertEquals("13900000007", text(dialog().findViewById(R.id.dialog_phone1).getRootView(), R.id.dialog_phone1));
    }
}

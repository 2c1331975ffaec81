/*
 * Exercises the shopping cart in the main tab and in ShoppingCarActivity3, checking both the
 * on-screen totals and the fake server's cart records after each action. The cart holds three
 * valid lines (5001 to 5003) and one invalid line (5004). rows, row and cell read the
 * RecyclerView, line reads a server record, and footer checks the ticked count and total. Actions
 * reach the server asynchronously, so each change is followed by a waitFor on the matching record.
 */
package com.obdavex.mingxintang.fragment;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class ShoppingCarTest extends AppTest {

    /**
     * Logs in, opens the cart tab and waits until all three valid lines are bound.
     */
    private MainActivity cartTab() throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = startToMain();
        click(main, R.id.main_car);
        waitFor("cart", () -> rows(main) == 3);
        return main;
    }

    /**
     * Returns -1 while the list or its adapter is not yet set, so that waitFor comparisons fail
     * instead of throwing.
     */
    private int rows(Activity a) {
        RecyclerView rv = a.findViewById(R.id.shoppingcar_druglist);
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /**
     * findViewHolderForAdapterPosition returns null until the row is bound, so this waits for the
     * row before using it.
     */
    private View row(Activity a, int i) {
        RecyclerView rv = a.findViewById(R.id.shoppingcar_druglist);
        waitFor("row " + i, () -> rv.findViewHolderForAdapterPosition(i) != null);
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    private String cell(Activity a, int i, int id) {
        return ((TextView) row(a, i).findViewById(id)).getText().toString();
    }

    /**
     * Returns null once the line has been deleted on the server; the delete checks rely on this.
     */
    private JsonObject line(String id) {
        return server.find("carts", "shoppingTrolleyId", id);
    }

    private void footer(Activity a, String checked, String total) {
        assertEquals(checked, text(a, R.id.shoppingcar_number));
        assertEquals(total, text(a, R.id.shoppingcar_allprice));
    }

    @Test
    public void cartTabTicksRowsAndAllAndTheServerAgrees() throws Exception {
        MainActivity main = cartTab();
        // The header counts the three valid lines, and the invalid section counts one.
        assertEquals("购物车（3）", text(main, R.id.shoppingcar_shoppingcat_number));
        assertEquals("未通过商品（1）", text(main, R.id.shoppingcar_allinval_number));
        footer(main, "已选(2)", "219.00");
        waitFor("limit", () -> text(main, R.id.shoppingcar_peizhi).equals("满¥100.00起送，¥500.00包邮"));
        click(row(main, 2), R.id.inflate_manjian_child_check_rela);
        // Ticking row 2 adds 5003: 219.00 + 70.00 = 289.00.
        footer(main, "已选(3)", "289.00");
        // The shortfall to free delivery is 500.00 − 289.00 = 211.00.
        assertEquals("运费¥10.00,满¥500.00包邮,还差¥211.00包邮", text(main, R.id.shoppingcar_peizhi2));
        waitFor("5003 ticked", () -> line("5003").get("check").getAsBoolean());
        click(row(main, 0), R.id.inflate_manjian_child_check_rela);
        // Unticking row 0 removes 5001: 289.00 − 125.00 = 164.00.
        footer(main, "已选(2)", "164.00");
        waitFor("5001 unticked", () -> !line("5001").get("check").getAsBoolean());
        // The first click on the select-all control unticks every row, even though two rows are
        // ticked. The second click ticks all three again, and the server follows each time.
        click(main, R.id.shoppingcar_check_rela);
        footer(main, "全选", "0.00");
        waitFor("all unticked", () -> !line("5002").get("check").getAsBoolean() && !line("5003").get("check").getAsBoolean());
        click(main, R.id.shoppingcar_check_rela);
        footer(main, "已选(3)", "289.00");
        waitFor("all ticked", () -> line("5001").get("check").getAsBoolean());
    }

    /**
     * Unlike cartTab, this does not wait for rows, so each caller waits itself.
     */
    private MainActivity cart(String phone) throws Exception {
        loginAs(phone, "abc12345");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.main_car);
        return main;
    }

    /**
     * Presses the positive button of the latest dialog; that dialog must be an AlertDialog.
     */
    private void confirm() {
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void quantityByStepsAndDialogKeypadAndMinusToZeroAsksToDelete() throws Exception {
        MainActivity main = cart("13800000001");
        waitFor("cart", () -> rows(main) == 3);
        click(row(main, 0), R.id.rl_add);
        // One step up from 10 at 12.50 each gives 11 × 12.50 = 137.50.
        waitFor("11", () -> "小计：137.50".equals(cell(main, 0, R.id.inflate_manjian_child_computername)));
        assertEquals(11, line("5001").get("commodityNumber").getAsInt());
        // The total grows by one unit: 219.00 + 12.50 = 231.50.
        footer(main, "已选(2)", "231.50");
        click(row(main, 1), R.id.inflate_manjian_child_number);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.num_et)).setText("");
        RecyclerView keys = d.findViewById(R.id.recyclerView);
        waitFor("keys", () -> keys.findViewHolderForAdapterPosition(0) != null);
        keys.findViewHolderForAdapterPosition(0).itemView.performClick();
        d.findViewById(R.id.determine_tv).performClick();
        waitFor("1", () -> "1".equals(cell(main, 1, R.id.inflate_manjian_child_number)));
        assertEquals(1, line("5002").get("commodityNumber").getAsInt());
        // Minus at quantity 1 would reach zero, which asks for confirmation and then deletes the
        // line.
        click(row(main, 1), R.id.rl_reduce);
        confirm();
        waitFor("deleted", () -> line("5002") == null && rows(main) == 2);
        assertEquals("购物车（2）", text(main, R.id.shoppingcar_shoppingcat_number));
    }

    @Test
    public void quantityTypedBeyondAnyNumberIsCutToStock() throws Exception {
        MainActivity main = cart("13800000001");
        waitFor("cart", () -> rows(main) == 3);
        click(row(main, 1), R.id.inflate_manjian_child_number);
        Dialog d = dialog();
        ((TextView) d.findViewById(R.id.num_et)).setText("99999999999");
        d.findViewById(R.id.determine_tv).performClick();
        waitFor("300", () -> "300".equals(cell(main, 1, R.id.inflate_manjian_child_number)));
        assertEquals(300, line("5002").get("commodityNumber").getAsInt());
    }

    @Test
    public void deleteWithNothingTickedAsksToPickAGoodAndDeletesNothing() throws Exception {
        MainActivity main = cart("13800000001");
        waitFor("cart", () -> rows(main) == 3);
        click(main, R.id.shoppingcar_check_rela);
        footer(main, "全选", "0.00");
        // With every row unticked, the test enters edit mode and presses delete. It expects a
        // toast and no confirmation dialog.
        click(main, R.id.shoppingcar_update);
        click(main, R.id.shoppingcar_delete_linear);
        assertEquals("请选择商品", toast());
        assertNull(dialog());
    }

    @Test
    public void editDeletesTickedRowsFollowMovesARowCleanEmptiesInvalid() throws Exception {
        MainActivity main = cart("13800000001");
        waitFor("cart", () -> rows(main) == 3);
        click(main, R.id.shoppingcar_update);
        assertEquals("完成", text(main, R.id.shoppingcar_update));
        click(main, R.id.shoppingcar_delete_linear);
        confirm();
        waitFor("deleted", () -> rows(main) == 1 && line("5001") == null && line("5002") == null);
        assertEquals("购物车（1）", text(main, R.id.shoppingcar_shoppingcat_number));
        ViewGroup menu = row(main, 0).findViewById(R.id.swipe_right);
        ((ViewGroup) menu).getChildAt(0).performClick();
        waitFor("followed", () -> line("5003") == null && server.find("concerns", "commodityId", "3007") != null);
        waitFor("empty", () -> main.findViewById(R.id.shoppingcar_kongbai).getVisibility() == View.GONE
                && rows(main) == 0);
        click(main, R.id.shoppingcar_allinval_clean);
        waitFor("cleaned", () -> "已清空!".equals(toast()));
        assertNull(line("5004"));
        waitFor("blank", () -> main.findViewById(R.id.shoppingcar_kongbai).getVisibility() == View.VISIBLE);
        assertEquals("购物车", text(main, R.id.shoppingcar_shoppingcat_number));
    }

    @Test
    public void commitNeedsAnAuditTickedRowsAndTheMinimum() throws Exception {
        // With auditStatus 0 and ticked rows, commit answers 未认证. With nothing ticked, it answers
        // with the selection message instead.
        server.find("customers", "customerId", "1001").addProperty("auditStatus", 0);
        MainActivity main = cart("13800000001");
        waitFor("cart", () -> rows(main) == 3);
        click(main, R.id.shoppingcar_commit);
        assertEquals("未认证", toast());
        click(main, R.id.shoppingcar_check_rela);
        click(main, R.id.shoppingcar_commit);
        assertEquals("请选择商品", toast());
        click(row(main, 2), R.id.inflate_manjian_child_check_rela);
        click(main, R.id.shoppingcar_commit);
        // Only 5003 is ticked (70.00), and the minimum is 100.00: 100.00 − 70.00 = 30.00.
        assertEquals("还差30.00元起送", toast());
    }

    @Test
    public void cartScreenCountsAllLinesTicksAndCleansInvalid() throws Exception {
        loginAs("13800000001", "abc12345");
        // This screen's header counts the invalid line as well, giving 4.
        ShoppingCarActivity3 cart = open(ShoppingCarActivity3.class, new Intent());
        waitFor("cart", () -> rows(cart) == 3 && "购物车（4）".equals(text(cart, R.id.shoppingcar_shoppingcat_number)));
        click(row(cart, 2), R.id.inflate_manjian_child_check_rela);
        footer(cart, "已选(3)", "289.00");
        waitFor("5003 ticked", () -> line("5003").get("check").getAsBoolean());
        // Cleaning removes the invalid line, so the count drops from 4 to 3.
        click(cart, R.id.shoppingcar_allinval_clean);
        waitFor("cleaned", () -> "购物车（3）".equals(text(cart, R.id.shoppingcar_shoppingcat_number)));
        assertEquals("已清空!", toast());
        click(cart, R.id.shoppingcar_back);
        assertTrue(cart.isFinishing());
    }
}

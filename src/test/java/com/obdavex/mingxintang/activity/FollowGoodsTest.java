/*
 * Tests the followed-goods list: paging, adding from a row to the cart, unfollowing chosen rows in
 * edit mode, and the refusal when edit mode commits nothing.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.CatalogTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class FollowGoodsTest extends CatalogTest {

    @Test
    public void followedGoodsPageAddToCartAndAreUnfollowedInEditMode() throws Exception {
        // Twelve follows of products 3001 to 3012 for customer 1001; reaching row index 10 shows
        // the list loaded past its first page.
        for (int i = 1; i <= 12; i++) {
            JsonObject f = new JsonObject();
            f.addProperty("customerId", "1001");
            f.addProperty("commodityId", String.valueOf(3000 + i));
            server.list("concerns").add(f);
        }
        MainActivity main = start();
        row(main.findViewById(R.id.home_rv_btn), 2).performClick();
        FollowGoodsActivity a = next(main, FollowGoodsActivity.class);
        RecyclerView list = a.findViewById(R.id.rv_data);
        assertEquals("瑞安 医用外科口罩", text(row(list, 0), R.id.tv_title));
        waitFor("page 2", () -> row(list, 10) != null && count(list) == 12);
        row(list, 0).findViewById(R.id.img_add).performClick();
        // The first row is product 3012; adding it puts one in the cart and lifts the badge from 3
        // to 4.
        waitFor("in cart", () -> cart("3012") == 1 && text(a, R.id.bv_num).equals("4"));
        click(a, R.id.imageViewRight);
        assertEquals("完成", text(a, R.id.textViewRight));
        row(list, 0).findViewById(R.id.img_check).performClick();
        row(list, 1).findViewById(R.id.img_check).performClick();
        // Two rows checked and committed leave ten of the twelve follows on the server, and the
        // reloaded list then starts with a different product.
        click(a, R.id.orderfinish_commit);
        waitFor("unfollowed", () -> "取消关注成功".equals(toast()) && server.list("concerns").size() == 10);
        waitFor("reloaded", () -> text(row(list, 0), R.id.tv_title).equals("瑞安 电子体温计"));
    }

    @Test
    public void editModeOnAnEmptyListAsksForAChoice() throws Exception {
        loginAs("13800000001", "abc12345");
        FollowGoodsActivity a = open(FollowGoodsActivity.class, new Intent());
        waitFor("badge", () -> text(a, R.id.bv_num).equals("3"));
        click(a, R.id.imageViewRight);
        // Select-all on a list with no follows still selects nothing, so the commit is refused
        // with 请选择取消商品.
        click(a, R.id.ll_allCheck);
        click(a, R.id.orderfinish_commit);
        assertEquals("请选择取消商品", toast());
    }
}

/*
 * Tests uploading and replacing the wire-transfer voucher image of order 8002, from the order list
 * and from the order details, and checks that a failed upload still closes its progress dialog.
 * ROW names the status, review and pay views of a list row, whose shown texts are compared as one
 * space-joined string.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdavex.mingxintang.R;

import org.junit.Test;

public class VoucherTest extends OrderTestBase {

    private static final int[] ROW = {R.id.inflate_order_status, R.id.inflate_order_shenhe, R.id.inflate_order_pay};

    @Test
    public void aListRowUploadsThenReplacesTheVoucherFromTheAlbum() throws Exception {
        OrderActivity orders = orders(1);
        RecyclerView rv = list(orders);
        click(waitRow(rv, "8002"), R.id.inflate_order_pay);
        answer(orders, 1, PNG);
        waitFor("uploaded", () -> "成功上传电汇凭证！".equals(toast()));
        // The order's ottId keys the uploaded file in the server's file store; replacing the
        // voucher must change it.
        String ott = order("8002", "ottId");
        assertTrue(server.files.containsKey(ott));
        // The row is looked up again inside the wait because the list rebinds after the upload,
        // and the pay button's label then switches to the update wording.
        waitFor("row", () -> row(rv, "8002") != null && "待付款 审核中 更新电汇凭证".equals(shown(row(rv, "8002"), ROW)));
        click(row(rv, "8002"), R.id.inflate_order_pay);
        answer(orders, 1, PNG);
        waitFor("replaced", () -> "成功更新电汇凭证！".equals(toast()));
        assertNotEquals(ott, order("8002", "ottId"));
    }

    @Test
    public void theDetailsUploadAPhotoAndShowIt() throws Exception {
        OrderDetailsActivity d = details("8002");
        click(d, R.id.orderdetails_button2);
        ProgressDialog progress = answer(d, 0, PNG);
        waitFor("uploaded", () -> "成功上传电汇凭证！".equals(toast()) && "更新电汇凭证".equals(text(d, R.id.orderdetails_button2)));
        // The progress dialog returned by answer() must be closed once the upload succeeds.
        assertFalse(progress.isShowing());
        assertEquals("审核中 查看凭证", shown(d.getWindow().getDecorView(), R.id.orderdeteails_shenhe, R.id.orderdetails_order_payway_look));
        click(d, R.id.orderdetails_order_payway_look);
        assertTrue(dialog().findViewById(R.id.dialog_image).isShown());
    }

    @Test
    public void aFailedUploadClosesItsProgressDialog() throws Exception {
        OrderActivity orders = orders(1);
        View row = waitRow(list(orders), "8002");
        OrderDetailsActivity d = details("8002");
        // The host property changes only after both screens have loaded, so only the two uploads
        // go to the new host; the order must end with no ottId.
        System.setProperty("mingxintang.host", "http://127.0.0.1:1");
        click(row, R.id.inflate_order_pay);
        ProgressDialog fromList = answer(orders, 1, PNG);
        waitFor("list upload to fail", () -> !fromList.isShowing());
        click(d, R.id.orderdetails_button2);
        ProgressDialog fromDetails = answer(d, 0, PNG);
        waitFor("details upload to fail", () -> !fromDetails.isShowing());
        assertFalse(server.find("orders", "orderId", "8002").has("ottId"));
    }
}

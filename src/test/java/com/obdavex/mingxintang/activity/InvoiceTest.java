/*
 * Follows order 8005 from its details to its electronic invoice: the invoice list, the PDF
 * download into the cache, and the share link copied to the clipboard.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class InvoiceTest extends OrderTestBase {

    /** The details open the invoice list, whose row downloads the PDF; its share link names the order. */
    @Test
    public void theDetailsOpenTheInvoicePdfAndShareItsLink() throws Exception {
        OrderDetailsActivity d = details("8005");
        // The invoice status and the second button's label are checked together as one string.
        assertEquals("已开 查看电子发票", shown(d.getWindow().getDecorView(), R.id.tv_fpzt, R.id.orderdetails_button2));
        click(d, R.id.orderdetails_button2);
        InvoiceListActivity invoices = next(d, InvoiceListActivity.class);
        RecyclerView rv = invoices.findViewById(R.id.recyclerView);
        waitFor("invoice row", () -> rv.getChildCount() == 1);
        click(rv.getChildAt(0), R.id.imageView);
        PDFActivity pdf = next(invoices, PDFActivity.class);
        File file = new File(pdf.getCacheDir(), "invoice.pdf");
        // Waits until the cached file's length matches the server's file, then compares every
        // byte.
        waitFor("download", () -> file.length() == server.files.get("invoice.pdf").length);
        assertArrayEquals(server.files.get("invoice.pdf"), Files.readAllBytes(file.toPath()));
        click(pdf, R.id.imageViewRight);
        pick(2);
        // Option 2 of the share menu copies a link whose orderId is 8005.
        assertEquals("https://www.shop.example/share/fapiao.html?orderId=8005", clip());
        assertEquals("复制成功!", toast());
    }
}

/*
 * Checks the invoice details screen reached from the Mine tab, for an ordinary invoice (record
 * 701) and a special one (record 702) with bank fields and a licence picture. fromMine logs in,
 * walks from Main to Mine to the invoice screen and waits for the stored tax number to show. Each
 * test then blanks a required field to get the refusal toast, fills it in, saves, and reads back
 * the server's invoices record.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.gson.JsonObject;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

public class FapiaoTest extends AppTest {

    private FapiaoActivity fromMine() throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = open(MainActivity.class, new Intent());
        click(main, R.id.main_mine);
        click(main, R.id.mine_fapiao);
        FapiaoActivity f = next(main, FapiaoActivity.class);
        waitFor("invoice", () -> text(f, R.id.fapiao_shibiehao).equals("91420102MA4K000001"));
        return f;
    }

    private JsonObject invoice(String ciId) {
        return server.find("invoices", "ciId", ciId);
    }

    @Test
    public void ordinaryInvoiceIsShownEditedAndSaved() throws Exception {
        FapiaoActivity f = fromMine();
        assertEquals("康宁大药房", text(f, R.id.fapiao_computername));
        assertEquals(View.GONE, f.findViewById(R.id.fapiao_top_buxuyao_rela).getVisibility());
        assertEquals(View.VISIBLE, f.findViewById(R.id.fapiao_ok).getVisibility());
        // An empty tax number is refused before any request, so the toast is checked without
        // waiting.
        type(f, R.id.fapiao_shibiehao, "");
        click(f, R.id.fapiao_ok);
        assertEquals("请输入纳税人识别号", toast());
        type(f, R.id.fapiao_shibiehao, "91420102MA4K999999");
        type(f, R.id.fapiao_address, "武汉市江岸区解放大道2号");
        click(f, R.id.fapiao_ok);
        waitFor("saved", () -> "保存成功".equals(toast()));
        // A successful save closes the screen.
        assertTrue(f.isFinishing());
        assertEquals("91420102MA4K999999", invoice("701").get("dutyNumber").getAsString());
        assertEquals("武汉市江岸区解放大道2号", invoice("701").get("address").getAsString());
    }

    @Test
    public void specialInvoiceNeedsItsBankFieldsAndUploadsTheLicencePicture() throws Exception {
        FapiaoActivity f = fromMine();
        click(f, R.id.fapiao_top_zhuanyong);
        assertEquals("招商银行武汉分行", text(f, R.id.fapiao_kaihuhang));
        assertEquals(View.VISIBLE, f.findViewById(R.id.fapiao_zhuanpiao_linear).getVisibility());
        click(f, R.id.fapiao_image);
        // Item 1 of the picture-source menu fires an ACTION_PICK intent, which the test answers
        // itself.
        shadowOf((AlertDialog) dialog()).clickOnItem(1);
        Intent pick = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File png = new File(f.getCacheDir(), "licence.png");
        // Writes the encoded picture bytes to licence.png in the cache so the pick result points
        // at a real file.
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg=="));
        // Counts the server's stored files first, so the upload shows as exactly one more.
        int files = server.files.size();
        shadowOf(f).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor("uploaded", () -> server.files.size() == files + 1 && !dialog().isShowing());
        type(f, R.id.fapiao_kaihuhang, "");
        click(f, R.id.fapiao_ok);
        assertEquals("请输入开户银行", toast());
        type(f, R.id.fapiao_kaihuhang, "建设银行武汉分行");
        click(f, R.id.fapiao_ok);
        waitFor("saved", () -> "保存成功".equals(toast()));
        assertEquals("建设银行武汉分行", invoice("702").get("depositBank").getAsString());
        // The saved invoiceInfo is the uploaded file's path, ending in /files/img, digits and
        // .jpg.
        assertTrue(invoice("702").get("invoiceInfo").getAsString().matches(".*/files/img\\d+\\.jpg"));
    }
}

/*
 * Drives the certificate list, the certificate upload screen and the qualification manager under
 * Robolectric, and checks the text they show, their toasts and what the test server stores.
 * Helpers flatten list rows into "name:state" strings, search dialog view trees for a type or a
 * label, set a date wheel by a year offset, and supply an album picture through a real cache file.
 * An upload is checked in a fixed order: number, dates, then picture. Save then finishes the
 * upload screen, and its result reaches the list screen through receiveResult. The audit status
 * set on the logged-in customer decides what the manager shows and whether the certificates may
 * still be changed.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class QualificationTest extends AppTest {

    /**
     * The state text is appended after a colon only when its view is visible. For example, a
     * required row gives "营业执照:*" and an optional one just "GSP证书".
     */
    private List<String> rows(Activity a, int list, int name, int state) {
        RecyclerView rv = a.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView s = row.findViewById(state);
            out.add(((TextView) row.findViewById(name)).getText() + (s.getVisibility() == View.VISIBLE ? ":" + s.getText() : ""));
        }
        return out;
    }

    /**
     * Depth-first search that returns the first view of the given type. When text is not null,
     * only a view whose text equals it matches, so type must then be a TextView kind.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = find(((ViewGroup) v).getChildAt(i), type, text);
            if (found != null) return found;
        }
        return null;
    }

    /** The title bar's right action (its binder ignores a second tap until the looper has run). */
    private void save(Activity a) {
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.imageViewRight);
    }

    /** Picks a date in the date picker, the given number of years from now. */
    private void pickDate(Activity a, int id, int years) {
        click(a, id);
        View picker = dialog().getWindow().getDecorView();
        NumberPicker year = find(picker, NumberPicker.class, null);
        year.setValue(year.getValue() + years);
        find(picker, TextView.class, "确定").performClick();
    }

    /** Picks a picture from the album and waits for its upload. */
    private void picture(UploadActivity upload) throws Exception {
        // Writes a real 8×8 PNG into the cache directory so that the album result points at a file
        // that exists.
        File picture = new File(upload.getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(upload, R.id.img_certificates);
        // Item 1 of the source chooser leads to the album, as the ACTION_PICK check below
        // confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent album = shadowOf(upload).getNextStartedActivityForResult().intent;
        // Takes the same launch off the plain started-activity queue as well, so later next() or
        // getNextStartedActivity calls see only newer starts.
        shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(upload).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The uploading dialog is captured once and the helper waits for that same dialog to
        // close.
        Dialog uploading = dialog();
        waitFor("upload", () -> !uploading.isShowing());
    }

    /**
     * Logs in as the second customer, who is not yet certified, and opens the list in state "0".
     * It waits for more than two certificate rows.
     */
    private NoQualificationActivity certificates() throws Exception {
        loginAs("13800000002", "abc12345");
        NoQualificationActivity noq = open(NoQualificationActivity.class, new Intent().putExtra("state", "0"));
        waitFor("certificates", () -> rows(noq, R.id.rv_main, R.id.tv_name, R.id.tv_required).size() > 2);
        return noq;
    }

    @Test
    public void uploadsACertificatePictureAndDatesThenSubmitsForAudit() throws Exception {
        // Seeds a stored type-12 certificate for customer 1002 before the list loads.
        server.list("certificates").add(new JsonParser().parse("{customerId:'1002',certificateTypeId:'12',img:'x',validityType:2}"));
        NoQualificationActivity noq = certificates();
        assertEquals("单体药店", text(noq, R.id.tv_type));
        // Required certificates carry a visible "*". Only the first three rows are compared.
        assertEquals("[营业执照:*, 药品经营许可证:*, GSP证书]", rows(noq, R.id.rv_main, R.id.tv_name, R.id.tv_required).subList(0, 3).toString());
        click(noq, R.id.btn_keep);
        // Keep is refused while the required business licence is missing.
        waitFor("refused", () -> "请上传营业执照".equals(toast()));

        ((RecyclerView) noq.findViewById(R.id.rv_main)).getChildAt(0).performClick();
        Intent toUpload = shadowOf(noq).getNextStartedActivityForResult().intent;
        shadowOf(noq).getNextStartedActivity();
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, toUpload).setup().get();
        assertEquals("营业执照", text(upload, R.id.tv_name));
        // Each save stops at the first missing item: number, then dates, then picture. Each later
        // step fills the item the toast before it named.
        save(upload);
        assertEquals("请填写证件号码", toast());
        type(upload, R.id.ed_number, "91420102MA4K000002");
        save(upload);
        assertEquals("请选择证件效期", toast());
        pickDate(upload, R.id.tv_start, 0);
        // An end date five years ahead is checked below: validityEnd must start with (year + 5) +
        // "/".
        pickDate(upload, R.id.tv_end, 5);
        save(upload);
        assertEquals("请上传图片", toast());

        picture(upload);
        save(upload);
        waitFor("saved", upload::isFinishing);
        assertEquals("保存成功", toast());
        JsonObject saved = server.find("certificates", "certificateCode", "91420102MA4K000002");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(saved.get("validityEnd").getAsString().startsWith((year + 5) + "/"));
        // The stored picture path ends in .jpg.
        assertTrue(saved.get("img").getAsString().endsWith(".jpg"));

        // Hands the list the upload's return as result code 1 with no data.
        shadowOf(noq).receiveResult(toUpload, 1, null);
        click(noq, R.id.btn_keep);
        next(noq, MainActivity.class);
        assertEquals("上传成功", toast());
        // A successful keep opens the main screen and stores auditStatus 3. The manager test shows
        // status 3 as "审核中".
        assertEquals(3, server.find("customers", "customerId", "1002").get("auditStatus").getAsInt());
    }

    @Test
    public void theCustomerTypeDecidesTheCertificatesAndCanChangeOnlyBeforeAudit() throws Exception {
        NoQualificationActivity noq = certificates();
        // Reads the screen's private "list" field by reflection, so the type picker is opened only
        // after the customer types have loaded.
        waitFor("customer types", () -> !((java.util.List<?>) org.robolectric.util.ReflectionHelpers.getField(noq, "list")).isEmpty());
        click(noq, R.id.rl_type);
        View picker = dialog().getWindow().getDecorView();
        // Wheel value 1 picks the second customer type, "诊所", and the required certificates change
        // to match it.
        find(picker, NumberPicker.class, null).setValue(1);
        find(picker, TextView.class, "确定").performClick();
        assertEquals("诊所", text(noq, R.id.tv_type));
        waitFor("clinic certificates", () -> rows(noq, R.id.rv_main, R.id.tv_name, R.id.tv_required).toString()
                .equals("[营业执照:*, 医疗机构执业许可证:*, 开票资料]"));

        // In state "1" tapping the type row opens no new dialog, so dialog() still returns the one
        // seen before the tap.
        NoQualificationActivity certified = open(NoQualificationActivity.class, new Intent().putExtra("state", "1"));
        Dialog shown = dialog();
        click(certified, R.id.rl_type);
        assertEquals(shown, dialog());
    }

    @Test
    public void aDatedCertificateUploadedForTheFirstTimeIsTrackedForExpiry() throws Exception {
        // Removes the stored record of type 15 before the customer logs in.
        server.list("certificates").remove(server.find("certificates", "certificateTypeId", "15"));
        loginAs("13800000001", "abc12345");
        QualificationManagerActivity qm = open(QualificationManagerActivity.class, null);
        // On the manager, the title bar's right action starts the certificate list.
        save(qm);
        NoQualificationActivity noq = open(NoQualificationActivity.class, shadowOf(qm).getNextStartedActivity());
        waitFor("certificates", () -> rows(noq, R.id.rv_main, R.id.tv_name, R.id.tv_required).contains("GSP证书"));
        ((RecyclerView) noq.findViewById(R.id.rv_main)).getChildAt(rows(noq, R.id.rv_main, R.id.tv_name, R.id.tv_required).indexOf("GSP证书")).performClick();
        UploadActivity upload = Robolectric.buildActivity(UploadActivity.class, shadowOf(noq).getNextStartedActivityForResult().intent).setup().get();
        type(upload, R.id.ed_number, "HB-GSP-0002");
        // A start five years back and an end in the current year make the manager show the
        // certificate as "已过期".
        pickDate(upload, R.id.tv_start, -5);
        pickDate(upload, R.id.tv_end, 0);
        picture(upload);
        save(upload);
        waitFor("saved", upload::isFinishing);
        QualificationManagerActivity after = open(QualificationManagerActivity.class, null);
        waitFor("expired", () -> rows(after, R.id.qualification_recycleview, R.id.inflate_qualification_name,
                R.id.inflate_qualification_status).contains("GSP证书:已过期"));
    }

    @Test
    public void managerShowsEachCertificatesStateAndTheAuditState() throws Exception {
        loginAs("13800000001", "abc12345");
        QualificationManagerActivity qm = open(QualificationManagerActivity.class, null);
        assertEquals("已认证", text(qm, R.id.qualification_status_text));
        assertEquals("康宁大药房", text(qm, R.id.qualification_danweimingcheng));
        waitFor("certificates", () -> rows(qm, R.id.qualification_recycleview, R.id.inflate_qualification_name,
                R.id.inflate_qualification_status).size() == 4);
        assertEquals("[营业执照:正常, 药品经营许可证:10天后过期, GSP证书:已过期, 开票资料:正常]", rows(qm, R.id.qualification_recycleview,
                R.id.inflate_qualification_name, R.id.inflate_qualification_status).toString());

        // The audit status is changed on the logged-in customer object itself, so the next manager
        // screen reads it without a new login. Status 2 shows as rejected, together with the
        // remark.
        UserManager.getUser().getCustomer().setAuditStatus(2);
        UserManager.getUser().getCustomer().setRemark("营业执照模糊");
        QualificationManagerActivity rejected = open(QualificationManagerActivity.class, null);
        assertEquals("已驳回", text(rejected, R.id.qualification_status_text));
        assertEquals("驳回原因：营业执照模糊", text(rejected, R.id.qualification_status_result2));
        // When the audit was rejected, the change action opens the certificate list, which shows
        // "未认证".
        save(rejected);
        Intent change = shadowOf(rejected).getNextStartedActivity();
        assertEquals(NoQualificationActivity.class.getName(), change.getComponent().getClassName());
        assertEquals("未认证", text(open(NoQualificationActivity.class, change), R.id.qualification_status_text));

        UserManager.getUser().getCustomer().setAuditStatus(3);
        QualificationManagerActivity reviewing = open(QualificationManagerActivity.class, null);
        assertEquals("审核中", text(reviewing, R.id.qualification_status_text));
        // While the audit status is 3, the change action only toasts and starts no activity.
        save(reviewing);
        assertEquals("你的资料正在审核中，不可进行变更！", toast());
        assertNull(shadowOf(reviewing).getNextStartedActivity());
    }
}

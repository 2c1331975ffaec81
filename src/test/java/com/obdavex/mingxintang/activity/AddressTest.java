/*
 * Exercises the address book reached from the profile screen for customer 1001, whose two seeded
 * addresses list the default, 501, first. The list is kept as an ActivityController so a test can
 * pause it while an add or edit screen is in front and resume it afterwards; resuming is when the
 * list is expected to show the change. Rows are read from the RecyclerView's laid-out children.
 * isDefault reads the server record, where "1" marks the default address.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.AddressListBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

public class AddressTest extends AppTest {

    /** Settings → 修改资料 → 收货地址. */
    private ActivityController<CheckAddressActivity> addresses() throws Exception {
        loginAs("13800000001", "abc12345");
        ModifyActivity modify = open(ModifyActivity.class, null);
        click(modify, R.id.ll_address);
        // The list is built through a controller rather than next() so the tests can pause and
        // resume it themselves.
        ActivityController<CheckAddressActivity> list = Robolectric.buildActivity(CheckAddressActivity.class,
                shadowOf(modify).getNextStartedActivity()).setup();
        // Every test starts from the two seeded addresses.
        waitFor("addresses", () -> rows(list.get()).size() == 2);
        return list;
    }

    private List<String> rows(CheckAddressActivity a) {
        RecyclerView rv = a.findViewById(R.id.rv_data);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // Each row is read as the name, a space and the address text, so a whole row can be
            // compared as one string.
            out.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) rv.getChildAt(i).findViewById(R.id.tv_address)).getText());
        }
        return out;
    }

    private static View withText(View v, String s) {
        if (v instanceof TextView && s.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), s);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The flag is read from the server record, not from the screen; find returns null for an
     * unknown deliveryId, so get would then throw.
     */
    private String isDefault(String deliveryId) {
        return server.find("addresses", "deliveryId", deliveryId).get("isDefault").getAsString();
    }

    private void save(Activity a) {
        // Idling the main looper lets work posted by the earlier typing and clicks run before the
        // save icon is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(a, R.id.imageViewRight);
    }

    @Test
    public void theListRefreshesAfterAnAddAnEditAndADelete() throws Exception {
        ActivityController<CheckAddressActivity> list = addresses();
        CheckAddressActivity a = list.get();
        click(a, R.id.tv_add_address);
        AddAddressActivity add = next(a, AddAddressActivity.class);
        // The list is paused while the add screen is in front, as it would be in real use; the
        // resume below is when it must reload.
        list.pause();
        type(add, R.id.et_name, "王五");
        type(add, R.id.et_phone, "13800000021");
        type(add, R.id.et_address_info, "天河路1号");
        // The click is repeated on every poll, because the area picker may not open on the first
        // click.
        waitFor("area picker", () -> {
            click(add, R.id.et_address);
            return dialog() != null;
        });
        // Confirming the picker with its initial choice fills the area as province, city and
        // district joined by hyphens; the row text later shows the same parts without hyphens,
        // ahead of the street.
        withText(dialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("广东省-广州市-越秀区", text(add, R.id.et_address));
        // ll_Default makes the new address the default, and saving asks for confirmation in a
        // dialog that is confirmed next.
        click(add, R.id.ll_Default);
        save(add);
        click(dialog().findViewById(R.id.dialog_confirm).getRootView(), R.id.dialog_confirm);
        waitFor("added", add::isFinishing);
        assertEquals("添加成功", toast());
        list.resume();
        // The new default moves to the top and address 501 drops to "2", so only one address keeps
        // the default flag.
        waitFor("new default first", () -> rows(a).toString().equals("[王五 广东省广州市越秀区天河路1号, 李店长 湖北省武汉市江岸区解放大道1号, 张三 湖北省武汉市武昌区中南路8号]"));
        assertEquals("2", isDefault("501"));

        ((RecyclerView) a.findViewById(R.id.rv_data)).getChildAt(2).findViewById(R.id.tv_edit).performClick();
        // Row 2, clicked just above, is now the second seeded address, because the new address
        // took the top.
        EditAddressActivity edit = next(a, EditAddressActivity.class);
        list.pause();
        assertEquals("张三", text(edit, R.id.et_name));
        type(edit, R.id.et_name, "张三丰");
        save(edit);
        waitFor("edited", edit::isFinishing);
        assertEquals("保存成功", toast());
        list.resume();
        waitFor("edited row", () -> rows(a).get(2).startsWith("张三丰 "));

        ((RecyclerView) a.findViewById(R.id.rv_data)).getChildAt(0).performLongClick();
        // The long click on row 0 (the new address) asks through an AlertDialog before deleting.
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("deleted", () -> rows(a).size() == 2);
        assertEquals("删除成功", toast());
        // Deleting the default address gives the default back to 501.
        assertEquals("1", isDefault("501"));
    }

    @Test
    public void editingTheDefaultAddressKeepsItTheDefault() throws Exception {
        CheckAddressActivity a = addresses().get();
        ((RecyclerView) a.findViewById(R.id.rv_data)).getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // Row 0, clicked just above, is the default address 501.
        EditAddressActivity edit = next(a, EditAddressActivity.class);
        // The check drawable shows that the edit screen opened with the address marked as default.
        assertEquals(R.mipmap.check, shadowOf(edit.findViewById(R.id.imgCheck).getBackground()).getCreatedFromResId());
        type(edit, R.id.et_address_info, "解放大道2号");
        save(edit);
        waitFor("edited", edit::isFinishing);
        assertEquals("解放大道2号", server.find("addresses", "deliveryId", "501").get("detailAddress").getAsString());
        assertEquals("1", isDefault("501"));
    }

    @Test
    public void pickingAnAddressMakesItTheDefaultAndReturnsIt() throws Exception {
        CheckAddressActivity a = addresses().get();
        click(a, R.id.tv_add_address);
        AddAddressActivity empty = next(a, AddAddressActivity.class);
        // The empty form passes the confirmation dialog but is refused for the missing area, and
        // nothing is added on the server.
        save(empty);
        click(dialog().findViewById(R.id.dialog_confirm).getRootView(), R.id.dialog_confirm);
        waitFor("refused", () -> "请选择所在地区".equals(toast()));
        assertEquals(2, server.list("addresses").size());

        ((RecyclerView) a.findViewById(R.id.rv_data)).getChildAt(1).performClick();
        // Clicking row 1 (address 502) picks it: the list finishes with RESULT_OK, returns the
        // address as the serializable extra item, and makes it the default in place of 501.
        waitFor("picked", a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("502", ((AddressListBean.DataBean) shadowOf(a).getResultIntent().getSerializableExtra("item")).getDeliveryId());
        assertEquals("1", isDefault("502"));
        assertEquals("2", isDefault("501"));
    }
}

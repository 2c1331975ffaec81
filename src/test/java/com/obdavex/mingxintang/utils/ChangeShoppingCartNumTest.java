/*
 * Tests the quantity dialog on its own, with a good priced at ￥12.50, a stock of 120 and line id
 * C1. show builds the dialog, attaches a listener that records the confirmed number and id in got,
 * and idles the main looper so posted work runs. The tests then drive plus, minus, the keypad and
 * confirm, reading the number and subtotal fields.
 */
package com.obdavex.mingxintang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.ChangeShoppingCartNumDialogBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChangeShoppingCartNumTest {
    private final String[] got = new String[2];
    private Dialog dialog;

    private void show(String num) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ChangeShoppingCartNum c = new ChangeShoppingCartNum(new ChangeShoppingCartNumDialogBean("阿莫西林", "0.25g*24粒", "￥12.50",
                "", "盒", "库 存:120", "2026-01", "盒", "", num, "C1", "1", null, "某药厂", "", "0"));
        c.setChangeShoppingCartNumListener((n, id) -> { got[0] = n; got[1] = id; });
        c.showDialog(activity);
        dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void plusMinusStopAtZeroAndEmptyFieldIsRefused() {
        show("1");
        dialog.findViewById(R.id.jia_iv).performClick();
        assertEquals("2", text(R.id.num_et));
        // After plus, 2 × 12.50 = 25.00.
        assertEquals("￥25.00", text(R.id.subtotal_tv));
        dialog.findViewById(R.id.jian_iv).performClick();
        dialog.findViewById(R.id.jian_iv).performClick();
        assertEquals("0", text(R.id.num_et));
        // Minus at 0 keeps 0 and shows a toast instead.
        dialog.findViewById(R.id.jian_iv).performClick();
        assertEquals("数量已经为0", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.num_et)).setText("");
        ShadowToast.reset();
        // Confirming an empty field is refused with a toast, and the listener is never called.
        dialog.findViewById(R.id.determine_tv).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        assertNull(got[0]);
    }

    @Test
    public void keypadTypesDigitsAndConfirmCutsToStock() {
        show("1");
        ((EditText) dialog.findViewById(R.id.num_et)).setText("");
        RecyclerView keys = dialog.findViewById(R.id.recyclerView);
        // Keypad positions 0, 4 and 10 type 1, 5 and 0, building "150". The keypad has no window
        // size, so it is measured at 600 px before each click so that view holders exist.
        for (int key : new int[]{0, 4, 10}) {
            shadowOf(Looper.getMainLooper()).idle();
            keys.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), 0);
            keys.layout(0, 0, 600, keys.getMeasuredHeight());
            keys.findViewHolderForAdapterPosition(key).itemView.performClick();
        }
        assertEquals("150", text(R.id.num_et));
        // 150 × 12.50 = 1875.00.
        assertEquals("￥1875.00", text(R.id.subtotal_tv));
        dialog.findViewById(R.id.determine_tv).performClick();
        // Confirm caps 150 at the stock of 120, passes id C1 to the listener and dismisses the
        // dialog.
        assertEquals("120", got[0]);
        assertEquals("C1", got[1]);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Tests the supplier picker dialog. It shows four names with one preselected, waits for the sorted
 * list, toggles rows, and checks what the OK callback receives. The chosen list passed in is the
 * same list the dialog edits.
 */
package com.obdavex.mingxintang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.widget.linkman.SortModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SeachDialogTest {

    @Test
    public void suppliersSortByPinyinAndChosenRowsGoBackOnOk() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> chosen = new ArrayList<>(Arrays.asList("北京同仁"));
        List<List<String>> got = new ArrayList<>();
        new SeachDialog().showCaptureDialog(activity, "供应商",
                Arrays.asList("中山医药", "123药业", "北京同仁", "安徽华源"), chosen, got::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dialog_changjia_list);
        // The adapter is set only after sorting finishes, so the test polls for up to 200 × 10 ms.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((SortModel) list.getAdapter().getItem(i)).getName());
        }
        // Names are ordered by pinyin initial (a, b, z), and the name starting with a digit comes
        // last.
        assertEquals(Arrays.asList("安徽华源", "北京同仁", "中山医药", "123药业"), names);
        assertEquals("全部供应商", ((TextView) dialog.findViewById(R.id.dialog_changjia_all_text)).getText().toString());

        // The all row clears the chosen list, dropping the preselected name.
        dialog.findViewById(R.id.dialog_changjia_all_rela).performClick();
        assertEquals(0, chosen.size());
        // Row 0 is ticked and then unticked, and row 2 is ticked, leaving only 中山医药.
        for (int row : new int[]{0, 2, 0}) {
            list.performItemClick(null, row, row);
        }
        dialog.findViewById(R.id.dialog_changjia_ok).performClick();
        // The callback runs once, with the chosen names.
        assertEquals(Arrays.asList(Arrays.asList("中山医药")), got);
        assertFalse(dialog.isShowing());
    }
}

/*
 * Checks the paging footer of the adapter base through HomeHistoryAdapter. With two rows and
 * hasMore(true), the list shows a third row as the footer and calls the load-more listener once.
 * After hasMore(false), the footer is gone and the listener is not called again.
 */
package com.obdavex.mingxintang.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.HomeHistoryAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {

    @Test
    public void footerAsksForMoreOnlyWhileThereIsMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        HomeHistoryAdapter adapter = new HomeHistoryAdapter(activity);
        adapter.setData(new ArrayList<>(Arrays.asList(new BaseRowsBean("1", "阿莫西林"), new BaseRowsBean("1", "布洛芬"))));
        // A one-element array lets the lambda count calls, since a local captured by a lambda must
        // be effectively final.
        int[] asked = {0};
        adapter.setOnLoadMoreListener(() -> asked[0]++);
        adapter.hasMore(true);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // Idling the main looper lets the RecyclerView lay out its rows; the listener count
        // checked next shows that this layout called it once.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getChildCount());
        assertEquals("布洛芬", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(2).findViewById(R.id.lly_loading).getVisibility());
        assertEquals(1, asked[0]);

        adapter.hasMore(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        // Child 1 is now the second data row, which has no loading view.
        assertNull(list.getChildAt(1).findViewById(R.id.lly_loading));
        assertEquals(1, asked[0]);
    }
}

package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.adapter.OrderAdapter;
import com.obdavex.mingxintang.bean.OrderListBean;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;

/** Helpers for the order tests: customer 13800000001 and its seed orders 8001-8006. */
public abstract class OrderTestBase extends AppTest {

    protected static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGP4DwABAQEAsTj2FAAAAABJRU5ErkJggg==");

    /** Picks camera (0) or album (1) in the source dialog and answers the platform's intent with the picture. */
    protected ProgressDialog answer(Activity host, int source, byte[] picture) throws Exception {
        pick(source);
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        waitFor("picker", () -> (asked[0] = shadowOf(host).getNextStartedActivityForResult()) != null);
        assertEquals(source == 0 ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_PICK, asked[0].intent.getAction());
        File f = source == 0 ? ImageFileUtils.getFile(host) : new File(host.getCacheDir(), "picked.png");
        Files.write(f.toPath(), picture);
        shadowOf(host).receiveResult(asked[0].intent, Activity.RESULT_OK, source == 0 ? null : new Intent().setData(Uri.fromFile(f)));
        return (ProgressDialog) dialog();
    }

    protected void login() throws Exception {
        loginAs("13800000001", "abc12345");
    }

    /** From the launcher, consent given and logged in, through the advert to Mine, then the given order button. */
    protected OrderActivity startOrders(int mineButton) throws Exception {
        login();
        MainActivity a = startToMain();
        click(a, R.id.main_mine);
        click(a, mineButton);
        return next(a, OrderActivity.class);
    }

    /** The order list at a tab, as Mine opens it. */
    protected OrderActivity orders(int tab) throws Exception {
        login();
        return open(OrderActivity.class, new Intent().putExtra("orderindex", tab));
    }

    /** An order's details, as a list row opens them, once loaded. */
    protected OrderDetailsActivity details(String orderId) throws Exception {
        login();
        OrderDetailsActivity d = open(OrderDetailsActivity.class, new Intent().putExtra("orderid", orderId));
        waitFor("details", () -> text(d, R.id.orderdetails_order_number).length() > 0);
        return d;
    }

    /** The list of the shown tab. */
    protected RecyclerView list(OrderActivity a) {
        ViewPager pager = a.findViewById(R.id.order_viewpager);
        return ((FragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.order_recycleview);
    }

    protected List<OrderListBean.DataBean.RowsBean> data(RecyclerView rv) {
        return rv.getAdapter() == null ? null : ((OrderAdapter) rv.getAdapter()).getData();
    }

    /** The listed orders' ids, comma-separated. */
    protected String ids(RecyclerView rv) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; data(rv) != null && i < data(rv).size(); i++) b.append(i > 0 ? "," : "").append(data(rv).get(i).getOrderId());
        return b.toString();
    }

    /** The order's row, scrolled into view; null until the list shows it. */
    protected View row(RecyclerView rv, String orderId) {
        List<OrderListBean.DataBean.RowsBean> rows = data(rv);
        for (int p = 0; rows != null && p < rows.size(); p++) {
            if (!rows.get(p).getOrderId().equals(orderId)) continue;
            View v = rv.getLayoutManager().findViewByPosition(p);
            if (v == null) rv.scrollToPosition(p);
            return v;
        }
        return null;
    }

    protected View waitRow(RecyclerView rv, String orderId) {
        View[] v = new View[1];
        waitFor("row " + orderId, () -> (v[0] = row(rv, orderId)) != null);
        return v[0];
    }

    /** The shown texts of the given views, space-separated. */
    protected static String shown(View root, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) {
            View v = root.findViewById(id);
            if (v.isShown()) b.append(b.length() > 0 ? " " : "").append(((TextView) v).getText());
        }
        return b.toString();
    }


    /** Picks an entry of the latest list dialog. */
    protected void pick(int item) {
        shadowOf((AlertDialog) dialog()).clickOnItem(item);
    }

    protected String clip() {
        return ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }

    protected String order(String orderId, String key) {
        return server.find("orders", "orderId", orderId).get(key).getAsString();
    }
}

package com.obdavex.mingxintang;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Helpers for the catalogue, search, follow, coupon and flash-sale tests. */
public abstract class CatalogTest extends AppTest {

    /** The launcher screen, consent given, logged in as customer 1001, through the advert: the main screen, its home page built. */
    protected MainActivity start() throws Exception {
        loginAs("13800000001", "abc12345");
        MainActivity main = startToMain();
        waitFor("the home page", () -> main.findViewById(R.id.event_rv) != null);
        return main;
    }

    /** Waits until the list has row i, lays the list out tall enough to bind it and returns it. */
    protected View row(RecyclerView list, int i) {
        waitFor("row " + i, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > i);
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    protected int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The texts of the shown TextViews under a view, joined with '|'. */
    protected static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** Customer 1001's quantity of a product in the stand-in's cart (0 when absent). */
    protected int cart(String commodityId) {
        for (JsonElement e : server.list("carts")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("customerId").getAsString().equals("1001") && o.get("commodityId").getAsString().equals(commodityId)) {
                return o.get("commodityNumber").getAsInt();
            }
        }
        return 0;
    }
}

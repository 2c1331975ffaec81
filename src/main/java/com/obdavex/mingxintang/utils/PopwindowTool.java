/*
 * Builds a scrollable white popup of text rows under an anchor view; a row's click closes the
 * popup and reports that row's position in items.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A drop-down list under an anchor view; a tap reports the item's index and closes it.
 */
public class PopwindowTool {
    private Activity activity;

    public PopwindowTool(Activity activity) {
        this.activity = activity;
    }

    public void showPopwindow(View anchor, String[] items, final OnPopWindowListener listener) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        // At least as wide as the anchor; an anchor not yet laid out has width 0, and then this
        // has no effect.
        layout.setMinimumWidth(anchor.getWidth());
        ScrollView scrollView = new ScrollView(activity);
        scrollView.addView(layout);
        // focusable true lets the popup take key events, so Back closes it.
        final PopupWindow popupWindow = new PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < items.length; i++) {
            // Each listener needs its own final copy of i, since the lambda can't capture the
            // changing loop variable.
            final int index = i;
            TextView tv = new TextView(activity);
            tv.setText(items[i]);
            tv.setPadding(30, 20, 30, 20);
            tv.setOnClickListener(v -> {
                // Dismissed before the callback, so the listener can open another popup without
                // this one still showing.
                popupWindow.dismiss();
                listener.setPopWindowValue(v, index);
            });
            layout.addView(tv);
        }
        // A background drawable is set so outside touches also dismiss the window on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnPopWindowListener {
        void setPopWindowValue(View view, int index);
    }
}

/*
 * Installs right-side swipe menus on a SwipeRecyclerView. Both public methods pass setMenu
 * parallel arrays of labels and background colours. setMenu registers a creator that builds one
 * item per label for every row, then sets the click listener.
 */
package com.obdavex.mingxintang;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Right-hand swipe menus for lists (set before setAdapter). setSwipeMenu: cart rows, menu 0
 * "移入关注" and menu 1 "删除". setSwipeMenu1: account rows, menu 0 "删除".
 */
public class SwipeRecyclerviewManager {

    public void setSwipeMenu(final Context context, SwipeRecyclerView recyclerView, OnItemMenuClickListener listener) {
        setMenu(context, recyclerView, listener, new String[]{"移入关注", "删除"}, new String[]{"#FF8636", "#FF4647"});
    }

    public void setSwipeMenu1(final Context context, SwipeRecyclerView recyclerView, OnItemMenuClickListener listener) {
        setMenu(context, recyclerView, listener, new String[]{"删除"}, new String[]{"#FF4647"});
    }

    private void setMenu(final Context context, SwipeRecyclerView recyclerView, OnItemMenuClickListener listener,
                         final String[] texts, final String[] colors) {
        // 70 dp turned into pixels by the screen density, e.g. 70 * 3.0 = 210 px; computed once
        // and shared by every item.
        final int width = (int) (70 * context.getResources().getDisplayMetrics().density);
        recyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // texts and colors are paired by index, so colors needs at least as many entries
                // as texts.
                for (int i = 0; i < texts.length; i++) {
                    // White text on the paired colour; MATCH_PARENT height makes each item as tall
                    // as its row.
                    rightMenu.addMenuItem(new SwipeMenuItem(context).setText(texts[i]).setTextColor(Color.WHITE)
                            .setBackgroundColor(Color.parseColor(colors[i])).setWidth(width)
                            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }
        });
        // This one listener receives clicks for every menu item built above.
        recyclerView.setOnItemMenuClickListener(listener);
    }
}

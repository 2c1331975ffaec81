/*
 * setData rebuilds the whole grid on each call: rows of weighted cells, with each item binding its
 * own cell. The click handlers look up the listener only when tapped, so the listener may be set
 * before or after the data.
 */
package com.obdavex.mingxintang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdavex.mingxintang.R;

import java.util.List;

/**
 * A grid of item cells, COLUMNS to a row. Each cell is inflated from R.layout.inflate_event_list_item
 * and bound by the item's setItemView. A tap reports the item's index in the list given to setData.
 */
public class PageGridView<T extends PageGridView.ItemModel> extends LinearLayout {

    private static final int COLUMNS = 3;
    private OnItemClickListener onItemClickListener;

    public PageGridView(Context context) {
        this(context, null);
    }

    public PageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<T> data) {
        // Old rows are dropped first, so a null list leaves the grid empty.
        removeAllViews();
        if (data == null) return;
        LinearLayout row = null;
        for (int i = 0; i < data.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            // Passing row as parent lets the layout's root attributes resolve, while attachToRoot
            // false leaves the adding to the later addView.
            View cell = LayoutInflater.from(getContext()).inflate(R.layout.inflate_event_list_item, row, false);
            data.get(i).setItemView(cell);
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(position);
                }
            });
            // Zero width with weight 1 gives each cell an equal third of the row.
            row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Pads an incomplete last row with empty weighted views so its cells keep one-third width.
        // E.g. 7 items give 7 % 3 = 1, so two fillers are added; with a multiple of 3 the loop
        // does not run.
        for (int i = data.size() % COLUMNS; i > 0 && i < COLUMNS; i++) {
            row.addView(new View(getContext()), new LayoutParams(0, 0, 1));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface ItemModel {
        String getItemName();

        void setIcon(ImageView icon);

        void setItemView(View view);
    }
}

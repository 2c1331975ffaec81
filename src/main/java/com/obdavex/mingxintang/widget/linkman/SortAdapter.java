/*
 * The adapter reads the given list directly. getView marks a row as a section head when
 * getPositionForSection, scanning from the top, finds it first among rows with its letter, so the
 * list must already be sorted with each section contiguous.
 */
package com.obdavex.mingxintang.widget.linkman;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdavex.mingxintang.R;

import java.util.List;

/**
 * Rows of pinyin-sorted names, with a letter header above the first name of each section and a
 * tick on the names in the show list (the current selection).
 */
public class SortAdapter extends BaseAdapter {

    private final Context context;
    private final List<SortModel> list;
    /**
     * Names to show ticked; null means none.
     */
    private List<String> showList;

    public SortAdapter(Context context, List<SortModel> list) {
        this.context = context;
        this.list = list;
    }

    public void setShowList(List<String> showList) {
        this.showList = showList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Rows are recycled, so every branch below resets header visibility, text and tick.
            view = LayoutInflater.from(context).inflate(R.layout.inflate_sort_item, parent, false);
        }
        TextView catalog = view.findViewById(R.id.sort_catalog);
        TextView name = view.findViewById(R.id.sort_name);
        CheckBox check = view.findViewById(R.id.sort_check);
        SortModel model = list.get(position);
        String letter = model.getSortLetters();
        // E.g. with letters A, A, B, rows 0 and 2 show headers and row 1 hides its own. Each model
        // needs a non-empty sort letter.
        if (position == getPositionForSection(letter.charAt(0))) {
            catalog.setVisibility(View.VISIBLE);
            catalog.setText(letter);
        } else {
            catalog.setVisibility(View.GONE);
        }
        name.setText(model.getName());
        // Matching is by name, so two entries with the same name are ticked together.
        check.setChecked(showList != null && showList.contains(model.getName()));
        return view;
    }

    /**
     * First position whose section letter is the given char, or -1 when there is none.
     */
    public int getPositionForSection(int section) {
        // A linear scan on each call, so each row costs a pass over the list up to its section;
        // letters are upper-cased before the compare.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getSortLetters().toUpperCase().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}

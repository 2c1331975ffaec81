/*
 * Builds its whole view in code as a single TextView showing the "index" string argument, with no
 * layout file, and shows nothing when no arguments were set.
 */
package com.obdavex.mingxintang.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.base.BaseFragment;

/**
 * A page of HomeFragment1's bottom pager: shows its "index" argument.
 */
public class ButtomFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(getActivity());
        // The null check keeps getString from running on absent arguments; a bundle without
        // "index" gives null, which setText shows as empty text.
        textView.setText(getArguments() == null ? "" : getArguments().getString("index"));
        return textView;
    }
}

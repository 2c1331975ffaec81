/*
 * Fills the popup_list drop-down from its Builder: the base class inflates the layout in
 * super(builder), then each non-empty entry of the builder's list is written into the label at the
 * same index. A Builder without setList leaves the layout's own labels.
 */
package com.obdavex.mingxintang;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.obdavex.mingxintang.adapter.BasePopupWindow;

/**
 * The drop-down menu of R.layout.popup_list: three rows (ll_one, ll_two, ll_third). Non-empty
 * entries given to setList replace the row labels in order.
 */
public class ListPopup extends BasePopupWindow {

    /**
     * Label ids by row index; entry i of the list goes to LABELS[i], so entries past the third are
     * ignored.
     */
    private static final int[] LABELS = {R.id.tv_one, R.id.tv_two, R.id.tv_third};

    public ListPopup(Builder builder) {
        super(builder);
        // Stops at the shorter of the list and LABELS; a null list sets nothing, and for {"", "B"}
        // only the second label changes.
        for (int i = 0; builder.list != null && i < builder.list.length && i < LABELS.length; i++) {
            if (!TextUtils.isEmpty(builder.list[i])) {
                ((TextView) getContentView().findViewById(LABELS[i])).setText(builder.list[i]);
            }
        }
    }

    public static class Builder extends BasePopupWindow.Builder {
        private String[] list;

        public Builder(Context context) {
            super(context, R.layout.popup_list);
        }

        public Builder setList(String[] list) {
            this.list = list;
            return this;
        }

        @Override
        public BasePopupWindow create() {
            return new ListPopup(this);
        }
    }
}

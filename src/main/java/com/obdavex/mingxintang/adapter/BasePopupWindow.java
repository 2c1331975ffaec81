/*
 * Builds a focusable pop-up from a layout id through its Builder, which collects click listeners
 * keyed by view id and a dim amount. The constructor inflates the layout and wires each listed
 * view so that a tap first dismisses the pop-up and then calls its listener. When the dim amount
 * is above zero and the context is an Activity, it lowers that window's alpha, and dismissal
 * restores it to 1.
 */
package com.obdavex.mingxintang.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A focusable pop-up built from a layout by its Builder. Each registered view id gets a click
 * listener that closes the pop-up and reports the click; a dim amount darkens the host window
 * while the pop-up shows.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Builder builder) {
        super(LayoutInflater.from(builder.context).inflate(builder.layoutId, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A transparent background still counts as a background, which together with
        // outside-touchable lets a touch outside close the pop-up.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        for (int i = 0; i < builder.listeners.size(); i++) {
            final OnClickListener listener = builder.listeners.valueAt(i);
            View v = getContentView().findViewById(builder.listeners.keyAt(i));
            // Ids not found in the inflated layout are skipped without error.
            if (v == null) continue;
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed before the listener runs, so a listener that opens another pop-up
                    // finds this one closed and the dim already undone.
                    dismiss();
                    listener.onClick(BasePopupWindow.this, v);
                }
            });
        }
        // Only an Activity gives a window to dim; other contexts get no dimming at all.
        if (builder.dimAmount > 0 && builder.context instanceof Activity) {
            final Window window = ((Activity) builder.context).getWindow();
            // Alpha is 1 minus the amount: 0.4 leaves the host window at 0.6.
            setWindowAlpha(window, 1f - builder.dimAmount);
            setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss() {
                    setWindowAlpha(window, 1f);
                }
            });
        }
    }

    /**
     * Reads, changes and writes back the window's layout attributes, since setAttributes applies
     * the new value.
     */
    private static void setWindowAlpha(Window window, float alpha) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    public interface OnClickListener {
        void onClick(BasePopupWindow popupWindow, View v);
    }

    public static class Builder {
        protected final Context context;
        protected final int layoutId;
        /**
         * Keyed by view id; a second listener for the same id replaces the first.
         */
        private final SparseArray<OnClickListener> listeners = new SparseArray<>();
        /**
         * Defaults to 0, which means no dimming.
         */
        private float dimAmount;

        public Builder(Context context, int layoutId) {
            this.context = context;
            this.layoutId = layoutId;
        }

        public Builder setOnClickListener(int viewId, OnClickListener listener) {
            listeners.put(viewId, listener);
            return this;
        }

        public Builder setBackgroundDimAmount(float dimAmount) {
            this.dimAmount = dimAmount;
            return this;
        }

        public BasePopupWindow create() {
            return new BasePopupWindow(this);
        }

        /**
         * Creates a new pop-up on every call and shows it below the anchor.
         */
        public BasePopupWindow showAsDropDown(View anchor) {
            BasePopupWindow popupWindow = create();
            popupWindow.showAsDropDown(anchor);
            return popupWindow;
        }
    }
}

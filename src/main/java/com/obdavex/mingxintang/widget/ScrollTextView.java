/*
 * A single runnable, posted on the view every 3 seconds, advances the index, sets the text, slides
 * it in, then posts itself again. Attaching to a window restarts that cycle and detaching cancels
 * it, so nothing runs while the view is off screen.
 */
package com.obdavex.mingxintang.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line vertical ticker: shows the lines of setList one at a time, each sliding up in
 * turn every few seconds once startScroll is called.
 */
public class ScrollTextView extends TextView {

    private static final long INTERVAL = 3000;
    private List<String> list = new ArrayList<>();
    private int index;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With fewer than two lines there is nothing to rotate; returning without reposting
            // stops the cycle until startScroll or a reattach posts it again.
            if (list.size() < 2) return;
            // Wraps around: with 3 lines the index goes 0, 1, 2, 0.
            index = (index + 1) % list.size();
            setText(list.get(index));
            // Starts one view height below and slides up into place over 300 ms.
            TranslateAnimation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
            in.setDuration(300);
            startAnimation(in);
            postDelayed(this, INTERVAL);
        }
    };

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<String>() : list;
        index = 0;
    }

    public void startScroll() {
        // Removing any pending run first keeps a second call from running two cycles at once.
        removeCallbacks(next);
        setText(list.isEmpty() ? "" : list.get(0));
        index = 0;
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(next);
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}

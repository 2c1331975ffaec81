// Stand-in for SlantedTextView (not served by any registry): a corner ribbon view drawing its text on a slanted band; only the members this app calls.
package com.haozhang.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class SlantedTextView extends View {
    private final Paint band = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private String text = "";

    public SlantedTextView(Context context) {
        this(context, null);
    }

    public SlantedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        band.setColor(0xFFF44336);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
    }

    public SlantedTextView setText(String text) {
        this.text = text == null ? "" : text;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), d = Math.min(w, h) / 2.5f;
        // Band along the diagonal from the top-left to the bottom-right corner, leaving the top-right corner empty.
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(d, 0);
        path.lineTo(w, h - d);
        path.lineTo(w, h);
        path.close();
        canvas.drawPath(path, band);
        float cx = (d / 2 + w) / 2, cy = (h - d / 2) / 2;
        canvas.save();
        canvas.rotate((float) Math.toDegrees(Math.atan2(h, w)), cx, cy);
        canvas.drawText(text, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        canvas.restore();
    }
}

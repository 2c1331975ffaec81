/*
 * Call setStartPosition and setEndPosition before startBeizerAnimation. The animator then moves x
 * and y along the curve and redraws on each frame, and onDraw paints the dot at that point.
 * Positions are drawn as given on this view's own canvas, and once the animation ends the view
 * detaches itself.
 */
package com.obdavex.mingxintang.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

/**
 * The "add to cart" ball: a red dot that flies along a quadratic Bezier curve from the start
 * point to the end point (window coordinates), then removes itself from its parent.
 */
public class NXHooldeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int radius;
    private Point startPosition = new Point();
    private Point endPosition = new Point();
    /**
     * Current top-left corner of the dot; onDraw adds radius to get its centre.
     */
    private float x, y;

    public NXHooldeView(Context context) {
        super(context);
        paint.setColor(Color.RED);
        // Truncated to whole pixels: density 2.75 gives 22.
        radius = (int) (8 * getResources().getDisplayMetrics().density);
    }

    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
        x = startPosition.x;
        y = startPosition.y;
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    public void startBeizerAnimation() {
        final float cx = (startPosition.x + endPosition.x) / 2f;
        // The control point sits halfway across and 10 radii above the higher endpoint, so the
        // path arcs upward. E.g. with radius 16, start (100, 800) and end (500, 1200), the control
        // point is (300, 640), and at t 0.5 the dot is at (300, 820).
        final float cy = Math.min(startPosition.y, endPosition.y) - 10 * radius;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (Float) animation.getAnimatedValue();
                float u = 1 - t;
                x = u * u * startPosition.x + 2 * t * u * cx + t * t * endPosition.x;
                y = u * u * startPosition.y + 2 * t * u * cy + t * t * endPosition.y;
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The instanceof test also covers a view already detached, whose parent is null.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(NXHooldeView.this);
                }
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(x + radius, y + radius, radius, paint);
    }
}

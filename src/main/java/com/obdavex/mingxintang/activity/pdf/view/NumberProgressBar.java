/*
 * Draws a filled circle sized from the view's width, with the current progress shown as a bold
 * "N%" label at its centre. The constructor reads the colours, text size and max from styleable
 * attributes. setProgress checks the value, stores it in this class's own field and posts a
 * redraw. onDraw then turns that value into a percentage of max.
 */
package com.obdavex.mingxintang.activity.pdf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.obdavex.mingxintang.R;

// 自定义进度条UI
public class NumberProgressBar extends ProgressBar {
    private Paint paint = new Paint();
    private int textColor;
    private float textSize;
    private int max;
    private int circleColor;
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //初始化自定义属性
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar);
        // Attributes are read by position, so these indices must match the declared styleable
        // order.
        textColor = array.getColor(2, Color.BLUE);
        textSize = array.getDimension(3, 15);
        max = array.getInteger(1, 100);
        circleColor = array.getColor(0, Color.GRAY);
        array.recycle();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取进度条的中心
        float cicleX = getWidth() / 2;
        paint.setStrokeWidth(0f);
        paint.setColor(circleColor);
        //绘制圆圈
        canvas.drawCircle(cicleX, cicleX, cicleX - cicleX / 131 * 35, paint);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        //进度变成百分比
        int percent = (int) (((float) progress / (float) max) * 100);
        //获得文本长度
        float textWidth = paint.measureText(percent + "%");
        //绘制文本
        canvas.drawText(percent + "%", cicleX - textWidth / 2, cicleX + textSize / 2, paint);
    }

    @Override
    public synchronized void setProgress(int progress) {
        // Negative input throws, while input above max is clamped, so 150 with max 100 stores 100.
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }
    }
}

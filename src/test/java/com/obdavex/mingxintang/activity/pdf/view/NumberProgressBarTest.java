/*
 * Draws NumberProgressBar with native graphics to check that it reads styled attributes and limits
 * progress to its max. The attribute set gives a red circle color and a max of 50. Progress 80 is
 * set, the view is laid out and drawn into a 262-pixel square bitmap, and the pixel at (131, 40)
 * must come out red.
 */
package com.obdavex.mingxintang.activity.pdf.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NumberProgressBarTest {

    @Test
    public void readsStyleableAttributesAndClampsToItsMax() {
        Context context = RuntimeEnvironment.getApplication();
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(com.obdavex.mingxintang.R.attr.circleColor, "#FF0000")
                .addAttribute(com.obdavex.mingxintang.R.attr.max, "50")
                .build();
        NumberProgressBar bar = new NumberProgressBar(context, attrs);
        // 80 is above the max of 50 that the attributes set.
        bar.setProgress(80);
        bar.layout(0, 0, 262, 262);
        Bitmap bitmap = Bitmap.createBitmap(262, 262, Bitmap.Config.ARGB_8888);
        bar.draw(new Canvas(bitmap));
        assertEquals(Color.RED, bitmap.getPixel(131, 40));
    }
}

/*
 * Starts the share callback screen with a bare explicit intent that carries no extras, and checks
 * that it toasts 分享失败 and finishes itself.
 */
package com.obdavex.mingxintang.apshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.obdavex.mingxintang.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareEntryTest extends AppTest {

    @Test
    public void shareResultIsToldAndTheScreenCloses() {
        ShareEntryActivity entry = Robolectric.buildActivity(ShareEntryActivity.class,
                new Intent().setClassName("com.obdavex.mingxintang", ShareEntryActivity.class.getName())).setup().get();
        assertEquals("分享失败", toast());
        assertTrue(entry.isFinishing());
    }
}

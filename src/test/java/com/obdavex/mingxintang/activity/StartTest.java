package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {

    @Test
    public void firstRunAsksConsentFetchesHotlineAndOpensLogin() {
        SplathActivity splash = Robolectric.buildActivity(SplathActivity.class).setup().get();
        click(dialog().findViewById(R.id.commit_tv).getRootView(), R.id.commit_tv);
        next(splash, LoginActivity.class);
        assertTrue(SPUtils.getBoolean(splash, "address", "yinsidialog", false));
        assertEquals("400-800-1234", SPUtils.getString(splash, "phone", "kefuphone", ""));
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplathActivity splash = Robolectric.buildActivity(SplathActivity.class).setup().get();
        click(dialog().findViewById(R.id.cancel_tv).getRootView(), R.id.cancel_tv);
        assertTrue(splash.isFinishing());
    }
}

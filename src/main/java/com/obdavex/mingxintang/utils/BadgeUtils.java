package com.obdavex.mingxintang.utils;

import android.content.Context;

/**
 * Stock Android has no launcher badge API, so the unread count is kept in prefs file "badge", key "count".
 */
public class BadgeUtils {
    public static void setCount(int count, Context context) {
        SPUtils.saveString(context, "badge", "count", "" + count);
    }
}

/*
 * Writes messages to logcat at error or info level under one fixed tag; a null message is logged
 * as the text null.
 */
package com.obdavex.mingxintang.utils.logs;

import android.util.Log;

public class Logs {
    private static final String TAG = "mingxintang";

    public static void logE(String msg) {
        Log.e(TAG, "" + msg);
    }

    public static void logI(String msg) {
        Log.i(TAG, "" + msg);
    }
}

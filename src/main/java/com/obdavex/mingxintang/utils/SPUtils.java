/*
 * Wraps SharedPreferences reads and writes by file and key; each call looks up the file anew,
 * always in private mode.
 */
package com.obdavex.mingxintang.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helpers; each call names the preferences file.
 */
public class SPUtils {
    private static SharedPreferences sp(Context context, String file) {
        return context.getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    public static void saveString(Context context, String file, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a getString right
        // after already sees the value.
        sp(context, file).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String file, String key, String def) {
        return sp(context, file).getString(key, def);
    }

    public static void saveBoolean(Context context, String file, String key, boolean value) {
        sp(context, file).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String file, String key, boolean def) {
        return sp(context, file).getBoolean(key, def);
    }

    public static void remove(Context context, String file, String key) {
        sp(context, file).edit().remove(key).apply();
    }

    /**
     * Empties the whole file, e.g. every key in "search", not just one key as remove does.
     */
    public static void clear(Context context, String file) {
        sp(context, file).edit().clear().apply();
    }
}

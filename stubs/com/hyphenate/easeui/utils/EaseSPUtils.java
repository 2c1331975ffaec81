// Stand-in for the EaseUI helper (not rebuilt): stores a string in the named SharedPreferences file.
package com.hyphenate.easeui.utils;

import android.content.Context;

public class EaseSPUtils {
    public static void saveString(Context context, String file, String key, String value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

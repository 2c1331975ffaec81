/*
 * Keeps a search history per key in prefs file "search", and each setSearch call moves its value
 * to the front of that key's list.
 */
package com.obdavex.mingxintang.utils;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in prefs file "search": entries joined by "search", newest first, no repeats.
 */
public class HisSearchUtils {
    private Context context;

    public HisSearchUtils(Context context) {
        this.context = context;
    }

    public void setSearch(String key, String value, int max) {
        // A null or empty value leaves the history unchanged.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(value);
        for (String s : SPUtils.getString(context, "search", key, "").split("search")) {
            // max counts the new value too: stored "asearchbsearchc", value "b" and max 2 give
            // "bsearcha"; empty pieces, as from an empty stored string, are skipped.
            if (!TextUtils.isEmpty(s) && !s.equals(value) && list.size() < max) {
                list.add(s);
            }
        }
        SPUtils.saveString(context, "search", key, TextUtils.join("search", list));
    }
}

package com.obdavex.mingxintang.utils;

import android.util.Log;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

public class GsonUtils {
    /** Logs header and the JSON indented; text that is not JSON is logged as it is. */
    public static void printJson(String tag, String json, String header) {
        String msg;
        try {
            msg = new GsonBuilder().setPrettyPrinting().create().toJson(new JsonParser().parse(json));
        } catch (RuntimeException e) {
            msg = json;
        }
        Log.i(tag, header + "\n" + msg);
    }
}

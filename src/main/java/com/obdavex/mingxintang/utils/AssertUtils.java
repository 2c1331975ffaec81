/*
 * Reads a whole asset into memory and decodes it as UTF-8 text, returning "" when the asset is
 * missing or can't be read.
 */
package com.obdavex.mingxintang.utils;

import android.content.Context;

import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AssertUtils {
    /** The asset's text (UTF-8); "" if it can't be read. */
    public static String getFromAssets(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageFileUtils.copy(in, out);
            // Decoding happens only after all bytes are in, so a multi-byte character split across
            // two reads stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}

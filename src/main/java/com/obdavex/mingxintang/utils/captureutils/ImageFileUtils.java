/*
 * Holds one process-wide name for the picture file in the cache dir, and a plain stream copy used
 * by the picture, asset and Base64 code.
 */
package com.obdavex.mingxintang.utils.captureutils;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Names the file (in the cache dir) that TakePictureManager writes the picture to.
 */
public class ImageFileUtils {
    private static String fileName = "image";

    public static void setFileName(Context context, String name) {
        // Static, so the new name applies to every later getFile call from any caller.
        fileName = name;
    }

    public static File getFile(Context context) {
        return new File(context.getCacheDir(), fileName + ".jpg");
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        // Copies in chunks of up to 8192 bytes until end of stream; neither stream is closed here,
        // the callers close them.
        while ((n = in.read(buf)) != -1) {
            out.write(buf, 0, n);
        }
    }
}

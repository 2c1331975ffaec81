/*
 * Starts a background download of a PDF url from its constructor, saving it in the cache folder
 * under the url's last path part and copying the stream in 8 KB chunks. Progress after each chunk,
 * and then success with the file's path or failure with the exception, is posted to the listener
 * on the main thread through a Handler. The finally block closes the streams and disconnects
 * whatever the outcome.
 */
package com.obdavex.mingxintang.activity.pdf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.obdavex.mingxintang.activity.pdf.remote.DownloadFile;
import com.obdavex.mingxintang.activity.pdf.util.FileUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Pager of PDF pages. It downloads the url into the cache folder, under the name FileUtil gives,
 * on a background thread, and reports to the listener on the main thread.
 */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        // The same url always maps to the same file name, so a second download overwrites the
        // first.
        final File file = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(url));
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // getContentLength gives -1 when the server sends no length, and that value
                    // reaches the listener as total.
                    final int total = connection.getContentLength();
                    in = connection.getInputStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[8192];
                    int n;
                    int done = 0;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        // Copied into a final local because the posted Runnable needs a fixed
                        // value, not the running total.
                        final int progress = done;
                        // One post per chunk: a 1 MB file read in 8192-byte chunks gives at least
                        // 128 progress calls.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress, total);
                            }
                        });
                    }
                    // Closed before reporting success so the file is complete on disk when the
                    // listener opens it; closing again in finally has no further effect.
                    out.close();
                    in.close();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(url, file.getAbsolutePath(), file);
                        }
                    });
                } catch (final Exception e) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(e);
                        }
                    });
                } finally {
                    closeQuietly(out);
                    closeQuietly(in);
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Closes the stream if there is one and ignores errors, so cleanup cannot replace the outcome
     * already reported.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}

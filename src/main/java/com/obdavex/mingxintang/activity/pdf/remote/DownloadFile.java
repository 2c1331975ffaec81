package com.obdavex.mingxintang.activity.pdf.remote;

import java.io.File;

/**
 * Download of a remote file; the listener hears the result on the main thread.
 */
public interface DownloadFile {

    interface Listener {
        void onSuccess(String url, String destinationPath, File file);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}

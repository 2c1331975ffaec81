/*
 * Callback through which loading code reports progress as an integer value.
 */
package com.obdavex.mingxintang.activity.pdf.view;

//监听加载进度
public interface ProgressListener {
    void LoadProgress(int progress);
}

/*
 * Starts an asynchronous chat login; success and failure show up only in the log, so the caller
 * gets no result and carries on at once.
 */
package com.obdavex.mingxintang.utils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.obdavex.mingxintang.utils.logs.Logs;

/**
 * Logs in to the chat service; the outcome is only logged.
 */
public class EMClientUtils {
    public static void LoginEm(String user, String pwd) {
        EMClient.getInstance().login(user, pwd, new EMCallBack() {
            @Override
            public void onSuccess() {
                Logs.logI("chat login ok: " + user);
            }

            @Override
            public void onError(int code, String error) {
                // The SDK's error code and text are logged together so a failure can be told apart
                // later.
                Logs.logE("chat login failed " + code + ": " + error);
            }

            // Progress updates are ignored.
            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}

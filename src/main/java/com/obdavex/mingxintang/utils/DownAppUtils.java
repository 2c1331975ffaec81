/*
 * Downloads an APK from a URL into external storage as business.apk and shows percent progress in
 * a TextView. It installs the file only if the file's package name and signing certificates match
 * the running app; otherwise it deletes the file and shows a failure toast. The static
 * loadAppOnNet takes its listener as an argument and calls it once the download completes, before
 * the signature check.
 */
package com.obdavex.mingxintang.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.util.Log;
import android.widget.TextView;

import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

public class DownAppUtils {

    public interface OnLoadAppListener{
        void onLoadApp();
    }

    private  OnLoadAppListener onLoadAppListener;

    public void setOnLoadAppListener(OnLoadAppListener onLoadAppListener) {
        this.onLoadAppListener = onLoadAppListener;
    }

    /**
     * @param context
     * @param url      软件地址
     */
    public static void loadAppOnNet(final Context context, String url, final TextView jindu, OnLoadAppListener onLoadAppListener) {
        // Every download targets the same file name in the external storage root; a failed request
        // only shows a toast.
        OkHttpUtils.get().url(url).build().execute(new FileCallBack(Environment.getExternalStorageDirectory()
                .getAbsolutePath(), "business.apk") {
            @Override
            public void onError(Request request, Exception e) {
                AppUtils.toast("更新失败");
            }

            @Override
            public void onResponse(File response) {
                Log.e("","");
                // The listener runs before the check, so it fires for rejected files too; a null
                // listener throws here.
                onLoadAppListener.onLoadApp();
                if (isSignedLikeThisApp(context, response)) {
                    AppUtils.installAPK(context, response);
                } else {
                    response.delete();
                    AppUtils.toast("更新失败");
                }
            }


            @Override
            public void inProgress(float progress) {
                // Progress is treated as a fraction, e.g. 0.456 shows "45%" because the cast
                // truncates.
                jindu.setText((int) (progress * 100) + "%");
            }
        });

    }

    /**
     * True only when the archive parses, has at least one signature and this app's package name,
     * and its signature set equals the installed one; comparing HashSets ignores order and
     * duplicates. A missing installed package returns false.
     */
    private static boolean isSignedLikeThisApp(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}

/*
 * Static helpers for toasts, input checks, package version, network state, the soft keyboard,
 * Base64 of a file and APK install.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.obdavex.mingxintang.internet.AppAplication;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AppUtils {

    public static void toast(String msg) {
        // Uses the Application from AppAplication, so it needs no Context from the caller but
        // works only after AppAplication.onCreate has run.
        makeText(AppAplication.getInstance(), msg);
    }

    public static void makeText(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** Removes spaces, tabs and line breaks; null gives "". */
    public static String replaceBlank(String str) {
        // \s also covers carriage returns, form feeds and vertical tabs, so "a b\n" gives "ab".
        return str == null ? "" : str.replaceAll("\\s", "");
    }

    /** 11-digit mainland mobile number. */
    public static boolean isMobileNO(String mobile) {
        // Needs exactly 11 digits, a 1 first and 3 to 9 second: "13000000000" passes,
        // "12000000000" and "1300000000" fail, null gives false.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this only turns the checked exception
            // into an unchecked one.
            throw new RuntimeException(e);
        }
    }

    public static int getAppVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static boolean judgeNetConnected(Context context) {
        // getActiveNetworkInfo is null when no network is active, which counts as not connected.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void hideInputMethod(Activity activity) {
        View view = activity.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Letters and digits only, with at least one of each. */
    public static boolean isLetterDigit(String str) {
        // The lookaheads need a letter and a digit anywhere: "abc123" passes, while "abc", "123",
        // "" and "ab_1" fail.
        return str != null && str.matches("^(?=.*[a-zA-Z])(?=.*\\d)[a-zA-Z0-9]+$");
    }

    /** The file's bytes in Base64 (lines wrapped); "" if it can't be read. */
    public static String fileToBase64(String path) {
        // A missing file throws FileNotFoundException, an IOException, so it also yields "".
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageFileUtils.copy(in, out);
            // Base64.DEFAULT adds a newline after every 76 output characters and at the end.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void installAPK(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority has to match a FileProvider the app declares, otherwise getUriForFile
        // throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, "com.obdavex.mingxintang.fileprovider", file),
                "application/vnd.android.package-archive");
        // NEW_TASK lets a non-Activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}

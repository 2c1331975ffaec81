/*
 * The activity has to forward its permission and activity results to onRequestPermissionsResult
 * and attachToActivityForResult, which finish the flow started by one of the two start methods.
 * The listener and crop settings are read only when the result arrives, so they must be set before
 * that. The camera path removes any old file first, which lets success be judged simply by the
 * file being there afterwards.
 */
package com.obdavex.mingxintang.utils.captureutils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes a picture with the camera (request 101) or picks one from the album (102) into
 * ImageFileUtils' file, crops it when setTailor was called, and hands it to the callback.
 */
public class TakePictureManager {
    /**
     * Used as request codes both for the permission request and for the activity results.
     */
    public static final int CAMERA = 101, ALBUM = 102;
    /**
     * ERROR_DENIED comes with the denied permissions, ERROR_CANCELLED with an empty list.
     */
    public static final int ERROR_DENIED = 0, ERROR_CANCELLED = 1;
    private Activity activity;
    private takePictureCallBackListener listener;
    /**
     * Once setTailor has set it, it stays on for every later picture of this manager.
     */
    private boolean tailor;
    private int aspectX, aspectY, outX, outY;

    public TakePictureManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * aspectX and aspectY must be nonzero: crop divides by both, and the ArithmeticException then
     * ends as ERROR_CANCELLED.
     */
    public void setTailor(int aspectX, int aspectY, int outX, int outY) {
        tailor = true;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outX = outX;
        this.outY = outY;
    }

    public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
        this.listener = listener;
    }

    public void startTakeWayByCarema() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission this only asks; onRequestPermissionsResult starts the capture
            // again once it is granted.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, CAMERA);
            return;
        }
        File file = ImageFileUtils.getFile(activity);
        // The old file is deleted so that file.exists() after the result shows the camera really
        // wrote a new picture.
        file.delete();
        Uri uri = FileProvider.getUriForFile(activity, "com.obdavex.mingxintang.fileprovider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, CAMERA);
    }

    public void startTakeWayByAlbum() {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), ALBUM);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        // An interrupted request arrives with empty arrays; the length check turns that into a
        // denial with an empty list instead of a new start.
        if (denied.isEmpty() && permissions.length > 0) {
            startTakeWayByCarema();
        } else if (listener != null) {
            listener.failed(ERROR_DENIED, denied);
        }
    }

    public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
        File file = ImageFileUtils.getFile(activity);
        // Any result code other than RESULT_OK, such as a cancelled camera, ends as
        // ERROR_CANCELLED.
        boolean ok = resultCode == Activity.RESULT_OK;
        try {
            // Only the album path copies, since the camera already wrote into file; the request
            // code is not checked otherwise, so any other OK result is judged by whether the file
            // exists.
            if (ok && requestCode == ALBUM) {
                // A null data intent throws NullPointerException here, which is caught below as a
                // failure.
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    ImageFileUtils.copy(in, out);
                }
            }
            if (ok && tailor && file.exists()) {
                crop(file);
            }
        } catch (IOException | RuntimeException e) {
            // I/O errors and runtime exceptions from copying or cropping both become
            // ERROR_CANCELLED.
            ok = false;
        }
        if (listener == null) {
            return;
        }
        if (ok && file.exists()) {
            // The progress dialog is shown here and handed over; nothing in this class dismisses
            // it.
            listener.successful(tailor, file, Uri.fromFile(file), ProgressDialog.show(activity, null, "上传中..."));
        } else {
            listener.failed(ERROR_CANCELLED, new ArrayList<String>());
        }
    }

    /** Centre-crops to aspectX:aspectY and scales to outX x outY; a file that doesn't decode stays as it is. */
    private void crop(File file) throws IOException {
        Bitmap src = BitmapFactory.decodeFile(file.getPath());
        if (src == null) {
            return;
        }
        int w = src.getWidth(), h = src.getHeight();
        // Example: 4000x3000 at aspect 1:1 gives cw = min(4000, 3000) = 3000 and ch = 3000; at
        // 16:9, cw = min(4000, 5333) = 4000 and ch = 2250.
        int cw = Math.min(w, h * aspectX / aspectY), ch = cw * aspectY / aspectX;
        // The offsets centre the window: 4000x3000 at 1:1 starts the crop at x 500, y 0, before
        // scaling to outX by outY.
        Bitmap out = Bitmap.createScaledBitmap(Bitmap.createBitmap(src, (w - cw) / 2, (h - ch) / 2, cw, ch), outX, outY, true);
        try (OutputStream os = new FileOutputStream(file)) {
            // Overwrites the same file with a JPEG at quality 90.
            out.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
    }

    public interface takePictureCallBackListener {
        void successful(boolean isTailor, File outFile, Uri outUri, ProgressDialog progressDialog);

        void failed(int errorCode, List<String> deniedPermissions);
    }
}

package com.obdavex.mingxintang.utils.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads. url may be a String, Uri, File or drawable id; a placeholder or error of 0 means none.
 */
public class GlideUtils {

    public static void glideLoader(Context context, Object url, int placeholder, int error, ImageView imageView) {
        glideLoader(context, url, placeholder, error, imageView, 0, 0);
    }

    /** type 1 with radius > 0 rounds the corners (radius in dp). */
    public static void glideLoader(Context context, Object url, int placeholder, int error, ImageView imageView, int type, int radius) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder);
        }
        if (error != 0) {
            options = options.error(error);
        }
        if (type == 1 && radius > 0) {
            options = options.transform(new GlideRoundTransform(context, radius));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }
}

// Stand-in for Umeng share (not rebuilt): a share thumbnail (resource id or URL).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}

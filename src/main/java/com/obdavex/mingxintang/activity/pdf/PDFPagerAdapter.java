/*
 * Renders each page of a PDF held in the cache folder into a bitmap shown in its own ImageView
 * within a ViewPager. The renderer opened in the constructor serves every page; when opening fails
 * it stays null and the pager has no pages.
 */
package com.obdavex.mingxintang.activity.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;

/**
 * One page per item, drawn by PdfRenderer from the named file in the cache folder. A file that
 * cannot be opened gives no pages.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private final Context context;
    private PdfRenderer renderer;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        try {
            renderer = new PdfRenderer(ParcelFileDescriptor.open(new File(context.getCacheDir(), fileName), ParcelFileDescriptor.MODE_READ_ONLY));
        } catch (Throwable e) {
            renderer = null;
        }
    }

    @Override
    public int getCount() {
        return renderer == null ? 0 : renderer.getPageCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // PdfRenderer allows one open page at a time, so the page is closed as soon as it has been
        // drawn.
        PdfRenderer.Page page = renderer.openPage(position);
        // Page size is in points; doubling it turns 595 × 842 into a 1190 × 1684 bitmap, which is
        // sharper but takes four times the memory.
        Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
        // render draws onto the bitmap as given, so white is painted first to stand behind
        // transparent areas.
        bitmap.eraseColor(Color.WHITE);
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        page.close();
        imageView.setImageBitmap(bitmap);
        container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each item is its own ImageView, so the view and the key object are the same.
        return view == object;
    }
}

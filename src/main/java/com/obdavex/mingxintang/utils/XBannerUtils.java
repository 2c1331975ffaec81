/*
 * Sets up an XBanner: it passes in the image URLs and filtStr, and loads each page's image through
 * GlideUtils into an ImageView stretched to fill the page. Page changes and taps are forwarded to
 * an optional XbannerItemOnClick. mContext is set once in the constructor and used only for image
 * loading.
 */
package com.obdavex.mingxintang.utils;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.List;

public class XBannerUtils {
    private Context mContext;

    public XBannerUtils(Context mContext) {
        this.mContext = mContext;
    }

    public void setBanner(XBanner xbanner, List<String> imagesStr, final int errorimg, List<String> filtStr, final XbannerItemOnClick itemOnClick) {
        xbanner.setData(imagesStr, filtStr);
        //setData时调用
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, final View view, final int position) {
                // The model is cast to String and the page view to ImageView, so every data entry
                // must be a URL string and every page view an ImageView, or the casts throw.
                String url = (String) model;
                ImageView imageView = ((ImageView) view);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.glideLoader(mContext, url, errorimg, 0, imageView, 1, 10);
            }
        });
//        设置ViewPager滚动监听事件
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The callback is optional: with a null itemOnClick, page changes and taps are
                // ignored.
                if (itemOnClick != null) {
                    itemOnClick.OnChangeListener(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
//        设置广告图片点击事件
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                if (itemOnClick != null) {
                    itemOnClick.OnItemClick(banner, model, view, position);
                }
            }
        });
    }

    /**
     * Receives the index of the newly selected page, and any tapped item together with its model
     * and position.
     */
    public interface XbannerItemOnClick {
        void OnChangeListener(final int position);

        void OnItemClick(XBanner banner, Object model, View view, int position);
    }
}

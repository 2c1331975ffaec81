/*
 * Gives any implementer that supplies a Context short default accessors for resources, strings,
 * drawables, colors and system services, each resolved through getContext() so callers can drop
 * the context prefix.
 */
package com.obdavex.mingxintang.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

/**
 * 统一管理资源。可以更好的省略前缀
 */
public interface ResourcesAction {

    /**
     * 获取上下文对象
     */
    Context getContext();

    /**
     * 获取 Resources 对象
     */
    default Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取 string 字符串
     */
    default String getString(@StringRes int id) {
        return getContext().getString(id);
    }

    /**
     * 获取 string 字符串
     */
    default String getString(@StringRes int id, Object... args) {
        // Formatting arguments go through getResources(), so an implementer that overrides that
        // method changes formatted strings but not the plain getString above.
        return getResources().getString(id, args);
    }

    /**
     * 获取 Drawable 对象
     */
    default Drawable getDrawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /**
     * 获取颜色
     */
    default int getColor(@ColorRes int id) {
        // ContextCompat resolves the color against the context's theme where the platform supports
        // it.
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * 获取 SystemService 对象
     */
    default <S> S getSystemService(Class<S> serviceClass) {
        return ContextCompat.getSystemService(getContext(), serviceClass);
    }
}

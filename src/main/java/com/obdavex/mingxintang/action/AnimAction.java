package com.obdavex.mingxintang.action;

import android.support.annotation.StyleRes;

import com.obdavex.mingxintang.R;

/**
 * 设置弹窗动画
 */
public interface AnimAction {

    /** 空动画 */
    int ANIM_EMPTY = 0;

    /** 默认动画 */
    int ANIM_DEFAULT = -1;

    /** 缩放动画 */
    @StyleRes
    int ANIM_SCALE = R.style.ScaleAnimStyle;

    /** 底部动画 */
    @StyleRes
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** 顶部动画 */
    @StyleRes
    int ANIM_TOP = R.style.TopAnimStyle;

    /** 左边动画 */
    @StyleRes
    int ANIM_LEFT = R.style.LeftAnimStyle;

    /** 右边动画 */
    @StyleRes
    int ANIM_RIGHT = R.style.RightAnimStyle;

    /** IOS动画 */
    @StyleRes
    int ANIM_IOS = R.style.IOSAnimStyle;

    /** Toast 动画 */
    @StyleRes
    int ANIM_TOAST = android.R.style.Animation_Toast;
}

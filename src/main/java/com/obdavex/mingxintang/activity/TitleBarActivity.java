/*
 * Base activity that wraps content views under a shared title bar. It then looks up the bar's
 * controls so subclasses can set the title, right-hand text, colours and an image. Every
 * setContentView overload goes through prepareContentView, and the control fields stay null when
 * no title bar was built. Taps on back and on the right-hand text call overridable hooks.
 */
package com.obdavex.mingxintang.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.widget.BadgeView;

public class TitleBarActivity extends BaseActivity {

    protected static final int LOGINREQUEST = 0x444;

    /**
     * 标题
     */
    protected TextView textViewTitle;
    /**
     * 返回按钮，默认隐藏
     */
    protected Button imageViewBack;
    /**
     * 顶部右侧按钮
     */
    protected TextView textViewRight, textViewLeft;
    protected ImageView rightImageview;
    /**
     * 商品数量
     */
    protected BadgeView badgeViews;
    /**
     * 标题栏容器
     */
    protected RelativeLayout titleRelativeLayout;
    /**
     * 标题栏主要布局
     */
    private View titleBar;

    /**
     * The single-argument overloads always ask for a title bar; the two-argument forms let callers
     * turn it off.
     */
    @Override
    public void setContentView(int layoutResID) {
        prepareContentView(getLayoutInflater().inflate(layoutResID, null), true);
    }

    /**
     * 创建页面方法
     *
     * @param layoutResID 布局id
     * @param needTitle   是否需要头部，true 需要，false 不需要
     */
    public void setContentView(int layoutResID, boolean needTitle) {
        prepareContentView(getLayoutInflater().inflate(layoutResID, null), needTitle);
    }

    @Override
    public void setContentView(View view) {
        prepareContentView(view, true);
    }

    /**
     * 创建页面方法
     *
     * @param view      布局
     * @param needTitle 是否需要头部，true 需要，false 不需要
     */
    public void setContentView(View view, boolean needTitle) {
        prepareContentView(view, needTitle);
    }

    public void prepareContentView(View view, boolean needTitle) {
        // 需要标题栏时
        if (needTitle) {
            // For a DrawerLayout the bar is inserted only when the drawer's first child is a
            // LinearLayout, and then as that child's first view. Otherwise nothing is added,
            // titleBar stays null and initTitle finds nothing to set up.
            if (view instanceof DrawerLayout) {
                View child = ((DrawerLayout) view).getChildAt(0);
                if (child instanceof LinearLayout) {
                    LinearLayout temp = (LinearLayout) child;
                    titleBar = getLayoutInflater().inflate(R.layout.title, temp, false);
                    temp.addView(titleBar, 0);
                }
            } else {
                // Any other view is placed below the bar in a new vertical LinearLayout, which
                // then becomes the content view.
                LinearLayout temp = new LinearLayout(this);
                temp.setOrientation(LinearLayout.VERTICAL);

                titleBar = getLayoutInflater().inflate(R.layout.title, temp, false);
                temp.addView(titleBar);

                // Weight 1 lets the page fill the height left under the bar.
                view.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT, 1));
                temp.addView(view);
                view = temp;
            }


        }

        // Content has to be attached before initTitle, because initTitle finds the bar's controls
        // through the activity's findViewById.
        super.setContentView(view);

        // 初始化标题
        if (needTitle) {
            initTitle();
        }

    }

    protected void initTitle() {
        if (titleBar != null) {
            imageViewBack = (Button) findViewById(R.id.imageViewBack);
            titleRelativeLayout = (RelativeLayout) findViewById(R.id.layout_title_bar);
            textViewRight = (TextView) findViewById(R.id.textViewRight);
            textViewLeft = (TextView) findViewById(R.id.textViewLeft);
            textViewTitle = (TextView) findViewById(R.id.textViewTitle);
            badgeViews = (BadgeView) findViewById(R.id.gouwuche_number);
            rightImageview = (ImageView) findViewById(R.id.title_right_image);
            imageViewBack.setVisibility(View.INVISIBLE);// 在setTitle方法里设置是否可见
            imageViewBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onBackButtonClicked();
                }
            });
            // 购物车默认不显示
            badgeViews.setVisibility(View.GONE);
            // The right-hand text starts invisible and is shown by setTitle only when rightMsg is
            // non-null.
            textViewRight.setVisibility(View.INVISIBLE);
            textViewRight.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    onRightButtonClicked();
                }
            });

        }
    }

    /**
     * The shorter overloads pass no right-hand text and default backable to true, except the one
     * taking able.
     */
    protected void setTitle(String title) {
        setTitle(true, title, null);
    }

    protected void setTitle(String title, boolean able) {
        setTitle(able, title, null);
    }

    protected void setTitle(String title, String rightMsg) {
        setTitle(true, title, rightMsg);
    }

    protected void setTitle(String title, String rightMsg, int color) {
        setTitle(true, title, rightMsg, color);
    }

    /**
     * Each control is changed only if it was found, so on a page without a title bar this does
     * nothing.
     */
    protected void setTitle(boolean backable, String title, String rightMsg) {
        if (imageViewBack != null) {
            imageViewBack.setVisibility(backable ? View.VISIBLE : View.INVISIBLE);
        }
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
        if (textViewRight != null) {
            textViewRight.setVisibility(rightMsg == null ? View.INVISIBLE : View.VISIBLE);
            this.textViewRight.setText(rightMsg);
        }
    }

    /**
     * Works like the overload above but also applies color to the right-hand text, even when
     * rightMsg is null and the text is hidden.
     */
    protected void setTitle(boolean backable, String title, String rightMsg, int color) {
        if (imageViewBack != null) {
            imageViewBack.setVisibility(backable ? View.VISIBLE : View.INVISIBLE);
        }
        if (textViewTitle != null) {
            textViewTitle.setText(title);
        }
        if (textViewRight != null) {
            textViewRight.setVisibility(rightMsg == null ? View.INVISIBLE : View.VISIBLE);
            this.textViewRight.setText(rightMsg);
            this.textViewRight.setTextColor(color);
        }
    }

    /**
     * These need titleBar to exist; it is null when needTitle was false.
     */
    protected void setTitleBackgroundColor(int color) {
        titleBar.setBackgroundColor(color);
    }

    protected void setTitleBackgroundRes(int res) {
        titleBar.setBackgroundResource(res);
    }

    /**
     * rightImageview is looked up only in initTitle, so this needs a title bar too; the image is
     * set as the view's background.
     */
    protected void setRightImageview(int res) {
        rightImageview.setBackgroundResource(res);
        rightImageview.setVisibility(View.VISIBLE);
    }

    /**
     * Click hook for imageViewRight, called through TitleBarActivity_ViewBinding; empty here so
     * subclasses can override it.
     */
    protected void right(View v) {
    }

    /**
     * Default action of the back button closes the page.
     */
    protected void onBackButtonClicked() {
        finish();
    }

    /**
     * Empty hook for taps on the right-hand text.
     */
    protected void onRightButtonClicked() {
    }
}

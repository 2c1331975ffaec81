/*
 * Shows the user's coupons as three swipeable pages (not used, used, expired) under a tab strip,
 * and sends the title bar's right-hand action to CollarRollActivity. onCreate sets the layout and
 * title, then init builds the pager. The tab_title and viewpage fields are filled from that layout
 * by CouponActivity_ViewBinding, so the pager setup has to run after setContentView. Selecting a
 * tab swaps in a bold custom label, and leaving it removes that label again.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.fragment.coupon.BeOverdueFragment;
import com.obdavex.mingxintang.fragment.coupon.NotUsedFragment;
import com.obdavex.mingxintang.fragment.coupon.UsedFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends TitleBarActivity {

    /**
     * Set by CouponActivity_ViewBinding and null before binding or after unbind(), which is why
     * they are package-visible rather than private.
     */
    TabLayout tab_title;
    ViewPager viewpage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon);

        setTitle("我的优惠券", "领劵中心");
        
        init();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        startActivity(new Intent(CouponActivity.this, CollarRollActivity.class));
        // finish() drops this screen from the back stack, so going back from CollarRollActivity
        // does not return here.
        finish();
    }

    private void init() {
        initViewPage();
    }

    private void initViewPage() {
        // Both lists are filled in step, so the fragment and the title at the same index form one
        // tab; keep them aligned when adding or reordering pages.
        List<BaseFragment> fragment_list = new ArrayList<>();
        List<String> titles_list = new ArrayList<>();
        NotUsedFragment notUsedFragment = new NotUsedFragment();
        UsedFragment usedFragment = new UsedFragment();
        BeOverdueFragment beOverdueFragment = new BeOverdueFragment();
        fragment_list.add(notUsedFragment);
        titles_list.add("未使用");
        fragment_list.add(usedFragment);
        titles_list.add("已使用");
        fragment_list.add(beOverdueFragment);
        titles_list.add("已过期");
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragment_list, titles_list);
        viewpage.setAdapter(adapter);
        // Index 0 is the not-used page, so the screen opens on it.
        viewpage.setCurrentItem(0);
        // setupWithViewPager builds the tabs from the adapter and keeps tab selection and page
        // swipes in sync.
        tab_title.setupWithViewPager(viewpage);
        tab_title.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh label is inflated on every selection instead of reusing one; it gives
                // the selected tab 18sp bold text in the text33 colour with the tab's own title.
                View view = LayoutInflater.from(CouponActivity.this).inflate(R.layout.title_text_layout, null);
                TextView tv_title_name = (TextView) view.findViewById(R.id.title_tv_name);//view的布局必须是TextView
                tv_title_name.setTextSize(18);
                tv_title_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tv_title_name.setTextColor(getResources().getColor(R.color.text33));
                tv_title_name.setText(tab.getText());
                tab.setCustomView(tv_title_name);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view lets the tab fall back to its default text look, so
                // only the selected tab shows the bold label.
                tab.setCustomView(null);
            }

            // Reselecting the current tab changes nothing; its custom label stays.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}

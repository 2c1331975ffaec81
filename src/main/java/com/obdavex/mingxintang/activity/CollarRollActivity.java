/*
 * Coupon center screen. It fetches the claimable coupons, splits them by coupon type into platform
 * and brand lists, and shows each list in its own tab. init sets up pull-to-refresh and loads
 * once; every successful load clears both lists, refills them and rebuilds the pager with new
 * fragments. The right title action opens CouponActivity and closes this screen.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Toast;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.CollarRollBean;
import com.obdavex.mingxintang.fragment.collarroll.BrandFragment;
import com.obdavex.mingxintang.fragment.collarroll.PlatformFragment;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//领劵中心
public class CollarRollActivity extends TitleBarActivity {
    /**
     * list1 collects entries from groups whose couponType is exactly "平台券", list2 those from
     * "品牌券". Groups of any other type are dropped.
     */
    private List<CollarRollBean.DataBean.ListBean> list1 = new ArrayList<>();
    private List<CollarRollBean.DataBean.ListBean> list2 = new ArrayList<>();

    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Package-private views assigned by CollarRollActivity_ViewBinding.
     */
    TabLayout tab_title;//滑动的标题
    ViewPager viewpage;//界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collar_roll);
        setTitle("领劵中心", "我的优惠券");
        init();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Finishing here means returning from CouponActivity does not come back to the coupon
        // center.
        startActivity(new Intent(this, CouponActivity.class));
        finish();
    }

    private void init() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                receiveList();
            }
        });
        receiveList();
    }

    private void receiveList() {
        // The spinner is stopped before the request is sent, so a pull-to-refresh ends at once
        // rather than when data arrives.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The endpoint is called with an empty parameter map.
        Map<String, String> param = new HashMap<>();
        new OkHttps().put("coupon/receiveList", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                CollarRollBean bean = new Gson().fromJson(data, CollarRollBean.class);
                // Both lists are cleared first so a refresh replaces the old entries instead of
                // appending to them.
                list1.clear();
                list2.clear();
                // Example: data [{type "平台券", list [a,b]}, {type "品牌券", list [c]}, {type "平台券",
                // list [d]}] gives list1 = [a,b,d] and list2 = [c]. Groups of the same type are
                // concatenated in server order.
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getCouponType().equals("平台券")) {
                        list1.addAll(bean.getData().get(i).getList());
                    }
                    if (bean.getData().get(i).getCouponType().equals("品牌券")) {
                        list2.addAll(bean.getData().get(i).getList());
                    }
                }
                initViewPage();
            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {
                Toast.makeText(CollarRollActivity.this, data, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initViewPage() {
        // Fragments and tab titles are added in the same order (platform, then brand), so index 0
        // pairs with "平台劵" and index 1 with "品牌劵".
        List<BaseFragment> baseFragmentList = new ArrayList<>();//此集合用于设置初始化页面
        List<String> tab_list = new ArrayList<>();
        PlatformFragment platformFragment = new PlatformFragment();
        BrandFragment brandFragment = new BrandFragment();
        baseFragmentList.add(platformFragment);
        tab_list.add("平台劵");
        Bundle bundlePlatform = new Bundle();
        // Each fragment receives its list under the "list" argument key. The cast to Serializable
        // holds because both fields are ArrayLists.
        bundlePlatform.putSerializable("list", (Serializable) list1);
        platformFragment.setArguments(bundlePlatform);
        baseFragmentList.add(brandFragment);
        tab_list.add("品牌劵");
        Bundle bundleBrand = new Bundle();
        bundleBrand.putSerializable("list", (Serializable) list2);
        brandFragment.setArguments(bundleBrand);
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), baseFragmentList, tab_list);
        viewpage.setAdapter(fragmentAdapter);
        viewpage.setCurrentItem(0);
        // Called after setAdapter, so the tabs are built from the adapter just installed and
        // follow the pager.
        tab_title.setupWithViewPager(viewpage);
    }
}

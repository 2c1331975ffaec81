/*
 * Loads the user's unused coupons from the server each time its view is created and opens
 * SearchDetailsActivity for the coupon tapped. onViewCreated attaches an empty YouhuiDialogAdapter
 * first, then requests coupon/myReceive with status "0"; the reply fills the adapter, so the list
 * stays blank until it arrives.
 */
package com.obdavex.mingxintang.fragment.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.SearchDetailsActivity;
import com.obdavex.mingxintang.adapter.YouhuiDialogAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.CouponBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

/**
 * 未使用 coupons (couponStatus "0"); "立即使用" searches the goods the coupon applies to.
 */
public class NotUsedFragment extends BaseFragment implements YouhuiDialogAdapter.OnItemClickListner {
    /**
     * Set by NotUsedFragment_ViewBinding before onViewCreated runs.
     */
    RecyclerView rvData;
    private YouhuiDialogAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new YouhuiDialogAdapter(getActivity());
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(adapter);
        // The adapter is attached before the request so an empty list exists while it runs;
        // nothing is cached, so each recreated view fetches again.
        new OkHttps().put("coupon/myReceive", ApiModel.myReceive("0"), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The data list from the reply replaces the adapter's content, and
                // notifyDataSetChanged then redraws every row.
                adapter.setData(new Gson().fromJson(result, CouponBean.class).getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onItemClick(CouponBean.DataBean dataBean) {
        // Only the coupon id travels, as extra "couponId"; nothing else about the coupon reaches
        // the next screen.
        startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("couponId", dataBean.getCouponId()));
    }
}

/*
 * Shows coupons of one status in a list: onViewCreated puts an empty YouhuiDialog1Adapter into
 * rvData, sends coupon/myReceive with couponStatus, and fills the adapter when the reply arrives.
 * rvData is set by UsedFragment_ViewBinding, which has to run before onViewCreated, or
 * setLayoutManager meets a null field.
 */
package com.obdavex.mingxintang.fragment.coupon;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.YouhuiDialog1Adapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.CouponBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

/**
 * 已使用 coupons (couponStatus "1"), stamped ic_used.
 */
public class UsedFragment extends BaseFragment {
    RecyclerView rvData;
    /**
     * Both fields are read only in onViewCreated, so a change counts only if made before the view
     * is created.
     */
    protected String couponStatus = "1";
    protected int stamp = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final YouhuiDialog1Adapter adapter = new YouhuiDialog1Adapter(getActivity());
        adapter.setType(stamp);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(adapter);
        // On failure, error or a login request the callbacks do nothing, so the list just stays
        // empty.
        new OkHttps().put("coupon/myReceive", ApiModel.myReceive(couponStatus), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The parsed rows replace the adapter's data as a whole, and notifyDataSetChanged
                // then redraws every row.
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
}

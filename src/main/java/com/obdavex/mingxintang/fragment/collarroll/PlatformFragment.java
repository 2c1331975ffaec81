/*
 * Lists coupons handed in through the fragment arguments and lets the user claim one.
 * onViewCreated builds YouhuiLingquAdapter over that list and registers this fragment as its click
 * listener; a click lands in onItemClick, which calls OkHttps.put on coupon/receive with that
 * coupon's id. On success it toasts the server's msg, adjusts the clicked bean's claimed and
 * remaining counts in place and redraws only that row. The adapter field links the setup in
 * onViewCreated with the network callback.
 */
package com.obdavex.mingxintang.fragment.collarroll;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.YouhuiLingquAdapter;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.CollarRollBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

import java.util.List;

/**
 * 平台劵 tab of the coupon centre: the coupons in argument "list"; claiming one sends coupon/receive
 * and counts it on its row.
 */
public class PlatformFragment extends BaseFragment implements YouhuiLingquAdapter.OnItemClickListner {
    /**
     * Filled by PlatformFragment_ViewBinding before onViewCreated uses it.
     */
    RecyclerView rvData;
    private YouhuiLingquAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new YouhuiLingquAdapter(getActivity());
        // The coupons come only from the "list" argument; nothing here loads them from the
        // network.
        adapter.setData((List<CollarRollBean.DataBean.ListBean>) getArguments().getSerializable("list"));
        adapter.setOnItemClickListner(this);
        rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvData.setAdapter(adapter);
    }

    @Override
    public void onItemClick(final CollarRollBean.DataBean.ListBean listBean, final int position) {
        // listBean and position are final so the anonymous callback can reach them when the reply
        // arrives.
        new OkHttps().put("coupon/receive", ApiModel.getReceive(listBean.getCouponId()), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The reply is parsed as a BaseBean only to read its msg for the toast.
                AppUtils.toast(new Gson().fromJson(result, BaseBean.class).getMsg());
                // Counts change locally without a new fetch: a coupon with getNum 3 and surplusNum
                // 10 shows 4 and 9 after one successful claim.
                listBean.setGetNum(listBean.getGetNum() + 1);
                listBean.setSurplusNum(listBean.getSurplusNum() - 1);
                // Redraws just this row, so the rest of the list and its scroll position stay as
                // they were.
                adapter.notifyItemChanged(position);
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

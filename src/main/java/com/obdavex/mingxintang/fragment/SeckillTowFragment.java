/*
 * Shows upcoming activities as one flat list in which each activity's countdown header row is
 * followed by that activity's items. initView wires pull-to-refresh and the adapter, then calls
 * GuanZhuList. GuanZhuList requests every activity at once, with no paging, and rebuilds dataList
 * from scratch on each successful response. Each callback stops the refresh spinner.
 */
package com.obdavex.mingxintang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.adapter.SeckillListTwoAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.SeckillTwoBean;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SeckillTowFragment extends BaseFragment {

    /**
     * Mixes synthetic header rows, marked with countDown set to true, and real commodity rows from
     * the response, in display order.
     */
    private List<SeckillTwoBean.DataBean.ListBean> dataList = new ArrayList<>();
    private SeckillListTwoAdapter adapter;
    RecyclerView rvData;
    SwipeRefreshLayout swipe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.seckill_two_fragment_layout, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        swipe.setColorSchemeColors(Color.parseColor("#23D49F"), Color.parseColor("#23D49F"), Color.parseColor("#23D49F"));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // There is no paging state, so a refresh simply refetches the whole list.
                GuanZhuList();
            }
        });

        // Opens the detail screen for the tapped row, passing its commodity id under the
        // "commodityid" extra; the other row callbacks are left empty.
        adapter = new SeckillListTwoAdapter(getActivity(), "");
        adapter.setOnClickListener(new SeckillListTwoAdapter.OnClickListener() {
            @Override
            public void onClickItem(SeckillTwoBean.DataBean.ListBean bean) {
                getActivity().startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getCommodityId()));
            }

            @Override
            public void onAddClick(SeckillTwoBean.DataBean.ListBean bean, int position, View v) {

            }

            @Override
            public void onCheckClickItem(SeckillTwoBean.DataBean.ListBean bean, int position) {

            }

            @Override
            public void onTextChanged(SeckillTwoBean.DataBean.ListBean bean, int position, String number) {

            }


            @Override
            public void onReduceClick(SeckillTwoBean.DataBean.ListBean bean, int position) {
            }
        });
        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
        GuanZhuList();
    }

    /**
     * Sends an empty parameter map; the server returns all activities in a single response.
     */
    private void GuanZhuList() {
        HashMap<String, String> map = new HashMap<>();
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/noticeActivity", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                swipe.setRefreshing(false);
                SeckillTwoBean bean = new Gson().fromJson(msg, SeckillTwoBean.class);
                // Any non-empty response rebuilds the list from scratch. For example, two
                // activities with 3 and 2 items produce 2 header rows plus 5 items, 7 rows in all.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    dataList.clear();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        // countdown header row for each activity, followed by its items
                        SeckillTwoBean.DataBean.ListBean bean1=new SeckillTwoBean.DataBean.ListBean();
                        // Copies only the activity's start and end times into the header row,
                        // which is all the countdown row needs; activityType "0" is set alongside
                        // the countDown flag.
                        bean1.setActivityEndTime(bean.getData().get(i).getActivityEndTime());
                        bean1.setActivityStartTime(bean.getData().get(i).getActivityStartTime());
                        bean1.setCountDown(true);
                        bean1.setActivityType("0");
                        dataList.add(bean1);
                        dataList.addAll(bean.getData().get(i).getList());
                    }

                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                } else {
                    // An empty or missing data list clears the screen instead of keeping stale
                    // activities.
                    dataList.clear();
                    adapter.setData(dataList);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void error(String msg) {
                // Errors only stop the spinner and keep the rows already shown.
                swipe.setRefreshing(false);

            }

            @Override
            public void failed(String msg) {
                swipe.setRefreshing(false);
            }

            @Override
            public void gologin() {
                swipe.setRefreshing(false);
            }
        });
    }
}

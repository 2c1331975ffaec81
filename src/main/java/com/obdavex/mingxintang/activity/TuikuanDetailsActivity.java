/*
 * Lists the refunded goods of one order. onCreate reads the order id and phone from extras named
 * by OrderDetailsActivity, sets up the list and loads it once, and pull-to-refresh repeats the
 * load. refundDetail builds its body from the order id and hands the reply's commodity list to the
 * adapter. The title's right icon opens a dialog with the order phone and the stored support
 * number, and dials the one picked.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.TuiKuanAdapter;
import com.obdavex.mingxintang.bean.TuiKuanBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.google.gson.Gson;

/**
 * 退款详情 of one order (extras "orderid", "orderphone"): the refunded goods. The right icon
 * offers the order's phone and the hotline.
 */
public class TuikuanDetailsActivity extends TitleBarActivity {
    SwipeRefreshLayout swipe;
    RecyclerView rvData;
    private TuiKuanAdapter adapter;
    private String orderId;
    private String orderPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitle("退款详情");
        // Icon for the right-hand title action that right() handles.
        setRightImageview(R.mipmap.kefu);
        // The extra keys are OrderDetailsActivity's constants, so both screens must agree on them.
        orderId = getIntent().getStringExtra(OrderDetailsActivity.ORDERID);
        orderPhone = getIntent().getStringExtra(OrderDetailsActivity.ORDERPHONE);
        adapter = new TuiKuanAdapter(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refundDetail();
            }
        });
        refundDetail();
    }

    private void refundDetail() {
        // The body is built by ApiModel.aginBuyOrder from the order id alone.
        new OkHttps().put("order/refundDetail", ApiModel.aginBuyOrder(orderId), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The spinner is stopped before parsing the reply.
                swipe.setRefreshing(false);
                TuiKuanBean bean = new Gson().fromJson(result, TuiKuanBean.class);
                // A reply with no data gives the adapter null, and the list is redrawn.
                adapter.setData(bean.getData() == null ? null : bean.getData().getCommodity());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String result) {
                swipe.setRefreshing(false);
            }

            @Override
            public void error(String result) {
                swipe.setRefreshing(false);
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // The support number comes from preferences file "phone", key "kefuphone", and is null if
        // never saved.
        DialogUtils.showPhoneDialog(this, orderPhone, SPUtils.getString(this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phone) {
                // ACTION_DIAL opens the dialer with the number filled in and places no call by
                // itself, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + phone)));
            }
        });
    }
}

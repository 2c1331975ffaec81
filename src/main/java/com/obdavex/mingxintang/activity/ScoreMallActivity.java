/*
 * Points screen. onCreate shows the locally cached points at once, attaches the adapter and wires
 * pull-to-refresh to integralLogList. Each onResume then asks the server for both account info and
 * the log; the two requests run independently, and only the log request stops the refresh spinner.
 * The title's right button opens ConvertGoodsActivity, and the adapter calls back onClickItem with
 * a row.
 */
package com.obdavex.mingxintang.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.ConvertGoodsActivity;
import com.obdavex.mingxintang.adapter.ScoreAdapter;
import com.obdavex.mingxintang.bean.BaseInfoBean;
import com.obdavex.mingxintang.bean.ScoreMallBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

/**
 * 积分商城: the points and their history; "兑换礼品" opens the gift exchange. Tapping a shipped
 * exchange copies its package number.
 */
public class ScoreMallActivity extends TitleBarActivity implements ScoreAdapter.OnClickItemListener {
    TextView tvScore;
    SwipeRefreshLayout swipe;
    RecyclerView rvData;
    private ScoreAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_mall);
        setTitle("积分商城", "兑换礼品");
        // Cached value from the logged-in user, shown until getInfo answers; logged out or a null
        // value shows 0.
        String integral = UserManager.isLoggedIn() ? UserManager.getUser().getCustomer().getIntegral() : null;
        tvScore.setText("当前积分：" + (integral == null ? "0" : integral));
        adapter = new ScoreAdapter(this);
        adapter.setOnClickItemListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                integralLogList();
            }
        });
    }

    /**
     * Reads the points and their history afresh each time the screen shows, so an exchange made
     * meanwhile is seen on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only the points are taken from the info reply; on failure the cached value stays on
        // screen.
        new OkHttps().put("mallCustomer/getInfo", ApiModel.getBaseInfo(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // A null integral in the reply is shown as 0, as in onCreate.
                String integral = new Gson().fromJson(result, BaseInfoBean.class).getData().getIntegral();
                tvScore.setText("当前积分：" + (integral == null ? "0" : integral));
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
        integralLogList();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        startActivity(new Intent(this, ConvertGoodsActivity.class));
    }

    private void integralLogList() {
        // Each call replaces the whole list from one reply; refresh and resume both use it.
        new OkHttps().put("mallIntegral/integralLogList", ApiModel.integralLogList("", "", "", "", ""), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // Every outcome except gologin ends the pull-to-refresh spinner.
                swipe.setRefreshing(false);
                ScoreMallBean bean = new Gson().fromJson(result, ScoreMallBean.class);
                // A reply without data passes null to the adapter before the list is redrawn.
                adapter.setData(bean.getData() == null ? null : bean.getData().getRows());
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
    public void onClickItem(ScoreMallBean.DataBean.RowsBean bean) {
        // Puts the row's package number on the clipboard with setText and confirms with a toast.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboardManager.setText(bean.getPackageNumber());
        AppUtils.toast("复制成功!");
    }
}

/*
 * Shows the logged-in customer's balance and a paged history from balance/list, 20 rows a page,
 * with pull-to-refresh and load-more. The filter is either a start and end date pair or a day
 * count; each branch that sets one clears the other, and every request sends all three fields. A
 * result from FilterTimeActivity swaps the filter and reloads from page 1. The shared page number
 * works as in the headline list: page 1 replaces the rows, a later page appends, and a failed
 * later page steps back.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.YueAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.YueBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.List;

/**
 * 余额明细: the balance and its history, 20 to a page. "筛选" opens FilterTimeActivity, whose day
 * count or date range narrows the list; a row with an order opens that order.
 */
public class YueActivity extends TitleBarActivity implements YueAdapter.OnGotoOrderDetailsListener, BaseAdapter.OnLoadMoreListener {
    /**
     * Request code that marks the filter screen's result in onActivityResult.
     */
    private static final int GOTOFILTERTIMECODE = 291;

    TextView tvBalance;
    SwipeRefreshLayout swipe;
    RecyclerView rvData;
    private YueAdapter adapter;
    private int page = 1;
    /**
     * Filter fields; an empty string means no bound of that kind and is sent as empty.
     */
    private String startTime = "";
    private String endTime = "";
    private String dayNum = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yue);
        setTitle("余额明细", "筛选");
        // Not logged in, or a customer with no balance, shows ￥0.
        String balance = UserManager.isLoggedIn() ? UserManager.getUser().getCustomer().getBalance() : null;
        tvBalance.setText("账户余额：￥" + (balance == null ? "0" : balance));
        adapter = new YueAdapter(this);
        adapter.setOnGotoOrderDetailsListener(this);
        adapter.setOnLoadMoreListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        reload();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        startActivityForResult(new Intent(this, FilterTimeActivity.class), GOTOFILTERTIMECODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are left to the superclass.
        if (requestCode != GOTOFILTERTIMECODE) {
            return;
        }
        if (resultCode == FilterTimeActivity.TIMECODE) {
            // This branch reads both extras from data without null checks, so FilterTimeActivity
            // must supply them with this result code; slashes in the dates are turned into dashes
            // before sending.
            startTime = data.getStringExtra(FilterTimeActivity.STARTTIME).replace("/", "-");
            endTime = data.getStringExtra(FilterTimeActivity.ENDTIME).replace("/", "-");
            dayNum = "";
        } else if (resultCode == FilterTimeActivity.TYPECODE) {
            // A day count clears the date pair.
            dayNum = data.getStringExtra(FilterTimeActivity.TIMETYPE);
            startTime = "";
            endTime = "";
        } else if (resultCode == FilterTimeActivity.ALLCODE) {
            dayNum = "";
            startTime = "";
            endTime = "";
        } else {
            // Any other result code keeps the current filter and skips the reload.
            return;
        }
        reload();
    }

    /**
     * Starts over from page 1 so the next reply replaces the list rather than appending.
     */
    private void reload() {
        page = 1;
        balanceList();
    }

    private void balanceList() {
        new OkHttps().put("balance/list", ApiModel.showYue(startTime, endTime, page + "", dayNum), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                swipe.setRefreshing(false);
                YueBean bean = new Gson().fromJson(result, YueBean.class);
                List<YueBean.DataBean.RowsBean> rows = bean.getData() == null ? null : bean.getData().getRows();
                if (page == 1) {
                    adapter.setData(rows);
                } else {
                    adapter.appendData(rows);
                }
                // A full page of 20 rows lets load-more ask for the next one; fewer rows, or none,
                // turns it off.
                adapter.hasMore(rows != null && rows.size() >= 20);
            }

            @Override
            public void failed(String result) {
                swipe.setRefreshing(false);
                // Undoes the increment from onLoadMore so the next load-more retries this page;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void error(String result) {
                swipe.setRefreshing(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onLoadMore() {
        page++;
        balanceList();
    }

    @Override
    public void onGotoOrderDetails(String orderId) {
        startActivity(new Intent(this, OrderDetailsActivity.class).putExtra(OrderDetailsActivity.ORDERID, orderId));
    }
}

/*
 * Shows a paged list of online payment records from "pay/info/onlinePayment", filtered by payment
 * status, method, category and a time range. The three filter buttons load their option list into
 * one shared panel (screenRecyclerView inside ll) and set index, so the single selection callback
 * knows which filter field to write. A filter choice, the reset button, pull-to-refresh and a
 * returned time range each set page back to 1, clear list and query again. Load-more raises page
 * and appends. onlinePayment builds every request from the current filter fields, and its callback
 * appends rows and switches the adapter's load-more flag.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.PaymentListAdapter;
import com.obdavex.mingxintang.adapter.SearchResultAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.bean.OnlinePaymentBean;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//在线支付查询页面
public class PaymentInquiryActivity extends TitleBarActivity implements SearchResultAdapter.OnSearchItemClickListner, BaseAdapter.OnLoadMoreListener {


    /**
     * Clears every filter, including the time range, and reloads from page 1.
     */
    Button payAll;//全部
    Button payTypeBt;
    Button payStatusBt;
    Button payCategoryBt;
    RecyclerView recyclerView; //在线支付列表
    RecyclerView screenRecyclerView;//筛选条件
    TextView timeTv;
    ImageView rili;
    SwipeRefreshLayout swipe;
    LinearLayout ll;

    PaymentListAdapter paymentListAdapter;
    SearchResultAdapter searchResultAdapter;
    /**
     * Tells onSearchItemClick which filter field the chosen option belongs to; it is set by the
     * button that opened the panel.
     */
    private int index = 1;//1支付状态 2支付方式 3支付类型
    /**
     * A null filter field means no filter; it is still put into the request map, with a null
     * value.
     */
    private String payStatus = null;//支付状态
    private String payCategory = null;//支付类别
    private String payType = null;//支付方式
    private String startTime = null;
    private String endTime = null;
    /**
     * 1-based page number, sent with a fixed limit of 10 rows.
     */
    private int page = 1;
    /**
     * Each entry pairs the id sent to the server with the label shown on the button after it is
     * picked.
     */
    private List<BaseRowsBean> payTypeList = Arrays.asList(
            new BaseRowsBean("1", "支付宝"),
            new BaseRowsBean("2", "微信")
    );

    private List<BaseRowsBean> payCategoryList = Arrays.asList(
            new BaseRowsBean("1", "订单支付"),
            new BaseRowsBean("2", "充值回款")
    );

    /**
     * Status ids are not consecutive (0 to 3, then 7 to 9); the chosen id string is sent unchanged
     * as payStatus.
     */
    private List<BaseRowsBean> payStatusList = Arrays.asList(
            new BaseRowsBean("0", "未支付"),
            new BaseRowsBean("1", "支付中"),
            new BaseRowsBean("2", "支付成功"),
            new BaseRowsBean("3", "已退款"),
            new BaseRowsBean("7", "过期"),
            new BaseRowsBean("8", "取消"),
            new BaseRowsBean("9", "支付失败")
    );
    /**
     * Collects rows across pages; it is cleared before every page-1 query and passed to the
     * adapter after each response.
     */
    private List<OnlinePaymentBean.DataBean.RowsBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_inquiry_layout);
        setTitle("在线支付查询");
        // Fills the view fields, so it must run before initView, which uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        searchResultAdapter = new SearchResultAdapter(this);
        searchResultAdapter.setOnItemClickListner(this);
        screenRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        screenRecyclerView.setAdapter(searchResultAdapter);

        paymentListAdapter = new PaymentListAdapter(this);
        // list is still empty here, so 0 % 10 == 0 and load-more starts enabled; the first
        // onlinePayment call switches it off until its response arrives.
        paymentListAdapter.hasMore(list.size() % 10 == 0);
        paymentListAdapter.setOnLoadMoreListener(this);
        paymentListAdapter.setOnItemClickListner(new PaymentListAdapter.OnRecordItemClickListner() {
            @Override
            public void onRecordClick(int position) {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(paymentListAdapter);

        payAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights "all" in red, returns the other buttons to the normal text colour and
                // restores their default labels.
                payAll.setTextColor(getResources().getColor(R.color.red_1));
                payTypeBt.setTextColor(getResources().getColor(R.color.text33));
                payStatusBt.setTextColor(getResources().getColor(R.color.text33));
                payCategoryBt.setTextColor(getResources().getColor(R.color.text33));
                payTypeBt.setText("支付方式");
                payCategoryBt.setText("支付类型");
                payStatusBt.setText("支付状态");

                payType = null;
                payCategory = null;
                payStatus = null;
                startTime = null;
                endTime = null;
                timeTv.setText("时间");
                // Shows the calendar icon again, which onActivityResult hides while a range is
                // set.
                rili.setVisibility(View.VISIBLE);
                page = 1;
                list.clear();
                onlinePayment();
            }

        });
        // The three filter buttons share searchResultAdapter, so setData replaces whatever option
        // list was shown before.
        payStatusBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 1;
                searchResultAdapter.setData(payStatusList);
                searchResultAdapter.notifyDataSetChanged();
                ll.setVisibility(View.VISIBLE);
            }
        });
        payTypeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                index = 2;
                searchResultAdapter.setData(payTypeList);
                searchResultAdapter.notifyDataSetChanged();
                ll.setVisibility(View.VISIBLE);
            }
        });

        payCategoryBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                searchResultAdapter.setData(payCategoryList);
                searchResultAdapter.notifyDataSetChanged();
                ll.setVisibility(View.VISIBLE);
            }
        });

        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen range comes back through onActivityResult under GOTOFILTERTIMECODE.
                startActivityForResult(new Intent(PaymentInquiryActivity.this, FilterTimeActivity.class), GOTOFILTERTIMECODE);//跳转时间选择界面
            }
        });

        // Refreshing keeps the current filters and only restarts at page 1.
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                list.clear();
                onlinePayment();
            }
        });
        // Initial load, with no filters and page 1.
        onlinePayment();

    }

    private void onlinePayment() {
        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("payStatus", payStatus);
        map.put("payCategory", payCategory);
        map.put("payType", payType);
        map.put("page", page + "");
        map.put("limit", "10");
        // On a first page, load-more is switched off until the response decides whether more pages
        // exist.
        if (page == 1) {
            paymentListAdapter.hasMore(false);
        }
        OkHttps okHttps = new OkHttps();
        okHttps.put("pay/info/onlinePayment", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // Every callback stops the refresh indicator. Only succeed changes the list; the
                // other callbacks leave list and page as they are.
                swipe.setRefreshing(false);
                OnlinePaymentBean bean = new Gson().fromJson(json, OnlinePaymentBean.class);
                if (bean.getData().getRows() != null) {
                    // Any non-empty page keeps load-more on, even with fewer than 10 rows. For
                    // example, if page 3 returns 4 rows, they are appended, and the next load-more
                    // asks for page 4; if that returns 0 rows, load-more is switched off.
                    if (bean.getData().getRows().size() > 0) {
                        list.addAll(bean.getData().getRows());
                        paymentListAdapter.hasMore(true);
                        paymentListAdapter.setData(list);
                        paymentListAdapter.notifyDataSetChanged();
                    }else {
                        paymentListAdapter.hasMore(false);
                    }
                }else {
                    paymentListAdapter.hasMore(false);
                }
                // Runs on every success, so a list cleared for a new filter is shown empty when no
                // rows come back.
                paymentListAdapter.setData(list);
                paymentListAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String errStr) {
                swipe.setRefreshing(false);
            }

            @Override
            public void gologin() {
                swipe.setRefreshing(false);
            }

            @Override
            public void error(String err) {
                swipe.setRefreshing(false);
            }
        });
    }

    private static final int GOTOFILTERTIMECODE = 291;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only when FilterTimeActivity returns its TIMECODE result; a cancelled picker leaves
        // the filters unchanged.
        if (requestCode == GOTOFILTERTIMECODE && resultCode == FilterTimeActivity.TIMECODE) {//时间选择器返回结果

            String start = data.getStringExtra("starttime");
            String end = data.getStringExtra("endtime");

            // Each "/" in the picked times becomes "-" before they are sent as startTime and
            // endTime.
            startTime = start.replace("/", "-");
            endTime = end.replace("/", "-");
            timeTv.setText(startTime + "至" + endTime);

            // The calendar icon stays hidden while the range text is shown.
            rili.setVisibility(View.GONE);
            page = 1;
            list.clear();
            onlinePayment();
        }
    }

    @Override
    public void onSearchItemClick(String text, String id) {
        ll.setVisibility(View.GONE);
        if (index == 1) {
            payStatus = id;
            payStatusBt.setText(text);
            payStatusBt.setTextColor(getResources().getColor(R.color.red_1));
            payAll.setTextColor(getResources().getColor(R.color.text33));
        } else if (index == 2) {
            payType = id;
            payTypeBt.setText(text);
            payTypeBt.setTextColor(getResources().getColor(R.color.red_1));
            payAll.setTextColor(getResources().getColor(R.color.text33));
        } else if (index == 3) {
            payCategory = id;
            payCategoryBt.setText(text);
            payCategoryBt.setTextColor(getResources().getColor(R.color.red_1));
            payAll.setTextColor(getResources().getColor(R.color.text33));
        }
        page = 1;
        list.clear();
        onlinePayment();
    }

    @Override
    public void onLoadMore() {
        page += 1;
        onlinePayment();
    }
}

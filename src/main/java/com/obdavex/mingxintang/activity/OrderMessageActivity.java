/*
 * Shows one category of order notices in a paged list and opens the screen that a tapped notice
 * points to. On creation it sets state "1" on every locally stored OrderMessageMode row and reads
 * the notice id and title from the Intent. It builds the list only when a notice id is present.
 * Each onResume reloads page 1 from notice/getNoticeByType, and onLoadMore requests the next page;
 * the callback replaces or appends rows depending on page. A tapped item is reported as read when
 * it is unread, and then an Activity is started according to its notice type.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.OrderMessageAdapter;
import com.obdavex.mingxintang.base.BaseAdapter1;
import com.obdavex.mingxintang.bean.NoticeDetailBean;
import com.obdavex.mingxintang.database.OrderMessageMode;
import com.obdavex.mingxintang.database.OrderMessageMode_Table;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.List;
import java.util.Map;

public class OrderMessageActivity extends TitleBarActivity implements BaseAdapter1.OnLoadMoreListener, OrderMessageAdapter.OnItemListener {
    /**
     * These are Intent extra keys read in init(), so callers must put the title and the notice id
     * under these names.
     */
    public static final String TITLE = "title";
    public static final String NOTICE_ID = "noticeId";

    /**
     * initList() uses this view, so it must refer to the layout's RecyclerView by the time init()
     * runs from onCreate.
     */
    RecyclerView rvData;

    private List<OrderMessageMode> msgModel;
    /**
     * A 1-based page number sent to the server. It is reset to 1 on each resume, raised by
     * onLoadMore, and lowered again when a request for a page above 1 fails.
     */
    private int page = 1;
    /**
     * Stays null when no notice id was passed; getData() then still parses responses but shows
     * nothing.
     */
    private OrderMessageAdapter mAdapter;
    private String mNoticeId;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_message);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched on every resume from the first page, not only on first creation.
        page = 1;
        getData();
    }

    private void init() {
        setTitle("订单消息");

        msgModel = SQLite.select().from(OrderMessageMode.class).queryList();//查数据库
        // No where clause is given, so every row in the table gets state "1", whatever its notice
        // type.
        SQLite.update(OrderMessageMode.class).set(OrderMessageMode_Table.state.eq("1")).execute();

        mNoticeId = getIntent().getStringExtra(NOTICE_ID);
        title = getIntent().getStringExtra(TITLE);
        // The title extra replaces the fixed title set just above; if the extra is absent,
        // setTitle receives null.
        setTitle(title);

        Log.d("OrderMessageActivity", "mNoticeId: " + mNoticeId);
        // Without a notice id the list is never set up, although onResume still requests data.
        if (TextUtils.isEmpty(mNoticeId)) {
            return;
        }
        initList();


    }

    private void initList() {
        mAdapter = new OrderMessageAdapter(this, mNoticeId);
        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        rvData.setAdapter(mAdapter);

        // The activity itself serves as both listeners, which ties the adapter back to
        // onLoadMore() and getData(), and to onClickItem().
        mAdapter.setOnLoadMoreListener(this);
        mAdapter.setOnItemListener(this);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request so that getData() sends the new page. A failed request
        // undoes this: page 2 failing returns page to 1, and the next onLoadMore asks for 2 again.
        page++;
        getData();
    }

    public void getData() {
        Map<String, String> noticeByType = ApiModel.getNoticeByType(mNoticeId, String.valueOf(page));
        new OkHttps().put("notice/getNoticeByType", noticeByType, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                Log.d("OrderMessageActivity", result);

                // Gson parses the whole response into NoticeDetailBean; its row list feeds both
                // the adapter and the test for more pages.
                NoticeDetailBean noticeDetailBean = new Gson().fromJson(result, NoticeDetailBean.class);

                // The callback reads page when the response arrives: page 1 replaces the list and
                // any higher page appends to it.
                if (mAdapter != null) {
                    if (page == 1) mAdapter.setData(noticeDetailBean.getData().getRows());
                    else mAdapter.appendData(noticeDetailBean.getData().getRows());
                    // A full page (the limit of 10 rows) counts as possibly having more. For
                    // example, 10 rows keeps loading enabled and 9 rows stops it.
                    mAdapter.hasMore(noticeDetailBean.getData().getRows().size() >= 10);
                }


            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String result) {
                // Only pages above 1 are rolled back, so page never drops below 1; failed and
                // error are handled alike.
                if (page > 1) page--;
            }

            @Override
            public void error(String msg) {
                if (page > 1) page--;
            }
        });
    }


    @Override
    public void onClickItem(NoticeDetailBean.DataBean.RowsBean data, int position) {
        // Only unread items (isRead 0) trigger the read call. Its result is only logged, and the
        // navigation below proceeds without waiting for it.
        if (data.getIsRead() == 0) {
            //读取
            Map<String, String> itRead = ApiModel.setIsRead(data.getNoticeId());
            new OkHttps().put("notice/isRead", itRead, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String result) {
                    Log.d("isRead: ", result);
                }

                @Override
                public void failed(String result) {

                }

                @Override
                public void error(String msg) {

                }

                @Override
                public void gologin() {

                }
            });

        }
        // The notice type string picks the destination, and businessId is passed as an order id, a
        // commodity id or a page URL depending on the branch. Any type not listed falls back to
        // CollarRollActivity, the same screen as 2003.
        Intent intent;
        if ("2003".equals(data.getNoticeType())) {
            intent = new Intent(OrderMessageActivity.this, CollarRollActivity.class);
        } else if ("1001".equals(data.getNoticeType())) {
            //到订单详情页
            intent = new Intent(OrderMessageActivity.this, OrderDetailsActivity.class)
                    .putExtra("orderid", data.getBusinessId());
        } else if ("2002".equals(data.getNoticeType())) {
            //到专题页
            intent = new Intent(OrderMessageActivity.this, WebActivity.class)
                    .putExtra("webview_url", String.format("https://topic.example/appTopic/#/?activityId=42&customerId=%s", UserManager.getUser().getCustomer().getCustomerId()))
                    .putExtra("webview_name", "专题页");

        } else if ("3001".equals(data.getNoticeType())) {
            //到资质页
            intent = new Intent(OrderMessageActivity.this, QualificationManagerActivity.class);
        } else if ("3002".equals(data.getNoticeType())) {
            //分享
            intent = new Intent(OrderMessageActivity.this, WebActivity.class)
                    .putExtra("webview_url", data.getBusinessId())
                    .putExtra("webview_name", "详情")
                    .putExtra("webview_isshare", true);
        } else if ("2001".equals(data.getNoticeType())) {
            intent = new Intent(OrderMessageActivity.this, DrugDetailsActivity.class)
                    .putExtra("commodityid", data.getBusinessId());
            //到药品详情页面
        } else if ("3003".equals(data.getNoticeType())) {

            //到抽奖页面
            String webViewUrl = String.format("https://prize.example/prize/#/?customerId=%s", UserManager.getUser().getCustomer().getCustomerId());

            // Both branches that build a URL insert the current user's customer id, so
            // UserManager.getUser() must return a user with a customer at this point.
            intent = new Intent(OrderMessageActivity.this, WebActivity.class)
                    .putExtra("webview_url", webViewUrl)
                    .putExtra("webview_name", "抽奖中心")
                    .putExtra("webview_isshare", true);;

        } else {
            intent = new Intent(OrderMessageActivity.this, CollarRollActivity.class);
        }

        // Runs whatever the outcome of the read call, since that request completes asynchronously.
        startActivity(intent);
    }
}

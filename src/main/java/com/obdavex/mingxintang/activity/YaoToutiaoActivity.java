/*
 * Lists headlines from headline/list in a pull-to-refresh list. One page number, shared by the
 * refresh, load-more and reply handlers, decides each request: a reply for page 1 replaces the
 * adapter's rows and a reply for a later page appends to them. A later page that fails steps the
 * number back. A full page of 20 rows tells the adapter more may follow, and a tapped row opens
 * WebViewActivity with its id and title.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.YaotoutiaoAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.YaoTouTiaoBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

import java.util.List;

/**
 * 药头条: headlines 20 to a page; a row opens WebViewActivity with its id and title.
 */
public class YaoToutiaoActivity extends TitleBarActivity implements YaotoutiaoAdapter.OnYaotoutiaoItemClickListner, BaseAdapter.OnLoadMoreListener {
    SwipeRefreshLayout swipe;
    RecyclerView rvData;
    private YaotoutiaoAdapter adapter;
    /**
     * Page last requested, starting at 1; onLoadMore raises it before the request and the failure
     * handlers lower it again, so the next load-more asks for the same page.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh);
        setTitle("药头条");
        adapter = new YaotoutiaoAdapter(this);
        adapter.setOnItemClickListner(this);
        adapter.setOnLoadMoreListener(this);
        rvData.setLayoutManager(new LinearLayoutManager(this));
        rvData.setAdapter(adapter);
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1 so that succeed replaces the list instead of
                // appending.
                page = 1;
                headlineList();
            }
        });
        headlineList();
    }

    private void headlineList() {
        new OkHttps().put("headline/list", ApiModel.headlineList(page + ""), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                swipe.setRefreshing(false);
                YaoTouTiaoBean bean = new Gson().fromJson(result, YaoTouTiaoBean.class);
                // A reply with no page object gives null rows, which reach the adapter as they
                // are.
                List<YaoTouTiaoBean.PageBean.RowsBean> rows = bean.getPage() == null ? null : bean.getPage().getRows();
                if (page == 1) {
                    adapter.setData(rows);
                } else {
                    adapter.appendData(rows);
                }
                // Example: 20 rows on page 2 keep load-more on; 7 rows or null rows turn it off.
                adapter.hasMore(rows != null && rows.size() >= 20);
            }

            @Override
            public void failed(String result) {
                swipe.setRefreshing(false);
                // Undoes the increment from onLoadMore so a retry asks for the same page; page 1
                // never goes lower.
                if (page > 1) page--;
            }

            @Override
            public void error(String result) {
                swipe.setRefreshing(false);
                if (page > 1) page--;
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onLoadMore() {
        page++;
        headlineList();
    }

    @Override
    public void onYaotoutiaoClick(String id, String name) {
        startActivity(new Intent(this, WebViewActivity.class).putExtra(WebViewActivity.ID, id).putExtra(WebViewActivity.TITLE, name));
    }
}

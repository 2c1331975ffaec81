/*
 * Shows a paged list of commodities from the current activity, with pull-to-refresh, load-more and
 * in-row quantity editing. initView wires the refresh layout and adapter and then loads page 1
 * through GuanZhuList. GuanZhuList replaces dataList on page 1 and appends to it on later pages,
 * and loadSearchDataView hands the list back to the adapter. The page field is shared by refresh,
 * load-more and the network callbacks: refresh resets it, onLoadMore increments it, and error or
 * failure on a later page rolls it back. Quantity edits from the adapter go through updateNumber,
 * which posts a cart change and broadcasts UpdateShoppingCarEvent on success.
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
import com.obdavex.mingxintang.adapter.SeckillListAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.AddShoppingBean;
import com.obdavex.mingxintang.bean.SeckillBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements OnLoadMoreListener so the adapter can call onLoadMore when the user reaches the end
 * of the list.
 */
public class SeckillOneFragment extends BaseFragment implements BaseAdapter.OnLoadMoreListener {

    /**
     * The single list shared with the adapter; it is mutated in place and then passed to setData,
     * so the adapter sees the same rows.
     */
    private List<SeckillBean.DataBean.RowsBean> dataList = new ArrayList<>();
    private SeckillListAdapter adapter;
    /**
     * 1-based page index sent to the server with a fixed limit of 10 rows per page.
     */
    private int page = 1;

    /**
     * Assigned by SeckillOneFragment_ViewBinding and null until binding runs, so initView depends
     * on binding having happened first.
     */
    RecyclerView rvData;
    SwipeRefreshLayout swipe;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.seckill_one_fragment_layout, container, false);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Deferred to onViewCreated so the inflated view and the bound rvData and swipe fields
        // exist before they are configured.
        initView();
    }

    private void initView() {
        swipe.setColorSchemeColors(Color.parseColor("#23D49F"), Color.parseColor("#23D49F"), Color.parseColor("#23D49F"));
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes the success path clear and replace the list instead of
                // appending to it.
                page = 1;
                GuanZhuList();
            }
        });

        adapter = new SeckillListAdapter(getActivity(), "1");
        adapter.setData(dataList);
        // Load-more is offered only when the list already holds at least one full page of 10 rows.
        adapter.hasMore(dataList.size() >= 10);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnClickListener(new SeckillListAdapter.OnClickListener() {
            @Override
            public void onClickItem(SeckillBean.DataBean.RowsBean bean) {
                // Opens the detail screen for the tapped row, passing its commodity id under the
                // "commodityid" extra.
                getActivity().startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getCommodityId()));
            }

            @Override
            public void onAddClick(SeckillBean.DataBean.RowsBean bean, int position, View v) {
            }

            @Override
            public void onCheckClickItem(SeckillBean.DataBean.RowsBean bean, int position) {

            }

            @Override
            public void onTextChanged(SeckillBean.DataBean.RowsBean bean, int position, String number) {
                // A cart count of zero means the item is not in the cart yet, so the add endpoint
                // is used; otherwise the quantity is updated. For example, count 0 with text "3"
                // calls shoppingTrolley/add with 3. Integer.parseInt throws on empty or
                // non-numeric text.
                if (bean.getShoppingCartNum() == 0) {
                    updateNumber(bean, Integer.parseInt(number), true);
                }else{
                    updateNumber(bean, Integer.parseInt(number), false);

                }

            }

            @Override
            public void onReduceClick(SeckillBean.DataBean.RowsBean bean, int position) {
            }
        });

        rvData.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvData.setAdapter(adapter);
        GuanZhuList();

    }

    /**
     * Requests one page of rows, using the current page and a limit of 10, and merges the result
     * into dataList on success.
     */
    private void GuanZhuList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("limit", "10");
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/currentActivityCommodity", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                swipe.setRefreshing(false);
                SeckillBean bean = new Gson().fromJson(msg, SeckillBean.class);
                // Only a non-empty rows list changes the data. An empty result on page 1 leaves
                // the old rows in place, and an empty result on a later page switches load-more
                // off.
                if (bean != null && bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                    // Later pages are appended; page 1 clears the list first so a refresh does not
                    // duplicate rows.
                    if (page > 1) {
                        dataList.addAll(bean.getData().getRows());
                    } else {
                        dataList.clear();
                        dataList.addAll(bean.getData().getRows());
                    }

                    // Recomputes hasMore from the new size before notifying, so the footer state
                    // matches the data that is shown.
                    loadSearchDataView();
                    adapter.notifyDataSetChanged();
                } else {
                    if (page > 1) {
                        // The page counter is not rolled back here, unlike in error and failed,
                        // because the server answered with no rows.
                        adapter.hasMore(false);
                    }
                }
            }

            @Override
            public void error(String msg) {
                swipe.setRefreshing(false);
                // Rolls back the increment made by onLoadMore so the next load-more asks for the
                // same page again. For example, if page 2 fails, page returns to 1 and the next
                // onLoadMore requests 2 again.
                if (page > 1) {
                    page--;
                }
                AppUtils.toast(msg);
            }

            @Override
            public void failed(String msg) {
                // The error, failed and gologin callbacks all stop the refresh spinner, as succeed does.
                swipe.setRefreshing(false);
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void gologin() {
                swipe.setRefreshing(false);
            }
        });
    }

    /**
     * Uses the total list size rather than the size of the last page. For example, pages of 10 and
     * 3 rows give 13 rows, so hasMore stays true until a later request returns no rows and the
     * success path turns it off.
     */
    private void loadSearchDataView() {
        adapter.setData(dataList);
        adapter.hasMore(dataList.size() >= 10);
    }

    @Override
    public void onLoadMore() {
        // Advances the page before fetching; GuanZhuList reads the field when it builds the
        // request parameters.
        page++;
        GuanZhuList();
    }

    /**
     * Rows with status 1 or 3 show a toast and return without sending a request. Other statuses
     * send either an add or a quantity update, depending on isAdd.
     */
    private void updateNumber(SeckillBean.DataBean.RowsBean bean, int number, boolean isAdd) {
        Map<String, String> params = ApiModel.addShopping(bean.getCommodityId(), number + "");
        if (bean.getCommodityStatus() == 1) {
            AppUtils.toast("无采购权限");
            return;
        }
        if (bean.getCommodityStatus() == 3) {
            AppUtils.toast("商品已下架");
            return;
        }
        OkHttps okHttps = new OkHttps();
        // isAdd selects the add endpoint for items not yet in the cart and the update endpoint for
        // items already in it, both with the same commodity id and quantity parameters.
        okHttps.put(isAdd ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                // Broadcasts on the default EventBus so any subscriber to UpdateShoppingCarEvent
                // can refresh its cart state.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                AppUtils.toast("加入购物车成功");
                AddShoppingBean addShoppingBean = new Gson().fromJson(msg, AddShoppingBean.class);
                if (isAdd) {
                    addShoppingBean.getData();
                }
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {
                // Only error shows the message; failed and gologin leave the UI unchanged.
                AppUtils.toast(msg);
            }

            @Override
            public void gologin() {

            }
        });
    }
}

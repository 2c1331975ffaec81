/*
 * Loads the user's purchase history from commodity/historyBuy one page at a time and lets each row
 * change its shopping-cart quantity. The filter fields type, startTime, endTime, dateSegmentType
 * and page are shared state: onActivityResult rewrites them and resets the page, onLoadMore
 * advances it, and historyBuy sends them all. A first page replaces the list and builds a fresh
 * adapter, while later pages append to it. Quantity changes go through updateNumber, which picks
 * the add or update endpoint and posts UpdateShoppingCarEvent on success.
 */
package com.obdavex.mingxintang.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.FilterTimeActivity;
import com.obdavex.mingxintang.adapter.HistoryGoodsAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.HistoryGoodsBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Purchase history list with paging and a time filter. type "1" loads the plain history and "2"
 * loads the range from startTime to endTime, or the preset segment of the last days.
 */
public class HistoryGoodsFragment extends BaseFragment implements HistoryGoodsAdapter.OnItemClickListner, BaseAdapter.OnLoadMoreListener {
    LinearLayout historyGoodsLlMonth;
    TextView riliText;
    TextView historyTvNum;
    LinearLayout llNoData;
    RecyclerView historyGoodsRv;
    private HistoryGoodsAdapter adapter;
    private int page = 1;
    /**
     * Request code that ties the FilterTimeActivity result back to onActivityResult.
     */
    private static final int GOTOFILTERTIMECODE = 291;
    List<HistoryGoodsBean.DataBean.RowsBean> list = new ArrayList<>();
    private String startTime = "", endTime = "", dateSegmentType ="";
    private String type = "1";//1：历史记录 2.按照时间查询条件

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_goods, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        type = "1";
        // Bundle.getInt gives 0 when the key is absent; both 0 and 1 act as a first page, since
        // only page > 1 appends.
        page = getArguments().getInt("page");
        historyBuy();
        initListener();
    }

    private void initListener() {
        historyGoodsLlMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(getActivity(), FilterTimeActivity.class), GOTOFILTERTIMECODE);
            }
        });
    }

    private void historyBuy() {
        Map<String, String> mapModel = ApiModel.historyBuy(type, startTime, endTime, dateSegmentType, page);
        new OkHttps().put("commodity/historyBuy", mapModel, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String body) {
                HistoryGoodsBean historyGoodsBean = new Gson().fromJson(body, HistoryGoodsBean.class);
                if (historyGoodsBean != null) {
                    // A null data object leaves the screen as it was.
                    if (historyGoodsBean.getData() != null) {
                        if (historyGoodsBean.getData().getRows() != null && historyGoodsBean.getData().getRows().size() > 0) {
                            historyTvNum.setText(historyGoodsBean.getData().getTotal() + "");
                            llNoData.setVisibility(View.GONE);
                            historyGoodsRv.setVisibility(View.VISIBLE);
                            // Later pages append to the existing adapter; the first page replaces
                            // list and rebuilds the adapter through initList.
                            if (page > 1) {
                                adapter.appendData(historyGoodsBean.getData().getRows());
                                adapter.notifyDataSetChanged();
                            } else {
                                list.clear();
                                list.addAll(historyGoodsBean.getData().getRows());
                                initList();
                            }
                        } else {
                            // An empty later page turns off load-more; an empty first page shows
                            // the no-data view in place of the list.
                            if (page > 1) {
                                adapter.hasMore(false);
                            } else {
                                llNoData.setVisibility(View.VISIBLE);
                                historyGoodsRv.setVisibility(View.GONE);
                            }

                        }
                    }
                }
            }

            @Override
            public void failed(String message) {
                // This makes the next onLoadMore ask for the same page again: page 3 fails, drops
                // to 2, and the next scroll requests 3.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void error(String message) {
                if (page > 1) {
                    page--;
                }
                // error also toasts the message, while failed stays silent.
                AppUtils.toast(message);
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initList() {

        adapter = new HistoryGoodsAdapter(getActivity());
        adapter.setData(list);
        // With 10 or more rows on the first page load-more is enabled; 7 rows, for example, means
        // no further page is requested.
        adapter.hasMore(list.size() >= 10);//是否有下一页
        adapter.setOnItemClickListner(this);
        adapter.setOnLoadMoreListener(this);
        historyGoodsRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        historyGoodsRv.setAdapter(adapter);
    }


    @Override
    public void onItemClick(HistoryGoodsBean.DataBean.RowsBean item) {
        startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", item.getCommodityId()));
    }

    @Override
    public void onAddClick(HistoryGoodsBean.DataBean.RowsBean item, int i) {
        String isRetail = item.getIsRetail();
        // The step is mediumPackage when isRetail is "1", otherwise modCount; 6 in the cart with
        // modCount 3 gives 9. A non-empty limitMin must be an integer and raises the result to at
        // least that value, so a limitMin of 12 turns 9 into 12.
        int cartNumber = item.getCommodityShoppingNumber() + ("1".equals(isRetail) ? item.getMediumPackage() : item.getModCount());//最小计数或中包装
        //最低起购数量
        int minLimit = 0;
        if (!TextUtils.isEmpty(item.getLimitMin())) {
            minLimit = Integer.parseInt(item.getLimitMin());
        }
        if (minLimit > cartNumber) {
            cartNumber = minLimit;
        }
        updateNumber(item, cartNumber, i);
    }

    @Override
    public void onReduceClick(HistoryGoodsBean.DataBean.RowsBean item, int i) {
        String isRetail = item.getIsRetail();
        // Subtracts the same step: 9 with a step of 3 gives 6, and 3 gives 0, which updateNumber
        // sends as is.
        int cartNumber = item.getCommodityShoppingNumber() - ("1".equals(isRetail) ? item.getMediumPackage() : item.getModCount());//最小计数或中包装
        updateNumber(item, cartNumber, i);
    }

    @Override
    public void onTextChanged(HistoryGoodsBean.DataBean.RowsBean item, int i, String s) {
        String isRetail = item.getIsRetail();
        // s must parse as an integer or parseInt throws. Retail items keep the typed number, since
        // every value is a multiple of 1; others are rounded down to a multiple of modCount, so 12
        // with modCount 5 becomes 10.
        int cartNumber = Integer.parseInt(s);
        updateNumber(item, "1".equals(isRetail) ? getMaxCommonMultipleNumber(cartNumber, 1) : getMaxCommonMultipleNumber(cartNumber, item.getModCount()), i);
    }

    /**
     * 向下取最小计数的整数倍，比如最小计数为7，预输入11，则取7；不足一倍时取最小计数
     */
    private int getMaxCommonMultipleNumber(int cartNumber, int minimalCount) {
        // minimalCount must not be 0, since % by zero throws. A typed 0 returns 0 at once because
        // 0 % n is 0; a typed 3 with minimum 5 counts down to 0 and returns 5.
        while (cartNumber % minimalCount != 0) {
            cartNumber--;
            if (cartNumber < 1) {
                cartNumber = minimalCount;
                break;
            }
        }
        return cartNumber;
    }

    /**
     * Uses shoppingTrolley/add when the row has nothing in the cart yet and updateCommodityNumber
     * otherwise. The row's count is written only after success, so the next add or reduce starts
     * from the number the server accepted.
     */
    private void updateNumber(HistoryGoodsBean.DataBean.RowsBean item, int cartNumber, int i) {
        Map<String, String> mapModel = ApiModel.addShopping(item.getCommodityId(), cartNumber + "");
        new OkHttps().put((item.getCommodityShoppingNumber() == 0) ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber", mapModel, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String body) {
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                item.setCommodityShoppingNumber(cartNumber);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void error(String message) {
                AppUtils.toast(message);
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void deleteShoppingCar(String shoppingId, int i) {
        Map<String, String> mapModel = ApiModel.delShopping(shoppingId);
        new OkHttps().put("shoppingTrolley/del", mapModel, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String body) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void error(String message) {
            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTOFILTERTIMECODE) {
            // 293 applies a custom range and 292 a preset segment in its place; both reload from
            // page 1. 294 resets the filter and reloads the plain history from page 1. For 292 and
            // 293, data must not be null.
            if (resultCode == FilterTimeActivity.TIMECODE) {
                startTime = data.getStringExtra("starttime");
                endTime = data.getStringExtra("endtime");
                riliText.setText(startTime + "至" + endTime);
                // Clearing the segment means a custom range and a preset segment are never sent
                // together.
                dateSegmentType = "";
                type = "2";
                page = 1;
                historyBuy();
            } else if (resultCode == FilterTimeActivity.TYPECODE) {
                dateSegmentType = data.getStringExtra("timetype");
                // Segment "1" is labelled as today, "7" as the last seven days, and any other
                // value as this month.
                riliText.setText("1".equals(dateSegmentType) ? "今日" : "7".equals(dateSegmentType) ? "近7日" : "本月");
                startTime = "";
                endTime = "";
                type = "2";
                page = 1;
                historyBuy();
            } else if (resultCode == FilterTimeActivity.ALLCODE) {
                startTime = "";
                endTime = "";
                dateSegmentType = "";
                riliText.setText("时间");
                type = "1";
                page = 1;
                historyBuy();
            }
        }
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and is rolled back if the request fails.
        page++;
        historyBuy();
    }
}

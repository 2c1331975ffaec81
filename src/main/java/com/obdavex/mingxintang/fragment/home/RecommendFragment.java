/*
 * Shows recommended goods in a two-column grid, reloaded from the server each time the fragment
 * resumes, and lets the user open a product's detail screen or change its cart quantity from the
 * grid. onResume calls commodityRecommended, whose success callback parses the JSON with Gson and
 * hands the rows to initList, which builds a new adapter and registers this fragment as its click
 * listener. The add, reduce and typed-quantity events each work out a target count and pass it to
 * updateNumber. updateNumber picks the cart add or update endpoint, and on success posts an
 * UpdateShoppingCarEvent, stores the new count on the row and redraws the grid. The adapter field
 * is shared by these callbacks, and each successful load replaces it.
 */
package com.obdavex.mingxintang.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.adapter.RecommendAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.RecommendGoodsBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RecommendFragment extends BaseFragment implements RecommendAdapter.OnItemClickListner {
    // bound by RecommendFragment_ViewBinding
    RecyclerView recommendRv;
    /**
     * Created anew in initList on every successful load; the cart callbacks call
     * notifyDataSetChanged on whichever instance was set last.
     */
    private RecommendAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recommend, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * 重载
     */
    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once in onViewCreated means the list is rebuilt every time the
        // fragment returns to the foreground, so cart counts changed on other screens come back
        // with the fresh rows.
        commodityRecommended();
    }

    /**
     * 获取推荐商品
     */
    private void commodityRecommended() {
        // Sends an empty parameter map. Only the success path acts; the error, failed and gologin
        // callbacks leave the current grid as it is.
        new OkHttps().put("commodity/commodityRecommended", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseData) {
                RecommendGoodsBean recommendGoodsBean = new Gson().fromJson(responseData, RecommendGoodsBean.class);
                // Expects the response to hold a data object with a rows list. Each success builds
                // a new adapter instead of updating the old one.
                initList(recommendGoodsBean.getData().getRows());
            }

            @Override
            public void error(String err) {

            }

            @Override
            public void failed(String err) {

            }

            @Override
            public void gologin() {
            }
        });
    }

    /**
     * 初始化列表
     *
     * @param rows
     */
    private void initList(List<RecommendGoodsBean.DataBean.RowsBean> rows) {
        adapter = new RecommendAdapter(getActivity());
        adapter.setData(rows);
        adapter.setOnItemClickListner(this);
        recommendRv.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recommendRv.setAdapter(adapter);
    }

    @Override
    public void onItemClick(RecommendGoodsBean.DataBean.RowsBean rows) {
        // The detail screen receives the product id under the extra key "commodityid".
        startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", rows.getCommodityId()));
    }

    @Override
    public void onAddClick(RecommendGoodsBean.DataBean.RowsBean rows, int positon) {

        // One step is the medium-package size when isRetail is "1" and the mod count otherwise.
        // Example: 6 already in the cart, medium package 10 and isRetail "1" give i = 16.
        String isRetail = rows.getIsRetail();//1中包装
        int i = rows.getCommodityShoppingNumber()//已加购买数量
                + ("1".equals(isRetail) ? rows.getMediumPackage() : rows.getModCount());//增加一盒或中包装的量
        int newNum = 0;
        // The sum is raised to the minimum purchase limit when one is set. With limitMin "20" the
        // 16 above becomes 20; with an empty limit newNum stays 0, so i wins. A non-empty limitMin
        // must be numeric, or parseInt throws NumberFormatException.
        if (!TextUtils.isEmpty(rows.getLimitMin())) {
            newNum = Integer.parseInt(rows.getLimitMin());
        }
        newNum = newNum > i ? newNum : i;
        updateNumber(rows, newNum, positon);
    }

    @Override
    public void onReduceClick(RecommendGoodsBean.DataBean.RowsBean rows, int positon) {

        String isRetail = rows.getIsRetail();
        // Subtracts one step by the same rule as adding, with no lower bound or minimum limit
        // applied, and passes the result straight to updateNumber. Example: 16 in the cart with a
        // step of 10 gives 6.
        int i = rows.getCommodityShoppingNumber()
                - ("1".equals(isRetail) ? rows.getMediumPackage() : rows.getModCount());
        updateNumber(rows, i, positon);


    }

    @Override
    public void onTextChanged(RecommendGoodsBean.DataBean.RowsBean rows, int positon, String numberText) {
        String isRetail = rows.getIsRetail();
        // numberText must parse as an int, or parseInt throws NumberFormatException.
        int i = Integer.parseInt(numberText);
        int maxCommonMultipleNumber = 0;
        // Retail rows round with a step of 1, which keeps the typed number as it is. Other rows
        // round down to a multiple of the mod count: typed 17 with mod count 5 gives 15.
        if ("1".equals(isRetail)) {
            maxCommonMultipleNumber = getMaxCommonMultipleNumber(i, 1);
        } else {
            maxCommonMultipleNumber = getMaxCommonMultipleNumber(i, rows.getModCount());
        }
        updateNumber(rows, maxCommonMultipleNumber, positon);
    }

    /**
     * 返回能盒数 小于等于目标数量
     *
     * @param number
     * @param modCount
     * @return
     */
    private int getMaxCommonMultipleNumber(int number, int modCount) {
        // Counts down from number until it divides evenly by modCount. Below 1 it jumps to
        // modCount itself, so the smallest positive result is one full step: 3 with mod count 5
        // goes 3, 2, 1, then 0 resets to 5, which is returned. An input of 0 is returned at once
        // as 0.
        while (true) {
            if (number % modCount == 0) {
                return number;
            } else {
                if (--number < 1) {
                    number = modCount;
                }
            }
        }
    }

    /**
     * 加购/更新购物车
     *
     * @param rows
     * @param number 目标数量
     */
    private void updateNumber(final RecommendGoodsBean.DataBean.RowsBean rows, final int number, final int posotion) {
        // The count is sent as a decimal string. It is the target total, not an increment.
        Map<String, String> stringStringMap = ApiModel.addShopping(rows.getCommodityId(), number + "");
        // A row with zero in the cart goes to the add endpoint and any other count to the update
        // endpoint. The choice reads the row's count before this request changes it.
        new OkHttps().put(rows.getCommodityShoppingNumber() == 0 ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber", stringStringMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseData) {
                // Other subscribers hear about the cart change before the local row and grid are
                // updated.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                // The row's count changes only after the server accepts it, so the next add or
                // reduce steps from the confirmed value.
                rows.setCommodityShoppingNumber(number);

                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String err) {
                // Shows the error text as a toast, and the row keeps its previous count.
                AppUtils.toast(err);
            }

            @Override
            public void failed(String err) {
                // Repeats the request with the row's stock figure as the target count.
                // getRepertory must return numeric text for parseInt.
                updateNumber(rows, Integer.parseInt(rows.getRepertory()), posotion);
            }

            @Override
            public void gologin() {
            }
        });
    }

    /**
     * 删除
     *
     * @param shoppingId
     * @param posotion
     */
    private void deleteShoppingCar(String shoppingId, final int posotion) {
        // On success only the grid is redrawn; no row data is changed here.
        Map<String, String> stringStringMap = ApiModel.delShopping(shoppingId);
        new OkHttps().put("shoppingTrolley/del", stringStringMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseData) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void error(String err) {
            }

            @Override
            public void failed(String err) {
            }

            @Override
            public void gologin() {
            }
        });
    }
}

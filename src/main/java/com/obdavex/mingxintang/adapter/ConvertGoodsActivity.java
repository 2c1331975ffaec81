/*
 * Shows a gift-exchange screen with a horizontal strip of points ranges on top and a two-column
 * grid of exchangeable goods below. Tapping a range turns its label into start and end bounds,
 * highlights it in the strip and requests the matching goods from "mallIntegral/exchangeList".
 * Each successful reply replaces the grid. The last bounds are kept so that onResume can repeat
 * the same request, and tapping a goods item opens ScoreOrderActivity with that item.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.ScoreOrderActivity;
import com.obdavex.mingxintang.activity.TitleBarActivity;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.bean.ConvertGoodsBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConvertGoodsActivity extends TitleBarActivity implements ConvertMainAdapter.OnClickListener, ConvertTopAdapter.OnClickListener {
    RecyclerView rvTop;
    RecyclerView rvMain;

    /**
     * Labels of the range strip. onItemClickListener parses them by their text: "全部" and "801以上"
     * must match exactly, and every other entry must have the form "low-high".
     */
    private String[] topList = {"全部", "1-100", "101-300", "301-800", "801以上"};
    private ConvertTopAdapter adapter1;
    private ConvertMainAdapter adapter2;
    private List<ConvertGoodsBean.DataBean.RowsBean> convertList = new ArrayList<>();
    /**
     * Start and end of the range last requested. Both start empty, which is the same request as
     * the first label, the one ConvertTopAdapter highlights at index 0.
     */
    private String lastStart = "";
    private String lastEnd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert_goods);
        setTitle("兑换礼品");
        initTopList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the list for the selected range each time the screen comes back, for example
        // after returning from an order.
        exchangeList(lastStart, lastEnd);
    }

    private void initTopList() {
        List<BaseRowsBean> list = new ArrayList<>();
        for (int i = 0; i < topList.length; i++) {
            BaseRowsBean baseRowsBean = new BaseRowsBean();
            baseRowsBean.setName(topList[i]);
            list.add(baseRowsBean);
        }
        adapter1 = new ConvertTopAdapter(this);
        adapter1.setData(list);
        adapter1.setOnItemClickListener(this);
        rvTop.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTop.setAdapter(adapter1);
    }

    /**
     * Builds a fresh adapter over the current convertList on every call, because the success
     * callback in exchangeList reassigns convertList to the new rows rather than filling the old
     * list.
     */
    private void initMainList() {
        adapter2 = new ConvertMainAdapter(this);
        adapter2.setData(convertList);
        adapter2.setOnItemClickListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvMain.setLayoutManager(gridLayoutManager);
        rvMain.setAdapter(adapter2);
    }

    private void exchangeList(String integralStart, String integralEnd) {
        lastStart = integralStart;
        lastEnd = integralEnd;
        // The bounds are stored before the request, so onResume repeats this range even when the
        // request fails.
        Map<String, String> exchange = ApiModel.exchangeList(integralStart, integralEnd);
        // Only the success callback acts. error, failed and gologin do nothing, so the grid keeps
        // whatever it showed before.
        new OkHttps().put("mallIntegral/exchangeList", exchange, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                ConvertGoodsBean convertGoodsBean = new Gson().fromJson(result, ConvertGoodsBean.class);
                convertList = convertGoodsBean.getData().getRows();
                initMainList();
            }

            @Override
            public void error(String code) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    @Override
    public void onItemClickListener(ConvertGoodsBean.DataBean.RowsBean dataBean) {
        // The chosen row travels as the "item" extra, which needs RowsBean to be storable in an
        // Intent extra.
        startActivity(new Intent(this, ScoreOrderActivity.class).putExtra("item", dataBean));
    }

    @Override
    public void onItemClickListener(BaseRowsBean dataBean, int position) {
        // setClickTop only stores the index; the notifyDataSetChanged call is what repaints the
        // highlight.
        adapter1.setClickTop(position);
        adapter1.notifyDataSetChanged();
        // Example: "全部" sends empty bounds, "801以上" sends "801" with an empty end, and "101-300"
        // is split into "101" and "300".
        if (dataBean.getName().equals("全部")) {
            exchangeList("", "");
        } else if(dataBean.getName().equals("801以上")){
            exchangeList("801", "");
        }else {
            String[] split = dataBean.getName().split("-");
            exchangeList(split[0], split[1]);
        }
    }

}

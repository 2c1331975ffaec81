/*
 * Shows the tracking entries for one order in a vertical list; tapping an entry copies its express
 * number to the clipboard. onCreate reads the order id and phone from the intent extras, sets up
 * the adapter and then requests order/orderExpressDetail once. The response either fills the
 * adapter or shows the empty-state layout.
 */
package com.obdavex.mingxintang.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.LogisticsListAdapter;
import com.obdavex.mingxintang.bean.WuliuBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

import java.util.Map;

public class LogisticsListActivity extends TitleBarActivity {


    @BindView(R.id.mRecy)
    RecyclerView recyclerView;
    @BindView(R.id.kong_ll)
    LinearLayout kongLl;


    /**
     * Read from the "orderid" extra; the request reads that same extra again instead of this
     * field.
     */
    private String orderId;
    private LogisticsListAdapter logisticsListAdapter;
    private String name;
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_list_layout);
        ButterKnife.bind(this);
        setTitle("物流详情");

        orderId = getIntent().getStringExtra("orderid");

        name = getIntent().getStringExtra("name");

        // number, the consignee's phone, is sent with the order ID when requesting the tracking entries.
        number = getIntent().getStringExtra("number");


        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        logisticsListAdapter = new LogisticsListAdapter(this);
        recyclerView.setAdapter(logisticsListAdapter);

        // ClipboardManager.setText replaces the clipboard contents with the plain express number,
        // and a toast then confirms the copy.
        logisticsListAdapter.setOnItemClickListner(new LogisticsListAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(WuliuBean.DataBean data) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(data.getExpressNo());
                AppUtils.toast("复制成功!");
            }
        });

        getOrderLogistics();


    }

    /**
     * Sends the order id and phone through ApiModel.getPackageInfo. A null or empty data list
     * shows kong_ll. Otherwise kong_ll is hidden, and the adapter gets the new list and redraws.
     * failed, error and gologin do nothing, so on those paths the list stays empty and kong_ll
     * keeps its layout visibility.
     */
    private void getOrderLogistics() {
        String id = getIntent().getStringExtra("orderid");
        Map<String, String> orderLogisticsMap = ApiModel.getPackageInfo(id, number);
        new OkHttps().put("order/orderExpressDetail", orderLogisticsMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                Gson gson = new Gson();
                WuliuBean wuliuBean = gson.fromJson(result, WuliuBean.class);

                if (wuliuBean.getData() == null) {
                    kongLl.setVisibility(View.VISIBLE);
                } else if (wuliuBean.getData().size() == 0) {
                    kongLl.setVisibility(View.VISIBLE);
                } else {
                    kongLl.setVisibility(View.GONE);
                    logisticsListAdapter.setData(wuliuBean.getData());
                    logisticsListAdapter.notifyDataSetChanged();

                }


            }


            @Override
            public void failed(String failed) {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void gologin() {

            }
        });


    }
}

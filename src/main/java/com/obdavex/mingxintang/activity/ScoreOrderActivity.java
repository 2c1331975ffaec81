/*
 * Confirms exchanging one gift for points. onCreate shows the gift from the serialized "item"
 * extra, the address row starts CheckAddressActivity for a result, and the button runs exchange().
 * exchange() checks the address, then the count, then the exchanging flag, which blocks a second
 * request while one is pending. failed, error and gologin clear the flag so the user may retry;
 * success shows the server message and closes.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.AddressListBean;
import com.obdavex.mingxintang.bean.ConvertGoodsBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.google.gson.Gson;

/**
 * Confirms a gift exchange (extra "item"): the address comes from CheckAddressActivity, then
 * mallIntegral/exchange is sent with the count.
 */
public class ScoreOrderActivity extends TitleBarActivity {
    /**
     * Request code that lets onActivityResult recognise the address picker's answer.
     */
    private static final int CHECKADDRESSCODE = 1;

    LinearLayout llAddress;
    TextView tvAddress;
    ImageView ivImage;
    TextView tvName;
    TextView tvScore;
    EditText etCount;
    Button btExchange;
    private ConvertGoodsBean.DataBean.RowsBean item;
    /**
     * Null until an address is picked; exchange() refuses to send without one.
     */
    private AddressListBean.DataBean address;
    /**
     * True while a request is pending; cleared by failed, error and gologin.
     */
    private boolean exchanging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_order);
        setTitle("确认兑换");
        item = (ConvertGoodsBean.DataBean.RowsBean) getIntent().getSerializableExtra("item");
        GlideUtils.glideLoader(this, item.getImgUrl(), R.mipmap.kunyi, R.mipmap.kunyi, ivImage);
        tvName.setText(item.getExchangeName());
        tvScore.setText(item.getIntegral() + "积分");
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(ScoreOrderActivity.this, CheckAddressActivity.class), CHECKADDRESSCODE);
            }
        });
        btExchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchange();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK replaces the address; backing out keeps the earlier
        // choice.
        if (requestCode == CHECKADDRESSCODE && resultCode == RESULT_OK) {
            address = (AddressListBean.DataBean) data.getSerializableExtra("item");
            // Consignee and phone on the first line; area and street joined with no space on the
            // second.
            tvAddress.setText(address.getConsignee() + " " + address.getConsigneePhone() + "\n" + address.getAddress() + address.getDetailAddress());
        }
    }

    private void exchange() {
        String count = etCount.getText().toString();
        if (address == null) {
            AppUtils.toast("请选择收货地址");
            return;
        }
        // An empty field or a count of zero or less gets the same prompt; e.g. "0" is refused.
        if (TextUtils.isEmpty(count) || Integer.parseInt(count) <= 0) {
            AppUtils.toast("请输入兑换数量");
            return;
        }
        // Checked after validation, so a repeat tap while a request is out does nothing.
        if (exchanging) {
            return;
        }
        // The pending flag takes the device's connectivity check as its value.
        exchanging = AppUtils.judgeNetConnected(this);
        // Sends the gift's exchange id, the typed count as text and the chosen address's delivery
        // id.
        new OkHttps().put("mallIntegral/exchange", ApiModel.exchange(item.getExchangeId(), count, address.getDeliveryId()), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                BaseBean bean = new Gson().fromJson(result, BaseBean.class);
                AppUtils.toast(bean.getMsg());
                finish();
            }

            @Override
            public void failed(String result) {
                exchanging = false;

            }

            @Override
            public void error(String result) {
                exchanging = false;

            }

            @Override
            public void gologin() {
                exchanging = false;

            }
        });
    }
}

/*
 * Shows tracking details for an order: the first parcel's express company and number, plus its
 * tracking events in a list. init() reads the order id, name and number from the intent and
 * requests the order's express details with a PUT. On success, showView fills the views; until
 * then the copy button has no tracking number to copy. The right title-bar icon offers the order
 * phone or the stored service number for dialing when the user is logged in.
 */
package com.obdavex.mingxintang.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.WuliuAdapter2;
import com.obdavex.mingxintang.bean.WuliuBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class WuliuActivity2 extends TitleBarActivity {
    RecyclerView rcv;
    TextView tv_company;
    TextView tv_code;
    Button orderdetails_order_number_copy;
    /**
     * 订单联系电话
     **/
    private String orderPhone;
    private String name;
    private String number;
    /**
     * Set by showView from the first parcel and put on the clipboard by the copy button, so it
     * stays null until a non-empty response arrives.
     */
    private String mExpressNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wliu2);
        setTitle("物流详情");
        setRightImageview(R.mipmap.kefu);
        orderPhone = UserManager.getUser().getCustomer().getPartnerPhone();
        init();
    }

    private void init() {
        name = getIntent().getStringExtra("name");
        number = getIntent().getStringExtra("number");
        String orderid = getIntent().getStringExtra("orderid");
        // The request combines orderid with the consignee's phone taken from the extras above.
        Map<String, String> packageInfo = ApiModel.getPackageInfo(orderid, number);
        new OkHttps().put("order/orderExpressDetail", packageInfo, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                // The list in data is passed on as it is; a null or empty list leaves every view
                // untouched. The error, login and failure callbacks do nothing, so the screen
                // stays blank in those cases.
                WuliuBean bean = new Gson().fromJson(json, WuliuBean.class);
                showView(bean.getData());
            }

            @Override
            public void error(String json) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void failed(String error) {
            }
        });


        orderdetails_order_number_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the tracking number on the system clipboard as plain text.
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboardManager.setText(mExpressNo);
                AppUtils.toast("复制成功!");
            }
        });
    }

    private void showView(List<WuliuBean.DataBean> list) {
        if (list != null && list.size() > 0) {
            // The copy button is made visible here, once there is a number to copy.
            orderdetails_order_number_copy.setVisibility(View.VISIBLE);
            // Only the first parcel is shown: with three parcels in the list, the second and third
            // are ignored.
            mExpressNo = list.get(0).getExpressNo();
            tv_code.setText("物流单号：" + mExpressNo);
            tv_company.setText("物流公司：" + list.get(0).getExpressCompany());
            WuliuAdapter2 adapter = new WuliuAdapter2(this);
            adapter.setData(list.get(0).getExpInfo());
            // The layout manager and a new adapter are set on each call, so a repeat response
            // replaces the list rather than adding to it.
            rcv.setLayoutManager(new LinearLayoutManager(this));
            rcv.setAdapter(adapter);
        }
    }

    /**
     * 右侧客服
     */
    @Override
    protected void right(View view) {
        super.right(view);
        if (UserManager.isLoggedIn()) {
            // The dialog offers the order phone and the service number saved under "kefuphone";
            // the chosen number is opened in the dialer.
            DialogUtils.showPhoneDialog(this, orderPhone, SPUtils.getString(this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                @Override
                public void onCall(String phone) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
                }
            });
        }
    }

}

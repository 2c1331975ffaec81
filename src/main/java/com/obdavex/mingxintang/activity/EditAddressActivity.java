/*
 * Fills the form from the serialized "item" extra and keeps that bean for its delivery id and
 * area. A tap on the default row flips isDefault and its check image. The title's right button
 * (保存) sends the edited fields through a PUT; on success the server's message is shown and the
 * screen closes.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.AddressListBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

/**
 * Edits the address in extra "item" on AddAddressActivity's form. The area stays as it was; the
 * consignee, phone, street and default flag are sent to mallIntegral/upAddress.
 */
public class EditAddressActivity extends TitleBarActivity {
    EditText etName;
    EditText etPhone;
    EditText etAddress;
    EditText etAddressInfo;
    ImageView imgCheck;
    LinearLayout llDefault;
    /**
     * The address being edited; right() sends its delivery id and its area back as they were.
     */
    private AddressListBean.DataBean item;
    /**
     * Mirrors the check image; starts from item's flag and flips on each tap of the default row.
     */
    private boolean isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        setTitle("编辑地址", "保存");
        item = (AddressListBean.DataBean) getIntent().getSerializableExtra("item");
        etName.setText(item.getConsignee());
        etPhone.setText(item.getConsigneePhone());
        etAddress.setText(item.getAddress());
        // Not focusable, so the area cannot be typed here; right() sends item.getAddress() rather
        // than this field's text.
        etAddress.setFocusable(false);
        etAddressInfo.setText(item.getDetailAddress());
        // Only the string "1" counts as default; any other value, or null, starts unchecked.
        isDefault = "1".equals(item.getIsDefault());
        imgCheck.setBackgroundResource(isDefault ? R.mipmap.check : R.mipmap.uncheck);
        llDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isDefault = !isDefault;
                imgCheck.setBackgroundResource(isDefault ? R.mipmap.check : R.mipmap.uncheck);
            }
        });
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // The last argument encodes the flag as "1" for default and "2" otherwise.
        new OkHttps().put("mallIntegral/upAddress", ApiModel.upAddress(item.getDeliveryId(), item.getAddress(), etAddressInfo.getText().toString(),
                etName.getText().toString(), etPhone.getText().toString(), isDefault ? "1" : "2"), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The reply is parsed as a BaseBean only for its message, then the screen closes.
                AppUtils.toast(new Gson().fromJson(result, BaseBean.class).getMsg());
                finish();
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }
}

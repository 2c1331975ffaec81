/*
 * Lets the user pick, add, edit or delete a delivery address, and returns the picked one to the
 * caller. Every onResume fetches the list from mallIntegral/addressList, parses it with Gson into
 * addList and shows it by rebuilding the adapter in initList(). A tap sends the address to
 * mallIntegral/upAddress; if the reply's code is 0, it is returned as the "item" extra with
 * RESULT_OK and the screen finishes. A long press asks for confirmation and then deletes through
 * mallIntegral/delAddress. Add and edit open other screens, and their changes appear when this one
 * resumes.
 */
package com.obdavex.mingxintang.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.CheckAddressAdapter;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.AddressListBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckAddressActivity extends TitleBarActivity  implements CheckAddressAdapter.OnClickItemistener {

    RecyclerView rvData;
    TextView tvAddAddress;
    private CheckAddressAdapter adapter;
    /**
     * addList is null until the first reply arrives, so initList() in onCreate gives the adapter
     * null; each successful load replaces it with the server's list.
     */
    private List<AddressListBean.DataBean> addList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_address);
        setTitle("选择地址");
        initList();
        listener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so an address added or edited on the next screen shows up.
        addresslist();
    }

    /**
     * Sends an empty parameter map. The reply is parsed straight into AddressListBean without
     * checking a status code, and the failure callbacks leave the current list on screen.
     */
    private void addresslist() {
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("mallIntegral/addressList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {

                AddressListBean addressListBean = new Gson().fromJson(response, AddressListBean.class);
                addList = addressListBean.getData();
                // Rebuilds the adapter instead of updating the old one, so every load attaches a
                // new adapter with this activity as its click listener.
                initList();
            }

            @Override
            public void failed(String response) {

            }

            @Override
            public void error(String code) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * This overload, which takes a DataBean, selects an address; the String overload below deletes
     * one. Java chooses by argument type: onItemClick reaches this one, and the dialog reaches the
     * other. The item's own fields are sent to mallIntegral/upAddress with "1" as the last
     * argument.
     */
    private void editaddress(final AddressListBean.DataBean item) {
        Map<String, String> map = ApiModel.upAddress(item.getDeliveryId(),item.getAddress(),item.getDetailAddress(),item.getConsignee(),item.getConsigneePhone(),"1");
        new OkHttps().put("mallIntegral/upAddress", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {

                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // Only code 0 returns the address, which the caller reads under "item" in the
                // result Intent. Any other code leaves this screen open with no message.
                if (baseBean.getCode() == 0) {
                    Intent intent = new Intent();
                    intent.putExtra("item", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void failed(String response) {

            }

            @Override
            public void error(String code) {
                AppUtils.toast("选择地址失败");
            }

            @Override
            public void gologin() {

            }
        });
    }

    private void listener() {
        tvAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does not wait for a result; the new address appears because onResume reloads the
                // list.
                startActivity(new Intent(CheckAddressActivity.this, AddAddressActivity.class));
            }
        });
    }

    /**
     * Called from onCreate with addList still null, and again after each load. Each call creates a
     * fresh CheckAddressAdapter and a new LinearLayoutManager.
     */
    private void initList() {
        adapter = new CheckAddressAdapter(this);
        adapter.setData(addList);
        adapter.setOnClickItemistener(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvData.setAdapter(adapter);
    }

    /**
     * 普通对话框
     */
    private void showNormalDialog(final String id) {
        // Only the positive button deletes; the negative button's listener is empty, so the dialog
        // just closes.
        final AlertDialog.Builder normalDialog = new AlertDialog.Builder(this);
        normalDialog.setMessage("是否删除？");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // id is a String, so this calls the deleting overload of editaddress, not
                        // the selecting one.
                        editaddress(id);
                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }

    /**
     * Deletes by delivery id, shows the message the server returns and reloads the list.
     */
    private void editaddress(String id) {
        Map<String, String> map = ApiModel.delAddress(id);
        new OkHttps().put("mallIntegral/delAddress", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {

                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                // Shows the server's msg whatever its code, then reloads, so the list matches the
                // server even when the delete was refused.
                AppUtils.toast(baseBean.getMsg());
                addresslist();
            }

            @Override
            public void failed(String response) {

            }

            @Override
            public void error(String code) {


            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onItemClick(AddressListBean.DataBean item) {
        // A plain tap selects the address and, on success, ends this screen with it as the result.
        editaddress(item);
    }

    @Override
    public void onLongItemClick(AddressListBean.DataBean item) {
        // Only the delivery id is passed to the delete confirmation.
        showNormalDialog(item.getDeliveryId());
    }

    @Override
    public void onEditItemClick(AddressListBean.DataBean item) {
        // Edits are saved on EditAddressActivity; this screen picks them up when onResume reloads
        // the list.
        startActivity(new Intent(CheckAddressActivity.this, EditAddressActivity.class).putExtra("item", item));
    }
}

/*
 * Lists the accounts linked to the current customer, lets the user switch to one by tapping it and
 * unlink one through a swipe menu. Listing and unlinking send the id and token that shared
 * preferences hold from the last switch. Switching logs in with the stored name and password, then
 * saves the new user, id and token, registers push tags and alias and opens the main screen. The
 * adapter is also given the current customer id.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.SwipeRecyclerviewManager;
import com.obdavex.mingxintang.adapter.AccountAdapter;
import com.obdavex.mingxintang.bean.AccountUser;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.EMClientUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.widget.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class AccountManagerActivity extends TitleBarActivity implements AccountAdapter.OnItemClickListner, OnItemMenuClickListener {
    SwipeRecyclerView rcv;

    /**
     * Holds the rows from the last successful fetch; the unlink callback reads its size to decide
     * whether to clear locally or refetch.
     */
    List<AccountUser.DataBean> list = new ArrayList<>();

    AccountAdapter accountAdapter;
    private String mCurrentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_user);
        setTitle("账号管理");
        // Reading the current user here means a logged-in user must exist before this screen
        // opens; concatenation turns the id into a string.
        mCurrentId =  UserManager.getUser().getCustomer().getCustomerId()+"" ;
        findViewById(R.id.bt_bottom).setOnClickListener(v -> {
            startActivity(new Intent(this, AddAccountActivity.class));
            // Finishes itself, so a later visit starts fresh with a new fetch.
            finish();
        });
        accountAdapter = new AccountAdapter(this);
        rcv.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Installs the swipe menu with this activity as the menu click listener, which the
        // two-argument onItemClick below handles.
        new SwipeRecyclerviewManager().setSwipeMenu1(this, rcv, this);

        rcv.setAdapter(accountAdapter);
        accountAdapter.setOnItemClickListner(this);

        getCustomerRelation();
    }

    private void getCustomerRelation() {

        // These credentials are saved by login(); when none were saved, the default empty strings
        // are sent.
        String old_id = SPUtils.getString(this, "address", "old_id", "");
        String old_token = SPUtils.getString(this, "address", "old_token", "");
        Map<String, String> map = ApiModel.getCustomerRelationList();
        new OkHttps().put2("mallCustomer/getCustomerRelation", map,old_id,old_token, new OkHttps.OnNetCallBack() {


            @Override
            public void succeed(String result) {

                AccountUser accountUser = new Gson().fromJson(result, AccountUser.class);

                // Keeps the parsed rows for the unlink check before handing the same data to the
                // adapter.
                list = accountUser.getData();
                showView(accountUser);

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }


        });
    }


    private void showView(AccountUser bean) {
        if (bean != null) {
            accountAdapter.setId(mCurrentId);
            accountAdapter.setData(bean.getData());
            accountAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Row tap from the adapter; the swipe-menu click is the other onItemClick overload.
     */
    @Override
    public void onItemClick(AccountUser.DataBean bean) {
        login(bean);
    }


    /**
     * 切换账号
     * @param bean
     */
    private void login(AccountUser.DataBean bean) {

        // Logs in again with the stored name and password of the tapped account; the third
        // argument is passed to ApiModel as given.
        Map<String, String> map = ApiModel.pwLogin(bean.getLoginName(), bean.getPassword(), "2");
        new OkHttps().put("/login/pwlogin", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                LoginUserBean user = new Gson().fromJson(result, LoginUserBean.class);
                EMClientUtils.LoginEm(user.getCustomer().getCustomerId()+"-yyh",user.getCustomer().getCustomerId()+"-EM_PASSWORD_SUFFIX");
                UserManager.setUser(user);

                HashSet<String> hashSet = new HashSet<String>();
                Log.d("accountManager", "customerId: " + user.getCustomer().getCustomerId());
                // Later list and unlink requests send the id and token stored here, so they act
                // for the account just switched to.
                SPUtils.saveString(AccountManagerActivity.this, "address", "old_token", user.getToken());
                SPUtils.saveString(AccountManagerActivity.this, "address", "old_id", user.getCustomer().getCustomerId());
                hashSet.add(user.getCustomer().getCustomerId());
                // The push tag and alias are both the customer id; 1 and 2 are the sequence
                // numbers JPush returns in the matching callbacks.
                JPushInterface.setTags(AccountManagerActivity.this, 1,hashSet);
                JPushInterface.setAlias(AccountManagerActivity.this,2, user.getCustomer().getCustomerId());

                // The main screen opens without finishing this one.
                startActivity(new Intent(AccountManagerActivity.this, MainActivity.class));

            }

            @Override
            public void error(String result) {
                Toast.makeText(AccountManagerActivity.this, "切换账号失败", Toast.LENGTH_SHORT).show();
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
    public void onItemClick(SwipeMenuBridge menuBridge, int position) {

        menuBridge.closeMenu();
        String old_id = SPUtils.getString(this, "address", "old_id", "");
        String old_token = SPUtils.getString(this, "address", "old_token", "");
        // Unlinks the swiped row's customer from the currently logged-in customer.
        Map<String, String> map = ApiModel.getDelCustomerRelation(UserManager.getUser().getCustomer().getCustomerId(), accountAdapter.getItem(position).getCustomerId());
        new OkHttps().put2("mallCustomer/delCustomerRelation", map,old_id,old_token, new OkHttps.OnNetCallBack() {


            @Override
            public void succeed(String result) {
                // Unlinking the only row clears the list locally instead of refetching: with one
                // row the screen empties at once, while with three it reloads from the server.
                if (list.size() == 1){
                    list.clear();
                    accountAdapter.setData(list);
                    accountAdapter.notifyDataSetChanged();
                } else {
                    getCustomerRelation();
                }
            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }


        });
    }



}

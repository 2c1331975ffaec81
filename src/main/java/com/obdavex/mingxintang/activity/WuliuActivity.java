/*
 * Sets up a logistics-detail screen with a title, a customer-service icon and a tab pager for
 * parcels. The order's contact phone is read from the current user at creation. Tapping the right
 * icon while logged in opens a dialog offering that number and the stored service number, and the
 * chosen number opens in the dialer. showView builds the parcel tabs from a JSON array and the
 * name and number fields.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.fragment.WuliuFragment;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;

import java.util.ArrayList;
import java.util.List;

public class WuliuActivity extends TitleBarActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * 订单联系电话
     **/
    private String orderPhone;
    private String name;
    private String number;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wliu);
        setTitle("物流详情");
        setRightImageview(R.mipmap.kefu);
        // Read once in onCreate, so later changes to the user's partner phone never reach the
        // dialog.
        orderPhone= UserManager.getUser().getCustomer().getPartnerPhone();
        init();
    }

    private void init() {

    }

    private void showView(JSONArray array) {
        List<BaseFragment> Fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The loop runs once, so the pager always gets a single tab titled "包裹1" holding the whole
        // array.
        for (int i = 0; i < 1; i++) {
            WuliuFragment fragment = new WuliuFragment();
            Bundle bundle = new Bundle();
            // The fragment receives the whole array serialized as JSON text, together with name
            // and number.
            bundle.putString("baseinfo",  array.toJSONString());
            bundle.putString("name", name);
            bundle.putString("number",number);
            fragment.setArguments(bundle);
            titles.add("包裹" + (i + 1));
            Fragments.add(fragment);
        }

        // The tab labels come from the titles list passed to FragmentAdapter, in the same order as
        // the fragments.
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), Fragments, titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 右侧客服
     */
    @Override
    protected void right(View view) {
        super.right(view);
        if (UserManager.isLoggedIn()) {
            // The dialog gets the order phone and the service number stored under "kefuphone" in
            // the "phone" preferences, which is null if never saved; ACTION_DIAL only fills in the
            // dialer, so no call permission is needed.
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

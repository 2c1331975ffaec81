/*
 * Account settings menu whose three rows each open another screen. The phone row picks its screen
 * from the logged-in customer's phone. phone() feeds both that click and the label, and onResume
 * reads it again, so a number changed on the next screen shows on return.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.UserManager;

/**
 * 修改资料: the account's phone (change it, or bind one when there is none), password and
 * delivery addresses.
 */
public class ModifyActivity extends TitleBarActivity {
    LinearLayout llPhone;
    TextView tvPhone;
    LinearLayout llPassword;
    LinearLayout llAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        setTitle("修改资料");
        llPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so it reflects the current user; null or empty leads to
                // binding instead of changing.
                String phone = phone();
                if (TextUtils.isEmpty(phone)) {
                    startActivity(new Intent(ModifyActivity.this, BindingPhoneActivity.class));
                } else {
                    startActivity(new Intent(ModifyActivity.this, ChangePhoneActivity.class).putExtra(ChangePhoneActivity.PHONENUMBER, phone));
                }
            }
        });
        llPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ModifyActivity.this, ChangePassWordActivity.class));
            }
        });
        llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ModifyActivity.this, CheckAddressActivity.class));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        String phone = phone();
        // Example: a logged-out user gives null, so the row reads 未绑定.
        tvPhone.setText(TextUtils.isEmpty(phone) ? "未绑定" : phone);
    }

    private String phone() {
        // Null when no one is logged in; otherwise the stored customer's phone, which may itself
        // be empty.
        return UserManager.isLoggedIn() ? UserManager.getUser().getCustomer().getPhone() : null;
    }
}

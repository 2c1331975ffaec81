/*
 * Shows a registration-success notice built from the phone and loginID intent extras, and its
 * button sends the user to LoginActivity. The title bar's right action opens a customer-service
 * dialog whose call choice starts the dialer.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;

//注册成功！
public class RegistSuccessActivity extends TitleBarActivity {

    TextView tips;
    Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registsuccess);
        setTitle("注册", "客服热线");
        init();
    }

    private void init() {
        String phone = getIntent().getStringExtra("phone");
        String loginID = getIntent().getStringExtra("loginID");
        // A missing extra is concatenated as the text null; the string is then passed through
        // Html.fromHtml before display.
        String str = "您的账户（登录账号：" + loginID + ",手机号：" + phone + "）已注册成功，您可登录账户进入平台浏览商品，" +
                "暂时不可见商品价格且无采购权限。";
        tips.setText(Html.fromHtml(str));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so going back from the login screen returns to
                // it.
                startActivity(new Intent(RegistSuccessActivity.this, LoginActivity.class));
            }
        });
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Uses the number stored under kefuphone, or null when none is saved, and prefills the
        // dialer through a tel: URI without placing the call.
        DialogUtils.showKfuDialog(this, 1, SPUtils.getString(this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }
}

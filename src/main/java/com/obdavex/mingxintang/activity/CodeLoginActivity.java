/*
 * Runs the SMS-code login step for the phone number passed in under the PHONENUMBER extra.
 * onCreate loads the layout, starts a 60-second countdown on the send button and then calls init.
 * init wires three listeners: typing switches the next button's background, the send button asks
 * the server for a new code and restarts the countdown on success, and the next button calls
 * check. check posts the number and code, stores the returned user and token, and opens
 * MainActivity. init uses the view fields, so CodeLoginActivity_ViewBinding must have assigned
 * them before it runs.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.CodeTimerUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.Map;

//发送验证码的登录
public class CodeLoginActivity extends TitleBarActivity {
    /**
     * Intent extra key under which the caller supplies the phone number; it is read once, in
     * onCreate.
     */
    public static final String PHONENUMBER = "phonenumber";
    /**
     * Phone number from the launching intent, used for both the resend request and the login
     * request; it is null if the extra was not supplied.
     */
    private String phoneNumber;

    /**
     * Package-private so CodeLoginActivity_ViewBinding, in the same package, can assign and clear
     * these views.
     */
    EditText editText;
    Button sendButton;
    RelativeLayout nextRela;
    Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codelogin);
        setTitle("登录", "客服热线");
        phoneNumber = getIntent().getStringExtra(PHONENUMBER);
        // 60000 ms total with 1000 ms ticks gives a 60-second countdown attached to sendButton; it
        // starts as soon as the screen opens.
        CodeTimerUtils utils = new CodeTimerUtils(60000, 1000);
        utils.setButton(sendButton);
        utils.start();
        init();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        String mobile = SPUtils.getString(CodeLoginActivity.this, "phone", "kefuphone", null);
        DialogUtils.showKfuDialog(CodeLoginActivity.this, 1, mobile, new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phone) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            }
        });
    }

    private void init() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is trimmed, so whitespace-only input counts as empty and keeps the gray
                // background. Only the background changes; nextButton stays clickable either way.
                String yanzm = editText.getText().toString().trim();
                if (!TextUtils.isEmpty(yanzm)) {
                    nextRela.setBackgroundResource(R.drawable.login);
                } else {
                    nextRela.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend request to "login/smsCodeLogin". A fresh 60-second countdown starts only
                // in succeed. error shows the message as a toast, and failed and gologin do
                // nothing.
                Map<String, String> param = ApiModel.sendMeassageCode(phoneNumber);
                new OkHttps().put("login/smsCodeLogin", param, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String data) {
                        CodeTimerUtils utils = new CodeTimerUtils(60000, 1000);
                        utils.setButton(sendButton);
                        utils.start();
                    }

                    @Override
                    public void failed(String data) {

                    }

                    @Override
                    public void error(String data) {
                        AppUtils.toast(data);
                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check();
            }
        });
    }

    /**
     * Sends the code as typed, without the trim the text watcher applies, to "login/smslogin"
     * together with phoneNumber.
     */
    private void check() {
        String code = editText.getText().toString();
        Map<String, String> param = ApiModel.codeLogin(phoneNumber, code);
        new OkHttps().put("login/smslogin", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // On success the response is parsed into LoginUserBean and set as the current
                // user. The token and customer id are saved under "old_token" and "old_id" in the
                // "address" store before MainActivity is started. This activity is not finished
                // here.
                LoginUserBean userBean = new Gson().fromJson(data, LoginUserBean.class);
                UserManager.setUser(userBean);
                SPUtils.saveString(CodeLoginActivity.this, "address", "old_token", userBean.getToken());
                SPUtils.saveString(CodeLoginActivity.this, "address", "old_id", userBean.getCustomer().getCustomerId());
                startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {
                AppUtils.toast(data);
            }

            @Override
            public void gologin() {

            }
        });
    }
}

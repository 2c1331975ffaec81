/*
 * Collects a phone number, SMS code, password and invite code for the first registration step,
 * sends them to the server, and on success hands the same values to RegistInfoActivity. The view
 * fields are filled in by RegistPhoneActivity_ViewBinding. onCreate restores the agreement
 * checkbox from shared preferences, then init wires every listener. The send button requests a
 * code through sendSmsCode, which starts a 60-second countdown only after the server reports
 * success. Three identical text watchers recolor the next button, while the real checks run in its
 * click handler. The title bar's right action opens a customer-service dialer.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.CodeTimerUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;

import java.util.Map;

//注册第一页
public class RegistPhoneActivity extends TitleBarActivity {

    /**
     * Invite code input; it is read on submit and sent as is, even when empty, since no check is
     * applied to it.
     */
    EditText codeEdittext;
    EditText phoneEdittext;
    EditText smsCodeEdittext;
    EditText passwordEdittext;
    Button sendButton;
    Button nextButton;
    TextView xieyiText;
    CheckBox mCheckBox;
    TextView yinsiText;
    ImageView iv_showpwd;

    /**
     * Whether the password is shown in plain text; it starts false, so the first tap on iv_showpwd
     * reveals it.
     */
    private boolean isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registphone);
        setTitle("注册", "客服热线");
        // Pre-ticks the agreement box when the stored flag is set; mCheckBox must already be bound
        // here, otherwise this call throws a NullPointerException.
        if (SPUtils.getBoolean(this, "address", "is_checked", false)) {
            mCheckBox.setChecked(true);
        }
        init();
    }

    private void init() {
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = phoneEdittext.getText().toString();
                // The number is validated locally first, so an invalid number never reaches
                // sendSmsCode and only a toast appears.
                if (AppUtils.isMobileNO(phone)) {
                    sendSmsCode(phone);
                } else {
                    AppUtils.toast("请输入正确号码!");
                }
            }
        });

        iv_showpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    isShow = false;
                    // The hidden state combines the text class with the password variation, which
                    // masks the characters.
                    passwordEdittext.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_showpwd.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow = true;
                    // The visible state sets only the visible-password variation, so the
                    // characters show unmasked.
                    passwordEdittext.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_showpwd.setImageResource(R.mipmap.xianshimima);

                }
                // Places the cursor at the end after the input type changes; the length is taken
                // after trim, so with trailing spaces the cursor lands before them.
                passwordEdittext.setSelection(passwordEdittext.getText().toString().trim().length());
            }
        });

        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user agreement page in WebActivity, passing the page URL and title as
                // extras; the privacy handler below does the same with its own page.
                startActivity(new Intent(RegistPhoneActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.shop.example/xieyi.html")
                        .putExtra("webview_name", "用户协议"));
            }
        });
        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegistPhoneActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.shop.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私协议"));
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard before validation; it stays hidden even if a check below
                // fails.
                AppUtils.hideInputMethod(RegistPhoneActivity.this);

                // Checks run in this order and stop at the first failure: agreement ticked, valid
                // phone, non-empty code, non-empty password, at least 6 characters, then
                // AppUtils.isLetterDigit. For example, a password of abc12 passes the empty check
                // but stops at the length check with one toast.
                if (!mCheckBox.isChecked()) {
                    AppUtils.toast("请先阅读并同意");
                    return;
                }
                final String phone = phoneEdittext.getText().toString();
                final String smsCode = smsCodeEdittext.getText().toString();
                final String password = passwordEdittext.getText().toString();
                codeEdittext.getText().toString();
                if (!AppUtils.isMobileNO(phone)) {
                    AppUtils.toast("请输入正确号码");
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    AppUtils.toast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    AppUtils.toast("请设置密码");
                    return;
                }
                if (password.length() < 6) {
                    AppUtils.toast("密码不能少于6位数");
                    return;
                }
                if (!AppUtils.isLetterDigit(password)) {
                    AppUtils.toast("密码至少包含字母和数字两种");
                    return;
                }
                // The invite code is captured here for the callback; an empty value is passed on
                // unchanged.
                final String yaoqingma = codeEdittext.getText().toString();
                Map<String, String> params = ApiModel.register1(yaoqingma, phone, smsCode, password);
                // The phone, code and password are final locals so the anonymous callback can
                // forward them to the next step.
                new OkHttps().put("login/register", params, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        // Success only opens RegistInfoActivity with the same four values; this
                        // activity is not finished, so going back returns to the filled form.
                        startActivity(new Intent(RegistPhoneActivity.this, RegistInfoActivity.class)
                                .putExtra("phone", phone)
                                .putExtra("code", smsCode)
                                .putExtra("password", password)
                                .putExtra("yaoqingma", yaoqingma));

                    }

                    @Override
                    public void failed(String msg) {
                        // Server failures show the server's message; gologin and error below do
                        // nothing, so those outcomes leave the screen unchanged with no feedback.
                        AppUtils.toast(msg);
                    }

                    @Override
                    public void gologin() {

                    }

                    @Override
                    public void error(String exception) {

                    }
                });

            }
        });

        phoneEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads all three fields rather than s, so the color reflects the whole form. The
                // same rule is repeated in the two watchers below, so editing any of the three
                // updates it, and the invite code plays no part.
                String phone = phoneEdittext.getText().toString();
                String smsCode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(password)) {
                    // Gray when any of the three is empty, the normal background otherwise; only
                    // the background changes, so the button stays clickable either way.
                    nextButton.setBackgroundResource(R.drawable.graylogin);
                } else {
                    nextButton.setBackgroundResource(R.drawable.login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        smsCodeEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneEdittext.getText().toString();
                String smsCode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(password)) {
                    nextButton.setBackgroundResource(R.drawable.graylogin);
                } else {
                    nextButton.setBackgroundResource(R.drawable.login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneEdittext.getText().toString();
                String smsCode = smsCodeEdittext.getText().toString();
                String password = passwordEdittext.getText().toString();
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(smsCode) || TextUtils.isEmpty(password)) {
                    nextButton.setBackgroundResource(R.drawable.graylogin);
                } else {
                    nextButton.setBackgroundResource(R.drawable.login);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void sendSmsCode(String phone) {
        // Builds the request parameters through ApiModel from the phone number alone.
        Map<String, String> params = ApiModel.sendMeassageCode(phone);
        new OkHttps().put("login/smsCodeRegister", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                AppUtils.toast("短信发送成功!");
                // The countdown runs 60000 ms with a tick every 1000 ms, which is 60 ticks, and is
                // driven on sendButton; it is created only after a success response.
                CodeTimerUtils utils = new CodeTimerUtils(60000L, 1000L);
                utils.setButton(sendButton);
                utils.start();
            }

            // Failed and error responses are ignored, so no countdown starts and no message
            // appears.
            @Override
            public void failed(String msg) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String exception) {

            }
        });
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // Shows the customer-service dialog with the number stored under kefuphone, or null when
        // none is saved. Choosing to call opens the dialer prefilled through a tel: URI, which
        // does not place the call itself.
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

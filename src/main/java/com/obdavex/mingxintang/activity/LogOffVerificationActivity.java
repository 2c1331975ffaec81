/*
 * Second step of account cancellation, using a login-style layout in SMS-code mode. onCreate sets
 * the layout and title, then showYanzmLogin prefills the phone with the current user's number and
 * showYanzmClean wires the listeners. Get-code requests an SMS for that phone and starts a
 * 60-second countdown when the request succeeds. Confirm with a nonempty code calls check(). On
 * success, check() wipes the local user, the search preferences and the message tables, then opens
 * LoginActivity.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.OrderMessageMode;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.CodeTimerUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.raizlabs.android.dbflow.sql.language.Delete;

import java.util.Map;

public class LogOffVerificationActivity extends TitleBarActivity {

    Button kefuButton;

    Button login_getcode;

    Button loginButton;

    Button codeloginButton;

    Button registButton;

    EditText phoneEdit;

    EditText pwdEdit;

    LinearLayout mimaLinear;

    LinearLayout yanzmLinear;

    EditText yanzmPhoneEdit;

    RelativeLayout yanzmClean;

    TextView xieyiText;

    TextView yinsiText;

    CheckBox mCheckBox;

    private String mPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff_verification);
        setTitle("注销账号", "关闭");
        initEventListener();
    }

    private void initEventListener() {
        // All setup lives in showYanzmLogin, which ends by attaching the listeners.
        showYanzmLogin();
    }

    /**
     * Puts labels and prefilled values in place. The confirm button starts gray until the watcher
     * on yanzmPhoneEdit sees a valid mobile number.
     */
    private void showYanzmLogin() {
        yanzmPhoneEdit.setText(mPhone);
        codeloginButton.setText("账号密码登录");
        yanzmLinear.setVisibility(View.GONE);
        loginButton.setText("确认注销");
        loginButton.setBackgroundResource(R.drawable.graylogin);
        // Needs a logged-in user with a customer record. Both the code request and check() read
        // this phone.
        phoneEdit.setText(UserManager.getUser().getCustomer().getPhone());
        pwdEdit.setText("");
        showYanzmClean();
    }

    private void showYanzmClean() {
        login_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed phone from phoneEdit goes into the request map, which is sent as a
                // PUT to login/smsCodeLogin.
                Map<String, String> map = ApiModel.sendMeassageCode(phoneEdit.getText().toString().trim());
                OkHttps okHttp = new OkHttps();
                okHttp.put("login/smsCodeLogin", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String responseString) {
                        // Counts down 60000 ms in 1000 ms steps, which is 60 one-second ticks, on
                        // the get-code button. It starts only after the request succeeds, so a
                        // network error leaves the button untouched.
                        CodeTimerUtils codeTimer = new CodeTimerUtils(60000L, 1000L);
                        codeTimer.setButton(login_getcode);
                        codeTimer.start();
                    }

                    @Override
                    public void error(String errorCode) {
                        AppUtils.toast("网络异常，请稍后重试");
                    }

                    @Override
                    public void failed(String message) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        });
        yanzmClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText also fires the watcher below, which for empty text sets the same gray
                // background and hides this clear button.
                yanzmPhoneEdit.setText("");
                loginButton.setBackgroundResource(R.drawable.graylogin);
                yanzmClean.setVisibility(View.GONE);
            }
        });
        yanzmPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every edit. A valid mobile number switches the confirm background to
                // active. The clear button shows only when the trimmed text is nonempty, so a
                // single space trims to empty and keeps it hidden.
                String phone = yanzmPhoneEdit.getText().toString().trim();
                if (AppUtils.isMobileNO(phone)) {
                    loginButton.setBackgroundResource(R.drawable.login);

                } else {
                    loginButton.setBackgroundResource(R.drawable.graylogin);
                }
                if (TextUtils.isEmpty(phone)) {
                    yanzmClean.setVisibility(View.GONE);
                } else {
                    yanzmClean.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only an empty code is rejected here. A whitespace-only code is not trimmed and
                // reaches check(). The background colour set above does not gate this click.
                if (TextUtils.isEmpty(pwdEdit.getText().toString())) {
                    AppUtils.toast("请输入验证码");
                } else {
                    check();
                }
            }
        });
    }

    // Verifies the SMS code, then clears the local session and opens the login screen.
    private void check() {
        String code = pwdEdit.getText().toString();
        // The phone is trimmed but the code is sent exactly as typed, as a PUT to login/smslogin.
        Map<String, String> map = ApiModel.codeLogin(phoneEdit.getText().toString().trim(), code);
        OkHttps okHttp = new OkHttps();
        okHttp.put("login/smslogin", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String responseInfo) {
                // The response body is not read. Success alone clears the user, the "search"
                // preferences and both message tables, so LoginActivity opens with no local
                // session.
                UserManager.setUser(null);
                SPUtils.clear(LogOffVerificationActivity.this, "search");
                Delete.tables(MessageMode.class, OrderMessageMode.class);

                startActivity(new Intent(LogOffVerificationActivity.this, LoginActivity.class));
            }

            @Override
            public void error(String errorCode) {
                AppUtils.toast("网络异常，请稍后重试");
            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    protected void right(View view) {
        // Title-bar right action: closes the screen after the base handling.
        super.right(view);
        finish();
    }
}

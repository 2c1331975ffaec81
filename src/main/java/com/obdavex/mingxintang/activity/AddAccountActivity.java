/*
 * Lets a signed-in user link another account, either by phone number and password or by starting
 * an SMS-code login. The label of codeloginButton doubles as the mode flag. showPwdLogin and
 * showYanzmLogin swap the visible form, the labels and the submit style, and login() picks its
 * request by reading loginButton's label. Password mode sends the pair with an id and token read
 * from the "address" preferences and, on success, opens AccountManagerActivity and closes this
 * screen. SMS mode asks the server to send a code and passes the number on to CodeLoginActivity.
 * Pressing back sends the app to the home screen instead of closing this screen.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.AreaBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：添加登录账号
 */
public class AddAccountActivity extends TitleBarActivity {
    Button kefuButton;
    Button forgetButton;
    Button loginButton;
    Button codeloginButton;
    Button registButton;
    TextView xieyiText;
    TextView yinsiText;
    EditText phoneEdit;
    EditText pwdEdit;
    LinearLayout mimaLinear;  //密码登录
    LinearLayout yanzmLinear; //验证码登录
    EditText yanzmPhoneEdit;  //验证码手机号码
    /**
     * Clear control for the SMS phone field; shown only while that field holds text.
     */
    RelativeLayout yanzmClean;
    private String mPhone;
    private List<AreaBean.DataBean> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_login);
        setTitle("添加账号");
        // init() dereferences the bound view fields, so it has to run after setContentView.
        init();
    }

    /**
     * Starts in password mode and wires each click handler once; the text watchers that restyle
     * the submit button are attached by the show methods instead.
     */
    private void init() {
        showPwdLogin();
        kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Customer-service number stored under key kefuphone in the "phone" preferences;
                // null when never saved, and handed to the dialog as is.
                String Phone = SPUtils.getString(AddAccountActivity.this, "phone", "kefuphone", null);
                DialogUtils.showKfuDialog(AddAccountActivity.this, 1, Phone, new DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String phonenumber) {
                        //打电话
                        Intent intent1 = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only fills the dialer with the number, so the user still
                        // confirms the call and no call permission is involved.
                        Uri data = Uri.parse("tel:" + phonenumber);
                        intent1.setData(data);
                        startActivity(intent1);
                    }
                });
            }
        });
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddAccountActivity.this, ForgetOnePassWordActivity.class));
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
        registButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddAccountActivity.this, RegistPhoneActivity.class));
            }
        });
        codeloginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle's own label records the current mode: reading "验证码登录" means the
                // password form is showing, so the tap switches to SMS mode, and any other label
                // switches back.
                if ("验证码登录".equals(codeloginButton.getText().toString())) {
                    showYanzmLogin();
                } else {
                    showPwdLogin();
                }
            }
        });
        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebActivity receives the page address and its title through the webview_url and
                // webview_name extras.
                startActivity(new Intent(AddAccountActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacy-shop.example/xieyi.html")
                        .putExtra("webview_name", "用户协议"));
            }
        });
        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AddAccountActivity.this, WebActivity.class)
                        .putExtra("webview_url", "https://www.pharmacy-shop.example/ysxieyi.html")
                        .putExtra("webview_name", "隐私协议"));
            }
        });
    }

    /**
     * Fetches the area list and replaces addressList only when the response carries a non-empty
     * data array, so an empty result keeps the previous list.
     */
    private void getAddress() {
        new OkHttps().put("area/list", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                AreaBean areaBean = new Gson().fromJson(result, AreaBean.class);
                if (areaBean.getData() != null && areaBean.getData().size() > 0) {
                    addressList = areaBean.getData();
                }
            }

            @Override
            public void failed(String error) {

            }

            @Override
            public void error(String errorstr) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    /**
     * Resets to password mode: relabels both buttons, greys the submit button and empties the SMS
     * phone field. The "确认添加" label set here is the value login() checks to choose the password
     * request.
     */
    private void showPwdLogin() {
        codeloginButton.setText("验证码登录");
        mimaLinear.setVisibility(View.VISIBLE);
        yanzmLinear.setVisibility(View.GONE);
        loginButton.setText("确认添加");
        loginButton.setBackgroundResource(R.drawable.graylogin);
        yanzmPhoneEdit.setText("");
        showLoginClean();
    }

    /**
     * Attaches watchers to both fields that restyle the submit button, e.g. a typed phone with an
     * empty password stays grey and turns active once a password character is entered.
     */
    private void showLoginClean() {
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both watchers read the two fields directly rather than using s, so editing
                // either one re-evaluates the pair.
                String phone = phoneEdit.getText().toString();
                String pwd = pwdEdit.getText().toString();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
                    // Only the background changes; the button stays clickable, which is why
                    // login() repeats the empty check.
                    loginButton.setBackgroundResource(R.drawable.login);
                } else {
                    loginButton.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = phoneEdit.getText().toString();
                String pwd = pwdEdit.getText().toString();
                if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(pwd)) {
                    loginButton.setBackgroundResource(R.drawable.login);
                } else {
                    loginButton.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Switches to SMS mode: shows the code form, relabels submit to "获取验证码" and clears the phone
     * and password fields so nothing typed in password mode is sent later.
     */
    private void showYanzmLogin() {
        yanzmPhoneEdit.setText(mPhone);
        codeloginButton.setText("账号密码登录");
        mimaLinear.setVisibility(View.GONE);
        yanzmLinear.setVisibility(View.VISIBLE);
        loginButton.setText("获取验证码");
        loginButton.setBackgroundResource(R.drawable.graylogin);
        phoneEdit.setText("");
        pwdEdit.setText("");
        showYanzmClean();
    }

    /**
     * The clear control empties the SMS phone field, greys the submit button and hides itself; the
     * watcher then keeps both in step with the typed text.
     */
    private void showYanzmClean() {
        yanzmClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yanzmPhoneEdit.setText("");
                loginButton.setBackgroundResource(R.drawable.graylogin);
                yanzmClean.setVisibility(View.GONE);
            }
        });
        yanzmPhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed before validation, so surrounding spaces do not make AppUtils.isMobileNO
                // reject a number; submit turns active only for a number that check accepts, and
                // the clear control shows whenever any text remains.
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
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dispatches on the submit button's label: "确认添加" means password mode, and any other label
     * means SMS mode.
     */
    private void login() {
        if ("确认添加".equals(loginButton.getText().toString())) {
            String phone = phoneEdit.getText().toString();
            String pwd = pwdEdit.getText().toString();
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                // Ignores the tap without a message when either field is empty, since the grey
                // background does not block clicks.
                return;
            }
            Map<String, String> map = ApiModel.addCustomerRelationByPhone(phone, pwd);
            // put2 carries the saved old_id and old_token from the "address" preferences; each
            // defaults to an empty string when absent.
            new OkHttps().put2("mallCustomer/addCustomerRelation", map,
                    SPUtils.getString(this, "address", "old_id", ""),
                    SPUtils.getString(this, "address", "old_token", ""),
                    new OkHttps.OnNetCallBack() {
                        @Override
                        public void succeed(String result) {
                            // On success the account list opens and this screen finishes, so going
                            // back from the list does not return here.
                            startActivity(new Intent(AddAccountActivity.this, AccountManagerActivity.class));
                            finish();
                        }

                        @Override
                        public void failed(String error) {
                            // The failure text from the callback is shown to the user as is.
                            AppUtils.toast(error);
                        }

                        @Override
                        public void error(String errorstr) {

                        }

                        @Override
                        public void gologin() {

                        }
                    });

        } else {
            // Declared final so the callback can pass it on as the phonenumber extra.
            final String yanzmPhone = yanzmPhoneEdit.getText().toString().trim();
            // A number that isMobileNO rejects sends nothing and shows no message.
            if (AppUtils.isMobileNO(yanzmPhone)) {
                Map<String, String> map = ApiModel.sendMeassageCode(yanzmPhone);
                new OkHttps().put("login/smsCodeLogin", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        // This screen stays open behind CodeLoginActivity, which receives the
                        // number under the phonenumber extra.
                        startActivity(new Intent(AddAccountActivity.this, CodeLoginActivity.class).putExtra("phonenumber", yanzmPhone));
                    }

                    @Override
                    public void failed(String error) {

                    }

                    @Override
                    public void error(String errorstr) {

                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish this activity or call super: it launches the home screen in a new
        // task, so the app moves to the background and this screen stays in place.
        Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
        mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(mHomeIntent);
    }
}

/*
 * Runs the login screen, which switches between a phone-and-password form and a phone-only form
 * that requests an SMS code; both forms require the agreement checkbox to be ticked. onCreate
 * wires the listeners through init, starts loading the region tree into addressList, and restores
 * the saved phone history and checkbox state from the "address" preferences. login() picks its
 * path from the login button's current text, which showPwdLogin and showYanzmLogin set. A
 * successful password login stores the user, token, customer id and extended phone history, then
 * opens MainActivity. It also saves a region name built from addressList and the customer's area
 * ids.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.bean.AreaBean;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.PopwindowTool;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_kefu)
    Button kefuButton;
    @BindView(R.id.login_forget)
    Button forgetButton;
    @BindView(R.id.login_login)
    Button loginButton;
    @BindView(R.id.login_codelogin)
    Button codeloginButton;
    @BindView(R.id.login_regist)
    Button registButton;
    @BindView(R.id.login_phone)
    EditText phoneEdit;
    @BindView(R.id.img_pwd)
    ImageView imgPwd;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.login_pwd)
    EditText pwdEdit;
    @BindView(R.id.iv_back)
    ImageView icon_back;
    @BindView(R.id.login_linear_mima)
    LinearLayout mimaLinear;
    @BindView(R.id.login_linear_yanzm)
    LinearLayout yanzmLinear;
    @BindView(R.id.login_yanzm_phone)
    EditText yanzmPhoneEdit;
    @BindView(R.id.login_yanzm_clean)
    RelativeLayout yanzmClean;
    @BindView(R.id.registphone_xieyi)
    TextView xieyiText;
    @BindView(R.id.registphone_yinsi)
    TextView yinsiText;
    @BindView(R.id.cb)
    CheckBox mCheckBox;
    @BindView(R.id.iv_showpwd)
    ImageView iv_showpwd;
    /**
     * Saved phone numbers for the history dropdown. This stays null unless the stored history
     * contains the separator "search", and in that case the img_pwd click does nothing.
     */
    String[] searches;
    private PopwindowTool tool;
    /**
     * True while the password is shown as plain text; the iv_showpwd click flips it.
     */
    private boolean isShow;
    /**
     * Phone returned by the last successful password login in this activity. It is used to prefill
     * the phone field of the SMS-code form.
     */
    private String mPhone;
    /**
     * Non-empty history entries in sorted order. Only the first entry is used, to prefill
     * phoneEdit.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Region tree from area/list. It stays an empty list if that request fails or returns no data,
     * and it is read when a password login succeeds to build the region name.
     */
    private List<AreaBean.DataBean> addressList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tool = new PopwindowTool(LoginActivity.this);
        // init runs first, so the form starts in password mode with its listeners attached before
        // any saved value is filled in.
        init();
        getAddress();
        // The history is stored as numbers joined by the literal "search", newest first, e.g.
        // "13900000001search13800000000searchnull". The trailing "null" comes from joining a
        // missing previous value on the first login.
        boolean check = SPUtils.getBoolean(this, "address", "is_checked", false);
        String s = SPUtils.getString(this, "address", "phone", "");
        if (s!=null &&s.contains("search")){
            searches = s.split("search");

            Set<String> set =new TreeSet<>();  //TreeSet底层采用的是红黑树  会进行自动排序
            for (int i = 0; i < searches.length; i++) {
                // Skips the "null" text left by the first login's string join, compared without
                // regard to case.
                if (searches[i]==null||searches[i].equalsIgnoreCase("null")){
                    continue;
                }
                set.add(searches[i]);  //将数组中的非重复元素传递给set集合
            }
            // After removing duplicates the array is in ascending string order. The example above
            // therefore gives ["13800000000","13900000001"], and entry 0 is the smallest number,
            // not the latest one.
            searches= set.toArray(new String[]{});//重新给searches赋值

            for (int i = 0; i < searches.length; i++) {
                // A leading empty piece from split, as when the value starts with the separator,
                // survives the set. It is kept out of list but stays in searches.
                if (TextUtils.isEmpty(searches[i])){
                    continue;
                }
                String search = searches[i];
                list.add(search);
            }
            if (list.size() > 0) {
                phoneEdit.setText(list.get(0));
            }
        }

        imgPwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the history popup anchored at the R.id.view view. Choosing an item writes
                // the entry at that position of the sorted array into phoneEdit.
                if (searches!=null) {
                    if (tool != null) {
                        tool.showPopwindow(LoginActivity.this.view, searches, new PopwindowTool.OnPopWindowListener() {
                            @Override
                            public void setPopWindowValue(View searchRb, int searchPosition) {
                                phoneEdit.setText(searches[searchPosition]);
                            }
                        });
                    }
                }
            }
        });
        // is_checked is written true on each successful password login, so after the first one the
        // agreement box starts ticked; nothing here ever writes it false.
        if(check){
            mCheckBox.setChecked(true);
        }
    }

    /**
     * Puts the form in password mode first, then gives each control one click listener. The mode
     * toggle and the back icon both switch forms and keep icon_back visible only in code mode.
     */
    private void init() {
        showPwdLogin();
        kefuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The service number comes from preferences "phone"/"kefuphone" with a null
                // default. The dialog hands back the number to call, and ACTION_DIAL opens the
                // dialer with it filled in without placing the call.
                DialogUtils.showKfuDialog(LoginActivity.this, 1, SPUtils.getString(LoginActivity.this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String s) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + s);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
            }
        });
        iv_showpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    isShow = false;
                    // Hiding restores the text class with the password variation so the characters
                    // are masked again; showing sets the visible-password variation.
                    pwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_showpwd.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow = true;
                    pwdEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_showpwd.setImageResource(R.mipmap.xianshimima);
                }
                //切换后将EditText光标置于末尾
                pwdEdit.setSelection(pwdEdit.getText().toString().trim().length());
            }
        });
        forgetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, ForgetOnePassWordActivity.class));
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        registButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegistPhoneActivity.class));
            }
        });
        codeloginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's own text gives the current mode. While it reads the code-login
                // label the form is in password mode, so a click switches to code mode and shows
                // the back icon.
                if ("验证码登录".equals(codeloginButton.getText().toString())) {
                    showYanzmLogin();
                    icon_back.setVisibility(View.VISIBLE);
                } else {
                    showPwdLogin();
                    icon_back.setVisibility(View.GONE);
                }
            }
        });
        icon_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPwdLogin();
                icon_back.setVisibility(View.GONE);
            }
        });
        xieyiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, WebActivity.class).putExtra("webview_url", "https://www.shop.example/xieyi.html").putExtra("webview_name", "用户协议"));
            }
        });

        yinsiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, WebActivity.class).putExtra("webview_url", "https://www.shop.example/ysxieyi.html").putExtra("webview_name", "隐私协议"));
            }
        });
    }

    /**
     * Requests the region list with no parameters. A non-empty data array replaces addressList;
     * every other outcome is ignored and leaves the empty list. If addressList is still empty when
     * a password login succeeds, the saved region name is empty.
     */
    private void getAddress() {
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("area/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                Gson gson = new Gson();
                AreaBean areaBean = gson.fromJson(result, AreaBean.class);
                if (areaBean.getData() != null) {
                    if (areaBean.getData().size() > 0) {
                        addressList = areaBean.getData();
                    }
                }
            }

            @Override
            public void error(String error) {
            }

            @Override
            public void failed(String failed) {
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Shows the password form and sets the labels that login() and the mode toggle compare
     * against. It greys the login button and clears the code-mode phone. The button turns active
     * again only through the watchers that showLoginClean adds.
     */
    private void showPwdLogin() {
        codeloginButton.setText("验证码登录");
        mimaLinear.setVisibility(View.VISIBLE);
        yanzmLinear.setVisibility(View.GONE);
        loginButton.setText("登录");
        loginButton.setBackgroundResource(R.drawable.graylogin);
        yanzmPhoneEdit.setText("");
        showLoginClean();
    }

    /**
     * Watches both fields and makes the login button active only while both are non-empty. The
     * colour is only a cue: login() repeats the emptiness checks itself.
     */
    private void showLoginClean() {

        phoneEdit.addTextChangedListener(new TextWatcher() {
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
     * Switches to code mode. It prefills the phone with mPhone and relabels the login button to
     * the code-request label, so login() takes its else branch. It also clears both password-form
     * fields.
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
     * The clear control empties the phone, greys the button and hides itself. The watcher shows
     * the control only while the trimmed phone is non-empty, and makes the button active only for
     * a number that AppUtils.isMobileNO accepts.
     */
    private void showYanzmClean() {
        yanzmClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                String yanzmString = yanzmPhoneEdit.getText().toString().trim();
                if (AppUtils.isMobileNO(yanzmString)) {
                    loginButton.setBackgroundResource(R.drawable.login);
                } else {
                    loginButton.setBackgroundResource(R.drawable.graylogin);
                }
                if (TextUtils.isEmpty(yanzmString)) {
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
     * Neither mode proceeds until the agreement box is ticked; otherwise it hides the keyboard and
     * shows a toast. The branch follows the button label: "登录" sends a password login, and any
     * other label requests an SMS code. An empty phone or password ends silently, with no request
     * and no message.
     */
    private void login() {
        if (!mCheckBox.isChecked()) {
            AppUtils.hideInputMethod(LoginActivity.this);
            AppUtils.toast("请先阅读并同意");
            return;
        }
        String button = loginButton.getText().toString();
        if ("登录".equals(button)) {
            //密码登录
            String phone = phoneEdit.getText().toString();
            String pwd = pwdEdit.getText().toString();
            if (!TextUtils.isEmpty(phone)) {
                if (!TextUtils.isEmpty(pwd)) {
                    AppUtils.hideInputMethod(LoginActivity.this);
                    Map<String, String> map = ApiModel.pwLogin(phone, pwd, "1");
                    new OkHttps().put("/login/pwlogin", map, new OkHttps.OnNetCallBack() {
                        @Override
                        public void succeed(String result) {
                            Gson gson = new Gson();
                            LoginUserBean user = gson.fromJson(result, LoginUserBean.class);
                            mPhone = user.getCustomer().getPhone();
                            UserManager.setUser(user);
                            // The previous history is read before it is overwritten. Putting the
                            // new phone in front keeps the newest number first and lets duplicates
                            // build up, and the TreeSet in onCreate removes them on the next
                            // launch.
                            String old_phone = SPUtils.getString(LoginActivity.this, "address", "phone", null);
                            SPUtils.saveString(LoginActivity.this, "address", "old_token", user.getToken());
                            SPUtils.saveString(LoginActivity.this, "address", "old_id", user.getCustomer().getCustomerId());
                            SPUtils.saveBoolean(LoginActivity.this, "address", "is_checked", true);
                            SPUtils.saveString(LoginActivity.this, "address", "phone", phone + "search" + old_phone);
                            startActivity(new Intent(LoginActivity.this, MainActivity.class));
                            // Builds the region name by matching areaArr[0] among the top-level
                            // regions, areaArr[1] among that region's children and areaArr[2]
                            // among its grandchildren, appending each matched name. With ids
                            // ["A","A1","A11"] the result is the three names joined together. With
                            // only two ids, the size checks skip the third level.
                            String str="";
                            if (addressList!=null) {
                                for (int i = 0; i < addressList.size(); i++) {
                                    if (user.getCustomer().getAreaArr()!=null) {
                                        if (addressList.get(i).getAreaId().equals(user.getCustomer().getAreaArr().get(0))) {
                                            str += addressList.get(i).getName();
                                            for (int j = 0; j < addressList.get(i).getChildren().size(); j++) {
                                                if (user.getCustomer().getAreaArr().size() > 1 && addressList.get(i).getChildren().get(j).getAreaId().equals(user.getCustomer().getAreaArr().get(1))) {
                                                    str += addressList.get(i).getChildren().get(j).getName();
                                                    for (int k = 0; k < addressList.get(i).getChildren().get(j).getChildren().size(); k++) {
                                                        if (user.getCustomer().getAreaArr().size() > 2 && addressList.get(i).getChildren().get(j).getChildren().get(k).getAreaId().equals(user.getCustomer().getAreaArr().get(2))) {
                                                            str += addressList.get(i).getChildren().get(j).getChildren().get(k).getName();
                                                        }
                                                    }


                                                }


                                            }

                                        }
                                    }
                                }
                            }
                            // Saved even when empty, for example when addressList has not loaded
                            // or the first id matches no top-level region.
                            SPUtils.saveString(LoginActivity.this,"address","key",str);
                        }


                        @Override
                        public void failed(String failed) {
                            // Both failure callbacks show the server's text as a toast and leave
                            // the form as it is.
                            AppUtils.toast(failed);
                        }

                        @Override
                        public void error(String error) {
                            AppUtils.toast(error);
                        }

                        @Override
                        public void gologin() {

                        }
                    });
                }
            }
        } else {
            //获取验证码
            String phone = yanzmPhoneEdit.getText().toString().trim();
            // The code request is only sent for a valid mobile number. Success opens
            // CodeLoginActivity with the number. A failed response shows its message.
            if (AppUtils.isMobileNO(phone)) {
                Map<String, String> map = ApiModel.sendMeassageCode(phone);
                new OkHttps().put("login/smsCodeLogin", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        Intent intent = new Intent(LoginActivity.this, CodeLoginActivity.class);
                        intent.putExtra("phonenumber", phone);
                        startActivity(intent);
                    }


                    // Only error() shows a toast on this path; failed() leaves the screen
                    // unchanged.
                    @Override
                    public void failed(String failed) {

                    }

                    @Override
                    public void error(String error) {
                        AppUtils.toast(error);
                    }

                    @Override
                    public void gologin() {

                    }
                });
            }
        }
    }

    /**
     * Sends the user to the home screen instead of calling super, so Back never finishes this
     * activity or returns to an earlier screen.
     */
    @Override
    public void onBackPressed() {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

    }
}

/*
 * Last step of password recovery: the user enters a new password twice, and eye icons switch each
 * field between hidden and visible text. Watchers on both fields give the finish button the active
 * background only while the two entries match and are at least six characters long. Tapping finish
 * runs reseat(), which checks the input again, PUTs the value from the previous step and the new
 * password to login/upPwd, and opens LoginActivity on success. The phone number and that value
 * come from the intent extras set by ForgetTwoPassWordActivity.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;

import java.util.Map;

/**
 * 重新输入密码
 */
public class ForgetThreeActivity extends TitleBarActivity {

    private String phoneNumber;
    /**
     * Holds the data field that login/findPwd returned, not the digits the user typed. reseat()
     * passes it to ApiModel.changePwd.
     */
    private String yzmCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetthree);
        setTitle("找回密码");
        phoneNumber = getIntent().getStringExtra("phonenumber");
        yzmCode = getIntent().getStringExtra("yzmcode");
        init();
    }

    private void init() {
        iv_showpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow tracks the first field and starts false, so the first tap takes the else
                // branch and shows the text.
                if (isShow) {
                    isShow = false;

                    editText1.setInputType(InputType.TYPE_CLASS_TEXT  | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_showpwd.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow = true;
                    editText1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_showpwd.setImageResource(R.mipmap.xianshimima);
                }
                // 切换后将EditText光标置于末尾
                editText1.setSelection(editText1.getText().toString().trim()
                        .length());
            }
        });
        iv_showpwd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same toggle as above, driven by its own flag so each field switches
                // independently.
                if (isShow2) {
                    isShow2 = false;
                    editText2.setInputType(InputType.TYPE_CLASS_TEXT  | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    iv_showpwd2.setImageResource(R.mipmap.yincangmima);
                } else {
                    isShow2 = true;
                    editText2.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    iv_showpwd2.setImageResource(R.mipmap.xianshimima);
                }
                // 切换后将EditText光标置于末尾
                editText2.setSelection(editText2.getText().toString().trim()
                        .length());
            }
        });
        editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newsPasswrod = editText1.getText().toString();
                String newsPasswrod2 = editText2.getText().toString();
                // Example: "abc123" in both fields is equal and six long, so the background turns
                // active. "abc12", or two different entries, keeps it grey.
                if (!TextUtils.isEmpty(newsPasswrod) && !TextUtils.isEmpty(newsPasswrod2) && newsPasswrod.equals(newsPasswrod2) && newsPasswrod.length() >= 6) {
                    finishRela.setBackgroundResource(R.drawable.login);
                } else {
                    finishRela.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // This repeats the first watcher because an edit to either field can make the pair match.
        // Change both together.
        editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String newsPasswrod = editText1.getText().toString();
                String newsPasswrod2 = editText2.getText().toString();
                if (!TextUtils.isEmpty(newsPasswrod) && !TextUtils.isEmpty(newsPasswrod2) && newsPasswrod.equals(newsPasswrod2) && newsPasswrod.length() >= 6) {
                    finishRela.setBackgroundResource(R.drawable.login);
                } else {
                    finishRela.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reseat();
            }
        });
    }

    /**
     * Per-field visibility flags, read and flipped by the two eye-icon listeners.
     */
    private boolean isShow = false;
    private boolean isShow2 = false;

    private void reseat() {
        String newsPasswrod = editText1.getText().toString();
        String newsPasswrod2 = editText2.getText().toString();
        // The checks run in a fixed order, and the first failure shows its message and stops:
        // empty, mismatch, fewer than six characters, then the letter-and-digit rule.
        if (TextUtils.isEmpty(newsPasswrod) || TextUtils.isEmpty(newsPasswrod2)) {
            AppUtils.toast("请输入密码");
            return;
        }
        if (!newsPasswrod.equals(newsPasswrod2)) {
            AppUtils.toast("密码不一致");
            return;
        }
        if (newsPasswrod.length() < 6 || newsPasswrod2.length() < 6) {
            AppUtils.toast("密码不能少于6位数");
            return;
        }
        if (!AppUtils.isLetterDigit(newsPasswrod2)) {
            AppUtils.toast("密码至少包含字母和数字两种");
            return;
        }
        if (!AppUtils.isLetterDigit(newsPasswrod)) {
            AppUtils.toast("密码至少包含字母和数字两种");
            return;
        }
        // Only yzmCode and the confirmed password are passed to ApiModel.changePwd to build the
        // request.
        Map<String, String> params = ApiModel.changePwd(yzmCode, newsPasswrod2);
        new OkHttps().put("login/upPwd", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                AppUtils.toast("重置成功");
                // Starts LoginActivity without finishing this screen or the earlier recovery
                // screens.
                startActivity(new Intent(ForgetThreeActivity.this, LoginActivity.class));
            }

            @Override
            public void failed(String info) {

            }

            @Override
            public void error(String info) {
                // Only error shows its message. failed and gologin leave the screen as it is.
                AppUtils.toast(info);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Filled by ForgetThreeActivity_ViewBinding, which must have run before init() attaches the
     * listeners.
     */
    EditText editText1;
    EditText editText2;
    ImageView iv_showpwd;
    ImageView iv_showpwd2;
    RelativeLayout finishRela;
    Button finishButton;
}

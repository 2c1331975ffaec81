/*
 * First step of password recovery: the user types a phone number, and a valid one gives the next
 * button the active background. Tapping next checks the number again and PUTs it to
 * login/smsCodeFindpwd to have an SMS code sent. On success it opens ForgetTwoPassWordActivity
 * with the number under the "phonenumber" extra. The views must be bound before init() attaches
 * its listeners.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;

import java.util.Map;

/**
 *    * 忘记密码
 */
public class ForgetOnePassWordActivity extends TitleBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetonepassword);
        setTitle("找回密码");
        init();
    }

    private void init() {
        cleanRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets both the text and the button's look to the inactive state.
                editText.setText("");
                nextLogin.setBackgroundResource(R.drawable.graylogin);
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every edit and only changes the background, so the button stays
                // clickable and next() has to repeat the check.
                if (AppUtils.isMobileNO(editText.getText().toString().trim())) {
                    nextLogin.setBackgroundResource(R.drawable.login);
                } else {
                    nextLogin.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        nextText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void next() {
        final String phoneNumber = editText.getText().toString().trim();
        // An invalid number returns silently, with no request sent and no message shown.
        if (!AppUtils.isMobileNO(phoneNumber)) {
            return;
        }
        Map<String, String> strMap = ApiModel.sendMeassageCode(phoneNumber);
        new OkHttps().put("login/smsCodeFindpwd", strMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                AppUtils.toast("短信发送成功!");
                // The trimmed number is passed on, and ForgetTwoPassWordActivity reads it back
                // under the same "phonenumber" key and masks its middle four characters.
                startActivity(new Intent(ForgetOnePassWordActivity.this, ForgetTwoPassWordActivity.class)
                        .putExtra("phonenumber", phoneNumber));

            }

            @Override
            public void failed(String info) {
            }

            @Override
            public void error(String info) {

            }

            @Override
            public void gologin() {

            }
        });


    }

    /**
     * Filled by ForgetOnePassWordActivity_ViewBinding. init() dereferences them, so binding must
     * be finished before it runs.
     */
    EditText editText;
    RelativeLayout cleanRela;
    RelativeLayout nextLogin;
    Button nextText;
}

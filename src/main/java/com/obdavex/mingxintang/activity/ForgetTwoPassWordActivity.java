/*
 * Middle step of password recovery: it shows the phone number masked, starts a 60-second resend
 * countdown on the send button, and gives the next button the active background once any code is
 * typed. Tapping send asks for a new SMS code. Tapping next PUTs the number and the typed code to
 * login/findPwd, parses the reply with Gson, and passes its data field to ForgetThreeActivity as
 * the "yzmcode" extra.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.CodeTimerUtils;
import com.google.gson.Gson;

import java.util.Map;

/**
 * 输入验证码
 */
public class ForgetTwoPassWordActivity extends TitleBarActivity {

    /**
     * Extra keys whose literal values match the strings used by ForgetOnePassWordActivity and
     * ForgetThreeActivity, so renaming one breaks the hand-off between screens.
     */
    public static final String PHONENUMBER = "phonenumber";
    public static final String USERNAME = "username";
    public static final String YZMCODE = "yzmcode";
    private String phonenumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgettwo);
        setTitle("找回密码");
        phonenumber = getIntent().getStringExtra(PHONENUMBER);

        // Needs a non-null extra of at least 11 characters, or this throws. For "12345678901" it
        // shows "123****8901", keeping the first three and last four characters.
        String beforPhone = phonenumber.substring(0, 3);
        String afterPhone = phonenumber.substring(7, 11);
        phone.setText(beforPhone + "****" + afterPhone);
        // 60000 ms in total, in ticks of 1000 ms. It starts at once because the previous screen
        // has just had a code sent.
        CodeTimerUtils codeTimerUtils = new CodeTimerUtils(60 * 1000L, 1000L);
        codeTimerUtils.setButton(sendButton);
        codeTimerUtils.start();
        init();
    }

    private void init() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String code = editText.getText().toString().trim();
                // Any non-blank input activates the background. Whether the code is right is left
                // to the server.
                if (!TextUtils.isEmpty(code)) {
                    nextRela.setBackgroundResource(R.drawable.login);
                } else {
                    nextRela.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap sends a new code and starts a new 60 s countdown on the same button.
                new OkHttps().put("login/smsCodeFindpwd", ApiModel.sendMeassageCode(phonenumber), new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String data) {
                        // The countdown restarts only after the server accepts the resend.
                        CodeTimerUtils codeTimerUtils = new CodeTimerUtils(60 * 1000L, 1000L);
                        codeTimerUtils.setButton(sendButton);
                        codeTimerUtils.start();
                    }

                    @Override
                    public void failed(String info) {
                    }

                    @Override
                    public void error(String info) {
                        AppUtils.toast(info);
                    }

                    @Override
                    public void gologin() {
                    }
                });
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }


    private void check() {
        String inputCode = editText.getText().toString();
        Map<String, String> params = ApiModel.findPwd(phonenumber, inputCode);
        new OkHttps().put("login/findPwd", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // BaseDataBean's data field is forwarded as the yzmcode, and ForgetThreeActivity
                // later submits it to login/upPwd in place of the typed code.
                BaseDataBean baseDataBean = new Gson().fromJson(data, BaseDataBean.class);
                startActivity(new Intent(ForgetTwoPassWordActivity.this, ForgetThreeActivity.class)
                        .putExtra(PHONENUMBER, phonenumber)
                        .putExtra(YZMCODE, baseDataBean.getData()));

            }

            @Override
            public void failed(String info) {
                // Failure and error show the message. gologin stays silent.
                AppUtils.toast(info);
            }

            @Override
            public void error(String info) {
                AppUtils.toast(info);
            }

            @Override
            public void gologin() {

            }
        });


    }

    /**
     * Filled by ForgetTwoPassWordActivity_ViewBinding. onCreate uses phone and sendButton right
     * after setContentView, so binding must be finished by then.
     */
    TextView phone;
    EditText editText;
    Button sendButton;
    RelativeLayout nextRela;
    Button nextButton;
}

/*
 * First step of changing the phone number: it confirms that the user still controls the current
 * number. The number arrives in the PHONENUMBER extra. The send button asks
 * mallCustomer/smsChangeOldPhone to text a code to it, and the next button sends the number plus
 * the typed code to mallCustomer/checkOldPhoneSmsCode. When the server accepts the code,
 * ChangeOldPhoneActivity opens with the number as the "oldPhone" extra and this screen finishes.
 * The title bar's right button opens a customer-service dialog that can start the phone dialer.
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
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.CodeTimerUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;

import java.util.Map;

public class ChangePhoneActivity extends TitleBarActivity {

    EditText editText;
    Button sendButton;
    RelativeLayout nextRela;
    Button nextButton;
    TextView tv_phone;

    /**
     * Extra key the caller sets to the current phone number. If the extra is absent, phoneNumber
     * is null and the label reads "当前手机号：null".
     */
    public static final String PHONENUMBER = "phonenumber";
    private String phoneNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        setTitle("更换手机号", "客服热线");

        phoneNumber = getIntent().getStringExtra(PHONENUMBER);
        tv_phone.setText("当前手机号："+phoneNumber);
        init();
    }

    private void init() {

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only nextRela's background follows the input; nextButton stays clickable when
                // the code field is empty, so check() can run with an empty code.
                if(!TextUtils.isEmpty(editText.getText().toString().trim())){
                    nextRela.setBackgroundResource(R.drawable.login);
                }else {
                    nextRela.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 发送验证码
                Map<String, String> stringStringMap = ApiModel.sendMeassageCode(phoneNumber);

                new OkHttps().put("mallCustomer/smsChangeOldPhone", stringStringMap, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String json) {
                        // The countdown starts only after the server accepts the send: 60000 ms in
                        // total at 1000 ms steps, so 60 ticks, with sendButton handed to
                        // CodeTimerUtils.
                        CodeTimerUtils codeTimerUtils = new CodeTimerUtils(60000, 1000);
                        codeTimerUtils.setButton(sendButton);
                        codeTimerUtils.start();
                    }

                    @Override
                    public void failed(String json) {

                    }

                    @Override
                    public void error(String code) {
                        // Shows the raw code string from the callback as the message.
                        AppUtils.toast(code);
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

    @Override
    protected void right(View v) {
        super.right(v);
        // The hotline number is read through SPUtils from file "phone", key "kefuphone", and is
        // null if it was never stored.
        DialogUtils.showKfuDialog(this, 1, SPUtils.getString(this, "phone", "kefuphone",null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String phonenumber) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent0 = new Intent(Intent.ACTION_DIAL);
                intent0.setData(Uri.parse("tel:" + phonenumber));
                startActivity(intent0);
            }
        });

    }

    private void check(){
        // The code is sent exactly as typed, untrimmed and possibly empty; the server decides
        // whether it matches.
        String yanzhenma = editText.getText().toString();

        /**验证码校验**/
        Map<String, String> stringStringMap = ApiModel.codeOldLogin(phoneNumber, yanzhenma);
        new OkHttps().put("mallCustomer/checkOldPhoneSmsCode", stringStringMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String json) {
                startActivity(new Intent(ChangePhoneActivity.this, ChangeOldPhoneActivity.class).putExtra("oldPhone",phoneNumber));
                // Finishing after starting the next screen keeps this step out of the back stack,
                // so Back from ChangeOldPhoneActivity does not return here.
                finish();
            }

            @Override
            public void failed(String json) {

            }

            @Override
            public void error(String code) {
                AppUtils.toast(code);
            }

            @Override
            public void gologin() {

            }
        });
    }


}

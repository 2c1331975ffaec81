/*
 * Binds a new phone number to the account: the user requests an SMS code for the number, then
 * submits the number and code together. Two text watchers keep the next button's clickability and
 * background in step with whether both fields hold text. The send button validates the number,
 * calls smsChangeNewPhone, and on a code of 0 starts a 60-second countdown on itself. The next
 * button runs check, which validates again and posts changePhone, closing the screen on success.
 * The countdown is cancelled in onDestroy.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.widget.linkman.ClearEditText;
import com.google.gson.Gson;

import java.util.Map;

public class BindingPhoneActivity  extends TitleBarActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate through the generated binding.
     */
    @BindView(R.id.registphone_phone)
    ClearEditText registphonePhone;
    @BindView(R.id.registphone_smscode)
    EditText registphoneSmscode;
    @BindView(R.id.registphone_sendcode)
    Button registphoneSendcode;
    @BindView(R.id.registphone_next)
    Button registphoneNext;
    /**
     * Null until a code has been sent successfully; each successful send replaces it with a new
     * countdown.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binding_phone_layout);
        // Binding must follow setContentView so the views exist, and precede initView, which uses
        // the fields.
        ButterKnife.bind(this);
        setTitle("绑定手机号");
        initView();
    }

    @Override
    protected void onDestroy() {
        // Cancelled so ticks no longer reach the button after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
    private void initView() {
        // Both watchers run the same test on both fields, so the button reflects the pair
        // whichever field changed.
        registphoneSmscode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(registphoneSmscode.getText().toString()) || TextUtils.isEmpty(registphonePhone.getText().toString())){
                    // Before either field is edited the button stays clickable, because
                    // setOnClickListener below enables clicking; check then rejects empty input.
                    registphoneNext.setClickable (false);
                    registphoneNext.setBackgroundResource(R.drawable.gray_red);
                }else{
                    registphoneNext.setClickable (true);
                    registphoneNext.setBackgroundResource(R.drawable.graylogin);
                }
            }
        });
        registphonePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(registphoneSmscode.getText().toString()) || TextUtils.isEmpty(registphonePhone.getText().toString())){
                    registphoneNext.setClickable (false);
                    registphoneNext.setBackgroundResource(R.drawable.gray_red);
                }else{
                    registphoneNext.setClickable (true);
                    registphoneNext.setBackgroundResource(R.drawable.graylogin);
                }
            }
        });
        registphoneSendcode.setOnClickListener(v->{
            // The trimmed number must be non-empty and pass isMobileNO before any request is sent.
            if (TextUtils.isEmpty(registphonePhone.getText().toString().trim())) {
                AppUtils.toast("请输入手机号");
                return;
            }
            if (!AppUtils.isMobileNO(registphonePhone.getText().toString().trim())) {
                AppUtils.toast("请输入正确的手机号");
                return;
            }
            Map<String, String> map = ApiModel.sendMeassageCode(registphonePhone.getText().toString().trim());
            new OkHttps().put("mallCustomer/smsChangeNewPhone", map, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String msg) {
                    BaseBean baseBean = new Gson().fromJson(msg, BaseBean.class);
                    // Only code 0 counts as sent; any other code gives no message and no
                    // countdown.
                    if (baseBean.getCode()==0){
                        AppUtils.toast("验证码已发送");
                        // 60 000 ms with 1000 ms ticks; the button shows the remaining whole
                        // seconds and cannot be clicked while it counts.
                        timer = new CountDownTimer(60 * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                registphoneSendcode.setClickable(false);
                                registphoneSendcode.setText(millisUntilFinished / 1000 + "S");
                            }

                            @Override
                            public void onFinish() {
                                //倒计时结束更改文字或者点击
                                registphoneSendcode.setText("重新发送");
                                // At the end the button becomes clickable again with 重新发送 as its
                                // text, a new background and black text.
                                registphoneSendcode.setClickable(true);
                                registphoneSendcode.setBackgroundResource(R.drawable.cicle_black_bord_backgroud);
                                registphoneSendcode.setTextColor(BindingPhoneActivity.this.getResources().getColor(R.color.black));
                            }
                        };
                        timer.start();
                    }
                }

                @Override
                public void error(String msg) {
                    // Only error shows the server message; failed and gologin do nothing.
                    AppUtils.toast(msg);
                }

                @Override
                public void failed(String msg) {

                }

                @Override
                public void gologin() {

                }
            });
        });
        registphoneNext.setOnClickListener(v->{
            check();
        });
    }


    private void check() {
        // Validation is repeated here because the button can be clicked before any watcher has
        // disabled it.
        if (TextUtils.isEmpty(registphonePhone.getText().toString().trim())) {
            AppUtils.toast("请输入手机号");
            return;
        }
        if (!AppUtils.isMobileNO(registphonePhone.getText().toString().trim())) {
            AppUtils.toast("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(registphoneSmscode.getText().toString().trim())) {
            AppUtils.toast("请输入验证码");
            return;
        }
        // The code is sent as typed, untrimmed, although the emptiness test above used the trimmed
        // text.
        String yanzm = registphoneSmscode.getText().toString();
        // The old phone is passed as an empty string, since here a number is being bound rather
        // than replaced.
        Map<String, String> map = ApiModel.changePhone("", registphonePhone.getText().toString().trim(), yanzm);
        new OkHttps().put("mallCustomer/changePhone", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
               // Any successful response closes the screen without reading the body.
               finish();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {
                AppUtils.toast(msg);
            }

            @Override
            public void gologin() {

            }
        });
    }
}

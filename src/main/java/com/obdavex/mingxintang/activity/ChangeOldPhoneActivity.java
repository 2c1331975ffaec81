/*
 * Changes the account phone from the number passed in the "oldPhone" extra to a new one. A watcher
 * on the new-number field swaps the next button's background, and the send button starts a
 * 60-second CodeTimerUtils countdown before requesting an SMS code. The next button runs check,
 * which posts old number, new number and code to changePhone and opens MainActivity on success.
 * The title bar's right action shows a customer-service dialog whose chosen number is opened in
 * the dialer.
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

import butterknife.BindView;

import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.CodeTimerUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;

import java.util.Map;

public class ChangeOldPhoneActivity extends TitleBarActivity {

    @BindView(R.id.codelogin_new_phone)
    EditText codelogin_new_phone;
    @BindView(R.id.codelogin_yanzm)
    EditText codelogin_yanzm;
    @BindView(R.id.codelogin_sendyanzm)
    Button codelogin_sendyanzm;
    @BindView(R.id.codelogin_next_button)
    Button codelogin_next_button;
    /**
     * Read from the intent extra; null if the extra is absent, and passed on as it is to
     * changePhone.
     */
    private String oldPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_old_phone);
        setTitle("更换手机号","客服热线");
        oldPhone = getIntent().getStringExtra("oldPhone");
        init();
    }

    private void init() {
        //新手机号不为空时切换下一步按钮的背景
        codelogin_new_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the background changes; the button stays clickable, and check does no
                // validation of its own, so empty fields are sent as they are.
                if(!TextUtils.isEmpty(codelogin_new_phone.getText().toString().trim())){
                    codelogin_next_button.setBackgroundResource(R.drawable.login);
                } else{
                    codelogin_next_button.setBackgroundResource(R.drawable.graylogin);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        codelogin_sendyanzm.setOnClickListener(v -> {
            // A new 60000 ms countdown with 1000 ms steps starts on every tap, before the request
            // and whatever its outcome.
            CodeTimerUtils codeTimerUtils = new CodeTimerUtils(60000,1000);
            codeTimerUtils.setButton(codelogin_sendyanzm);
            codeTimerUtils.start();
            // The new number is sent untrimmed and without the format check used elsewhere.
            Map<String, String> map = ApiModel.sendMeassageCode(codelogin_new_phone.getText().toString());
            new OkHttps().put("mallCustomer/smsChangeNewPhone", map, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String msg) {

                }

                @Override
                public void error(String msg) {
                    // Only error shows a message; success, failure and gologin do nothing.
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
        codelogin_next_button.setOnClickListener(v -> {
            check();
        });
    }

    @Override
    protected void right(View v) {
        super.right(v);
        // The hotline number comes from SPUtils with null as the fallback; ACTION_DIAL only opens
        // the dialer with the number filled in, it does not place the call.
        DialogUtils.showKfuDialog(this, 1,SPUtils.getString(this,"phone","kefuphone",null), new DialogUtils.OnCallPhoneListener() {
            @Override
            public void onCall(String number) {
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));//打开拨号界面
                startActivity(dialIntent);
            }
        });
    }
    private void check() {
        String yanzm = codelogin_yanzm.getText().toString();
        Map<String, String> map = ApiModel.changePhone(oldPhone, codelogin_new_phone.getText().toString(), yanzm);
        new OkHttps().put("mallCustomer/changePhone", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String msg) {
                // Success opens MainActivity without finishing this screen.
                startActivity(new Intent(ChangeOldPhoneActivity.this, MainActivity.class));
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

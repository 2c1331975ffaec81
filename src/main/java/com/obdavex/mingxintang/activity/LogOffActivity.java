/*
 * First screen of account cancellation. It shows an info text, a back button that closes the
 * screen and a next button that opens LogOffVerificationActivity. The bound view fields must
 * already be set when initEventListener and the setText call run after setContentView.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.mingxintang.R;

public class LogOffActivity extends TitleBarActivity {

    Button bt_back;

    Button bt_next;

    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_log_off);
        setTitle("注销账号", "关闭");
        initEventListener();
        // R.string.info is a format string, and its placeholder is filled with the fixed number
        // string given here.
        text.setText(String.format(getString(R.string.info), "020-00000000"));
    }

    private void initEventListener() {
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The verification screen is pushed on top without finishing this one, so backing
                // out of it returns here.
                Intent intent = new Intent(LogOffActivity.this, LogOffVerificationActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void right(View view) {
        // Title-bar right action: the base handling runs first, then this screen closes.
        super.right(view);
        finish();
    }

}

/*
 * Shows the notify layout under the title bar, with no data loading or input handling of its own.
 */
package com.obdavex.mingxintang.activity;

import android.os.Bundle;

import com.obdavex.mingxintang.R;

public class NotifyActivity extends TitleBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notify);
    }
}

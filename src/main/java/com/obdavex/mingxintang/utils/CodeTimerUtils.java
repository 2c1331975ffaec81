/*
 * Counts down on a button: while running, the button is unclickable and shows the whole seconds
 * left; on finish it is clickable again with resend text. setButton must be called before start.
 */
package com.obdavex.mingxintang.utils;

import android.os.CountDownTimer;
import android.widget.Button;

public class CodeTimerUtils extends CountDownTimer  {

    private Button button;

    public void setButton(Button button) {
        this.button = button;
    }

    public CodeTimerUtils(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long l) {
        button.setClickable(false);
        // Integer division truncates, e.g. 59500 ms left shows "59S".
        button.setText(l / 1000 + "S");
    }

    @Override
    public void onFinish() {
        button.setClickable(true);
        button.setText("重新发送");
    }
}

/*
 * Shows a number input dialog; on OK the trimmed text is checked and either passed to the listener
 * or answered with an error toast.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

/**
 * Asks for a custom recharge amount; a positive number goes to changeAmount.
 */
public class RechargeAmountDialog {
    private ChangeAmountListener changeAmountListener;

    public void setChangeAmountListener(ChangeAmountListener changeAmountListener) {
        this.changeAmountListener = changeAmountListener;
    }

    public void showDialog(Activity activity) {
        final EditText editText = new EditText(activity);
        // Digits with the decimal flag: the keyboard allows digits and a point, but no sign.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint("请输入充值金额");
        new AlertDialog.Builder(activity)
                .setTitle("其他金额")
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // The trimmed string, not the parsed float, goes to the listener, so "12.50"
                    // stays "12.50".
                    String amount = editText.getText().toString().trim();
                    try {
                        // "0" fails this test and "" throws; both end at the toast below.
                        if (Float.parseFloat(amount) > 0) {
                            if (changeAmountListener != null) {
                                changeAmountListener.changeAmount(amount);
                            }
                            // The return skips the toast; with no listener set a valid amount is
                            // silently dropped.
                            return;
                        }
                    } catch (NumberFormatException e) {
                        // falls through to the prompt
                    }
                    // The dialog still closes, because AlertDialog buttons dismiss it by default.
                    AppUtils.toast("请输入正确的金额");
                })
                .show();
    }

    public interface ChangeAmountListener {
        void changeAmount(String amount);
    }
}

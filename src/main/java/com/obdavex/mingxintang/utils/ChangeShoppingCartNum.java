/*
 * Shows a bottom-sheet dialog for editing the quantity of one cart item, filled from the
 * ChangeShoppingCartNumDialogBean given to the constructor. showDialog inflates the layout and
 * fills the product fields. It wires minus and plus buttons, the text field and a three-column
 * on-screen keypad, all of which edit the text in num_et, while a text watcher recomputes the
 * subtotal through initTotal. The confirm button caps the quantity at the stock figure, writes it
 * back, dismisses the dialog and hands the quantity and commodity id to the listener. The listener
 * must be set before confirm is tapped, or confirm does nothing.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.keyboardAdapter;
import com.obdavex.mingxintang.bean.ChangeShoppingCartNumDialogBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;

public class ChangeShoppingCartNum {
    /**
     * Shared by every initTotal call; the pattern always gives two decimals, e.g. 50 becomes
     * "50.00" and 3.125 becomes "3.12" under the default half-even rounding.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    private ChangeShoppingCartNumDialogBean bean;


    public ChangeShoppingCartNum(ChangeShoppingCartNumDialogBean bean) {
        this.bean = bean;
    }

    /**
     * Receives the confirmed quantity; while it is null the confirm button does nothing at all,
     * not even the empty-input check.
     */
    private ChangeShoppingCartNumListener changeShoppingCartNumListener;

    public void setChangeShoppingCartNumListener(ChangeShoppingCartNumListener changeShoppingCartNumListener) {
        this.changeShoppingCartNumListener = changeShoppingCartNumListener;
    }

    public void showDialog(Activity context) {
        View view = context.getLayoutInflater().inflate(R.layout.dialog_change_shopping_cart_num_layout, null);
        Dialog captureDialog = DialogUtils.showChangCartNumDialog(context, view);
        TextView commodity_name_tv = captureDialog.findViewById(R.id.commodity_name_tv);
        TextView specifications_tv = captureDialog.findViewById(R.id.specifications_tv);
        TextView price1_tv = captureDialog.findViewById(R.id.price1_tv);
        TextView price2_tv = captureDialog.findViewById(R.id.price2_tv);
        TextView packing_tv = captureDialog.findViewById(R.id.packing_tv);
        TextView stock_tv = captureDialog.findViewById(R.id.stock_tv);
        TextView term_of_validity_tv = captureDialog.findViewById(R.id.term_of_validity_tv);
        TextView buy_from_num_tv = captureDialog.findViewById(R.id.buy_from_num_tv);
        TextView subtotal_tv = captureDialog.findViewById(R.id.subtotal_tv);
        TextView determine_tv = captureDialog.findViewById(R.id.determine_tv);
        final ImageView iv = captureDialog.findViewById(R.id.iv);
        ImageView jian_iv = captureDialog.findViewById(R.id.jian_iv);
        final EditText num_et = captureDialog.findViewById(R.id.num_et);
        ImageView jia_iv = captureDialog.findViewById(R.id.jia_iv);
        RecyclerView recyclerView = captureDialog.findViewById(R.id.recyclerView);
        // Three columns lay the twelve keypad keys out as four rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // Stock is read as the integer between the first colon and any next one, e.g. "a:120"
        // gives 120; text with no colon or a non-number there throws before the dialog is filled.
        final int repertory = Integer.parseInt(bean.getStock().split(":")[1]);

        if (bean != null) {
            String price1 = bean.getPrice1();
            // Strips the currency sign so the label below carries exactly one, whether the bean
            // holds "12.50" or "￥12.50".
            if (price1.startsWith("￥")) {
                price1 = price1.replace("￥", "");
            }
            GlideUtils.glideLoader(context, bean.getPicUrl(), R.mipmap.kunyi, 0, iv);
            commodity_name_tv.setText(bean.getCommodityName());
            specifications_tv.setText(bean.getSpecifications() + "/" + bean.getCommanyName());
            price1_tv.setText("￥" + price1);
            price2_tv.setText(bean.getPrice2());
            packing_tv.setText(bean.getPacking());
            stock_tv.setText(bean.getStock());
            term_of_validity_tv.setText(bean.getTermOfValidity());
            // The purchase-limit line is hidden when the activity type is "0" or no maximum is
            // given; otherwise its text joins minimum, unit and maximum, e.g. min 2, max 10, unit
            // "box".
            if (bean.getActivityType().equalsIgnoreCase("0")) {
                buy_from_num_tv.setVisibility(View.GONE);
            } else {
                if (bean.getLimitMax() == null) {
                    buy_from_num_tv.setVisibility(View.GONE);
                } else {
                    buy_from_num_tv.setText(bean.getLimitMin() + bean.getPackageUnit() + "起购 " + "限购" + bean.getLimitMax() + bean.getPackageUnit());
                }
            }
            // The watcher is added only further down, so this setText triggers no recalculation
            // and the subtotal is set by hand on the next line; an empty or non-integer num here
            // throws from initTotal.
            num_et.setText(bean.getNum());
            subtotal_tv.setText("￥" + initTotal(bean.getPrice1(), num_et.getText().toString().trim()));
        }

        determine_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (changeShoppingCartNumListener != null) {
                    if (TextUtils.isEmpty(num_et.getText().toString().trim())) {
                        AppUtils.toast("请输入数量");
                    } else {
                        int num;
                        int c;
                        try {
                            c = Integer.parseInt(num_et.getText().toString().trim());
                        } catch (NumberFormatException e) {
                            // Only digits can be typed, so this is a number beyond int, above stock.
                            c = Integer.MAX_VALUE;
                        }
                        // Caps at stock: with stock 120, a typed 150 becomes 120 and a typed 80
                        // stays 80; no lower bound is applied, so 0 passes through.
                        if (c > repertory) {
                            num = repertory;
                        } else {
                            num = c;
                        }

                        initTotal(bean.getPrice1(), "" + num);
                        // Rewriting the text shows the capped value, e.g. "150" becomes "120", and
                        // also fires the watcher, which updates the subtotal.
                        num_et.setText("" + num);

                        // The dialog closes before the listener runs, and the listener gets the
                        // text just written, not the raw input.
                        captureDialog.dismiss();
                        changeShoppingCartNumListener.changeNum(num_et.getText().toString().trim(), bean.getCommodityId());
                    }
                }
            }
        });
        jian_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mun;
                // Empty text counts as 0, so minus then only shows the already-zero toast;
                // unparsable text makes the tap do nothing.
                if (TextUtils.isEmpty(num_et.getText().toString().trim())) {
                    mun = 0;
                } else {
                    try {
                        mun = Integer.parseInt(num_et.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }

                if (mun == 0) {
                    AppUtils.toast("数量已经为0");
                } else {
                    mun--;
                    num_et.setText("" + mun);
                    subtotal_tv.setText("￥" + initTotal(bean.getPrice1(), num_et.getText().toString().trim()));
                }
            }
        });
        jia_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mun;
                // Empty counts as 0, so the first plus tap gives 1; stock is not checked here,
                // only on confirm.
                if (TextUtils.isEmpty(num_et.getText().toString().trim())) {
                    mun = 0;
                } else {
                    try {
                        mun = Integer.parseInt(num_et.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                mun++;
                num_et.setText("" + mun);
                subtotal_tv.setText("￥" + initTotal(bean.getPrice1(), num_et.getText().toString().trim()));
            }
        });

        num_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, including setText from the buttons and keypad appends;
                // each edit that leaves the field empty shows the enter-quantity toast.
                if (TextUtils.isEmpty(num_et.getText().toString().trim())) {
                    AppUtils.toast("请输入数量");
                } else {
                    try {
                        subtotal_tv.setText("￥" + initTotal(bean.getPrice1(), num_et.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        // Text outside the int range leaves the subtotal as it was.
                    }
                }
            }
        });

        // Keys in grid order; the empty key appends nothing and "00" appends two zeros, e.g. "5"
        // then "00" gives "500".
        List<String> data = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "00");

        keyboardAdapter keyboardAdapter = new keyboardAdapter(context, data);
        recyclerView.setAdapter(keyboardAdapter);
        // Appending edits the text, which triggers the watcher and so the subtotal; leading zeros
        // stay, e.g. "0" then "7" gives "07", which parses as 7.
        keyboardAdapter.setOnListener(position -> num_et.append(data.get(position)));
    }

    /**
     * Parses num as an int and multiplies it by price1 after removing any "￥". For example,
     * "￥12.50" and "4" give "50.00". The product is a double, rounded by the two-decimal format.
     * Empty or non-integer num throws.
     */
    private String initTotal(String price1, String num) {
        int i = Integer.parseInt(num);
        if (price1.startsWith("￥")) {
            price1 = price1.replace("￥", "");
        }
        double price = Double.valueOf(price1);
        double total = i * price;
        return decimalFormat.format(total);
    }

    /**
     * num is the capped quantity as decimal text, passed together with the bean's commodity id.
     */
    public interface ChangeShoppingCartNumListener {
        void changeNum(String num, String commodityId);
    }
}

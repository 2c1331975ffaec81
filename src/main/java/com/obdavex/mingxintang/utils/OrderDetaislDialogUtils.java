/*
 * Shows an order's goods in a bottom sheet: each item becomes a text row of name, specification,
 * maker, price and count, under a header made from counts.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.support.design.widget.BottomSheetDialog;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.obdavex.mingxintang.bean.OrderFinishBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet listing an order's goods under a "kinds, pieces" header.
 */
public class OrderDetaislDialogUtils {

    /**
     * counts must not be null; its commas become spaces, so "3,10" shows as "3 10".
     */
    public void AddGouwuCheDialogUtils(Activity activity, List<OrderFinishBean.DataBean.ListBean> list, String counts) {
        List<String> rows = new ArrayList<>();
        for (OrderFinishBean.DataBean.ListBean bean : list) {
            rows.add(bean.getDrugName() + " " + bean.getSpecifications() + "\n" + bean.getManufacturer()
                    + "\n￥" + bean.getPrice() + " x" + bean.getCommodityNumber());
        }
        TextView header = new TextView(activity);
        header.setText(counts.replace(",", " "));
        header.setPadding(30, 30, 30, 30);
        ListView listView = new ListView(activity);
        // isSelectable false, so tapping the header does nothing.
        listView.addHeaderView(header, null, false);
        // simple_list_item_1 shows each row string in one TextView, line breaks included.
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        dialog.setContentView(listView);
        dialog.show();
    }
}

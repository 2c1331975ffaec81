/*
 * Turns a page of offers into one tappable dialog list, each row built from name, specification,
 * supplier, expiry and price; a tap hands the chosen bean to the listener, and a "load more"
 * button shows only while rows remain beyond the current page.
 */
package com.obdavex.mingxintang.utils;

import android.app.Activity;
import android.app.AlertDialog;

import com.obdavex.mingxintang.bean.SearchDetailsChildBean;

import java.util.List;

/**
 * Lets the user pick one of several offers (supplier, expiry, price) of a product; "more" asks
 * the host for the next page.
 */
public class AddGouwuCheDialogUtils {

    /**
     * An ordinary void method, so it is called on an instance; page counts from 1 and list holds
     * the rows loaded so far on that page.
     */
    public void AddGouwuCheDialogUtils(Activity activity, final List<SearchDetailsChildBean.DataBean.RowsBean> list,
                                       String id1, String id2, int page, int total, final OnSearchGouWuCheListener listener) {
        String[] rows = new String[list.size()];
        for (int i = 0; i < rows.length; i++) {
            SearchDetailsChildBean.DataBean.RowsBean bean = list.get(i);
            rows[i] = bean.getDrugName() + " " + bean.getSpecifications() + "\n" + bean.getSupplierName()
                    + "\n效期: " + bean.getDateExpiration() + "  ￥" + bean.getUnitPrice();
        }
        // which is the tapped row's index, and rows were built in list order, so list.get(which)
        // is the bean shown in that row.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("共" + total + "条")
                .setItems(rows, (dialog, which) -> listener.onItemClick(list.get(which)))
                .setNegativeButton("取消", null);
        // search2 pages 10 rows at a time.
        if ((page - 1) * 10 + list.size() < total) {
            // Example: page 2 with 10 rows and total 25 gives 10 + 10 = 20 < 25, so the button
            // shows; with total 20 it doesn't.
            builder.setPositiveButton("加载更多", (dialog, which) -> listener.onAddMore());
        }
        builder.show();
    }

    public interface OnSearchGouWuCheListener {
        void onItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

        void onItemFilterClick(String s1, String s2, String s3);

        void onAddMore();
    }
}

/*
 * Lists an order's invoices in a vertical RecyclerView and opens PDFActivity for the one tapped.
 * The list, the invoice code and the order id all arrive as intent extras. They are kept in fields
 * so the click listener can read them later.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.LockInvoiceListAdapter;
import com.obdavex.mingxintang.bean.OrderDetailsBean;

import java.util.ArrayList;

public class InvoiceListActivity extends TitleBarActivity {
    RecyclerView recyclerView;
    ArrayList<OrderDetailsBean.DataBean.InvoiceInfoBean> fileWebPath;
    private String mCode;
    private String order_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_list_activity_layout);
        setTitle("发票详情");
        // This is an unchecked cast. The sender must put an ArrayList of InvoiceInfoBean under
        // "fileWebPath", or a ClassCastException is thrown here.
        fileWebPath = (ArrayList<OrderDetailsBean.DataBean.InvoiceInfoBean>) getIntent().getSerializableExtra("fileWebPath");
        // These keys come from PDFActivity's constants, so the values are forwarded unchanged
        // under the same names.
        mCode = getIntent().getStringExtra(PDFActivity.INVOICE_CODE);
        order_id = getIntent().getStringExtra(PDFActivity.ORDER_ID);
        LockInvoiceListAdapter LockInvoiceListAdapter = new LockInvoiceListAdapter(this);
        LockInvoiceListAdapter.setOnItemClickListner(new LockInvoiceListAdapter.OnRecordItemClickListner() {
            @Override
            public void onRecordClick(int position) {
                Intent intent = new Intent(InvoiceListActivity.this ,PDFActivity.class);
                // The click handler indexes the same list the adapter was given, so its positions
                // must match that list. The clicked invoice's path is passed to PDFActivity as
                // "invoice_url", with the order's code and id for sharing.
                intent.putExtra("invoice_url", fileWebPath.get(position).getFileWebPath());
                intent.putExtra(PDFActivity.INVOICE_CODE, mCode).putExtra(PDFActivity.ORDER_ID, order_id);
                startActivity(intent);
            }
        });
        // The listener is set before the data and adapter are attached, so it is in place before
        // any row can be tapped.
        LockInvoiceListAdapter.setData(fileWebPath);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(LockInvoiceListAdapter);
    }


}

/*
 * Renders online payment records as rows of labelled fields, turning the PayType, PayCategory and
 * PayStatus codes into Chinese labels. Every text field is either cleared first or fully rewritten
 * on each bind, so a row shows only the current record's values. The two copy buttons put the bare
 * transaction id and order id on the system clipboard and show a toast. Each button is hidden only
 * when its id is exactly the empty string.
 */
package com.obdavex.mingxintang.adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OnlinePaymentBean;
import com.obdavex.mingxintang.utils.AppUtils;

public class PaymentListAdapter extends BaseAdapter<OnlinePaymentBean.DataBean.RowsBean,PaymentListAdapter.InflateViewHolder> {
    private OnRecordItemClickListner onItemClickListner;
    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner){
        this.onItemClickListner = onItemClickListner;
    }

    public PaymentListAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new InflateViewHolder(convertView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OnlinePaymentBean.DataBean.RowsBean bean, int position) {
        // Values are appended as the bean returns them, with no formatting; no currency sign is
        // added to Total.
        holder.pay_time_tv.setText("支付时间: " + bean.getPayTime());
        holder.transactionid_tv.setText("支付流水号: " + bean.getTransactionId());
        holder.orderid_tv.setText("关联订单: " + bean.getOrderId());
        holder.amount_tv.setText("支付金额: " + bean.getTotal());
        // PayType "1" is 支付宝 and "2" is 微信. Null or any other value leaves pay_type_tv empty.
        holder.pay_type_tv.setText("");
        if(bean.getPayType() != null) {
            if("1".equalsIgnoreCase(bean.getPayType())) {
                holder.pay_type_tv.setText("支付方式: " + "支付宝");
            }else if("2".equalsIgnoreCase(bean.getPayType())) {
                holder.pay_type_tv.setText("支付方式: " + "微信");
            }
        }
        // Only PayCategory 1 is labelled 订单支付; 0, 2 and any other code read 充值回款.
        if(bean.getPayCategory() == 1) {
            holder.pay_category_tv.setText("支付类别: " + "订单支付");
        }else {
            holder.pay_category_tv.setText("支付类别: " + "充值回款");
        }
        // Handles status codes 0–3 and 7–9. Any other code leaves pay_status_tv empty.
        holder.pay_status_tv.setText("");
        if(bean.getPayStatus() == 0) {
            holder.pay_status_tv.setText("未支付");
        }else if(bean.getPayStatus() == 1) {
            holder.pay_status_tv.setText("支付中");
        }else if(bean.getPayStatus() == 2) {
            holder.pay_status_tv.setText("支付成功");
        }else if(bean.getPayStatus() == 3) {
            holder.pay_status_tv.setText("已退款");
        }else if(bean.getPayStatus() == 7) {
            holder.pay_status_tv.setText("过期");
        }else if(bean.getPayStatus() == 8) {
            holder.pay_status_tv.setText("取消");
        }else if(bean.getPayStatus() == 9) {
            holder.pay_status_tv.setText("支付失败");
        }

        // equalsIgnoreCase against "" hides the button only for an empty id; a null id is not
        // equal to "", so the button stays visible.
        if(!("".equalsIgnoreCase(bean.getTransactionId()))) {
            holder.transactionid_copy_tv.setVisibility(View.VISIBLE);
        }else {
            holder.transactionid_copy_tv.setVisibility(View.GONE);
        }
        // The listener is created again on each bind so that it copies this row's id.
        holder.transactionid_copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clipboard service is looked up from the adapter's context on each tap.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the id itself, without the "支付流水号: " prefix
                // shown in the TextView.
                cmb.setText(bean.getTransactionId());
                AppUtils.toast("复制成功!");
            }
        });

        // Same rule as for the transaction id: only an exactly empty OrderId hides the copy
        // button.
        if(!("".equalsIgnoreCase(bean.getOrderId()))) {
            holder.orderid_copy_tv.setVisibility(View.VISIBLE);
        }else {
            holder.orderid_copy_tv.setVisibility(View.GONE);
        }
        holder.orderid_copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Likewise leaves out the "关联订单: " prefix.
                cmb.setText(bean.getOrderId());
                AppUtils.toast("复制成功!");
            }
        });
    }


    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_payment_list_layout;
    }
    /**
     * Finds all nine text views once, when the holder is created.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView pay_time_tv,pay_status_tv,transactionid_tv,orderid_tv,amount_tv,pay_type_tv,pay_category_tv,transactionid_copy_tv,orderid_copy_tv;

        public InflateViewHolder(View itemView) {
            super(itemView);
            pay_time_tv=itemView.findViewById(R.id.pay_time_tv);
            pay_status_tv=itemView.findViewById(R.id.pay_status_tv);
            transactionid_tv=itemView.findViewById(R.id.transactionid_tv);
            orderid_tv=itemView.findViewById(R.id.orderid_tv);
            amount_tv=itemView.findViewById(R.id.amount_tv);
            pay_type_tv=itemView.findViewById(R.id.pay_type_tv);
            pay_category_tv=itemView.findViewById(R.id.pay_category_tv);
            transactionid_copy_tv = itemView.findViewById(R.id.transactionid_copy_tv);
            orderid_copy_tv = itemView.findViewById(R.id.orderid_copy_tv);
        }
    }
    /**
     * Declares a record-click callback that takes only the position.
     */
    public interface OnRecordItemClickListner{
        void onRecordClick(int position);
    }
}

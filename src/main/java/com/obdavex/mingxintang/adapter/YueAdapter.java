/*
 * Binds balance history rows. Each row's label comes from its income/expense code, and the 记账
 * codes also show a remark row. The row also shows the time, the price and, when one exists, an
 * order number. Tapping a row opens order details through a listener, but only for rows with an
 * order code, and the listener receives the order id rather than the displayed code.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.YueBean;

/**
 * 余额adapter
 */

public class YueAdapter extends BaseAdapter<YueBean.DataBean.RowsBean, YueAdapter.InflateViewHolder> {

    public interface OnGotoOrderDetailsListener {
        void onGotoOrderDetails(String orderId);
    }

    private OnGotoOrderDetailsListener onGotoOrderDetailsListener;

    public void setOnGotoOrderDetailsListener(OnGotoOrderDetailsListener onGotoOrderDetailsListener) {
        this.onGotoOrderDetailsListener = onGotoOrderDetailsListener;
    }

    public YueAdapter(Context context) {
        super(context);
    }

    @Override
    protected YueAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new YueAdapter.InflateViewHolder(view);
    }

    //绑定holder
    @Override
    protected void onBindData(YueAdapter.InflateViewHolder holder, final YueBean.DataBean.RowsBean item, int position) {
        //名字
        int incomeExpenses = item.getIncomeExpenses();
        // Codes map as follows: 1 → 退货/退款, 2 → 订单抵扣, 3 or 4 → 记账 with its remark. Any other code
        // sets neither the name nor the remark row, so those views keep whatever they held before
        // this bind.
        if (1 == incomeExpenses) {//退
            holder.name.setText("退货/退款");
            holder.remarkLinear.setVisibility(View.GONE);
        } else if (2 == incomeExpenses) {
            holder.name.setText("订单抵扣");
            holder.remarkLinear.setVisibility(View.GONE);
        } else if (3 == incomeExpenses || 4 == incomeExpenses) {//记
            holder.name.setText("记账");
            holder.remarkLinear.setVisibility(View.VISIBLE);
            holder.remark.setText(item.getRemark());
        }
        //订单号
        final String orderCode = item.getOrderCode();
        // A null or empty order code hides the order number and the more arrow together.
        if (TextUtils.isEmpty(orderCode)) {
            holder.order.setVisibility(View.GONE);
            holder.more.setVisibility(View.GONE);
        } else {
            holder.more.setVisibility(View.VISIBLE);
            holder.order.setVisibility(View.VISIBLE);
            holder.order.setText("订单号：" + item.getOrderCode());
        }
        //时间
        holder.time.setText(item.getCreateTime());
        //价格
        holder.number.setText(item.getPrice());
        // Every row gets a listener, but it forwards only when orderCode is non-empty, so rows
        // without an order ignore taps. The listener must be set before a tap on a row that has an
        // order.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(orderCode)) {
                    // The order id is passed, not the displayed order code.
                    onGotoOrderDetailsListener.onGotoOrderDetails(item.getOrderId());
                }
            }
        });
    }

    //绑定布局
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_yue;
    }

    //绑定holder 获取布局中对应的控件
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView name;
        TextView order;
        TextView time;
        TextView number;
        LinearLayout remarkLinear;
        TextView remark;
        ImageView more;

        public InflateViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.inflate_yue_name);

            order = (TextView) view.findViewById(R.id.inflate_yue_order);

            time = (TextView) view.findViewById(R.id.inflate_yue_time);

            number = (TextView) view.findViewById(R.id.inflate_yue_number);

            remarkLinear = (LinearLayout) view.findViewById(R.id.inflate_yue_remark);

            remark = (TextView) view.findViewById(R.id.inflate_remark_text);

            more = (ImageView) view.findViewById(R.id.inflate_yue_number_more);
        }
    }

}

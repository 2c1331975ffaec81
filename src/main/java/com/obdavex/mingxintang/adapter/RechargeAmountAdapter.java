/*
 * Binds each recharge amount item, colouring the flagged entry and passing taps to an optional
 * listener. onBindData reads the bean's amount text and flag to style the row, then attaches a
 * click handler that reports the bean and its position through OnItemClickListner. The adapter
 * never changes a bean's flag itself, so any change of highlight comes from whoever updates the
 * beans and rebinds the rows.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.RechargeAmountBean;

public class RechargeAmountAdapter extends BaseAdapter<RechargeAmountBean, RechargeAmountAdapter.InflateViewHolder> {
    private OnItemClickListner onItemClickListner;
    private String mCurrentUserId;

    public void setId(String id) {
        this.mCurrentUserId = id;
    }

    public RechargeAmountAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner listner) {
        this.onItemClickListner = listner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder viewHolder, final RechargeAmountBean bean, final int position) {
        // The literal is the receiver, so a null amount compares false and the unit label stays
        // visible. Only the entry whose text matches the literal hides the unit.
        if (!"其他金额".equalsIgnoreCase(bean.getAmount())) {
            viewHolder.dan_wei_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.dan_wei_tv.setVisibility(View.GONE);
        }
        viewHolder.jine_tv.setText(bean.getAmount());
        // A flagged item gets the red background and white text, and every other item the light
        // grey background and dark text. Both branches set all three colours, so a reused row
        // never keeps an earlier highlight.
        if (bean.isFlag()) {
            viewHolder.ll.setBackgroundColor(Color.parseColor("#FC2C42"));
            viewHolder.jine_tv.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.dan_wei_tv.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.ll.setBackgroundColor(Color.parseColor("#F8F8F8"));
            viewHolder.jine_tv.setTextColor(Color.parseColor("#333333"));
            viewHolder.dan_wei_tv.setTextColor(Color.parseColor("#333333"));
        }

        // A new listener is attached on each bind and captures that bind's bean and position. The
        // field is read at click time, so a listener set after binding still receives taps, and
        // with none set a tap does nothing.
        viewHolder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(bean, position);
                }
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_recharge_amount_adapter_layout;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView jine_tv, dan_wei_tv;
        LinearLayout ll;

        public InflateViewHolder(View itemView) {
            super(itemView);
            jine_tv = itemView.findViewById(R.id.jine_tv);
            dan_wei_tv = itemView.findViewById(R.id.dan_wei_tv);
            ll = itemView.findViewById(R.id.ll);
        }
    }

    /**
     * Callback for taps on an amount row; index is the position passed to onBindData when the row
     * was bound.
     */
    public interface OnItemClickListner {
        void onItemClick(RechargeAmountBean bean, int index);
    }
}

/*
 * Lists an order's shipments, one row per express record, showing the carrier and the tracking
 * number. The copy button on each row passes the bound record to a listener registered with
 * setOnItemClickListner, and a tap with no listener set does nothing.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.WuliuBean;

public class LogisticsListAdapter extends BaseAdapter<WuliuBean.DataBean, LogisticsListAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;

    public LogisticsListAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, WuliuBean.DataBean item, int position) {
        // Company and number are joined with no separator, so company "X" and number "123" display
        // as "X123".
        holder.info_tv.setText(item.getExpressCompany()+item.getExpressNo());
        // Only the copy button reacts to taps. Its handler captures the item from this bind and
        // hands over the whole bean.
        holder.copy_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClick(item);
                }
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_logistics_list_layout;
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView copy_tv,info_tv;

        public InflateViewHolder(View view) {
            super(view);
            info_tv=view.findViewById(R.id.info_tv);
            copy_tv=view.findViewById(R.id.copy_tv);
        }
    }

    /**
     * Callback for copy taps; the bean it receives holds both the express company and the express
     * number.
     */
    public interface OnItemClickListner {
        void onItemClick(WuliuBean.DataBean item);
    }

}

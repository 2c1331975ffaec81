/*
 * Binds the points-range labels into the top strip. The item at the stored index gets the red
 * border and orange text, and all others are grey. A tap on any item is reported with its row and
 * position. The highlight moves only when the caller calls setClickTop and then refreshes the
 * adapter.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class ConvertTopAdapter extends BaseAdapter<BaseRowsBean, ConvertTopAdapter.InflateViewHolder> {

    /**
     * Index of the highlighted item. Starting at 0 marks the first label as chosen before any tap.
     */
    private int mIndex = 0;
    private OnClickListener onClickListener;
    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }
    /**
     * Stores the index only; nothing is redrawn until the adapter is notified.
     */
    public void setClickTop(int mIndex) {
        this.mIndex = mIndex;
    }

    public ConvertTopAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, final int position) {
        // Both branches set the background and the text colour, so a recycled view never keeps an
        // earlier highlight.
        if (mIndex == position) {
            holder.itemView.setBackgroundResource(R.drawable.red_circle_border);
            holder.tv_type.setTextColor(Color.parseColor("#FF8636"));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.gary_circle_border);
            holder.tv_type.setTextColor(Color.parseColor("#999999"));
        }
        holder.tv_type.setText(item.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time. It matches the item as long as the
                // list is never changed without a refresh.
                onClickListener.onItemClickListener(item,position);
            }
        });
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_convert_top;
    }

    public class InflateViewHolder extends BaseViewHolder {

        TextView tv_type;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
        }
    }

    public interface OnClickListener {
        void onItemClickListener(BaseRowsBean dataBean,int index);
    }

}

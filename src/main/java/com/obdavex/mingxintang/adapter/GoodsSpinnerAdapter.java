/*
 * Shows OneTypeBean.DataBean names one per row, drawing the row at mPosition in a larger font with
 * its own color. A row click reports its position through a GoodsTopAdpater.GetListener and then
 * redraws all rows. The emphasis moves only if that listener updates mPosition through
 * setmPosition.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.OneTypeBean;

import java.util.List;

public class GoodsSpinnerAdapter extends RecyclerView.Adapter<GoodsSpinnerAdapter.InflateViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor with no default. It must not be null, because
     * getItemCount and onBindViewHolder read it directly.
     */
    private List<OneTypeBean.DataBean> dataBeans;
    private GoodsTopAdpater.GetListener getListener;

    public GoodsSpinnerAdapter(Context context, List<OneTypeBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    @Override
    public InflateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_spinner, parent, false);
        return new InflateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(InflateViewHolder holder, final int position) {
        final OneTypeBean.DataBean dataBean = dataBeans.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setGetListener must have been called before any click, since this call has no
                // null check. The listener runs before the redraw, so a setmPosition call inside
                // it takes effect in that same redraw.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // mPosition starts at 0, so row 0 is emphasized until it is set. The else branch resets
        // both color and size to 15sp so that a recycled view that was once selected does not keep
        // 16sp.
        if (position==getmPosition()){ //设置选中Item字体颜色和大小
            holder.tv_name.setTextColor(Color.parseColor("#FF2F9FFE"));
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
        }else {
            holder.tv_name.setTextColor(Color.parseColor("#FF454556"));
            holder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
        }
        holder.tv_name.setText(dataBean.getName());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Index of the emphasized row. It is changed only from outside, through setmPosition.
     */
    private int mPosition;

    public void setGetListener(GoodsTopAdpater.GetListener getListener) {
        this.getListener = getListener;
    }

    public interface GetListener{
        void onClick(int position);
    }

    public int getmPosition() {
        return mPosition;
    }

    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }

    public class InflateViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}

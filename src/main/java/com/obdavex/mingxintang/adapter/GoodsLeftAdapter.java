/*
 * Shows a vertical list of OneTypeBean.DataBean names with one row drawn as selected. The selected
 * index is held in mPosition, and this class never changes it itself. A row click first hands the
 * row's position to the GoodsTopAdpater.GetListener and then redraws every row. The highlight
 * therefore moves only if that listener calls setmPosition during the click.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.OneTypeBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsLeftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Set through setGetListener. It must be set before any row is clicked, because the click
     * handler calls it without a null check.
     */
    private GoodsTopAdpater.GetListener getListener;

    /**
     * Starts as an empty list, so an adapter built with the one-argument constructor reports zero
     * rows until setData is called.
     */
    private List<OneTypeBean.DataBean> dataBeans = new ArrayList<>();

    public GoodsLeftAdapter(Context context) {
        this.context = context;
    }

    public GoodsLeftAdapter(Context context, List<OneTypeBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Keeps the caller's list reference and does not notify the view. Callers must call
     * notifyDataSetChanged afterwards for the rows to refresh.
     */
    public void setData(List<OneTypeBean.DataBean> dataBeans){
        this.dataBeans = dataBeans;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_left, parent, false);
        return new InflateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final InflateViewHolder inflateViewHolder = (InflateViewHolder) holder;
        final OneTypeBean.DataBean dataBean = dataBeans.get(position);
        inflateViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first so it can call setmPosition. notifyDataSetChanged then
                // rebinds every row, which moves the highlight to the new index.
                getListener.onClick(position);
                notifyDataSetChanged();
            }
        });
        // mPosition defaults to 0, so the first row is drawn selected until setmPosition says
        // otherwise. Both branches set the text color and the background, because a recycled view
        // would otherwise keep the previous row's styling.
        if (position==getmPosition()){ //设置选中Item字体颜色和背景
            inflateViewHolder.tv_name.setTextColor(Color.parseColor("#FF23D49F"));
            inflateViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFFFFFFF"));
        }else {
            inflateViewHolder.tv_name.setTextColor(Color.parseColor("#FF454556"));
            inflateViewHolder.itemView.setBackgroundColor(Color.parseColor("#FFF4F4F4"));
        }
        inflateViewHolder.tv_name.setText(dataBean.getName());
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    /**
     * Index of the highlighted row. A value outside 0 to size-1 leaves no row highlighted.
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

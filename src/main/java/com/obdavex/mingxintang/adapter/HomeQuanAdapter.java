/*
 * Shows one inflate_home_quan row per BaseRowsBean and binds no data from the item. Tapping any
 * row calls onQuanClick with no arguments, so the caller cannot tell which row was tapped.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class HomeQuanAdapter extends BaseAdapter<BaseRowsBean, HomeQuanAdapter.InflateViewHolder> {

    public interface OnHomeQuanItemClickListner {
        void onQuanClick();
    }

    private OnHomeQuanItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public HomeQuanAdapter(Context context) {
        super(context);

    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }


    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set through setOnItemClickListner before a row is tapped.
                // Each bind puts a new handler on the recycled view.
                onItemClickListner.onQuanClick();
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_quan;
    }


    public class InflateViewHolder extends BaseViewHolder {

        public InflateViewHolder(View itemView) {
            super(itemView);
        }
    }
}

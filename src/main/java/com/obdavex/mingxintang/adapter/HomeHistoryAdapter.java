/*
 * Lists BaseRowsBean entries as rows that show only their name, inflated from
 * R.layout.inflate_home_hisory. Tapping a row passes that entry to
 * OnClickListener.onItemClickListener, which is set through setOnItemClickListener and must be in
 * place before rows are tapped.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class HomeHistoryAdapter extends BaseAdapter<BaseRowsBean, HomeHistoryAdapter.InflateViewHolder> {

    private OnClickListener onClickListener;

    public void setOnItemClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onItemClickListener(BaseRowsBean item);
    }

    public HomeHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final BaseRowsBean item, int position) {
        holder.tv_name.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the entry bound at this time. A recycled holder gets a new listener on
                // its next bind, so a tap always reports the entry now shown.
                onClickListener.onItemClickListener(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_hisory;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_name;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}

/*
 * Binds one fixed row layout per BaseRowsBean without reading any field of the item. The holder
 * looks up a root layout and three text views, but onBindData only attaches a click handler. A
 * click on any row calls the single onDruglistClick callback with no item or position, so the
 * listener cannot tell which row was tapped.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class DurgDetailsRecordAdapter extends BaseAdapter<BaseRowsBean, DurgDetailsRecordAdapter.InflateViewHolder> {

    /**
     * Receives every row click; it is stored here and read on each tap.
     */
    private OnHomeQuanItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public DurgDetailsRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View v, int viewType) {
        return new InflateViewHolder(v);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickListner must run
                // before any row can be tapped.
                onItemClickListner.onDruglistClick();
            }
        });
    }

    public class InflateViewHolder extends BaseViewHolder {

        LinearLayout rootView;
        /**
         * onBindData never writes to these views, so after binding they keep whatever text the
         * layout or earlier code gave them.
         */
        TextView xiaoqi, price1, price2;

        public InflateViewHolder(View itemView) {
            super(itemView);
            rootView = itemView.findViewById(R.id.inflate_druglistdetails_rootview);
            xiaoqi = itemView.findViewById(R.id.inflate_druglistdetails_xiaoqi);
            price1 = itemView.findViewById(R.id.inflate_druglistdetails_price1);
            price2 = itemView.findViewById(R.id.inflate_druglistdetails_price2);
        }
    }

    @Override
    protected int itemViewId(int position) {
        // The position is ignored and every row inflates the same layout.
        return R.layout.inflate_drugdetails_record;
    }

    public interface OnHomeQuanItemClickListner {
        void onDruglistClick();
    }
}

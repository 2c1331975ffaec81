/*
 * Adapter for BaseRowsBean rows that inflates inflate_orderdetails for every view type. Its holder
 * looks up no views and onBindData sets nothing, so each row shows the layout as inflated.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class OrderDetailsAdapter extends BaseAdapter<BaseRowsBean, OrderDetailsAdapter.InflateViewHolder> {

    //1、定义这个接口
    public interface OnRecordItemClickListner {
        void onRecordClick();
    }

    //2、在Adapter中定义接口变量
    private OnRecordItemClickListner onItemClickListner;

    //3、定义这个接口init的方法，在activty中调用
    public void setOnItemClickListner(OnRecordItemClickListner l) {
        // Keeps the screen's OnRecordItemClickListner; onRecordClick passes no row data.
        this.onItemClickListner = l;
    }


    public OrderDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every viewType gets the same layout.
        return R.layout.inflate_orderdetails;
    }

    @Override
    protected OrderDetailsAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {

    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {


        public InflateViewHolder(View itemView) {
            super(itemView);

        }
    }

}

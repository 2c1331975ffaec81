/*
 * Renders inflate_home_record cells for BaseRowsBean items without reading any item data: each
 * bind only turns on strike-through for the price2 text. The holder also looks up image, name,
 * spec, manufacturer and price1 views, and binding leaves these as the layout defines them.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class HomeYaoPinRecordAdapter extends BaseAdapter<BaseRowsBean, HomeYaoPinRecordAdapter.InflateViewHolder> {

    public interface OnRecordItemClickListner {
        void onRecordClick();
    }

    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private int index = 0;

    public HomeYaoPinRecordAdapter(Context context) {
        super(context);

    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {
        // Strike-through is added to the paint's existing flags, keeping any other flags on
        // that text paint. Repeating it on every bind gives the same result.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 中划线
    }


    @Override
    protected int itemViewId(int viewType) {
        // Every item uses this one layout, whatever the view type.
        return R.layout.inflate_home_record;
    }


    /**
     * The holder uses the same view ids as the inflate_home_yaopin cells, so inflate_home_record
     * must define all six of them, including inflate_home_yaopin_price2.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView imageView;
        TextView name;
        TextView guige;
        TextView yaodian;
        TextView price1;
        TextView price2;

        public InflateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.inflate_home_yaopin_image);
            name = itemView.findViewById(R.id.inflate_home_yaopin_name);
            guige = itemView.findViewById(R.id.inflate_home_yaopin_guige);
            yaodian = itemView.findViewById(R.id.inflate_home_yaopin_yaodian);
            price1 = itemView.findViewById(R.id.inflate_home_yaopin_price1);
            price2 = itemView.findViewById(R.id.inflate_home_yaopin_price2);
        }
    }
}

/*
 * Shows logistics entries as content and time text, with the first row in the colour #FE950D and
 * every other row in #666666.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.WuliuBean;

public class WuliuAdapter2 extends BaseAdapter< WuliuBean.ExpInfoBean,WuliuAdapter2.InflateViewHolder> {


    public WuliuAdapter2(Context context) {
        super(context);
    }

    @Override
    protected WuliuAdapter2.InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {

        return new WuliuAdapter2.InflateViewHolder(itemView);
    }

    /**
     * Colours are set in both branches, so a holder first bound at position 0 and later bound at
     * another position does not keep the first-row colour.
     */
    @Override
    protected void onBindData(WuliuAdapter2.InflateViewHolder holder,  WuliuBean.ExpInfoBean item, int position) {

        // Content and time are shown as the entry holds them.
        holder.tv_content.setText(item.getContext());
        holder.tv_time.setText(item.getTime());

        if (position==0){
            holder.tv_content.setTextColor(Color.parseColor("#FE950D"));
            holder.tv_time.setTextColor(Color.parseColor("#FE950D"));
        }else {
            holder.tv_content.setTextColor(Color.parseColor("#666666"));
            holder.tv_time.setTextColor(Color.parseColor("#666666"));

        }


    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_wuliu;
    }
    /**
     * Holds the content and time views, found by ID when the holder is built.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView tv_content;
        TextView tv_time;

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}

/*
 * Shows logistics tracking rows. Each row's name field holds a JSON record: its "ftime" text is
 * split into two time labels, and its "context" text is shown as the message. The divider is
 * hidden after the last row.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class WuliuAdapter extends BaseAdapter<BaseRowsBean, WuliuAdapter.InflateViewHolder> {

    public WuliuAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, BaseRowsBean item, int position) {
        //name 字段为物流记录的 JSON
        JSONObject jsonObject = JSONObject.parseObject(item.getName());
        // ftime must be present and at least 16 characters long; a missing key gives null and
        // substring then throws, and a shorter string throws StringIndexOutOfBoundsException.
        String datetime = jsonObject.getString("ftime");
        // For text shaped "yyyy-MM-dd HH:mm:ss", characters 5 to 9 give "MM-dd", and 10 to 15 give
        // " HH:mm" including its leading space.
        String time1 = datetime.substring(5, 10);
        String time2 = datetime.substring(10, 16);
        holder.time1.setText(time1);
        holder.time2.setText(time2);
        holder.liuyan.setText(jsonObject.getString("context"));
        // Only the last row, judged by the current data size, hides its divider.
        if (position == getData().size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_wuliu;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView time1;
        TextView time2;
        View view;
        TextView liuyan;

        public InflateViewHolder(View itemView) {
            super(itemView);
            time1 = (TextView) itemView.findViewById(R.id.inflate_wuliu_time1);
            time2 = (TextView) itemView.findViewById(R.id.inflate_wuliu_time2);
            view = (View) itemView.findViewById(R.id.inflate_wuliu_view);
            liuyan = (TextView) itemView.findViewById(R.id.inflate_wuliu_liuyan);
        }
    }
}

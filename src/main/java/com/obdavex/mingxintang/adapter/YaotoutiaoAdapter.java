/*
 * Binds headline rows, each showing a title and creation time, and reports taps to a listener.
 * BaseAdapter supplies the flow: itemViewId gives the layout, createViewHolder wraps the inflated
 * view, and onBindData fills each row. The holder looks up its views once, so binding only sets
 * text.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.YaoTouTiaoBean;

public class YaotoutiaoAdapter extends BaseAdapter<YaoTouTiaoBean.PageBean.RowsBean, YaotoutiaoAdapter.InflateViewHolder> {

    /**
     * Callback for row taps. It receives the item id as text, along with the item's title.
     */
    public interface OnYaotoutiaoItemClickListner {
        void onYaotoutiaoClick(String id, String name);
    }

    private OnYaotoutiaoItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnYaotoutiaoItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public YaotoutiaoAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new YaotoutiaoAdapter.InflateViewHolder(view);
    }

    //绑定holder
    @Override
    protected void onBindData(InflateViewHolder holder, final YaoTouTiaoBean.PageBean.RowsBean item, int position) {
        holder.name.setText(item.getTitle());
        holder.time.setText(item.getCreateTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set before any row is tapped, because it is called without
                // a null check. The id is turned into text by string concatenation, so an id of 42
                // arrives as "42".
                onItemClickListner.onYaotoutiaoClick(item.getId() + "", item.getTitle());
            }
        });
    }

    //绑定布局
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_yaotoutiao;
    }

    //绑定holder 获取布局中对应的控件
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView name;
        TextView time;
        Button more;

        public InflateViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.inflate_yaotoutiao_name);

            time = (TextView) view.findViewById(R.id.inflate_yaotoutiao_time);

            more = (Button) view.findViewById(R.id.inflate_yaotoutiao_more);
        }
    }

}

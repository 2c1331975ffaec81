/*
 * Binds message records to rows that show the creation time, an image, a title and the content
 * text; InflateViewHolder finds each row's views once, and onBindData fills them.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter1;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class SystemMessageAdapter extends BaseAdapter1<MessageMode,SystemMessageAdapter.InflateViewHolder> {

    private OnItemListener onGoodsListener;

    public void setOnItemListener(OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }

    public SystemMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * Copies the record's title and content straight into the text views, and loads its image
     * through GlideUtils with kunyi2 given in both drawable argument slots.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, MessageMode item, int position) {
        // The creation time is shown exactly as the record holds it, with no reformatting.
        holder.tv_date.setText(item.getCreateTime());
        GlideUtils.glideLoader(context, item.getImage(), R.mipmap.kunyi2, R.mipmap.kunyi2, holder.img_goods, 1,0);
        holder.tv_title.setText(item.getTitle());
        holder.tv_message.setText(item.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * All rows share one layout.
     */
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_system_message;
    }

    /**
     * Callback type that takes the tapped MessageMode.
     */
    public interface OnItemListener {
        void onClickItem(MessageMode messageMode);
    }
    /**
     * Holds the date, image, title and message views, found by ID when the holder is built.
     */
    public class InflateViewHolder extends BaseAdapter1.BaseViewHolder {

        TextView tv_date;//日期
        ImageView img_goods;//最新图片
        TextView tv_title;//标题
        TextView tv_message;//系统消息

        public InflateViewHolder(View itemView) {
            super(itemView);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);
            img_goods = (ImageView) itemView.findViewById(R.id.img_goods);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_message = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}

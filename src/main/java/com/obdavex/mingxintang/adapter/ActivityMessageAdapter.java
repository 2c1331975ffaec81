/*
 * Binds MessageMode entries into message rows that show a creation time, an image, a title and the
 * content. The base adapter inflates one layout for every row and creates an InflateViewHolder
 * that caches the four views. onBindData fills those views on each bind. An OnItemListener can be
 * registered through setOnItemListener.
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

public class ActivityMessageAdapter extends BaseAdapter1<MessageMode, ActivityMessageAdapter.InflateViewHolder> {
    private OnItemListener onGoodsListener;

    public void setOnItemListener(OnItemListener onGoodsListener) {
        this.onGoodsListener = onGoodsListener;
    }
    //构造方法
    public ActivityMessageAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_activity_message;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_date;//日期
        ImageView img_goods;//图片
        TextView tv_title;//标题
        TextView tv_message;//消息

        //控件初始化
        public InflateViewHolder(View view) {
            super(view);
            // The views are looked up once here, so each bind reuses them instead of searching the
            // row again.
            tv_date = (TextView) view.findViewById(R.id.tv_date);
            img_goods = (ImageView) view.findViewById(R.id.img_goods);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_message = (TextView) view.findViewById(R.id.tv_message);
        }
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final MessageMode bean, int position) {
        holder.tv_date.setText(bean.getCreateTime());
        //glide 加载图片
        GlideUtils.glideLoader(context,bean.getImage(),R.mipmap.kunyi2,R.mipmap.kunyi2,holder.img_goods,1,0);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_message.setText(bean.getContent());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    public interface OnItemListener {
        void onClickItem(MessageMode bean);
    }
}

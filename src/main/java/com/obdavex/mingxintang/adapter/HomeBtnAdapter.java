/*
 * Binds HomeInfoBean.TemplateBean.ListBean.DataBean entries to button cells inflated from
 * R.layout.inflate_home_btn, each showing an image loaded from the entry and the entry's text. A
 * tap on a cell passes its entry to OnItemClickListner.onItemClick, so the listener has to be set
 * before cells can be tapped.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.HomeInfoBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class HomeBtnAdapter extends BaseAdapter<HomeInfoBean.TemplateBean.ListBean.DataBean, HomeBtnAdapter.InflateViewHolder> {

    private OnItemClickListner onItemClickListner;
    private boolean isCheck;

    public HomeBtnAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public interface OnItemClickListner {
        void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean item);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final HomeInfoBean.TemplateBean.ListBean.DataBean item, int position) {
        // The image source is the entry's getImgUrl, loaded with the same GlideUtils call shape
        // the goods rows use.
        GlideUtils.glideLoader(context, item.getImgUrl(), R.mipmap.kunyi, 0, holder.img_btn);
        holder.tv_btn.setText(item.getTxt());
        // Each bind attaches a new listener, so a recycled cell always reports the entry it
        // currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the entry object instead of the position, so the listener needs no access
                // to the adapter's list.
                onItemClickListner.onItemClick(item);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_btn;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        ImageView img_btn;
        TextView tv_btn;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_btn = itemView.findViewById(R.id.img_btn);
            tv_btn = itemView.findViewById(R.id.tv_btn);
        }
    }
}

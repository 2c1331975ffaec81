/*
 * Binds IconDataBean items into inflate_homerecord cells, each showing an image loaded from the
 * item's URL with the item's text beneath it. A tap hands the tapped item to the
 * OnRecordItemClickListner set through setOnItemClickListner.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.HomeBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class HomeRecordAdapter extends BaseAdapter<HomeBean.TemplateBean.IconDataBean, HomeRecordAdapter.InflateViewHolder> {

    public interface OnRecordItemClickListner {
        void onRecordClick(HomeBean.TemplateBean.IconDataBean item);
    }

    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private int index = 0;

    public HomeRecordAdapter(Context context) {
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
    protected void onBindData(InflateViewHolder holder, HomeBean.TemplateBean.IconDataBean item, int position) {


        // Passes 0 for both resource-id arguments, where the other home adapters pass a mipmap
        // resource.
        GlideUtils.glideLoader(context, item.getImgUrl(), 0, 0, holder.imageView, 1, 0);
        holder.name.setText(item.getTxt());
        // The handler is replaced on every bind, so a recycled view always reports the item it
        // shows now. The listener must be set before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onRecordClick(item);
            }
        });
    }


    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_homerecord;
    }


    /**
     * Finds the image and text views once per holder, so binds do not search the layout again.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView imageView;
        TextView name;

        public InflateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.inflate_homecord_image);
            name = itemView.findViewById(R.id.inflate_homecord_text);
        }
    }
}

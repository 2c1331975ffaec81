/*
 * Renders each event section as a title image above a paged grid of that section's drugs, and
 * passes clicks upward through a two-method listener. The title image is always handed to
 * GlideUtils, then hidden when its URL is null or empty. The grid receives the section's List1Bean
 * list. A grid tap at position p looks up item.getList().get(p) and passes that drug to
 * onItemClick, while a tap on the title passes the whole section to onImgItemClick. The adapter
 * also implements EventItemAdapter.OnItemClickListner by relaying onItemClick to its own listener.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.HomeInfoBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.obdavex.mingxintang.widget.PageGridView;

public class EventListAdapter extends BaseAdapter<HomeInfoBean.TemplateBean.ListBean.DataBean, EventListAdapter.InflateViewHolder> implements EventItemAdapter.OnItemClickListner {

    /**
     * Receives both drug and title clicks; it is not null-checked anywhere, so it must be set
     * before any click.
     */
    private OnItemClickListner onItemClickListner;

    @Override
    public void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean list1Bean) {
        // Relays a drug click unchanged, so one listener handles clicks from both this adapter and
        // EventItemAdapter.
        onItemClickListner.onItemClick(list1Bean);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public EventListAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View v, int viewType) {
        return new InflateViewHolder(v);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, HomeInfoBean.TemplateBean.ListBean.DataBean item, int position) {
        // Loading runs before the visibility check, so Glide is called even for a null or empty
        // URL that is then hidden. The last resource argument is 0, unlike EventItemAdapter, which
        // passes kunyi twice.
        GlideUtils.glideLoader(context,
                item.getImgUrl(),
                R.mipmap.kunyi2,
                0,
                holder.event_img_title);
        // A null URL and an empty URL both hide the banner, and only a non-empty URL shows it.
        if (item.getImgUrl() == null) {
            holder.event_img_title.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(item.getImgUrl())) {
                holder.event_img_title.setVisibility(View.GONE);
            } else {
                holder.event_img_title.setVisibility(View.VISIBLE);
            }
        }
        new EventItemAdapter(context);
        // The grid receives the section's list itself, so the positions it reports index this same
        // list.
        holder.mPageGridView.setData(item.getList());
        holder.mPageGridView.setOnItemClickListener(new PageGridView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position comes from PageGridView and must lie within item.getList();
                // otherwise get throws IndexOutOfBoundsException.
                onItemClickListner.onItemClick(item.getList().get(position));
            }
        });
        holder.event_img_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A title tap reports the whole section bean, not a single drug.
                onItemClickListner.onImgItemClick(item);
            }
        });

    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView event_img_title;
        /**
         * A grid typed to the same List1Bean rows that EventItemAdapter renders.
         */
        PageGridView<HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean> mPageGridView;

        public InflateViewHolder(View itemView) {
            super(itemView);
            event_img_title = itemView.findViewById(R.id.event_img_title);
            mPageGridView = itemView.findViewById(R.id.vp_grid_view);
        }
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_event_item;
    }

    /**
     * onItemClick reports a single drug from the grid, and onImgItemClick reports the section
     * whose title image was tapped.
     */
    public interface OnItemClickListner {
        void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean list1Bean);

        void onImgItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean dataBean);
    }

}

/*
 * Renders one promoted drug per row: a badge chosen by activity type, the drug picture loaded
 * through GlideUtils, a joined name, the specification, manufacturer and retail price, and up to
 * one status icon. Binding only writes views and attaches a click handler, so all row state comes
 * from the List1Bean passed in. A row click hands that whole bean to OnItemClickListner, which
 * EventListAdapter implements to relay clicks further up.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.HomeInfoBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class EventItemAdapter extends BaseAdapter<HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean, EventItemAdapter.InflateViewHolder> {

    /**
     * Set through setOnItemClickListner; it is read on every click, so it must be set before rows
     * can be tapped.
     */
    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public EventItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View v, int viewType) {
        return new InflateViewHolder(v);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean item, int position) {

        // Types 0, 1, 2, 3 and 9 each set the badge. Any other value hides img_type.
        if (item.getActivityType() == 0) {
            holder.img_type.setVisibility(View.GONE);
        } else if (item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        } else if (item.getActivityType() == 2) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        } else if (item.getActivityType() == 3) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
        }else if (item.getActivityType() == 9) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
        }else {
            holder.img_type.setVisibility(View.GONE);
        }
        // R.mipmap.kunyi is passed for both resource arguments, so the same local picture serves
        // whichever fallback GlideUtils uses.
        GlideUtils.glideLoader(context,
                item.getDrugImg(),
                R.mipmap.kunyi,
                R.mipmap.kunyi,
                holder.event_img_goods);
        // The name and common name are joined by one space only when the name is present. "A" with
        // "B" gives "A B", an empty name gives "B", an empty common name gives "A " with its
        // trailing space, and both empty give "".
        holder.event_tv_name.setText((TextUtils.isEmpty(item.getDrugName()) ? "" : (item.getDrugName() + " "))
                + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        // Specification, manufacturer and retail price are set as given, with no prefix or
        // formatting.
        holder.event_tv_spec.setText(item.getSpecifications());
        holder.event_tv_factory.setText(item.getManufacturer());
        holder.event_tv_price.setText(item.getLsj());
        // The handler captures the item bound here, so a click reports the bean this row showed
        // when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check on the listener; clicking before setOnItemClickListner throws
                // NullPointerException.
                onItemClickListner.onItemClick(item);
            }
        });
        // The status is compared with equals, so it must not be null. Values "0" to "3" show at
        // most one status icon. "4" hides them, and unlisted values leave the icons as they were.
        if (item.getCommodityStatus().equals("0")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
        } else if (item.getCommodityStatus().equals("1")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.VISIBLE);
        } else if (item.getCommodityStatus().equals("2")) {
            holder.drugdetails_kong.setVisibility(View.VISIBLE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
        } else if (item.getCommodityStatus().equals("3")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.VISIBLE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
        } else if (item.getCommodityStatus().equals("4")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the views one row needs, looked up once when the holder is created so onBindData can
     * write to them on every rebind.
     */
    public class InflateViewHolder extends BaseViewHolder {
        /**
         * img_type is the activity badge, event_img_goods the drug picture, and the three
         * drugdetails views are the status icons switched by commodity status.
         */
        ImageView event_img_goods, drugdetails_kong, drugdetails_xiajia, drugdetails_wfgm,img_type;
        TextView event_tv_name, event_tv_spec, event_tv_factory, event_tv_price;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            event_img_goods = itemView.findViewById(R.id.event_img_goods);
            event_tv_name = itemView.findViewById(R.id.event_tv_name);
            event_tv_spec = itemView.findViewById(R.id.event_tv_spec);
            event_tv_factory = itemView.findViewById(R.id.event_tv_factory);
            event_tv_price = itemView.findViewById(R.id.event_tv_price);
            drugdetails_kong = itemView.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = itemView.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = itemView.findViewById(R.id.drugdetails_wfgm);
        }
    }

    @Override
    protected int itemViewId(int position) {
        // Every position uses the same row layout.
        return R.layout.inflate_event_list_item;
    }

    /**
     * Implemented by EventListAdapter, which forwards the clicked drug to its own listener.
     */
    public interface OnItemClickListner {
        void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean list1Bean);
    }

}

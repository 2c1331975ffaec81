/*
 * Binds SeckillBean rows into inflate_home_seckill_list_item cells. Each cell gets an activity
 * badge, a product image, a combined name, the specification, manufacturer and price, and at most
 * one of five status images. Every branch sets visibility explicitly, because holders are recycled
 * and would otherwise keep views that an earlier item made visible. A tap passes the row item to
 * the OnItemClickListner set with setOnItemClickListner.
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
import com.obdavex.mingxintang.bean.SeckillBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class HomeSeckillAdapter extends BaseAdapter<SeckillBean.DataBean.RowsBean, HomeSeckillAdapter.InflateViewHolder> {

    public interface OnItemClickListner {

        void onItemClick(SeckillBean.DataBean.RowsBean item);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public HomeSeckillAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }


    @Override
    protected void onBindData(InflateViewHolder holder, SeckillBean.DataBean.RowsBean item, int position) {
        // Badge for the activity type
        if(item.getActivityType().equalsIgnoreCase("0")){
            // getActivityType must be non-null. Only "0", "1", "2", "3" and "9" are handled. Any
            // other value hides img_type.
            holder.img_type.setVisibility(View.GONE);

        }
        else if(item.getActivityType().equalsIgnoreCase("1")){
            // The values are compared ignoring case, and getActivityType is called again for each
            // test. For example, "1" shows the ic_miaosha badge and "9" shows ic_shengdai.
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }else if(item.getActivityType().equalsIgnoreCase("2")){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }else if(item.getActivityType().equalsIgnoreCase("3")){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
        }
        else if(item.getActivityType().equalsIgnoreCase("9")){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
        }else{
            holder.img_type.setVisibility(View.GONE);
        }

        // This call passes five arguments and leaves out the trailing 1, 0 that the other home
        // adapters give glideLoader, with R.mipmap.kunyi for both drawables.
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.event_img_goods);
        // With drugName "A" and common name "B" this gives "A B". An empty common name gives "A "
        // with a trailing space. An empty drugName gives just "B", or "" when both are empty.
        holder.event_tv_name.setText(TextUtils.isEmpty(item.getDrugName()) ? TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName() : (item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())));
        // The specification and manufacturer are set just as returned, with no empty check.
        holder.event_tv_spec.setText(item.getSpecifications());
        holder.event_tv_factory.setText(item.getManufacturer());

        // An empty or null lsj shows the fixed placeholder text. Any other value gets the yuan
        // sign in front, so "12.5" becomes "￥12.5".
        holder.event_tv_price.setText(TextUtils.isEmpty(item.getLsj()) ? "无采购权限" : "￥" + item.getLsj());

        // The handler is replaced on each bind, and the listener must be set before a row is
        // tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

        // Status badges by commodity status; unhandled statuses hide them all
        if (item.getCommodityStatus() != 1 && item.getCommodityStatus() != 2 && item.getCommodityStatus() != 3 && item.getCommodityStatus() != 12 && item.getCommodityStatus() != 13) {
            // Each handled status shows at most one of the five badges and hides the rest.
            // Statuses other than 1, 2, 3, 12 and 13 hide all five badges.
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (item.getCommodityStatus() == 1) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.VISIBLE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        } else if (item.getCommodityStatus() == 2) {
            holder.drugdetails_kong.setVisibility(View.VISIBLE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        } else if (item.getCommodityStatus() == 3) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.VISIBLE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        } else if (item.getCommodityStatus() == 12) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.VISIBLE);

        } else if (item.getCommodityStatus() == 13) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.VISIBLE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        }

    }


    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_seckill_list_item;
    }

    /**
     * Every view is looked up once when the holder is made, and binding only sets content and
     * visibility.
     */
    public class InflateViewHolder extends BaseViewHolder {

        ImageView img_type;
        ImageView event_img_goods;

        TextView event_tv_name;
        TextView event_tv_spec;
        TextView event_tv_factory;
        TextView event_tv_price;
        ImageView drugdetails_kong;
        ImageView drugdetails_xiajia;
        ImageView drugdetails_wfgm;
        ImageView drugdetails_yjsh;
        ImageView drugdetails_wksh;

        public InflateViewHolder(View itemView) {
            super(itemView);

            img_type=itemView.findViewById(R.id.img_type);
            event_img_goods = itemView.findViewById(R.id.event_img_goods);
            event_tv_name =  itemView.findViewById(R.id.event_tv_name);
            event_tv_spec =  itemView.findViewById(R.id.event_tv_spec);
            event_tv_factory =  itemView.findViewById(R.id.event_tv_factory);
            event_tv_price =  itemView.findViewById(R.id.event_tv_price);
            drugdetails_kong =  itemView.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia =  itemView.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm =  itemView.findViewById(R.id.drugdetails_wfgm);
            drugdetails_yjsh =  itemView.findViewById(R.id.drugdetails_yjsh);
            drugdetails_wksh =  itemView.findViewById(R.id.drugdetails_wksh);
        }
    }
}

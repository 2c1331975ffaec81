/*
 * Binds a package's commodity rows into the inflate_orderdetails_dialog layout: a product image, a
 * name built from drug name and common name, spec and manufacturer, expiry, an optional batch
 * code, paid and list prices, subtotal, package sizes and quantity. BaseAdapter builds each holder
 * with createViewHolder from the layout returned by itemViewId, then calls onBindData for each
 * position. A tap on a row passes the commodity id to the listener from setOnItemClickListner.
 * OrderDetailsBaoguoAdapter creates one of these adapters for each package row and sets that
 * listener.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderDetailsBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class OrderDetailsBaoGuoDetailsAdapter extends BaseAdapter<OrderDetailsBean.DataBean.OrderCommodityListBean, OrderDetailsBaoGuoDetailsAdapter.InflateViewHolder> {

    /**
     * 定义接口
     */
    public interface OnDetailsBaoguoItemClickListner {


        /**
         * Receives the commodity id of the tapped row.
         */
        void onGotoDrugDetails(String commodityId);

    }

    /**
     * Read when a row is tapped, not at bind time, so the listener must be set before the first
     * tap.
     */
    private OnDetailsBaoguoItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnDetailsBaoguoItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public OrderDetailsBaoGuoDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int itemType) {
        return new InflateViewHolder(itemView);
    }


    /**
     * Each view's text and visibility is set on every bind, so a recycled holder shows none of its
     * previous item's state.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, final OrderDetailsBean.DataBean.OrderCommodityListBean item, int position) {
        // Loads the image through GlideUtils, using the same mipmap as placeholder and error
        // image.
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.image, 1, 0);
        // The common name is appended after a space when a drug name exists. For example, "A" and
        // "B" give "A B", "A" with an empty common name gives "A " with a trailing space, and an
        // empty drug name with "B" gives just "B".
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ?
                (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) :
                item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        holder.xiaoqi.setText(item.getDateExpiration());
        // A null batch code and an empty batch code both hide the batch line. Only a non-empty
        // code shows it, prefixed with its label.
        if (item.getBatchCode() ==null){
            holder.computername.setVisibility(View.GONE);

        }else {
            if (item.getBatchCode().equalsIgnoreCase("")){
                holder.computername.setVisibility(View.GONE);
            }else {
                holder.computername.setVisibility(View.VISIBLE);
                holder.computername.setText("批号:"+item.getBatchCode());
            }
        }
        // The paid price is shown bare, while the commodity price gets the ￥ prefix.
        holder.price1.setText("" + item.getActualPrice());
        holder.price2.setText("￥" + item.getCommodityPrice());
        // The second price is hidden when the paid and commodity prices are equal by equals(). For
        // example, "9.9" and "12" shows both prices.
        if (item.getActualPrice().equals(item.getCommodityPrice())) {
            holder.price2.setVisibility(View.GONE);
        } else {
            holder.price2.setVisibility(View.VISIBLE);
        }
        // Strike-through is added to the paint's existing flags.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线，还有几个常量
        // The subtotal string is shown as returned.
        holder.tv_xiaoji.setText(item.getActualTotalPrice());
        // Medium and large package sizes are joined with "/".
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage());
        holder.number.setText("x" + item.getCommodityNumber());

        // A new click listener is set on each bind so the row forwards the id of the item it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onGotoDrugDetails(item.getCommodityId());
            }
        });

    }

    @Override
    protected int itemViewId(int itemType) {
        return R.layout.inflate_orderdetails_dialog;
    }

    /**
     * Finds the row's child views once per holder so binding needs no further lookups.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView img_type;
        ImageView image;
        TextView name;
        TextView guige;
        TextView xiaoqi;
        TextView computername;
        TextView price1;
        TextView price2;
        TextView number;
        TextView baozhuangnumber;
        TextView tv_xiaoji;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            image = (ImageView) itemView.findViewById(R.id.inflate_orderdetails_image);
            name = (TextView) itemView.findViewById(R.id.inflate_orderdetails_name);
            guige = (TextView) itemView.findViewById(R.id.inflate_orderdetails_guige);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_orderdetails_xiaoqi);
            computername = (TextView) itemView.findViewById(R.id.inflate_orderdetails_computername);
            price1 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price1);
            price2 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price2);
            tv_xiaoji=(TextView) itemView.findViewById(R.id.tv_xiaoji);
            number = (TextView) itemView.findViewById(R.id.inflate_orderdetails_number);
            baozhuangnumber = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baozhuangnumber);
        }
    }
}

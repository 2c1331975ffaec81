/*
 * Lists the shipping packages of an order, one row per package. Each row shows a numbered header,
 * the express company with an optional tracking number, and a nested vertical list of that
 * package's commodities drawn by OrderDetailsBaoGuoDetailsAdapter. A tap on the header sends the
 * tracking number to the listener. Commodity taps in the nested list are relayed to the same
 * listener, so one listener set through setOnItemClickListner serves both levels.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderDetailsBean;

public class OrderDetailsBaoguoAdapter extends BaseAdapter<OrderDetailsBean.DataBean.OrderCommodityPackageListBean, OrderDetailsBaoguoAdapter.InflateViewHolder> {

    /**
     * 定义接口
     */
    public interface OnBaoguoItemClickListner {
        /**
         * Receives the tracking number of the tapped package header.
         */
        void onBaoguoClick(String expressNo);


        /**
         * Receives the commodity id relayed from the nested commodity list.
         */
        void onGotoDrugDetails(String commodityId);

    }

    /**
     * Read at tap time by both the header click and the relay from the nested adapter.
     */
    private OnBaoguoItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnBaoguoItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
    public OrderDetailsBaoguoAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int itemType) {
        return new InflateViewHolder(itemView);
    }


    @Override
    protected void onBindData(InflateViewHolder holder, final OrderDetailsBean.DataBean.OrderCommodityPackageListBean item, int position) {

        // The header number is 1-based, so position 0 is labelled with suffix 1.
        holder.name.setText("包裹" + (position + 1));
        // With no tracking number, only the company is shown and the image is hidden. Otherwise
        // company and number are joined with a full-width colon and the image is shown.
        if (TextUtils.isEmpty(item.getExpressNo())) {
            holder.number.setText(item.getExpressCompany());
            holder.imageView.setVisibility(View.GONE);
        } else {
            holder.number.setText(item.getExpressCompany() + "：" + item.getExpressNo());
            holder.imageView.setVisibility(View.VISIBLE);
        }
        // The header stays clickable without a tracking number, and then passes that empty or null
        // value on.
        holder.baoguoRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onBaoguoClick(item.getExpressNo());
            }
        });
        // A fresh nested adapter is built on every bind and replaces the one on the recycled
        // holder's RecyclerView.
        OrderDetailsBaoGuoDetailsAdapter adapter = new OrderDetailsBaoGuoDetailsAdapter(context);
        adapter.setData(item.getOrderCommodityList());
        adapter.setOnItemClickListner(new OrderDetailsBaoGuoDetailsAdapter.OnDetailsBaoguoItemClickListner() {
            @Override
            public void onGotoDrugDetails(String commodityId) {
                // Relays commodity taps to the outer listener.
                onItemClickListner.onGotoDrugDetails(commodityId);
            }
        });
        // The layout manager is set on each bind together with the new adapter.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        holder.recyclerView.setAdapter(adapter);

    }

    @Override
    protected int itemViewId(int itemType) {
        return R.layout.inflate_orderdetails_baoguo;
    }

    /**
     * Finds the header views and the nested RecyclerView once per holder.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        RecyclerView recyclerView;
        ImageView imageView;
        TextView name;
        TextView number;
        RelativeLayout baoguoRela;

        public InflateViewHolder(View itemView) {
            super(itemView);
            baoguoRela = (RelativeLayout) itemView.findViewById(R.id.inflate_orderdetails_baoguo_name_rela);
            imageView = (ImageView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_image);
            name = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_name);
            number = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_number);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.inflate_orderdetails_baoguo_recycleview);
        }
    }
}

/*
 * Shows alternative drug offers, each with its expiry, price and stock, and highlights one row
 * chosen by index. onBindData compares each position with index to pick the larger background. Row
 * taps pass the commodity id and the position to the registered listener. setIndex only stores the
 * value, so the highlight moves on rows bound after the call.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OtherDrugBean;
import com.obdavex.mingxintang.utils.UserManager;

public class OtherDrugAdapter extends BaseAdapter<OtherDrugBean.DataBean, OtherDrugAdapter.InflateViewHolder> {
    private OnOtherDrugItemClickListner onItemClickListner;
    /**
     * Highlighted position; -1 matches no row, so nothing is highlighted until setIndex is called.
     */
    private int index=-1;

    public void setOnItemClickListner(OnOtherDrugItemClickListner onItemClickListner){
        this.onItemClickListner = onItemClickListner;
    }

    public OtherDrugAdapter(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new InflateViewHolder(convertView);
    }
    @Override
    protected void onBindData(final InflateViewHolder holder, final OtherDrugBean.DataBean bean, final int position) {
        // Only the row whose position equals index gets otherdrug_big; every other row gets the
        // otherdrug drawable.
        if (index == position){
            holder.root.setBackgroundResource(R.mipmap.otherdrug_big);
        }else {
            holder.root.setBackgroundResource(R.drawable.otherdrug);
        }
        holder.xiaoqi.setText(bean.getDateExpiration());
        // Every login and audit branch sets the same text: an empty or null price reads 暂无权限, and
        // any other price gets a ￥ prefix, e.g. 12.5 shows "￥12.5".
        if (UserManager.isLoggedIn()) {
            if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                holder.price.setText(!TextUtils.isEmpty(bean.getPrice())?"￥"+bean.getPrice():"暂无权限");
            } else {
                holder.price.setText(!TextUtils.isEmpty(bean.getPrice())?"￥"+bean.getPrice():"暂无权限");
            }
        } else {
            holder.price.setText(!TextUtils.isEmpty(bean.getPrice())?"￥"+bean.getPrice():"暂无权限");
        }
        // Repertory is shown as given after the 库存: label.
        holder.kucun.setText("库存:"+bean.getRepertory());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the commodity id, not the bean, along with the row position.
                onItemClickListner.onOtherDrugClick(bean.getCommodityId(),position);
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_otherdrug;
    }
    public class InflateViewHolder extends BaseViewHolder {
        TextView xiaoqi,price,kucun;
        LinearLayout root;
        public InflateViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.inflate_otherdrug_root);
            xiaoqi = itemView.findViewById(R.id.inflate_otherdrug_xiaoqi);
            price = itemView.findViewById(R.id.inflate_otherdrug_price);
            kucun = itemView.findViewById(R.id.inflate_otherdrug_kucun);
        }
    }
    public interface OnOtherDrugItemClickListner{
        void onOtherDrugClick(String id,int position);
    }
}

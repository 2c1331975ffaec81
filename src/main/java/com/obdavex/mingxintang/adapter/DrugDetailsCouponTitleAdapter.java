/*
 * Turns each CouponListBean into one short label of threshold and discount, and reports a tap
 * anywhere on the row to the registered OnItemClickListner with that coupon.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.DrugDetailsBean;

public class DrugDetailsCouponTitleAdapter extends BaseAdapter<DrugDetailsBean.DataBean.CouponListBean, DrugDetailsCouponTitleAdapter.InflateViewHolder> {

    /**
     * Called directly from the row's click handler, so it must be set before any tap.
     */
    private OnItemClickListner onItemClickListner;


    public DrugDetailsCouponTitleAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, DrugDetailsBean.DataBean.CouponListBean item, int position) {
        // Example: need 100 with rule 10 and type "1" gives "满100减10", and type "2" with rule 9
        // gives "满100享9折". Any other type leaves the label as it was, and a null discount type
        // cannot go through equals.
        if (item.getDiscountType().equals("1")) {
            holder.drugdetails_lingjuan.setText("满"+item.getUseNeedAmount()+"减"+item.getUseRule());
        } else if (item.getDiscountType().equals("2")) {
            holder.drugdetails_lingjuan.setText("满"+item.getUseNeedAmount()+"享"+item.getUseRule()+"折");
        }
        // The whole row is the tap target, and the listener is attached again on every bind, so a
        // recycled row reports its current coupon.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_youhui_title_dialog;
    }


    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView drugdetails_lingjuan;

        public InflateViewHolder(View view) {
            super(view);
            // The label view is looked up once per holder and reused on every bind.
            drugdetails_lingjuan = (TextView) view.findViewById(R.id.drugdetails_lingjuan);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(DrugDetailsBean.DataBean.CouponListBean getListBean);
    }

}

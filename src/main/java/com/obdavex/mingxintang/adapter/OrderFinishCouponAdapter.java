/*
 * Binds coupons that can be used on the order into the inflate_order_youhui_dialog layout and lets
 * one be picked. The discount value, name, threshold, type and validity are bound the same way as
 * for unusable coupons. The selection button shows one of three states: checked, blocked with a
 * warning icon, or unchecked and clickable. Only the clickable state sends the coupon and its
 * position to the listener. setType decides whether the reason row is shown, and it applies to
 * rows bound after the call.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderFinishBean;

public class OrderFinishCouponAdapter extends BaseAdapter<OrderFinishBean.DataBean.ValidCouponListBean, OrderFinishCouponAdapter.InflateViewHolder> {

    /**
     * 定义接口
     */
    public interface OnItemClickListner {

        /**
         * Receives the tapped coupon and the adapter position it was bound at.
         */
        void onItemClick(OrderFinishBean.DataBean.ValidCouponListBean item, int position);

    }

    /**
     * Read at tap time, so it must be set before an unchecked coupon is tapped.
     */
    private OnItemClickListner onItemClickListner;
    /**
     * 0 shows the reason row for every bound item, and any other value, including the default 1,
     * hides it.
     */
    private int type = 1;//判断是否有原因描述  1没有描述 .0有描述

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Takes effect only on rows bound after the call, so already visible rows need a rebind.
     */
    public void setType(int type) {
        this.type = type;
    }

    public OrderFinishCouponAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int itemType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * Each visibility below is set in both branches so recycled rows do not keep the previous
     * coupon's state.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, final OrderFinishBean.DataBean.ValidCouponListBean item, final int position) {

        // Type "1" shows a ￥ amount. Type "2" shows the rule followed by 折, plus a
        // maximum-reduction note when present. Any other type sets neither tv_zekou nor tv_msg.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponName());
        } else if (item.getDiscountType().equals("2")) {//折扣
            holder.tv_zekou.setText(item.getUseRule() + "折");
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponName());
            } else {
                holder.tv_msg.setText("　　　　" + item.getCouponName() + "," + "最高减" + item.getUseMaxAmount() + "元");
            }

        }
        // id_new is shown only for obtain source "4". An empty source hides it.
        if (!TextUtils.isEmpty(item.getObtainSource())) {
            if (item.getObtainSource().equals("4")) {
                holder.id_new.setVisibility(View.VISIBLE);
            } else {
                holder.id_new.setVisibility(View.GONE);
            }
        } else {
            holder.id_new.setVisibility(View.GONE);
        }

        // With no threshold amount, id_wmk is shown instead of the threshold text.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);

        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // Set even when hidden, and an empty amount then sits between prefix and suffix.
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        // Only coupon type "1" gets the first label, and every other value gets the second.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        holder.tv_time.setText(item.getValidateStartDateStr() + "-" + item.getValidateEndDateStr());
        // A checked coupon shows the check image and gets no click listener, so it cannot be
        // tapped again.
        if (item.getIsCheck()) {
            holder.tv_btn.setBackgroundResource(R.mipmap.check);
            holder.tv_btn.setOnClickListener(null);
        } else {
            // The uncheck image is set first and then replaced by the warning image when
            // getCheckJy is true. That case also clears the listener, so the coupon cannot be
            // picked.
            holder.tv_btn.setBackgroundResource(R.mipmap.uncheck);
            if (item.getCheckJy()) {
                holder.tv_btn.setBackgroundResource(R.mipmap.ic_ganhanhao);
                holder.tv_btn.setOnClickListener(null);
            } else {
                // Only a coupon that is neither checked nor blocked gets a listener. It passes the
                // position captured at this bind.
                holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListner.onItemClick(item, position);

                    }
                });
            }
        }

        // For example, after setType(0) every row shows the reason row, and after setType(1) none
        // does.
        if (type == 0) {
            holder.ll_yuanying.setVisibility(View.VISIBLE);
        } else {
            holder.ll_yuanying.setVisibility(View.GONE);
        }
        // The reason text is set even when its row is hidden.
        holder.tv_yuanying.setText(item.getNotUseMemo());
        // A null or empty coupon message hides that line, and any other text is shown.
        if (item.getCouponMsg() != null) {
            if (!"".equalsIgnoreCase(item.getCouponMsg())) {
                holder.coupon_msg_tv.setVisibility(View.VISIBLE);
                holder.coupon_msg_tv.setText(item.getCouponMsg());
            } else {
                holder.coupon_msg_tv.setVisibility(View.GONE);
            }
        } else {
            holder.coupon_msg_tv.setVisibility(View.GONE);
        }
    }


    @Override
    protected int itemViewId(int itemType) {
        return R.layout.inflate_order_youhui_dialog;
    }

    /**
     * Also finds ll_yuanying, the row that setType shows or hides.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView tv_btn;
        TextView tv_zekou, tv_type, tv_time, id_wmk, tv_msg, tv_zekou_msg, id_new, tv_yuanying,coupon_msg_tv;
        LinearLayout ll_yuanying;

        public InflateViewHolder(View itemView) {
            super(itemView);
            id_new = (TextView) itemView.findViewById(R.id.id_new);
            tv_zekou = (TextView) itemView.findViewById(R.id.tv_zekou);
            id_wmk = (TextView) itemView.findViewById(R.id.id_wmk);
            tv_zekou_msg = (TextView) itemView.findViewById(R.id.tv_zekou_msg);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_msg = (TextView) itemView.findViewById(R.id.tv_msg);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_btn = (ImageView) itemView.findViewById(R.id.tv_btn);
            ll_yuanying = (LinearLayout) itemView.findViewById(R.id.ll_yuanying);
            tv_yuanying = (TextView) itemView.findViewById(R.id.tv_yuanying);
            coupon_msg_tv= (TextView) itemView.findViewById(R.id.coupon_msg_tv);
        }
    }
}

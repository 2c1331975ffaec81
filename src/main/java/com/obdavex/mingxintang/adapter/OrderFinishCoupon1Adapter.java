/*
 * Binds coupons that cannot be used on the order into the inflate_order_youhui_dialog layout. Each
 * row shows the discount value, name, a usage threshold, brand or platform type, validity dates
 * and the reason the coupon cannot be used. The selection button is hidden. A link, shown only
 * when the reason text contains 差, sends the coupon to onCouDanItemClick. It shares its layout
 * with OrderFinishCouponAdapter, which binds the usable coupons.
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
import com.obdavex.mingxintang.bean.OrderFinishBean;

public class OrderFinishCoupon1Adapter extends BaseAdapter<OrderFinishBean.DataBean.NotValidCouponListBean, OrderFinishCoupon1Adapter.InflateViewHolder> {

    /**
     * 定义接口
     */
    public interface OnItemClickListner {

        /**
         * Attached to the hidden selection button, so it fires only if that button becomes
         * visible.
         */
        void onItemClick(OrderFinishBean.DataBean.NotValidCouponListBean item);


        /**
         * Fires from the tv_coudan link with the coupon of that row.
         */
        void onCouDanItemClick(OrderFinishBean.DataBean.NotValidCouponListBean item);
    }

    /**
     * Read at tap time, so it must be set before any link is tapped.
     */
    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }


    public OrderFinishCoupon1Adapter(Context context) {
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
    protected void onBindData(InflateViewHolder holder, final OrderFinishBean.DataBean.NotValidCouponListBean item, int position) {

        // Type "1" shows a ￥ amount. Type "2" shows the rule followed by 折, plus a
        // maximum-reduction note when one is present. Any other type sets neither tv_zekou nor
        // tv_msg.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            // The coupon name is preceded by four full-width spaces.
            holder.tv_msg.setText("　　　　" + item.getCouponName());
        } else if (item.getDiscountType().equals("2")) {//折扣
            holder.tv_zekou.setText(item.getUseRule() + "折");
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponName());
            } else {
                // For example, name "A" with a maximum of "20" gives the name, a comma and the
                // maximum followed by 元.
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
        // The threshold text is set even when hidden, and an empty amount then sits between its
        // prefix and suffix.
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        // Only coupon type "1" gets the first label. Every other value, including an unknown one,
        // gets the second.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        // Start and end dates are joined with "-" as returned.
        holder.tv_time.setText(item.getValidateStartDateStr() + "-" + item.getValidateEndDateStr());
        holder.tv_yuanying.setText(item.getNotUseMemo());
        // setFlags replaces all paint flags with the underline flag alone.
        holder.tv_coudan.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // The link is shown only when the reason text contains the character 差.
        if (item.getNotUseMemo().contains("差")) {
            holder.tv_coudan.setVisibility(View.VISIBLE);
        } else {
            holder.tv_coudan.setVisibility(View.GONE);
        }


        // The selection button is hidden on every row here.
        holder.tv_btn.setVisibility(View.GONE);
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });

        // A new listener is attached on each bind so the link sends the coupon the row now shows.
        holder.tv_coudan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onCouDanItemClick(item);
            }
        });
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
     * Finds the coupon views once per holder.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView tv_btn;
        TextView tv_zekou, tv_type, tv_time, id_wmk, tv_msg, tv_zekou_msg, id_new, tv_yuanying, tv_coudan, coupon_msg_tv;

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
            tv_yuanying = (TextView) itemView.findViewById(R.id.tv_yuanying);
            tv_coudan = (TextView) itemView.findViewById(R.id.tv_coudan);
            coupon_msg_tv = (TextView) itemView.findViewById(R.id.coupon_msg_tv);

        }
    }
}

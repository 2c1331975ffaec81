/*
 * Binds usable coupons in a dialog. Each row shows the amount, description, threshold, scope,
 * validity and an optional message, plus a 立即使用 button that hands the coupon to a listener. A
 * slanted tag on the button shows how many copies are usable, unless that count is "1". The
 * amount, threshold and scope rules match the no-button dialog adapter, which works on the same
 * CouponBean.DataBean type.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.CouponBean.DataBean;
import com.haozhang.lib.SlantedTextView;

/**
 * 弹窗优惠券的适配器
 */
public class YouhuiDialogAdapter extends BaseAdapter<DataBean, YouhuiDialogAdapter.InflateViewHolder> {

    /**
     * Receives the whole coupon bean when its button is tapped.
     */
    public interface OnItemClickListner {
        void onItemClick(DataBean dataBean);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public YouhuiDialogAdapter(Context context) {
        super(context);
    }

    @Override
    protected YouhuiDialogAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new YouhuiDialogAdapter.InflateViewHolder(view);
    }

    //绑定holder
    @Override
    protected void onBindData(InflateViewHolder holder, final DataBean item, int position) {
        // Type "1" gives a ￥ amount and "2" gives a 折 discount, so "8.5" with type "2" shows
        // "8.5折". Any other type leaves both views as they were. This comparison, and the
        // ObtainSource and CouponType comparisons below, need non-null fields.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            // With no maximum amount, only the name is shown. With a maximum of 20, ",最高减20元" is
            // appended.
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponNam());
            } else if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponNam());
            } else {
                holder.tv_msg.setText("　　　　" + item.getCouponNam() + ",最高减" + item.getUseMaxAmount() + "元");
            }
        }
        // Only ObtainSource "4" shows the id_new badge.
        if (item.getObtainSource().equals("4")) {
            holder.id_new.setVisibility(View.VISIBLE);
        } else {
            holder.id_new.setVisibility(View.GONE);
        }
        // Exactly one of id_wmk and the threshold text is visible. id_wmk shows when no minimum
        // spend is set.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }

        // This text is set even while the view is hidden; 50 gives "满50元使用".
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        // CouponType "1" is labelled 品牌券; every other value is labelled 平台券.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }

        holder.tv_time.setText(item.getValidateStartDateStr() + "至" + item.getValidateEndDateStr());
        holder.tv_btn.setText("立即使用");
        // GetNum is compared as a string, so only the exact text "1" hides the tag. A count of "3"
        // shows "可用3张".
        if (item.getGetNum().equals("1")) {//如果可用的只有1张那么就不显示角标
            holder.stv_ky.setVisibility(View.GONE);
        } else {//将角标倾斜放在按钮上
            holder.stv_ky.setVisibility(View.VISIBLE);
            holder.stv_ky.setText("可用" + item.getGetNum() + "张");
        }
        // A new listener is attached on each bind so the tap refers to this row's item. The
        // adapter's listener must be set first, because it is called without a null check.
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item);
            }
        });
        // The message is shown only when it is non-null and non-empty; both null and empty hide
        // the view.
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

    //绑定布局
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_youhui_dialog;
    }

    //绑定holder 获取布局中对应的控件
    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_zekou;
        TextView id_new;
        TextView tv_zekou_msg;
        TextView id_wmk;
        TextView tv_type;
        TextView tv_msg;
        TextView tv_time;
        TextView tv_btn;
        /**
         * A slanted label from the SlantedTextView library, used here for the usable-count tag.
         */
        SlantedTextView stv_ky;
        TextView coupon_msg_tv;

        public InflateViewHolder(View view) {
            super(view);
            id_new = (TextView) view.findViewById(R.id.id_new);
            tv_zekou = (TextView) view.findViewById(R.id.tv_zekou);
            id_wmk = (TextView) view.findViewById(R.id.id_wmk);
            tv_zekou_msg = (TextView) view.findViewById(R.id.tv_zekou_msg);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_btn = (TextView) view.findViewById(R.id.tv_btn);
            stv_ky = (SlantedTextView) view.findViewById(R.id.stv_ky);
            coupon_msg_tv = (TextView) view.findViewById(R.id.coupon_msg_tv);
        }
    }

}

/*
 * Binds coupons the user may claim. Each row shows the amount, threshold, scope and validity, how
 * many copies were claimed and how many remain, and a claim button whose taps reach a listener
 * together with the row position. The button, the claimed-count row ll_lingqu and the img_type
 * badge are set by several checks in turn. Later checks overwrite earlier ones, so the last block
 * that touches a view decides its state. The adapter reuses the inflate_youhui_dialog layout with
 * its own holder fields.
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
import com.obdavex.mingxintang.bean.CollarRollBean;

/**
 * 领取优惠券adapter
 */

public class YouhuiLingquAdapter extends BaseAdapter<CollarRollBean.DataBean.ListBean, YouhuiLingquAdapter.InflateViewHolder> {

    /**
     * Gets the tapped bean and the position it was bound at.
     */
    public interface OnItemClickListner {
        void onItemClick(CollarRollBean.DataBean.ListBean listBean, int position);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public YouhuiLingquAdapter(Context context) {
        super(context);
    }

    @Override
    protected YouhuiLingquAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new YouhuiLingquAdapter.InflateViewHolder(view);
    }

    //绑定holder
    @Override
    protected void onBindData(InflateViewHolder holder, final CollarRollBean.DataBean.ListBean item, final int position) {
        // This value is reset here and then replaced by the getNum check further down.
        holder.ll_lingqu.setVisibility(View.VISIBLE);
        // Type "1" shows a ￥ amount and "2" a 折 discount; other values leave both views unchanged.
        // The equals calls here need non-null fields.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponNam());
            } else {
                holder.tv_msg.setText("　　　　" + item.getCouponNam() + ",最高减" + item.getUseMaxAmount() + "元");
            }
        }
        // The minimum-spend label and id_wmk are toggled as a pair; id_wmk shows when there is no
        // minimum.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }

        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        // ValidateRule "1" shows a fixed date range. Any other rule shows a relative period, so 7
        // days gives "领取后当天生效，有效天数7天".
        if (item.getValidateRule().equals("1")) {
            holder.tv_time.setText(item.getValidateStartDateStr() + "至" + item.getValidateEndDateStr());
        } else {
            holder.tv_time.setText("领取后当天生效，有效天数" + item.getValidateDayNum() + "天");
        }
        // The remaining count is maxGetNum minus getNum, both ints. A maximum of 5 with 2 claimed
        // gives "您已领2张，可再领3张".
        holder.tv_num.setText("您已领" + item.getGetNum() + "张，可再领" + (item.getMaxGetNum() - item.getGetNum()) + "张");

        // When none are left, the button and claimed row hide and the badge shows. The getNum
        // check below then sets ll_lingqu again, and the final check sets the button and the badge
        // again.
        if (item.getMaxGetNum() - item.getGetNum() <= 0) {
            holder.tv_btn.setVisibility(View.GONE);
            holder.ll_lingqu.setVisibility(View.GONE);
            holder.img_type.setVisibility(View.VISIBLE);
        } else {
            holder.tv_btn.setVisibility(View.VISIBLE);
            holder.ll_lingqu.setVisibility(View.VISIBLE);
            holder.img_type.setVisibility(View.GONE);
        }
        // This check has the final say on ll_lingqu and depends only on getNum. Having claimed 0
        // hides the row, even when copies remain.
        if (item.getGetNum() == 0) {//领取0张，则不显示已领数量
            holder.ll_lingqu.setVisibility(View.GONE);
        } else {
            holder.ll_lingqu.setVisibility(View.VISIBLE);
        }
        // The button text depends only on whether anything has been claimed yet.
        if (item.getGetNum() == 0) {//未领取时显示立即领取
            holder.tv_btn.setText("立即领取");
        } else {//领取过后显示继续领取
            holder.tv_btn.setText("继续领取");
        }

        //如果最大领取数量 == 已领取数量,那么就显示角标
        if (item.getGetNum() == item.getMaxGetNum()) {
            holder.tv_btn.setVisibility(View.GONE);
            holder.img_type.setVisibility(View.VISIBLE);
        } else if (item.getSurplusNum() == 0) {//如果优惠券的剩余数量为0也显示角标
            holder.tv_btn.setVisibility(View.GONE);
            holder.img_type.setVisibility(View.VISIBLE);
        } else {
            holder.tv_btn.setVisibility(View.VISIBLE);
            holder.img_type.setVisibility(View.GONE);
        }
        // The listener is re-attached on each bind so the item and position match this row. It
        // must be set beforehand, because it is called without a null check.
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item, position);
            }
        });
        // The message is shown only when it is non-null and non-empty.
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
        TextView id_wmk;
        TextView tv_zekou_msg;
        TextView tv_type;
        TextView tv_msg;
        TextView tv_time;
        TextView tv_btn;
        ImageView img_type;
        LinearLayout ll_lingqu;
        TextView tv_num;
        TextView coupon_msg_tv;

        public InflateViewHolder(View view) {
            super(view);
            tv_zekou = (TextView) view.findViewById(R.id.tv_zekou);
            id_wmk = (TextView) view.findViewById(R.id.id_wmk);
            tv_zekou_msg = (TextView) view.findViewById(R.id.tv_zekou_msg);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_btn = (TextView) view.findViewById(R.id.tv_btn);
            img_type = (ImageView) view.findViewById(R.id.img_type);
            ll_lingqu = (LinearLayout) view.findViewById(R.id.ll_lingqu);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            coupon_msg_tv = (TextView) view.findViewById(R.id.coupon_msg_tv);
        }
    }

}

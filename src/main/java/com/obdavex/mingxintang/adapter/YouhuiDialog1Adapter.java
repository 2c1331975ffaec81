/*
 * Binds coupon rows for a dialog that has no claim button. Each row's amount label, description,
 * spend threshold, scope and validity range are built from the coupon's fields. A single type
 * flag, set through setType and read on every bind, picks the corner image for all rows. Set it
 * before binding, or refresh the list afterward. Rows have no click handling.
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
import com.obdavex.mingxintang.bean.CouponBean.DataBean;

/**
 * 弹窗优惠券的适配器,没有领取按钮
 */
public class YouhuiDialog1Adapter extends BaseAdapter<DataBean, YouhuiDialog1Adapter.InflateViewHolder> {

    /**
     * A value of 1 selects the ic_used image; any other value selects ic_be_overdue.
     */
    int type = 1;

    public void setType(int type) {
        this.type = type;
    }

    public YouhuiDialog1Adapter(Context context) {
        super(context);
    }

    @Override
    protected YouhuiDialog1Adapter.InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new YouhuiDialog1Adapter.InflateViewHolder(view);
    }

    //绑定holder
    @Override
    protected void onBindData(YouhuiDialog1Adapter.InflateViewHolder holder, final DataBean item, int position) {

        // DiscountType "1" shows a fixed amount after ￥, and "2" shows a discount before 折; for
        // example, type "2" with useRule "8.5" gives "8.5折". Any other type leaves tv_zekou and
        // tv_msg as they were. getDiscountType, getObtainSource and getCouponType must be
        // non-null, since equals is called on each of them.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            // The cap clause is added only when a maximum amount is present; a maximum of 20
            // appends ",最高减20元".
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponNam());
            } else {
                holder.tv_msg.setText("　　　　" + item.getCouponNam() + ",最高减" + item.getUseMaxAmount() + "元");
            }
        }
        // ObtainSource "4" is the only value that shows the id_new badge.
        if (item.getObtainSource().equals("4")) {
            holder.id_new.setVisibility(View.VISIBLE);
        } else {
            holder.id_new.setVisibility(View.GONE);
        }
        // These two views are toggled as a pair, so exactly one of them shows. id_wmk appears when
        // no minimum spend is set.
        if (TextUtils.isEmpty(item.getUseNeedAmount())) {
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        } else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }

        // This text is set whatever the visibility, but it is only seen when a minimum spend
        // exists; 100 gives "满100元使用".
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");
        // CouponType "1" gives 品牌券; every other value gives 平台券.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }

        holder.tv_time.setText(item.getValidateStartDateStr() + "至" + item.getValidateEndDateStr());

        if (type == 1) {
            holder.img_type.setBackgroundResource(R.mipmap.ic_used);
        } else {
            holder.img_type.setBackgroundResource(R.mipmap.ic_be_overdue);
        }
    }

    //绑定布局
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_youhui_dialog1;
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
        ImageView img_type;

        public InflateViewHolder(View view) {
            super(view);
            tv_zekou = (TextView) view.findViewById(R.id.tv_zekou);

            id_new = (TextView) view.findViewById(R.id.id_new);

            tv_zekou_msg = (TextView) view.findViewById(R.id.tv_zekou_msg);
            id_wmk = (TextView) view.findViewById(R.id.id_wmk);

            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            img_type = (ImageView) view.findViewById(R.id.img_type);
        }
    }

}

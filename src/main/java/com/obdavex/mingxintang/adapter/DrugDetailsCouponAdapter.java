/*
 * Binds GetListBean coupons into rows of inflate_youhui_dialog, the layout
 * DrugDetailsCoupon1Adapter also uses. Each row shows the amount or discount, an indented name
 * line, source and threshold tags, a brand or platform type, a validity line and a "立即领取" button.
 * The button passes the coupon to the registered OnItemClickListner. The validity line is the only
 * content that differs from the ShowListBean adapter: it is either a fixed date range or a day
 * count, chosen by validateRule.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.DrugCouponBean;

public class DrugDetailsCouponAdapter extends BaseAdapter<DrugCouponBean.DataBean.GetListBean, DrugDetailsCouponAdapter.InflateViewHolder> {

    /**
     * The button handler calls this directly, so it must be set before any tap.
     */
    private OnItemClickListner onItemClickListner;


    public DrugDetailsCouponAdapter(Context context) {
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
    protected void onBindData(InflateViewHolder holder, DrugCouponBean.DataBean.GetListBean item, int position) {

        // Type "1" prefixes useRule with "￥", and type "2" suffixes it with "折". Any other value
        // leaves tv_zekou and tv_msg as they were. getDiscountType, getCouponType and
        // getValidateRule must return non-null, since equals is called on each.
        if (item.getDiscountType().equals("1")) {
            holder.tv_zekou.setText("￥" + item.getUseRule());
            holder.tv_msg.setText("　　　　" + item.getCouponNam());
        } else if (item.getDiscountType().equals("2")) {
            holder.tv_zekou.setText(item.getUseRule() + "折");
            // Example: name "N" with useMaxAmount "20" gives "N,最高减20元" after the full-width
            // indent. An empty amount shows only the name.
            if (TextUtils.isEmpty(item.getUseMaxAmount())) {
                holder.tv_msg.setText("　　　　" + item.getCouponNam());
            } else {
                holder.tv_msg.setText("　　　　" + item.getCouponNam() + ",最高减" + item.getUseMaxAmount() + "元");
            }
        }
        // id_new is visible only for an obtainSource of exactly "4"; both null and empty fall to
        // GONE.
        if (!TextUtils.isEmpty(item.getObtainSource())){
            if (item.getObtainSource().equals("4")){
                holder.id_new.setVisibility(View.VISIBLE);
            }else{
                holder.id_new.setVisibility(View.GONE);
            }
        }else{
            holder.id_new.setVisibility(View.GONE);
        }
        // An empty threshold shows id_wmk and hides the threshold text, and a non-empty one does
        // the reverse.
        if (TextUtils.isEmpty(item.getUseNeedAmount())){
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        }else{
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // Written even while hidden; for example, useNeedAmount "100" gives "满100元使用".
        holder.tv_zekou_msg.setText("满" + item.getUseNeedAmount() + "元使用");


        // Only "1" is shown as brand; every other value is shown as platform.
        if (item.getCouponType().equals("1")) {
            holder.tv_type.setText("品牌券");
        } else {
            holder.tv_type.setText("平台券");
        }
        // Rule "1" shows a fixed range, start "至" end. Any other rule shows the day count instead;
        // for example, validateDayNum 7 gives "领取后当天生效，有效天数7天".
        if(item.getValidateRule().equals("1")){
            holder.tv_time.setText(item.getValidateStartDateStr() + "至" + item.getValidateEndDateStr());
        }else{
            holder.tv_time.setText("领取后当天生效，有效天数"+item.getValidateDayNum()+"天");
        }


        holder.tv_btn.setText("立即领取");
        holder.tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(item);
            }
        });
        // The message row appears only for a non-null, non-empty couponMsg.
        if(item.getCouponMsg()!=null&&!"".equalsIgnoreCase(item.getCouponMsg())){
            holder.coupon_msg_tv.setVisibility(View.VISIBLE);
            holder.coupon_msg_tv.setText(item.getCouponMsg());
        }else{
            holder.coupon_msg_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_youhui_dialog;
    }


    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        TextView id_new,tv_zekou, tv_zekou_msg,id_wmk, tv_type, tv_msg, tv_time, tv_btn,coupon_msg_tv;

        public InflateViewHolder(View view) {
            super(view);
            id_new = (TextView) view.findViewById(R.id.id_new);
            tv_zekou = (TextView) view.findViewById(R.id.tv_zekou);
            tv_zekou_msg = (TextView) view.findViewById(R.id.tv_zekou_msg);
            id_wmk = (TextView) view.findViewById(R.id.id_wmk);
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_msg = (TextView) view.findViewById(R.id.tv_msg);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_btn = (TextView) view.findViewById(R.id.tv_btn);
            coupon_msg_tv = (TextView) view.findViewById(R.id.coupon_msg_tv);
        }
    }

    public interface OnItemClickListner {
        void onItemClick(DrugCouponBean.DataBean.GetListBean getListBean);
    }

}

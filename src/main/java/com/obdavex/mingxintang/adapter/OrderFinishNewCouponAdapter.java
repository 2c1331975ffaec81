/*
 * Binds coupon entries from an order-finish result into rows of one layout, showing per coupon the
 * discount, the spending threshold, the category, the validity range and a selection button.
 * onBindData reads only the bean and the adapter's type field, so one setType call decides for
 * every row whether the not-usable reason row appears. Taps on the button go to the registered
 * OnItemClickListner with the bean and its position. The adapter itself never changes IsCheck or
 * CheckJy; it only reads them.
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

public class OrderFinishNewCouponAdapter extends BaseAdapter<OrderFinishBean.DataBean.NewCouponListBean, OrderFinishNewCouponAdapter.InflateViewHolder> {
    /**
     * Receives button taps; it is reached only from rows where onBindData attached a click
     * listener to tv_btn.
     */
    private OnItemClickListner onItemClickListner;
    /**
     * 1 hides the reason row on every bound item and 0 shows it; any other value also hides it.
     */
    private int type=1;

    public OrderFinishNewCouponAdapter(Context context) {
        super(context);
    }
    public void setOnItemClickListner(OnItemClickListner onItemClickListner){
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Only stores the value; rows already bound keep their reason-row visibility until they are
     * bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new InflateViewHolder(convertView);
    }
    @Override
    protected void onBindData(final InflateViewHolder holder, final OrderFinishBean.DataBean.NewCouponListBean bean, final int position) {

        // DiscountType "1" shows UseRule as a ￥ amount, and "2" shows it as a 折 rate with the
        // UseMaxAmount cap appended when present, e.g. UseRule 8.5 and UseMaxAmount 20 give "8.5折"
        // and "<name>,最高减20元". Any other type leaves tv_zekou and tv_msg unchanged.
        if (bean.getDiscountType().equals("1")){
            holder.tv_zekou.setText("￥"+bean.getUseRule());
            holder.tv_msg.setText("　　　　"+bean.getCouponName());
        }else if (bean.getDiscountType().equals("2")){
            holder.tv_zekou.setText(bean.getUseRule()+"折");
            if (TextUtils.isEmpty(bean.getUseMaxAmount())){
                holder.tv_msg.setText("　　　　"+bean.getCouponName());
            }else {
                holder.tv_msg.setText("　　　　"+bean.getCouponName()+","+"最高减"+bean.getUseMaxAmount()+"元");
            }
        }
        // Both badges are shown for every coupon, whatever its data.
        holder.id_new.setVisibility(View.VISIBLE);
        holder.id_dj.setVisibility(View.VISIBLE);
        // An empty or null UseNeedAmount shows the id_wmk label in place of the threshold text.
        if (TextUtils.isEmpty(bean.getUseNeedAmount())){
            holder.id_wmk.setVisibility(View.VISIBLE);
            holder.tv_zekou_msg.setVisibility(View.GONE);
        }else {
            holder.id_wmk.setVisibility(View.GONE);
            holder.tv_zekou_msg.setVisibility(View.VISIBLE);
        }
        // Filled on every bind, even when the step above hid the view; e.g. 100 gives "满100元使用".
        holder.tv_zekou_msg.setText("满"+bean.getUseNeedAmount()+"元使用");
        // Only CouponType "1" counts as 品牌券; every other value shows 平台券.
        if (bean.getCouponType().equals("1")){
            holder.tv_type.setText("品牌券");
        }else {
            holder.tv_type.setText("平台券");//平台券
        }
        // The start and end strings are joined with a hyphen as given, with no reformatting.
        holder.tv_time.setText(bean.getValidateStartDateStr()+"-"+bean.getValidateEndDateStr());
        // This block and the CheckJy block after it both set the background and listener, and
        // CheckJy runs last. When CheckJy is true, the button always shows ic_ganhanhao and
        // ignores taps. When it is false, a tap is handled only if IsCanUse is 1.
        if (bean.getIsCanUse()==1){
            if (bean.getIsCheck()){
                holder.tv_btn.setBackgroundResource(R.mipmap.check);
            }else {
                holder.tv_btn.setBackgroundResource(R.mipmap.uncheck);
            }
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onItemClick(bean,position);
                }
            });
        }else {
            holder.tv_btn.setBackgroundResource(R.mipmap.ic_ganhanhao);
            holder.tv_btn.setOnClickListener(null);
        }
        if (bean.getCheckJy()){
            holder.tv_btn.setBackgroundResource(R.mipmap.ic_ganhanhao);
            holder.tv_btn.setOnClickListener(null);
        }else if (bean.getIsCanUse()==1){
            // Attaches the same listener as the first block; the check or uncheck background set
            // there stays in place.
            holder.tv_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onItemClick(bean,position);
                }
            });
        }
        // Type 0 shows the row holding NotUseMemo, which is filled on the next line whatever its
        // visibility.
        if (type==0){
            holder.ll_yuanying.setVisibility(View.VISIBLE);
        }else {
            holder.ll_yuanying.setVisibility(View.GONE);
        }
        holder.tv_yuanying.setText(bean.getNotUseMemo());
        // A null CouponMsg hides coupon_msg_tv; the early return skips nothing because this is the
        // last step.
        if(bean.getCouponMsg() == null) {
            holder.coupon_msg_tv.setVisibility(View.GONE);
            return;
        }
        // An empty message is hidden as well, so only non-empty text is displayed.
        if(!("".equalsIgnoreCase(bean.getCouponMsg()))) {
            holder.coupon_msg_tv.setVisibility(View.VISIBLE);
            holder.coupon_msg_tv.setText(bean.getCouponMsg());
        }else {
            holder.coupon_msg_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_order_youhui_dialog;
    }
    /**
     * Holds the row's views, looked up once when the holder is created, so binding does no
     * lookups.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_zekou;
        TextView id_wmk;
        TextView tv_zekou_msg;
        TextView tv_type;
        TextView tv_msg;
        TextView tv_time;
        ImageView tv_btn;
        LinearLayout ll_yuanying;
        TextView id_dj;
        TextView id_new;
        TextView tv_yuanying,coupon_msg_tv;

        public InflateViewHolder(View itemView) {
            super(itemView);
            id_new =  itemView.findViewById(R.id.id_new);
            tv_zekou =  itemView.findViewById(R.id.tv_zekou);
            id_wmk =  itemView.findViewById(R.id.id_wmk);
            tv_zekou_msg =  itemView.findViewById(R.id.tv_zekou_msg);
            tv_type =  itemView.findViewById(R.id.tv_type);
            tv_msg =  itemView.findViewById(R.id.tv_msg);
            tv_time =  itemView.findViewById(R.id.tv_time);
            tv_btn =  itemView.findViewById(R.id.tv_btn);
            id_dj =  itemView.findViewById(R.id.id_dj);
            ll_yuanying =  itemView.findViewById(R.id.ll_yuanying);
            tv_yuanying =  itemView.findViewById(R.id.tv_yuanying);
            coupon_msg_tv = itemView.findViewById(R.id.coupon_msg_tv);
        }
    }
    /**
     * Callback for the selection button, given the coupon bean and its adapter position.
     */
    public interface OnItemClickListner{
        void onItemClick(OrderFinishBean.DataBean.NewCouponListBean bean, int position);
    }
}

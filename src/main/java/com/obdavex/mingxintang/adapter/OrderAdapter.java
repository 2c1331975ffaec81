/*
 * Binds one order-list row per OrderListBean.DataBean.RowsBean into the inflate_order layout. The
 * whole-return flag, order status, pay type and wire-transfer proof state decide the status
 * colour, tip, review badge and action buttons a row shows. Every tap, and the end of a payment
 * countdown, ends in a call on the single OnOrderListItemClickListner the screen sets. Rows
 * waiting for payment start a CountDownTimer that is held by their holder and also recorded in
 * countDownMap. cancelAllTimers walks that map to stop them.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderListBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.TimeUtils;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class OrderAdapter extends BaseAdapter<OrderListBean.DataBean.RowsBean, OrderAdapter.InflateViewHolder> {


    //1、定义这个接口
    public interface OnOrderListItemClickListner {
        /**
         * Sent for a tap on the whole row, except for status 1 rows, which show a toast instead.
         */
        void onOrderListClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent when the pay button carries the buy-again label. The bind sets that label for
         * whole-return rows and for statuses 3, 4 to 6, 9, 10 to 11 and 12.
         */
        void onOrderListGoumaiClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent for the update-proof label: an unpaid (status 2) order whose pay type is not 1 and
         * which already has an ottId.
         */
        void onOrderListUpdateClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent for the upload-proof label: an unpaid order whose pay type is not 1 and whose ottId
         * is empty.
         */
        void onOrderListLoadClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent from the wuliu button, which the bind shows only for statuses 7, 8 and 9.
         */
        void onOrderListWuliuClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent for the confirm-receipt label, which is set only for statuses 7 and 8.
         */
        void onOrderListOkClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent for the go-pay label, which is set only for unpaid orders with pay type 1.
         */
        void onOrderListPay(OrderListBean.DataBean.RowsBean bean);

        /**
         * Not tied to any button: the payment countdown calls it from onFinish when its time runs
         * out.
         */
        void onOrderListAginClick(OrderListBean.DataBean.RowsBean bean);

        /**
         * Sent from payOther. Each status branch that sets that button's visibility ends with it
         * hidden.
         */
        void onOrderOtherPay(OrderListBean.DataBean.RowsBean bean);
    }

    /**
     * Holds the timers started by onBindData, keyed by the hashCode of the holder's tips view.
     * SparseArray.put replaces the value under an existing key, so one holder keeps one entry. A
     * rebind cancels the old timer before the new one is stored under the same key.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<CountDownTimer>();

    //2、在Adapter中定义接口变量
    private OnOrderListItemClickListner onItemClickListner;
    //3、定义这个接口init的方法，在activty中调用
    public void setOnItemClickListner(OnOrderListItemClickListner l){
        // Stores the one listener that every row click and timer finish calls directly, with no
        // null check. It must be set before rows can be tapped or a countdown can end.
        this.onItemClickListner = l;
    }

    /**
     * The context kept by BaseAdapter is the one the bind later uses for Glide loads, dialogs and
     * SPUtils lookups.
     */
    public OrderAdapter(Context context) {
        super(context);
    }

    /**
     * 结束所有计时器
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Cancels every stored timer but leaves the entries in the map, so calling this again
        // cancels the same timers once more.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        // Every viewType gets the same row layout.
        return R.layout.inflate_order;
    }

    @Override
    protected OrderAdapter.InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OrderListBean.DataBean.RowsBean item, int position) {

        // The order time gets a suffix by source type: 1 means the customer placed the order
        // ("自下单"); any other value marks an order placed on the customer's behalf.
        String timeStr = item.getOrderTime();
        if (item.getOrderSourceType() == 1) {
            holder.time.setText(timeStr + "【自下单】");
        } else {
            holder.time.setText(timeStr + "【代客下单】");
        }


        // Images arrive as one comma-separated string, and at most the first two are drawn.
        // Example: "a.jpg,b.jpg,c.jpg" splits into 3 parts, so both slots load a.jpg and b.jpg and
        // point is shown. "a.jpg" fills only the first slot and hides the second.
        String images = item.getOrderImages();
        String[] split = null;
        boolean emply = TextUtils.isEmpty(images);
        if (!emply) {
            // String.split drops trailing empty strings, so a value made only of commas, such as
            // ",,", gives an empty array and takes the else branch below.
            split = images.split(",");
            if (split.length > 0) {
                if (split.length == 1) {
                    holder.point.setVisibility(View.GONE);
                    holder.rela1.setVisibility(View.VISIBLE);
                    holder.rela2.setVisibility(View.GONE);
                    GlideUtils.glideLoader(context, split[0], R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
                } else {
                    holder.rela1.setVisibility(View.VISIBLE);
                    holder.rela2.setVisibility(View.VISIBLE);
                    if (split.length == 2) {
                        holder.point.setVisibility(View.GONE);
                    } else {
                        holder.point.setVisibility(View.VISIBLE);
                    }
                    GlideUtils.glideLoader(context, split[0], R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
                    GlideUtils.glideLoader(context, split[1], R.mipmap.kunyi, R.mipmap.kunyi, holder.image2, 1, 0);
                }
            } else {
                // Both empty cases hide point and the second slot, and still call the loader on
                // image1 with an empty URL and the kunyi resources.
                holder.point.setVisibility(View.GONE);
                holder.rela1.setVisibility(View.VISIBLE);
                holder.rela2.setVisibility(View.GONE);
                GlideUtils.glideLoader(context, "", R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);
            }
        } else {
            holder.point.setVisibility(View.GONE);
            holder.rela1.setVisibility(View.VISIBLE);
            holder.rela2.setVisibility(View.GONE);
            GlideUtils.glideLoader(context, "", R.mipmap.kunyi, R.mipmap.kunyi, holder.image1, 1, 0);

        }


        String price = item.getPayPrice();
        // payPrice is shown as the string it arrives in, prefixed with a full-width yen sign.
        holder.price.setText("￥" + price);
        // Example: 3 commodity kinds and 10 pieces give "3种商品，共10件".
        String number = item.getCommodityKindNumber() + "种商品，共" + item.getCommodityNumber() + "件";
        holder.number.setText(number);

        // Runs on every bind, so the timer of the holder's previous order never writes into this row.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        // An isAllBack of "2" (whole order returned) takes priority over orderStatus. A value of
        // "1" only adds a partial-return tip for statuses 3 to 9.
        String isAllBack = item.getIsAllBack();
        if ("2".equals(isAllBack)) {
            holder.status.setText("整单退货");
            holder.buttomLinear.setVisibility(View.VISIBLE);
            holder.shenhe.setVisibility(View.GONE);
            holder.status.setTextColor(Color.parseColor("#FFFF4647"));
            holder.tips.setVisibility(View.GONE);
            holder.wuliu.setVisibility(View.GONE);
            holder.pay.setVisibility(View.VISIBLE);
            holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
            holder.pay.setText("再次购买");
            holder.payOther.setVisibility(View.GONE);
            holder.pay.setTextColor(Color.parseColor("#FF424242"));
        } else {


            // A view that a branch does not set keeps whatever this recycled holder last showed. A
            // new status branch must therefore set status colour, buttomLinear, tips, wuliu,
            // shenhe, pay and payOther itself.
            int orderStatus = item.getOrderStatus();
            if (1 == orderStatus) {
                //订单验证中
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));

                holder.status.setText("验证中");
                // Status 1 hides the whole bottom bar, so its buttons and tip are not shown.
                holder.buttomLinear.setVisibility(View.GONE);
            } else if (2 == orderStatus) {
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));

                holder.status.setText("待付款");
                //支付倒计时（待付款
                holder.tips.setVisibility(View.VISIBLE);
                holder.tips.setTextColor(Color.parseColor("#ff333333"));
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setBackgroundResource(R.drawable.zhifu_other);
                holder.payOther.setBackgroundResource(R.drawable.zhifu);
                holder.pay.setVisibility(View.VISIBLE);
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#ffffffff"));

                // payEndTime is passed as the timer's millisInFuture, so it is the remaining time
                // in milliseconds. Example: 90000 with a 1000 ms interval ticks about once a
                // second, formatted by TimeUtils.updateTime, and finishes after about 90 s. Zero
                // or a negative value starts no timer and shows "00:00:00".
                int payEndTime = item.getPayEndTime();
                if (payEndTime > 0) {
                    holder.countDownTimer = new CountDownTimer(payEndTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            holder.tips.setText(new TimeUtils().updateTime(millisUntilFinished));
                        }

                        @Override
                        public void onFinish() {
                            // Reports expiry to the listener before zeroing the display. item and
                            // holder are the ones captured at this bind, and a later rebind of the
                            // holder cancels this timer first.
                            onItemClickListner.onOrderListAginClick(item);
                            holder.tips.setText("00:00:00");
                        }
                    }.start();
                    // The key is the tips view's hashCode, so each holder occupies one slot that
                    // cancelAllTimers can reach.
                    countDownMap.put(holder.tips.hashCode(), holder.countDownTimer);
                } else {
                    holder.tips.setText("00:00:00");
                }
                // Pay type 1 gets the go-pay label. Any other type is treated as wire transfer,
                // and its label depends on whether an ottId already exists.
                if (1 == item.getPayType()) {

                    holder.shenhe.setVisibility(View.GONE);
                    holder.wuliu.setVisibility(View.GONE);
                    holder.pay.setText("去支付");
                    holder.payOther.setText("找人代付");
                    holder.payOther.setVisibility(View.GONE);
                } else {
                    holder.wuliu.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(item.getOttId())) {
                        //为空时显示上传电汇凭证
                        holder.pay.setText("上传电汇凭证");
                        holder.payOther.setVisibility(View.GONE);
                        holder.shenhe.setVisibility(View.GONE);
                    } else {
                        //非空时显示更新电汇凭证
                        holder.pay.setText("更新电汇凭证");
                    /*
                    “1”：通过，不显示
                    “0”：审核中
                    “2”：已驳回
                     */
                        String ottStatus = item.getOttStatus();
                        if ("1".equals(ottStatus)) {
                            //通过
                            holder.shenhe.setVisibility(View.GONE);
                        } else {
                            holder.shenhe.setVisibility(View.VISIBLE);
                            if ("0".equals(ottStatus)) {
                                //审核中
                                holder.shenhe.setText("审核中");
                                holder.shenhe.setTextColor(Color.parseColor("#FFE6A23C"));
                                holder.shenhe.setBackgroundResource(R.drawable.shenhezhong);
                                holder.shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The message appends the phone number saved by SPUtils
                                        // under "phone"/"kefuphone". Both choice callbacks are
                                        // empty, so the dialog only informs.
                                        DialogUtils.showChoiceDialog(context, "电汇订单需要等待管理员进行审核，请耐心等待，联系电话：" + SPUtils.getString(context, "phone", "kefuphone", null), new DialogUtils.OnChoice() {
                                            @Override
                                            public void onChoice() {

                                            }

                                            @Override
                                            public void onCansel() {

                                            }
                                        });
                                    }
                                });

                            } else if ("2".equals(ottStatus)) {
                                //驳回
                                holder.shenhe.setText("已驳回");
                                holder.shenhe.setTextColor(Color.parseColor("#FFFF4647"));
                                holder.shenhe.setBackgroundResource(R.drawable.yibohui);
                                holder.shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Removes " <br/>" and then every remaining space from
                                        // failMsg; for example "a <br/>b c" becomes "abc". A
                                        // rejected row needs a non-null failMsg, because replace
                                        // is called on it directly.
                                        String remarks = item.getFailMsg().replace(" <br/>", "").replace(" ", "");
                                        DialogUtils.showChoiceDialog(context, "驳回原因：" + remarks, new DialogUtils.OnChoice() {
                                            @Override
                                            public void onChoice() {

                                            }

                                            @Override
                                            public void onCansel() {

                                            }
                                        });

                                    }
                                });
                            }
                        }
                    }

                }

            } else if (3 == orderStatus) {
                //已付款
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));

                holder.status.setText("已付款");
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.payOther.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
                // "1" marks a partial return and shows it in tips; otherwise tips is hidden.
                if ("1".equals(isAllBack)) {
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    holder.tips.setVisibility(View.GONE);
                }
            } else if (4 == orderStatus || 5 == orderStatus || 6 == orderStatus) {
                //开单中 拣货中 待配送，再次购买
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                if ("1".equals(isAllBack)) {
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    holder.tips.setVisibility(View.GONE);
                }
                holder.pay.setVisibility(View.VISIBLE);
                holder.payOther.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
                // Statuses 4, 5 and 6 share the same bar and button and differ only in this label.
                if (4 == orderStatus) {
                    holder.status.setText("开单中");
                } else if (5 == orderStatus) {
                    holder.status.setText("拣货中");
                } else if (6 == orderStatus) {
                    holder.status.setText("待配送");
                }

            } else if (7 == orderStatus || 8 == orderStatus) {
                //已出库 ， 配送完成
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));

                if (7 == orderStatus) {
                    holder.status.setText("已出库");
                } else {
                    holder.status.setText("配送完成");
                }
                holder.shenhe.setVisibility(View.GONE);
                // Only statuses 7, 8 and 9 make the wuliu button visible.
                holder.wuliu.setVisibility(View.VISIBLE);
                holder.tips.setVisibility(View.VISIBLE);
                if ("1".equals(isAllBack)) {
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    // Without a partial return, deliveryStatus 1 shows a partial-shipment tip. Any
                    // other value clears the text but keeps tips visible.
                    int deliveryStatus = item.getDeliveryStatus();
                    holder.tips.setTextColor(Color.parseColor("#FFFE950D"));
                    if (1 == deliveryStatus) {
                        holder.tips.setText("部分发货");
                    } else {
                        holder.tips.setText("");
                    }
                }

                holder.pay.setVisibility(View.VISIBLE);
                holder.payOther.setVisibility(View.VISIBLE);
                //确认收货
                holder.pay.setBackgroundResource(R.drawable.shouhuo);
                // This label is what routes a pay tap to onOrderListOkClick.
                holder.pay.setText("确认收货");
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#FF2F9FFE"));
            } else if (9 == orderStatus) {
                //9 已完成
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF2F9FFE"));

                holder.status.setText("已完成");
                holder.shenhe.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.VISIBLE);
                if ("1".equals(isAllBack)) {
                    holder.tips.setVisibility(View.VISIBLE);
                    holder.tips.setTextColor(Color.parseColor("#FFFF4647"));
                    holder.tips.setText("部分退货");
                } else {
                    holder.tips.setVisibility(View.GONE);
                }

                holder.pay.setVisibility(View.VISIBLE);
                holder.payOther.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
            } else if (10 == orderStatus || 11 == orderStatus) {
                holder.buttomLinear.setVisibility(View.VISIBLE);
                // Statuses 10 and 11 bind the same way and both show the cancelled label.
                holder.status.setTextColor(Color.parseColor("#FF666666"));

                holder.status.setText("已取消");
                holder.shenhe.setVisibility(View.GONE);
                holder.tips.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.payOther.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#FF424242"));

            } else if (12 == orderStatus) {
                holder.buttomLinear.setVisibility(View.VISIBLE);
                holder.status.setTextColor(Color.parseColor("#FF666666"));

                // Status 12 shows the same buy-again button as the cancelled states.
                holder.status.setText("提交失败");
                //提交失败，再次购买
                holder.shenhe.setVisibility(View.GONE);
                holder.tips.setVisibility(View.GONE);
                holder.wuliu.setVisibility(View.GONE);
                holder.pay.setVisibility(View.VISIBLE);
                holder.pay.setBackgroundResource(R.drawable.zaicigoumai);
                holder.pay.setText("再次购买");
                holder.payOther.setVisibility(View.GONE);
                holder.pay.setTextColor(Color.parseColor("#FF424242"));
            }

        }
        // Replaces whatever status text the branches above set with getOrderStatusVal, for every
        // row including whole returns. The branch texts only last until here, while their colours
        // stay.
        holder.status.setText(item.getOrderStatusVal());


        // Listeners are set again on every bind, so each one captures this bind's item rather than
        // a recycled row's item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (1 == item.getOrderStatus()) {
                    AppUtils.toast("订单验证中");
                } else {
                    onItemClickListner.onOrderListClick(item);
                }

            }
        });
        holder.wuliu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onOrderListWuliuClick(item);
            }
        });
        holder.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch goes by the button's current label. The strings here must match the
                // ones set above exactly, and a label with no match does nothing.
                String s = holder.pay.getText().toString();
                if ("再次购买".equals(s)) {
                    onItemClickListner.onOrderListGoumaiClick(item);
                } else if ("更新电汇凭证".equals(s)) {
                    onItemClickListner.onOrderListUpdateClick(item);
                } else if ("上传电汇凭证".equals(s)) {
                    onItemClickListner.onOrderListLoadClick(item);
                } else if ("确认收货".equals(s)) {
                    onItemClickListner.onOrderListOkClick(item);
                } else if ("去支付".equals(s)) {
                    onItemClickListner.onOrderListPay(item);
                }
            }
        });
        holder.payOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwards the tap with the bound item, with no check of status or pay type.
                onItemClickListner.onOrderOtherPay(item);
            }
        });


    }

    /**
     * Holds one row's views. Holders are recycled, so each field can carry the previous row's
     * state until onBindData overwrites it.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView img_type;
        TextView time;
        TextView status;
        TextView point;
        TextView price;
        TextView number;
        TextView tips;
        RelativeLayout rela1;
        ImageView image1;
        RelativeLayout rela2;
        ImageView image2;
        Button wuliu;
        Button pay;
        Button payOther;
        Button shenhe;
        LinearLayout buttomLinear;
        /**
         * Cancelled on every bind and replaced on a status-2 bind.
         */
        public CountDownTimer countDownTimer;

        public InflateViewHolder(View itemView) {
            super(itemView);
            // Looks up each view once per holder, so a bind only sets values on the cached fields.
            time = itemView.findViewById(R.id.inflate_order_time);
            status = itemView.findViewById(R.id.inflate_order_status);
            point = itemView.findViewById(R.id.inflate_order_drug_point);
            price = itemView.findViewById(R.id.inflate_order_price);
            number = itemView.findViewById(R.id.inflate_order_number);
            tips = itemView.findViewById(R.id.inflate_order_tips);
            rela1 = itemView.findViewById(R.id.inflate_order_drug1_rela);
            image1 = itemView.findViewById(R.id.inflate_order_drug1_image);
            rela2 = itemView.findViewById(R.id.inflate_order_drug2_rela);
            image2 = itemView.findViewById(R.id.inflate_order_drug2_image);
            wuliu = itemView.findViewById(R.id.inflate_order_wuliu);
            pay = itemView.findViewById(R.id.inflate_order_pay);
            payOther = itemView.findViewById(R.id.inflate_order_pay_other);
            shenhe = itemView.findViewById(R.id.inflate_order_shenhe);
            buttomLinear = itemView.findViewById(R.id.inflate_order_buttom_linear);
            img_type = itemView.findViewById(R.id.img_type);
        }
    }
}

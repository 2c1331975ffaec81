/*
 * Binds shopping-cart rows: each row shows an activity badge, product details, unit price, a
 * subtotal, the quantity and a checkbox. Row clicks and checkbox toggles go to
 * OnShoppingClickListner. The minus and plus areas also go to it, passing an OnNumberValueCallback
 * that the listener calls with the new quantity text so the row can redraw its count and subtotal.
 * Tapping the quantity opens a ChangeShoppingCartNum dialog, and the picked value is passed on to
 * onTextChangeListener. The item's check flag is shared state: the adapter flips it on checkbox
 * taps and sets it on a plus or minus step.
 */
package com.obdavex.mingxintang.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.ChangeShoppingCartNumDialogBean;
import com.obdavex.mingxintang.bean.ShoppingBean;
import com.obdavex.mingxintang.utils.ChangeShoppingCartNum;
import com.obdavex.mingxintang.utils.image.GlideUtils;

import java.text.DecimalFormat;

public class ShoppingCarAdapter extends BaseAdapter<ShoppingBean.DataBean.ShoppingTrolleyListBean, ShoppingCarAdapter.InflateViewHolder> {

    /**
     * Receives row, checkbox and plus/minus events; every click handler calls it without a null
     * check, so it must be set before the rows can be tapped.
     */
    private OnShoppingClickListner onItemClickListner;
    /**
     * Receives the quantity picked in the dialog; it must be set before the quantity field is
     * tapped.
     */
    private onTextChangeListener onTextChangeListener;
    private OnNumberValueCallback mOnNumberValueCallback;
    private boolean isUpdate = false;

    public void setOnNumberValueCallback(OnNumberValueCallback onNumberValueCallback) {
        this.mOnNumberValueCallback = onNumberValueCallback;
    }

    public void setOnItemClickListner(OnShoppingClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public void setOnTextChangeListener(onTextChangeListener onTextChangeListener) {
        this.onTextChangeListener = onTextChangeListener;
    }

    public ShoppingCarAdapter(Context context) {
        super(context);
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * Fills one row from the item and wires its click handlers; the handlers capture this item,
     * this holder and the position given at bind time.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, ShoppingBean.DataBean.ShoppingTrolleyListBean item, int position) {
        //购物车物品活动类型：1秒杀、2特价、3满赠、9省代
        if (item.getActivityType() == 0) {
            // Activity type 0 hides the badge and both miaosha views; values other than 0, 1, 2, 3
            // and 9 touch none of these views, so they keep whatever an earlier bind of this
            // holder left.
            holder.img_type.setVisibility(View.GONE);
            holder.miaosha_iv.setVisibility(View.GONE);
            holder.miaosha_rl.setVisibility(View.GONE);

        } else if (item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.GONE);
            // Type 1 assigns the miaosha drawable while keeping the badge GONE; the badge is made
            // visible for types 2, 3 and 9.
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);

            holder.miaosha_iv.setVisibility(View.GONE);
            holder.miaosha_rl.setVisibility(View.GONE);
        } else if (item.getActivityType() == 2) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
            holder.miaosha_rl.setVisibility(View.GONE);
        } else if (item.getActivityType() == 3) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
            holder.miaosha_iv.setVisibility(View.GONE);
            holder.miaosha_rl.setVisibility(View.GONE);
        } else if (item.getActivityType() == 9) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
            holder.miaosha_iv.setVisibility(View.GONE);
            holder.miaosha_rl.setVisibility(View.GONE);
        }
        //第一条使用顶部背景
        if (position == 0) {
            // Both branches set a background, so a holder bound again at another position does not
            // keep the top drawable.
            holder.topLinearLayout.setBackgroundResource(R.drawable.gouwuche_top);
        } else {
            holder.topLinearLayout.setBackgroundResource(R.drawable.gouwuche_white);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onShoppingClickItemClick(item, position);
            }
        });
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.imageView, 1, 0);
        // With a drug name, this shows the drug name, a space and the common name (or nothing);
        // without one, it shows the common name alone or an empty string. Example: name "A" with
        // an empty common name gives "A " with a trailing space, and an empty name with common
        // name "B" gives "B".
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ? TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName() : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        holder.xiaoqi.setText(item.getDateExpiration());
        // The supplier name set here is replaced by the subtotal below whenever the price is
        // non-null and non-empty, so it stays visible only in that other case.
        holder.computername.setText(item.getSupplierName());

        holder.price1.setText(item.getPrice());
        holder.tv_je.setText(item.getPrice());

        if (item.getPrice() != null && !"".equalsIgnoreCase(item.getPrice())) {
            // Subtotal is unit price times quantity in float; the price must parse as a float or
            // Float.valueOf throws NumberFormatException. Example: price "12.5" and 3 items give
            // 37.5, shown as "小计：37.50".
            float f = Float.valueOf(item.getPrice()) * item.getCommodityNumber();
            // The pattern keeps at least one integer digit and exactly two decimals, so 0.5
            // becomes "0.50"; DecimalFormat rounds HALF_EVEN by default.
            DecimalFormat df = new DecimalFormat("######0.00");
            String s = df.format(f);
            holder.computername.setText("小计：" + s);
        }

        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        // Appending to "" turns the numeric count into text, so setText takes the CharSequence
        // overload rather than treating the number as a resource ID.
        holder.number.setText(item.getCommodityNumber() + "");
        // Both branches set an icon, so a rebound holder never keeps the previous item's checkbox
        // image.
        if (item.isCheck()) {
            holder.check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.check.setBackgroundResource(R.mipmap.uncheck);
        }
        // Flips the item's own flag and icon before notifying the listener, so the listener
        // already sees the new state.
        holder.checkRela.setOnClickListener((View v) -> {
            if (item.isCheck()) {
                item.setCheck(false);
                holder.check.setBackgroundResource(R.mipmap.uncheck);
            } else {
                item.setCheck(true);
                holder.check.setBackgroundResource(R.mipmap.check);
            }
            onItemClickListner.onShoppingCheckItemClick(item, position);
        });

        holder.number.setOnClickListener(new View.OnClickListener() {
            // Builds the dialog bean from this item, with the display name by the same rule as the
            // row, labelled package, stock and expiry strings, the current count and the commodity
            // id, then shows the quantity dialog.
            @Override
            public void onClick(View view) {
                //购物车编辑页面选择数量的dialog bean
                ChangeShoppingCartNumDialogBean bottomDialogItemBean = new ChangeShoppingCartNumDialogBean
                        (
                                TextUtils.isEmpty(item.getDrugName()) ? TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName() : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())//商品名称
                                , item.getSpecifications()//商品规格
                                , item.getPrice()//商品价格
                                , ""
                                , "中/件包装:" + item.getMediumPackage() + "/" +item.getLargePackage() + "/" +item.getPackageUnit()
                                , "库  存:" + item.getRepertory()//商品库存
                                , "效期: " + item.getDateExpiration()//商品效期
                                , item.getPackageUnit()//商品包装
                                , ""
                                , "" + item.getCommodityNumber()//购物车数量
                                , item.getCommodityId()//商品id
                                , null
                                , null
                                , item.getManufacturer()//商品厂家
                                , item.getDrugImg()//商品图片url
                                , ""+item.getActivityType()//活动类型
                        );
                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(bottomDialogItemBean);
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or this tap throws ClassCastException.
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String value, String other) {
                        // Forwards the picked value with the quantity view; this handler redraws
                        // nothing itself, so updating the count and subtotal is up to the
                        // listener.
                        onTextChangeListener.onTextChanged(item, position, value, holder.number, new OnNumberValueCallback() {
                            @Override
                            public void onValueCallback(String text) {
                            }
                        });
                    }
                });
            }
        });
        // For a minus step, the listener decides the new quantity and calls back with its text.
        // The subtotal is then recomputed from item.getCommodityNumber(), so the listener must
        // update the item's count before calling back or the old quantity is used.
        holder.rl_reduce.setOnClickListener((View v) -> {
            onItemClickListner.onShoppingDeleteItemClick(item, position, holder.number, new OnNumberValueCallback() {
                @Override
                public void onValueCallback(String text) {
                    holder.number.setText(text);
                    if (item.getPrice() != null && !"".equalsIgnoreCase(item.getPrice())) {
                        float f = Float.valueOf(item.getPrice()) * item.getCommodityNumber();
                        DecimalFormat df = new DecimalFormat("######0.00");
                        String s = df.format(f);
                        holder.computername.setText("小计：" + s);
                    }
                }
            });
            // After a step, an unchecked row becomes checked and the check listener is told; an
            // already checked row fires no check event.
            if (!item.isCheck()) {
                item.setCheck(true);
                holder.check.setBackgroundResource(R.mipmap.check);
                onItemClickListner.onShoppingCheckItemClick(item, position);
            }
        });
        // A plus step follows the minus step: the same callback contract, the same subtotal
        // recomputation and the same auto-check.
        holder.rl_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onShoppingAddItemClick(item, position, holder.number, new OnNumberValueCallback() {
                    @Override
                    public void onValueCallback(String text) {
                        holder.number.setText(text);
                        if (item.getPrice() != null && !"".equalsIgnoreCase(item.getPrice())) {
                            float f = Float.valueOf(item.getPrice()) * item.getCommodityNumber();
                            DecimalFormat df = new DecimalFormat("######0.00");
                            String s = df.format(f);
                            holder.computername.setText("小计：" + s);
                        }
                    }
                });
                if (!item.isCheck()) {
                    item.setCheck(true);
                    holder.check.setBackgroundResource(R.mipmap.check);
                    onItemClickListner.onShoppingCheckItemClick(item, position);
                }
            }
        });

        // The near-expiry label shows only when the item flags it; the else branch resets it for a
        // rebound holder.
        if (item.isShowExpirationIcon()) {
            holder.jin_xiao_qi_tv.setVisibility(View.VISIBLE);
        } else {
            holder.jin_xiao_qi_tv.setVisibility(View.GONE);
        }
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_manjian_child;
    }

    /**
     * Events raised by a cart row; the add and delete variants receive the quantity view and a
     * callback through which the new quantity text flows back to the row.
     */
    public interface OnShoppingClickListner {
        void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean homeBean, int position);
        void onShoppingLongItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean homeBean, int position);
        void onShoppingAddItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean homeBean, int position, View view, OnNumberValueCallback callback);
        void onShoppingDeleteItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean homeBean, int position, View view, OnNumberValueCallback callback);
        void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean homeBean, int position);
    }

    /**
     * Receives a quantity picked outside the plus/minus buttons, together with the row's item,
     * position and quantity view.
     */
    public interface onTextChangeListener {
        void onTextChanged(ShoppingBean.DataBean.ShoppingTrolleyListBean homeBean, int position, String numberValue, TextView view, OnNumberValueCallback callback);
    }

    public interface OnNumberValueCallback {
        void onValueCallback(String text);
    }

    /**
     * Holds the row's views, looked up once by ID when the holder is created so that binding does
     * no lookups.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        LinearLayout topLinearLayout;
        RelativeLayout checkRela;
        ImageView check;//选中框
        ImageView imageView;//图片
        TextView name;//名称
        TextView guige;//规格
        TextView xiaoqi;//效期
        /**
         * Shows the supplier name or, when a price is present, the subtotal.
         */
        TextView computername;
        TextView price1;
        TextView price2;
        ImageView delete;//减
        ImageView add;//加
        TextView number;//数量
        TextView baozhuangnumber;//包装
        View bottom;
        ImageView img_type;//活动类型标识

        /**
         * These containers are the tap areas for minus and plus; the click handlers sit on them
         * rather than on the delete and add icons.
         */
        RelativeLayout rl_reduce;
        RelativeLayout rl_add;
        TextView tv_je;

        ImageView miaosha_iv;
        RelativeLayout miaosha_rl;
        TextView jin_xiao_qi_tv;

        public InflateViewHolder(View itemView) {
            super(itemView);

            img_type = itemView.findViewById(R.id.img_type);

            topLinearLayout = (LinearLayout) itemView.findViewById(R.id.inflate_manjian_child_top);
            checkRela = (RelativeLayout) itemView.findViewById(R.id.inflate_manjian_child_check_rela);
            check = (ImageView) itemView.findViewById(R.id.inflate_manjian_child_check);
            imageView = (ImageView) itemView.findViewById(R.id.inflate_manjian_child_image);
            name = (TextView) itemView.findViewById(R.id.inflate_manjian_child_name);
            guige = (TextView) itemView.findViewById(R.id.inflate_manjian_child_guige);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_manjian_child_xiaoqi);
            computername = (TextView) itemView.findViewById(R.id.inflate_manjian_child_computername);
            price1 = (TextView) itemView.findViewById(R.id.inflate_manjian_child_price1);
            price2 = (TextView) itemView.findViewById(R.id.inflate_manjian_child_price2);
            delete = (ImageView) itemView.findViewById(R.id.inflate_manjian_child_delete);
            add = (ImageView) itemView.findViewById(R.id.inflate_manjian_child_add);
            number = (TextView) itemView.findViewById(R.id.inflate_manjian_child_number);
            baozhuangnumber = (TextView) itemView.findViewById(R.id.inflate_manjian_child_baozhuangnumber);
            bottom = (View) itemView.findViewById(R.id.inflate_manjian_child_boottom);
            rl_reduce = (RelativeLayout) itemView.findViewById(R.id.rl_reduce);
            rl_add = (RelativeLayout) itemView.findViewById(R.id.rl_add);

            miaosha_rl = (RelativeLayout) itemView.findViewById(R.id.miaosha_rl);
            miaosha_iv = (ImageView) itemView.findViewById(R.id.miaosha_iv);

            tv_je = (TextView) itemView.findViewById(R.id.tv_je);

            jin_xiao_qi_tv = (TextView) itemView.findViewById(R.id.jin_xiao_qi_tv);


        }
    }

}

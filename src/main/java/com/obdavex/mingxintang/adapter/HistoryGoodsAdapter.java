/*
 * Renders purchase-history rows of HistoryGoodsBean.DataBean.RowsBean with an image, title,
 * manufacturer, expiry, pack sizes, price, purchase counts, an activity badge, a status badge and
 * a cart quantity. Tapping the row reports the item through OnItemClickListner.onItemClick.
 * Tapping minus, plus or the quantity text first checks that the commodity status is "0". If it
 * is, the tap builds a ChangeShoppingCartNumDialogBean from the row and shows a
 * ChangeShoppingCartNum dialog on the context cast to Activity. The number the dialog reports goes
 * to onTextChanged with the item and its bind-time position. The adapter never changes the item's
 * cart count itself, so the row shows a new number only after the caller updates the data and
 * rebinds.
 */
package com.obdavex.mingxintang.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.ChangeShoppingCartNumDialogBean;
import com.obdavex.mingxintang.bean.HistoryGoodsBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.ChangeShoppingCartNum;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class HistoryGoodsAdapter extends BaseAdapter<HistoryGoodsBean.DataBean.RowsBean, HistoryGoodsAdapter.InflateViewHolder> {

    /**
     * Receives row taps and the quantities chosen in the dialog; it has to be set before any of
     * those views is tapped.
     */
    private OnItemClickListner onItemClickListner;

    public HistoryGoodsAdapter(Context context) {
        super(context);
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListner {
        void onItemClick(HistoryGoodsBean.DataBean.RowsBean item);

        void onReduceClick(HistoryGoodsBean.DataBean.RowsBean item, int position);

        void onAddClick(HistoryGoodsBean.DataBean.RowsBean item, int position);

        /**
         * number is the first string the dialog passes to changeNum; the second one is not
         * forwarded.
         */
        void onTextChanged(HistoryGoodsBean.DataBean.RowsBean item, int position, String number);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        // Wraps the given item view; every view lookup happens once, in the holder constructor.
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final HistoryGoodsBean.DataBean.RowsBean item, final int position) {

        // Type 0 and unlisted types hide the badge. Types 1, 2, 3 and 9 each show their own icon.
        if (item.getActivityType() == 0) {
            holder.img_type.setVisibility(View.GONE);
        } else if (item.getActivityType() == 1) {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        } else if(item.getActivityType() == 2)  {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        } else if(item.getActivityType() == 3)  {
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
        } else if (item.getActivityType() == 9){

            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
        } else {
            holder.img_type.setVisibility(View.GONE);
        }

        // Example: 3 purchases and a total of 12 give "买过3次，共12盒".
        holder.tv_count.setText("买过" + item.getPurchaseTimes() + "次，共" + item.getSumNum() + "盒");
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, 0, holder.img_goods);
        // The title is the drug name, a space, then the common name, so an empty common name
        // leaves a trailing space, as in "X ". An empty drug name shows just the common name, or
        // "" when both are empty. The dialog title below repeats this expression, so the two match
        // only if they are edited together.
        holder.tv_title.setText(TextUtils.isEmpty(item.getDrugName()) ?
                (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
                : item.getDrugName()
                        + " " +
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
        );
        // Manufacturer and expiry are shown exactly as returned, with no label or formatting.
        holder.tv_manufactor.setText(item.getManufacturer());
        holder.tv_xiaoqi.setText(item.getDateExpiration());
        // Read once at bind time and captured by the click listeners below. Every other field
        // those listeners use is read from item only when the tap happens.
        int mediumPackage = item.getMediumPackage();

        // Example: medium 10, large 200 and unit 盒 give "中/件包装:10/200/盒".
        holder.tv_pack.setText("中/件包装:" + mediumPackage + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        holder.tv_price.setText(item.getPrice());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bound item object rather than its position.
                onItemClickListner.onItemClick(item);
            }
        });


        // Appending "" turns the count into a String; an int passed straight to setText would be
        // taken as a string resource id.
        holder.tv_goods_num.setText(item.getCommodityShoppingNumber() + "");
        // The quantity area shows only for a count above 0; a count of 0 or less hides it.
        if (item.getCommodityShoppingNumber() > 0) {
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }

        // Each branch sets all five status views, because a recycled holder keeps whatever
        // visibility its previous row left. Matching is on exact strings. "4" hides all five, just
        // like "0". "12" shows drugdetails_wksh and "13" shows drugdetails_yjsh. Any other value,
        // such as "5", falls to the last branch and shows drugdetails_wfgm, like "1".
        if (item.getCommodityStatus().equals("0")) { //商品状态  0 正常  1无法购买  2空货  3下架
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        } else if (item.getCommodityStatus().equals("1")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.VISIBLE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        } else if (item.getCommodityStatus().equals("2")) {
            holder.drugdetails_kong.setVisibility(View.VISIBLE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (item.getCommodityStatus().equals("3")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.VISIBLE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (item.getCommodityStatus().equals("4")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (item.getCommodityStatus().equals("12")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.VISIBLE);
        } else if (item.getCommodityStatus().equals("13")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.VISIBLE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        } else {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.VISIBLE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);

        }

        // This button and the plus button check the status. For anything other than "0" they show
        // a toast and open no dialog.
        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only "0" is accepted. Status "4" shows no status badge but still lands here and
                // is refused.
                if (!item.getCommodityStatus().equalsIgnoreCase("0")) {
                    AppUtils.toast("无法购买");
                    return;
                }
                //点击后弹出数量选择框
                ChangeShoppingCartNumDialogBean changeShoppingCartNumDialogBean = new ChangeShoppingCartNumDialogBean(TextUtils.isEmpty(item.getDrugName()) ?
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
                        : item.getDrugName()
                        + " " +
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()),
                        item.getSpecifications(), item.getPrice(), "", "中/件包装:" + mediumPackage + "/" + item.getLargePackage() + "/" + item.getPackageUnit(),
                        "库  存:" + item.getRepertory(), "效期: " +
                        item.getDateExpiration(), item.getPackageUnit(), "", item.getCommodityShoppingNumber() + "",
                        item.getCommodityId(), item.getLimitMin(), item.getLimitMax(), item.getManufacturer(), item.getDrugImg(), item.getActivityType() + "");
                // The bean carries the same title and pack text as the row, the labelled stock and
                // expiry, the current cart count as a String, the commodity id, limitMin, limitMax
                // and the activity type as a String.
                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(changeShoppingCartNumDialogBean);
                // The cast requires the adapter to be built with an Activity context; any other
                // Context fails with ClassCastException on the tap.
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String s, String string) {
                        // position is the value captured at bind time, not looked up again when
                        // the dialog reports.
                        onItemClickListner.onTextChanged(item, position, s);
                    }
                });

            }
        });
        // Opens the same dialog as the minus button, with the same status check.
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getCommodityStatus().equalsIgnoreCase("0")) {
                    AppUtils.toast("无法购买");
                    return;
                }
                ChangeShoppingCartNumDialogBean changeShoppingCartNumDialogBean = new ChangeShoppingCartNumDialogBean(TextUtils.isEmpty(item.getDrugName()) ?
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
                        : item.getDrugName()
                        + " " +
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()),
                        item.getSpecifications(), item.getPrice(), "", "中/件包装:" + mediumPackage + "/" + item.getLargePackage() + "/" + item.getPackageUnit(),
                        "库  存:" + item.getRepertory(), "效期: " +
                        item.getDateExpiration(), item.getPackageUnit(), "", item.getCommodityShoppingNumber() + "",
                        item.getCommodityId(), item.getLimitMin(), item.getLimitMax(), item.getManufacturer(), item.getDrugImg(), item.getActivityType() + "");
                // This builds the same bean, dialog and callback as the minus button, so a change
                // to the dialog's fields must be repeated in all three listeners.
                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(changeShoppingCartNumDialogBean);
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String s, String string) {
                        onItemClickListner.onTextChanged(item, position, s);
                    }
                });


            }
        });


        // Tapping the number opens the same dialog, with the same status check.
        holder.tv_goods_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!item.getCommodityStatus().equalsIgnoreCase("0")) {
                    AppUtils.toast("无法购买");
                    return;
                }
                ChangeShoppingCartNumDialogBean changeShoppingCartNumDialogBean = new ChangeShoppingCartNumDialogBean(TextUtils.isEmpty(item.getDrugName()) ?
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName())
                        : item.getDrugName()
                        + " " +
                        (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()),
                        item.getSpecifications(), item.getPrice(), "", "中/件包装:" + mediumPackage + "/" + item.getLargePackage() + "/" + item.getPackageUnit(),
                        "库  存:" + item.getRepertory(), "效期: " +
                        item.getDateExpiration(), item.getPackageUnit(), "", item.getCommodityShoppingNumber() + "",
                        item.getCommodityId(), item.getLimitMin(), item.getLimitMax(), item.getManufacturer(), item.getDrugImg(), item.getActivityType() + "");
                // Same steps as the minus and plus handlers. Tapping the number changes nothing
                // until the dialog reports a value.
                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(changeShoppingCartNumDialogBean);
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String s, String string) {
                        onItemClickListner.onTextChanged(item, position, s);
                    }
                });
            }
        });
        // Shows jin_xiao_qi_tv only when isShowExpirationIcon is true. The else branch clears it
        // on recycled holders.
        if (item.isShowExpirationIcon()) {
            holder.jin_xiao_qi_tv.setVisibility(View.VISIBLE);
        } else {
            holder.jin_xiao_qi_tv.setVisibility(View.GONE);
        }


    }

    @Override
    protected int itemViewId(int viewType) {
        // The same layout is inflated for every row, whatever the viewType.
        return R.layout.inflate_history_goods;
    }

    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        TextView tv_manufactor;
        TextView tv_xiaoqi;
        ImageView img_goods;
        TextView tv_title;
        TextView tv_price;
        TextView tv_pack;
        ImageView img_type;
        TextView tv_count;
        ImageView img_reduce;
        ImageView img_add;
        RelativeLayout rl_set;
        TextView tv_goods_num;
        ImageView drugdetails_kong; //空货
        ImageView drugdetails_xiajia;//下架
        ImageView drugdetails_wfgm; //无法购买
        ImageView drugdetails_yjsh;
        ImageView drugdetails_wksh;

        TextView jin_xiao_qi_tv; //近效期

        /**
         * Each id is looked up once per holder, so binding does not search the view tree again.
         */
        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            tv_count = itemView.findViewById(R.id.tv_count);
            img_goods = itemView.findViewById(R.id.img_goods);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_manufactor = itemView.findViewById(R.id.tv_manufactor);
            tv_xiaoqi = itemView.findViewById(R.id.tv_xiaoqi);
            tv_pack = itemView.findViewById(R.id.tv_pack);
            tv_price = itemView.findViewById(R.id.tv_price);
            img_add = itemView.findViewById(R.id.img_add);
            rl_set = itemView.findViewById(R.id.rl_set);
            img_reduce = itemView.findViewById(R.id.img_reduce);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            img_add = itemView.findViewById(R.id.img_add);

            drugdetails_kong = itemView.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = itemView.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = itemView.findViewById(R.id.drugdetails_wfgm);
            drugdetails_yjsh = itemView.findViewById(R.id.drugdetails_yjsh);
            drugdetails_wksh = itemView.findViewById(R.id.drugdetails_wksh);
            jin_xiao_qi_tv = itemView.findViewById(R.id.jin_xiao_qi_tv);

        }
    }
}

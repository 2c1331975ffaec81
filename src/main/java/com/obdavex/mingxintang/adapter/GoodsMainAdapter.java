/*
 * Binds one SearchDetailsBean.RowsBean product to each row of a BaseAdapter list. For each row it
 * picks a promotion badge from the activity type and loads the first picture. It then fills the
 * name, spec, maker, expiry, price and package text, and shows one of five state icons from the
 * commodity status. Quantity changes are not applied here: the reduce, add, row and count-text
 * taps are forwarded to an OnHomeQuanItemClickListner. The count text first opens a
 * ChangeShoppingCartNum dialog, whose result goes out through onTextChanged. The listener must be
 * set before any tap, and the context must be an Activity for the dialog to open.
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
import com.obdavex.mingxintang.bean.SearchDetailsBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.ChangeShoppingCartNum;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class GoodsMainAdapter extends BaseAdapter<SearchDetailsBean.RowsBean, GoodsMainAdapter.InflateViewHolder> {
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Receives every tap this adapter reports. Each handler calls it without a null check, so it
     * must be set through setOnItemClickListner before the list can be tapped.
     */
    private OnHomeQuanItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    /**
     * Each callback gets the row's bean and, where it takes one, the position captured when the
     * row was bound. The handler decides what changes in the cart and in the data.
     */
    public interface OnHomeQuanItemClickListner {
        void onQuanClick(SearchDetailsBean.RowsBean data);

        void onAddClick(SearchDetailsBean.RowsBean data, int po,View v);

        void onItemClick(SearchDetailsBean.RowsBean data);

        void onReduceClick(SearchDetailsBean.RowsBean data, int po);

        void onChangeClick(String s, SearchDetailsBean.RowsBean data, int position);

        void onTextChanged(SearchDetailsBean.RowsBean data, int position, String num, TextView tv);
    }

    public GoodsMainAdapter(Context context) {
        super(context);
    }
    /**
     * Wraps the itemView that BaseAdapter passes in. viewType plays no part, because itemViewId
     * returns one layout for every type.
     */
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * Runs on every bind, including binds of recycled holders. Most views are therefore set in
     * both directions, and the click listeners are replaced with ones that capture this row's bean
     * and position.
     */
    @Override
    protected void onBindData(final InflateViewHolder inflateViewHolder,
                              final SearchDetailsBean.RowsBean rowsBean, final int position) {

        // The activity type picks the badge. 0 hides img_type and both miaosha views. 2, 3 and 9
        // show img_type with their own background. Any other value enters no branch, so a recycled
        // holder keeps the badge state of its previous row.
        if(rowsBean.getActivityType()==0){
            inflateViewHolder.img_type.setVisibility(View.GONE);
            inflateViewHolder.miaosha_rl.setVisibility(View.GONE);
            inflateViewHolder.miaosha_iv.setVisibility(View.GONE);
        }else if(rowsBean.getActivityType()==1){
            inflateViewHolder.img_type.setVisibility(View.GONE);
            inflateViewHolder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
            inflateViewHolder.miaosha_rl.setVisibility(View.VISIBLE);
            inflateViewHolder.miaosha_iv.setVisibility(View.VISIBLE);
        }else if(rowsBean.getActivityType()==2){
            inflateViewHolder.img_type.setVisibility(View.VISIBLE);
            inflateViewHolder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
            inflateViewHolder.miaosha_rl.setVisibility(View.GONE);
            inflateViewHolder.miaosha_iv.setVisibility(View.GONE);
        }else if(rowsBean.getActivityType()==3){
            inflateViewHolder.img_type.setVisibility(View.VISIBLE);
            inflateViewHolder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
            inflateViewHolder.miaosha_rl.setVisibility(View.GONE);
            inflateViewHolder.miaosha_iv.setVisibility(View.GONE);
        }else if(rowsBean.getActivityType()==9){
            inflateViewHolder.img_type.setVisibility(View.VISIBLE);
            inflateViewHolder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
            inflateViewHolder.miaosha_rl.setVisibility(View.GONE);
            inflateViewHolder.miaosha_iv.setVisibility(View.GONE);
        }


        // DrugImg can hold several entries separated by semicolons, and only the first is loaded:
        // "a.jpg;b.jpg" loads "a.jpg". An empty or null value loads the kunyi resource itself,
        // which is also the placeholder.
        if(!TextUtils.isEmpty(rowsBean.getDrugImg())){
            String[] split = rowsBean.getDrugImg().split(";");
            String imgOne = split[0];
            GlideUtils.glideLoader(context, imgOne, R.mipmap.kunyi, 0, inflateViewHolder.img_pic);
        }else {
            GlideUtils.glideLoader(context, R.mipmap.kunyi, R.mipmap.kunyi, 0, inflateViewHolder.img_pic);
        }
        // The name is the drug name, a space, then the common name. If the drug name is empty it
        // falls back to the common name alone, then to an empty string. Drug name "A" with common
        // name "B" gives "A B", and "A" with an empty common name gives "A " with a trailing
        // space.
        inflateViewHolder.tv_goods_name.setText(TextUtils.isEmpty(rowsBean.getDrugName()) ?
                (TextUtils.isEmpty(rowsBean.getDrugCommonName()) ? "" : rowsBean.getDrugCommonName()):
                rowsBean.getDrugName()+" "+(TextUtils.isEmpty(rowsBean.getDrugCommonName()) ? "" : rowsBean.getDrugCommonName()));
        inflateViewHolder.tv_good_spec.setText(AppUtils.replaceBlank(rowsBean.getSpecifications()));
        inflateViewHolder.tv_good_manufacturer.setText(AppUtils.replaceBlank(rowsBean.getManufacturer()));
        inflateViewHolder.tv_validity.setText(rowsBean.getDateExpiration());
        // An empty or null lsj shows the 无采购权限 text instead of a price; otherwise the value gets a
        // ￥ prefix, so "12.5" shows "￥12.5". tv_je below always gets the raw value.
        inflateViewHolder.tv_sales_price.setText(TextUtils.isEmpty(rowsBean.getLsj()) ? "无采购权限" : "￥" + rowsBean.getLsj());
        inflateViewHolder.tv_je.setText(rowsBean.getLsj());
        // Declared final because the count-text click handler also reads it when it builds the
        // dialog text.
        final int mediumPackage = rowsBean.getMediumPackage();
        // An int plus a String concatenates, so a package of 10 with the unit "盒" shows "10盒".
        inflateViewHolder.tv_package.setText(mediumPackage + rowsBean.getPackageUnit());
        /**
         * 药品状态：0：允许采购
         * 1：未登录
         * 2：商品库存为空
         * 3：商品下架
         * 4：药品与企业的经营范围不符合
         * 12：商品未审核
         * 13：商品已登审核
         * * */
        if (rowsBean.getCommodityStatus().equals("0")) {
            // The status is compared with equals on the getter's result, so a null status throws
            // here. Every branch sets all five icons so that a recycled row carries none over. "1"
            // shows drugdetails_wfgm, "2" drugdetails_kong, "3" drugdetails_xiajia, "12"
            // drugdetails_wksh and "13" drugdetails_yjsh; "0" shows none.
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (rowsBean.getCommodityStatus().equals("1")) {
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.VISIBLE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (rowsBean.getCommodityStatus().equals("2")) {
            inflateViewHolder.drugdetails_kong.setVisibility(View.VISIBLE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (rowsBean.getCommodityStatus().equals("3")) {
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.VISIBLE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (rowsBean.getCommodityStatus().equals("4")) {
            // Status "4" is drawn the same as "0", with every state icon hidden.
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        } else if (rowsBean.getCommodityStatus().equals("12")) {
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.VISIBLE);
        } else if (rowsBean.getCommodityStatus().equals("13")) {
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.VISIBLE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        } else {
            // Any status not listed above falls back to the same display as "1", showing only
            // drugdetails_wfgm.
            inflateViewHolder.drugdetails_kong.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_xiajia.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wfgm.setVisibility(View.VISIBLE);
            inflateViewHolder.drugdetails_yjsh.setVisibility(View.GONE);
            inflateViewHolder.drugdetails_wksh.setVisibility(View.GONE);
        }

        // The count text is always written, but rl_set is shown only when the count is above zero,
        // so a product with no cart quantity has it hidden.
        inflateViewHolder.tv_goods_num.setText(rowsBean.getCommodityShoppingNumber() + "");
        if (rowsBean.getCommodityShoppingNumber() > 0) {
            inflateViewHolder.rl_set.setVisibility(View.VISIBLE);
        } else {
            inflateViewHolder.rl_set.setVisibility(View.GONE);
        }

        // Reduce and add only report the tap. The displayed count changes only when the listener
        // updates the data and the row is rebound. Add also passes the tapped view along.
        inflateViewHolder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onReduceClick(rowsBean, position);
            }
        });
        inflateViewHolder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onAddClick(rowsBean, position,v);
            }
        });
        inflateViewHolder.tv_goods_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog bean is built from this row with display-ready strings. For example,
                // mediumPackage 10, largePackage 200 and unit "盒" give "中/件包装:10/200/盒". The
                // current cart count and the activity type are passed as text.
                ChangeShoppingCartNumDialogBean dialogBean = new ChangeShoppingCartNumDialogBean(TextUtils.isEmpty(rowsBean.getDrugName())?
                        (TextUtils.isEmpty(rowsBean.getDrugCommonName()) ? "" : rowsBean.getDrugCommonName()):
                        rowsBean.getDrugName()+" "+(TextUtils.isEmpty(rowsBean.getDrugCommonName()) ? "" : rowsBean.getDrugCommonName()),
                        rowsBean.getSpecifications(), rowsBean.getLsj(),
                        "", "中/件包装:" + mediumPackage + "/" + rowsBean.getLargePackage() + "/" +
                        rowsBean.getPackageUnit(),
                        "库  存:" + rowsBean.getRepertory(),
                        "效期: " + rowsBean.getDateExpiration(),
                        rowsBean.getPackageUnit(),
                        "", rowsBean.getCommodityShoppingNumber() + "",
                        rowsBean.getCommodityId(),
                        rowsBean.getLimitMin(),
                        rowsBean.getLimitMax(),
                        rowsBean.getManufacturer(),
                        rowsBean.getDrugImg(),rowsBean.getActivityType()+"");
                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(dialogBean);
                // showDialog receives the context cast to Activity. If the adapter was built with
                // any other context, this tap throws ClassCastException.
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String s, String s1) {
                        // Forwards the dialog's first string as num, together with the row, its
                        // bind-time position and the count TextView, so the listener can update
                        // the shown number. The second string is not passed on.
                        onItemClickListner.onTextChanged(rowsBean, position, s, inflateViewHolder.tv_goods_num);
                    }
                });
            }
        });
        // A tap on the row outside the controls that have their own listeners only reports the
        // bean through onItemClick.
        inflateViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(rowsBean);
            }
        });

        // Both branches are set so that a recycled row cannot keep the expiry label visible for a
        // bean that does not flag it.
        if(rowsBean.isShowExpirationIcon()){
            inflateViewHolder.jin_xiao_qi_tv.setVisibility(View.VISIBLE);
        }else {
            inflateViewHolder.jin_xiao_qi_tv.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every child view once, when the holder is created, so each bind only sets values on
     * cached references.
     */
    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_type;
        ImageView img_pic;
        TextView tv_goods_name;
        TextView tv_good_spec;
        TextView tv_good_manufacturer;
        TextView tv_validity;
        TextView tv_sales_price;
        TextView tv_package;
        TextView tv_stock;
        RelativeLayout rl_set;
        ImageView img_reduce;
        ImageView img_add;
        TextView tv_goods_num;
        ImageView drugdetails_kong;
        ImageView drugdetails_xiajia;
        ImageView drugdetails_wfgm;
        RelativeLayout miaosha_rl;
        TextView tv_je;
        ImageView miaosha_iv;
        ImageView drugdetails_yjsh;
        ImageView drugdetails_wksh;
        TextView jin_xiao_qi_tv;
        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            img_pic = itemView.findViewById(R.id.img_pic);
            tv_goods_name = itemView.findViewById(R.id.tv_goods_name);
            tv_good_spec = itemView.findViewById(R.id.tv_good_spec);
            tv_good_manufacturer = itemView.findViewById(R.id.tv_good_manufacturer);
            tv_validity = itemView.findViewById(R.id.tv_validity);
            tv_sales_price = itemView.findViewById(R.id.tv_sales_price);
            tv_package = itemView.findViewById(R.id.tv_package);
            tv_stock = itemView.findViewById(R.id.tv_stock);
            rl_set = itemView.findViewById(R.id.rl_set);
            img_reduce = itemView.findViewById(R.id.img_reduce);
            img_add = itemView.findViewById(R.id.img_add);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            drugdetails_kong = itemView.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = itemView.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = itemView.findViewById(R.id.drugdetails_wfgm);
            miaosha_rl = itemView.findViewById(R.id.miaosha_rl);
            tv_je= itemView.findViewById(R.id.tv_je);
            miaosha_iv= itemView.findViewById(R.id.miaosha_iv);
            drugdetails_yjsh= itemView.findViewById(R.id.drugdetails_yjsh);
            drugdetails_wksh= itemView.findViewById(R.id.drugdetails_wksh);
            jin_xiao_qi_tv= itemView.findViewById(R.id.jin_xiao_qi_tv);
        }


    }

    /**
     * Every view type uses item_goods_main, so the viewType argument makes no difference to the
     * layout.
     */
    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_goods_main;
    }
}

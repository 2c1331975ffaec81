/*
 * Binds product search results to rows in either a grid or a list layout and passes row actions to
 * an OnHomeQuanItemClickListner. The caller picks the layout with setType (11 for grid, 22 for
 * list). getItemViewType hands that value to itemViewId, which returns the matching layout, while
 * the last row keeps the base class's type when load-more is enabled. onBindData fills each
 * InflateViewHolder from a RowsBean: activity badge, image, name, price, package, one status
 * overlay and the cart quantity. Reduce, add, quantity-dialog and row taps all call the one shared
 * listener with the bound item and its position, so a listener has to be set before the list can
 * be tapped.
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

public class SearchDetailsAdapter extends BaseAdapter<SearchDetailsBean.RowsBean, SearchDetailsAdapter.InflateViewHolder> {

    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static long lastClickTime = 0;
    /**
     * Receives every row action and is called without a null check, so it must be set before any
     * row is tapped.
     */
    private SearchDetailsAdapter.OnHomeQuanItemClickListner onItemClickListner;

    /**
     * Copied straight into the view type; only 11 (grid) and 22 (list) choose a layout in
     * itemViewId.
     */
    private int type;

    public void setOnItemClickListner(SearchDetailsAdapter.OnHomeQuanItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchDetailsAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * When load-more is enabled, the last row keeps the base class's view type, so the footer
     * never gets an item layout. Other rows take type as is when it is 11 or 22, and the base type
     * otherwise.
     */
    @Override public int getItemViewType(int position) {
        if (loadMoreEnabled() && position == getItemCount() - 1) {
            return super.getItemViewType(position);
        }
        if (type == 11 || type == 22) {
            return type;
        }
        return super.getItemViewType(position);
    }

    @Override
    protected int itemViewId(int viewType) {
        // Any view type other than 11 or 22 gets 0 from here, so only those two values give item
        // rows a layout.
        if (viewType == 11) {
            return R.layout.inflate_searchdetails_grid;
        } else if (viewType == 22) {
            return R.layout.inflate_searchdetails;
        } else {
            return 0;
        }
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final SearchDetailsBean.RowsBean item, final int position) {

        // Picks the activity badge. Type 1 also shows the miaosha bar, types 2, 3 and 9 show only
        // a badge, and type 0 hides both. Any other value sets neither view, so both keep the
        // visibility left by the row this holder showed last.
        if (item.getActivityType() == 0) {//不参与活动
            holder.img_type.setVisibility(View.GONE);
            holder.miaosha_rl.setVisibility(View.GONE);
        } else if (item.getActivityType() == 1) {//秒杀
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.xiangqing_miaosha_icon);
            holder.miaosha_rl.setVisibility(View.VISIBLE);
        } else if (item.getActivityType() == 2) {//特价
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
            holder.miaosha_rl.setVisibility(View.GONE);
        } else if (item.getActivityType() == 3) {//买赠
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
            holder.miaosha_rl.setVisibility(View.GONE);
        }else if (item.getActivityType() == 9) {//生代
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
            holder.miaosha_rl.setVisibility(View.GONE);
        }

        // Only the first of the semicolon-separated image URLs is loaded, e.g. "a.jpg;b.jpg" loads
        // "a.jpg". With no DrugImg img_pic shows the kunyi placeholder.
        String[] split = new String[0];
        // A value without ';' splits into a single element, so split[0] is then the whole string.
        if (!TextUtils.isEmpty(item.getDrugImg())) {
            split = item.getDrugImg().split(";");
            String url = split[0];
            GlideUtils.glideLoader(context, url, R.mipmap.kunyi, 0, holder.img_pic);
        } else {
            holder.img_pic.setImageResource(R.mipmap.kunyi);
        }

        // The name is DrugName, a space, then DrugCommonName, e.g. "A" and "B" give "A B". An
        // empty common name still leaves the trailing space ("A "). An empty DrugName shows only
        // the common name, or an empty string.
        if (TextUtils.isEmpty(item.getDrugName())) {
            holder.tv_goods_name.setText(TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName());
        } else {
            holder.tv_goods_name.setText(item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        }

        holder.tv_good_spec.setText(AppUtils.replaceBlank(item.getSpecifications()));
        holder.tv_good_manufacturer.setText(AppUtils.replaceBlank(item.getManufacturer()));
        holder.tv_validity.setText(item.getDateExpiration());
        // An empty Lsj shows the no-purchase-permission text instead of a price; otherwise "12.5"
        // becomes "￥12.5". tv_je gets the raw Lsj without the currency sign.
        holder.tv_sales_price.setText(TextUtils.isEmpty(item.getLsj()) ? "无采购权限" : "￥" + item.getLsj());
        holder.tv_je.setText(item.getLsj());


        int mediumPackage = item.getMediumPackage();

        // An int plus a String concatenates, e.g. 10 and "盒" give "10盒".
        holder.tv_package.setText(mediumPackage + item.getPackageUnit());

        // Every status branch sets all five overlays, so a recycled holder never keeps an old one.
        // "0" and "4" hide all of them, "1" shows wfgm, "2" kong, "3" xiajia, "12" wksh and "13"
        // yjsh. Any other string falls back to wfgm. getCommodityStatus() must not be null, since
        // equals is called on it.
        if (item.getCommodityStatus().equals("0")) {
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


        } else if (item.getCommodityStatus().equals("12")) {//未开始
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.VISIBLE);
        } else if (item.getCommodityStatus().equals("13")) {//已结束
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


        //  判断加减时的控件是否显示
        holder.tv_goods_num.setText("" + item.getCommodityShoppingNumber());
        // The plus/minus controls appear only once the item already has a quantity in the cart; at
        // 0 they stay hidden.
        if (item.getCommodityShoppingNumber() > 0) {
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }

        //  减
        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
                                                 @Override
                                                 public void onClick(View v) {
                                                     // Only reports the tap with the item and the
                                                     // position captured at bind time; the quantity
                                                     // itself is changed by the listener, not here.
                                                     onItemClickListner.onReduceClick(item, position);
                                                 }
                                             }
        );
        //  加
        holder.img_add.setOnClickListener(new View.OnClickListener() {
                                              @Override
                                              public void onClick(View v) {
                                                  // The tapped view is passed along as well as the
                                                  // item and position.
                                                  onItemClickListner.onAddClick(item, position, v);
                                              }
                                          }
        );

        // 改变数量
        holder.tv_goods_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the dialog data from the same row. The title follows the same rule as
                // tv_goods_name, and the package line reads e.g. "中/件包装:10/100/盒" for medium 10,
                // large 100 and unit 盒.
                ChangeShoppingCartNumDialogBean bean;
                bean = new ChangeShoppingCartNumDialogBean(TextUtils.isEmpty(item.getDrugName()) ? (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()),
                        item.getSpecifications(),//规格
                        item.getLsj(),
                        "",
                        "中/件包装:" + item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit(),//中/件包装:10盒/箱
                        "库  存:" + item.getRepertory(),
                        "效期: " + item.getDateExpiration(),
                        item.getPackageUnit(),//单位
                        "",
                        "" + item.getCommodityShoppingNumber(),//购物车默认数量
                        item.getCommodityId(),//商品id
                        item.getLimitMin(),//最小起订量
                        item.getLimitMax(),//最大销售量
                        item.getManufacturer(),//生产厂家
                        item.getDrugImg(),//图片
                        "" + item.getActivityType() //活动
                );

                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(bean);
                // Casting context to Activity requires the adapter to have been built with an
                // Activity, or the tap throws ClassCastException. The result listener is attached
                // right after the dialog is shown.
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String num, String commodityId) {
                        // Only the typed quantity is forwarded; commodityId is not used here.
                        onItemClickListner.onChangeClick(num, item, position);
                    }
                });
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every row tap calls onQuanClick first and then onItemClick, both with the same
                // item.
                onItemClickListner.onQuanClick(item);
                onItemClickListner.onItemClick(item);
            }
        });

        // Set in both branches so a recycled holder does not keep the near-expiry label.
        if (item.isShowExpirationIcon()) {
            holder.jin_xiao_qi_tv.setVisibility(View.VISIBLE);
        } else {
            holder.jin_xiao_qi_tv.setVisibility(View.GONE);
        }
    }


    /**
     * Row callbacks. Each positon is the adapter position captured when the row was bound, not
     * looked up again at tap time.
     */
    public interface OnHomeQuanItemClickListner {
        void onItemClick(SearchDetailsBean.RowsBean item);

        void onReduceClick(SearchDetailsBean.RowsBean item, int positon);

        void onAddClick(SearchDetailsBean.RowsBean item, int positon, View view);

        void onChangeClick(String num, SearchDetailsBean.RowsBean item, int positon);

        void onQuanClick(SearchDetailsBean.RowsBean item);

    }

    /**
     * One holder serves both the grid and the list layout, so both layouts must contain the ids
     * that onBindData uses.
     */
    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_type;//活动图片
        ImageView img_pic;//商品图片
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
            tv_je = itemView.findViewById(R.id.tv_je);
            drugdetails_yjsh = itemView.findViewById(R.id.drugdetails_yjsh);
            drugdetails_wksh = itemView.findViewById(R.id.drugdetails_wksh);
            jin_xiao_qi_tv = itemView.findViewById(R.id.jin_xiao_qi_tv);
        }
    }
}

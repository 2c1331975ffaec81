/*
 * Renders each followed-goods row and reports user actions through the five-method
 * OnClickListener. A row shows an activity badge, a selection checkbox, the first picture, name,
 * package, price, status icons, cart quantity and a near-expiry marker. The adapter-wide isCheck
 * flag decides whether checkboxes are shown at all, while each item's own getIsCheck picks the
 * checked or unchecked icon. The adapter never changes an item's count or check state: reduce,
 * add, check and dialog edits all go to the listener with the position captured at bind time.
 * Tapping the quantity opens ChangeShoppingCartNum with a summary bean and forwards the entered
 * number through onTextChanged.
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
import com.obdavex.mingxintang.bean.FollowGoodsBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.ChangeShoppingCartNum;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class FollowGoodsAdapter extends BaseAdapter<FollowGoodsBean.DataBean.RowsBean, FollowGoodsAdapter.InflateViewHolder> {

    /**
     * Read on every click without a null check, so setOnClickListener must be called before rows
     * can be tapped.
     */
    private OnClickListener clickListener;

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public FollowGoodsAdapter(Context context) {
        super(context);
    }

    /**
     * A selection-mode flag shared by all rows. setCheck only stores it and refreshes nothing, so
     * rows already bound show the new value only after they are bound again.
     */
    private boolean isCheck;

    public void setCheck(boolean check) {
        isCheck = check;
    }
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View v, int viewType) {
        return new InflateViewHolder(v);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, FollowGoodsBean.DataBean.RowsBean item, int position) {
        // Only type 0 touches miaosha_iv and miaosha_rl; other types leave them as they were. An
        // activity type outside 0, 1, 2, 3 and 9 leaves img_type unchanged.
        if (item.getActivityType()==0){
            holder.img_type.setVisibility(View.GONE);
            holder.miaosha_iv.setVisibility(View.GONE);
            holder.miaosha_rl.setVisibility(View.GONE);
        }else if (item.getActivityType()==1){
            holder.img_type.setVisibility(View.GONE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }else if (item.getActivityType()==2){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }else if (item.getActivityType()==3){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
        }else if (item.getActivityType()==9){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
        }
        // Visibility follows the adapter-wide flag, but the icon below is chosen per item, so a
        // hidden checkbox still carries its item's checked or unchecked picture.
        if (isCheck) {
            holder.img_check.setVisibility(View.VISIBLE);
        } else {
            holder.img_check.setVisibility(View.GONE);
        }
        if (item.getIsCheck()) {
            holder.img_check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.img_check.setBackgroundResource(R.mipmap.uncheck);
        }
        // DrugImg may hold several URLs separated by ';', and only the first is loaded:
        // "a.jpg;b.jpg" loads "a.jpg". With no image nothing is loaded, and img_goods shows the
        // placeholder picture.
        if (!TextUtils.isEmpty(item.getDrugImg())) {
            String imgUrl = item.getDrugImg().split(";")[0];
            GlideUtils.glideLoader(context,
                    imgUrl,
                    R.mipmap.kunyi,
                    0,
                    holder.img_goods);
        } else {
            holder.img_goods.setImageResource(R.mipmap.kunyi);
        }
        // Same name rule as the dialog summary further down. "A" with "B" gives "A B", an empty
        // name gives "B", an empty common name gives "A " with its trailing space, and both empty
        // give "".
        holder.tv_title.setText(TextUtils.isEmpty(item.getDrugName()) ? ( TextUtils.isEmpty(item.getDrugCommonName()) ?"":  item.getDrugCommonName()) :( item.getDrugName() + " "  + (TextUtils.isEmpty(item.getDrugCommonName()) ?"":  item.getDrugCommonName())));
        // The specification and manufacturer each go through AppUtils.replaceBlank and are joined
        // by a slash, giving the form "spec/maker".
        holder.tv_manufactor.setText(AppUtils.replaceBlank(item.getSpecifications()) + "/" + AppUtils.replaceBlank(item.getManufacturer()));
        holder.tv_xiaoqi.setText(item.getDateExpiration());
        int middlePackage = item.getMediumPackage();
        // int plus String concatenates: a middle package of 10 with unit "U" shows "10U". The same
        // middlePackage value is captured for the dialog below.
        holder.tv_pack.setText(middlePackage + item.getPackageUnit());
        // An empty price shows fixed text in place of a price; otherwise the price is prefixed
        // with ￥, so "12.5" shows "￥12.5".
        holder.tv_price.setText(TextUtils.isEmpty(item.getPrice()) ? "无采购权限" : "￥" + item.getPrice());
        // tv_je gets the bare price with no prefix and no fallback text.
        holder.tv_je.setText(item.getPrice());
        // The status must be non-null. Each listed value shows at most one of the five icons. "4"
        // hides them all, and any unlisted value shows the same icon as "1".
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
        }else if (item.getCommodityStatus().equals("12")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.VISIBLE);
        }else if (item.getCommodityStatus().equals("13")) {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.GONE);
            holder.drugdetails_yjsh.setVisibility(View.VISIBLE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        }else {
            holder.drugdetails_kong.setVisibility(View.GONE);
            holder.drugdetails_xiajia.setVisibility(View.GONE);
            holder.drugdetails_wfgm.setVisibility(View.VISIBLE);
            holder.drugdetails_yjsh.setVisibility(View.GONE);
            holder.drugdetails_wksh.setVisibility(View.GONE);
        }

        // Each handler captures item and position from this bind and does not look them up again
        // at click time.
        holder.img_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onCheckClickItem(item, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickItem(item);
            }
        });
        // The count becomes text by appending "", so 3 shows "3".
        holder.tv_goods_num.setText(item.getCommodityShoppingNumber() + "");
        // rl_set appears only for a count above zero; a count of zero or below hides it.
        if (item.getCommodityShoppingNumber() > 0) {
            holder.rl_set.setVisibility(View.VISIBLE);
        } else {
            holder.rl_set.setVisibility(View.GONE);
        }
        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the tap; the displayed count changes only when the row is bound
                // again with new data.
                clickListener.onReduceClick(item, position);
            }
        });
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also passes the tapped view v, in addition to item and position.
                clickListener.onAddClick(item, position, v);
            }
        });
        holder.tv_goods_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The summary repeats the tv_title name rule and adds fixed-prefix text for the
                // middle/large/unit package line, the stock and the expiry. It also carries the
                // current count as a string, the commodity id, the min and max limits, the
                // manufacturer, the full image string and the activity type as text. Note that the
                // whole DrugImg string is passed, not just its first URL.
                ChangeShoppingCartNumDialogBean shoppingCartNumDialogBean = new ChangeShoppingCartNumDialogBean(
                        TextUtils.isEmpty(item.getDrugName()) ? ( TextUtils.isEmpty(item.getDrugCommonName()) ?"":  item.getDrugCommonName()) :( item.getDrugName() + " "  + (TextUtils.isEmpty(item.getDrugCommonName()) ?"":  item.getDrugCommonName())),
                        item.getSpecifications(),
                        item.getLsj(),
                        "",
                        "中/件包装:" + middlePackage + "/" + item.getLargePackage() + "/" + item.getPackageUnit(),
                        "库  存:" + item.getRepertory(),
                        "效期: " + item.getDateExpiration(),
                        "",
                        "",
                        item.getCommodityShoppingNumber() + "",
                        item.getCommodityId(),
                        item.getLimitMin(),
                        item.getLimitMax(),
                        item.getManufacturer(),
                        item.getDrugImg(),
                        item.getActivityType()+""
                );
                ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(shoppingCartNumDialogBean);
                // The cast requires the adapter's Context to be an Activity; any other Context
                // throws ClassCastException on tap. The number listener is attached after
                // showDialog returns.
                changeShoppingCartNum.showDialog((Activity) context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String pnum, String commodityId) {
                        // Only pnum is forwarded. commodityId is not used here.
                        clickListener.onTextChanged(item, position, pnum);
                    }
                });

            }
        });

        // Both branches set visibility on every bind, so a recycled row never keeps the previous
        // item's marker.
        if (item.isShowExpirationIcon()){
            holder.jin_xiao_qi_tv.setVisibility(View.VISIBLE);
        }else {
            holder.jin_xiao_qi_tv.setVisibility(View.GONE);

        }
    }

    /**
     * Holds every view a row writes to, looked up once per holder so each rebind only sets values
     * and handlers.
     */
    public class InflateViewHolder extends BaseViewHolder {
        ImageView img_type;
        /**
         * The drugdetails views are the five status icons, of which at most one is shown. img_add,
         * img_reduce and tv_goods_num carry the quantity click handlers.
         */
        ImageView img_check, img_goods, img_add, drugdetails_kong, drugdetails_xiajia, drugdetails_wfgm, img_reduce,miaosha_iv,drugdetails_yjsh,drugdetails_wksh;
        RelativeLayout rl_set,miaosha_rl;
        TextView tv_title, tv_manufactor, tv_xiaoqi, tv_pack, tv_price, tv_goods_num,tv_je,jin_xiao_qi_tv;

        public InflateViewHolder(View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            img_check = itemView.findViewById(R.id.img_check);
            img_goods = itemView.findViewById(R.id.img_goods);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_manufactor = itemView.findViewById(R.id.tv_manufactor);
            tv_xiaoqi = itemView.findViewById(R.id.tv_xiaoqi);
            tv_pack = itemView.findViewById(R.id.tv_pack);
            tv_price = itemView.findViewById(R.id.tv_price);
            img_add = itemView.findViewById(R.id.img_add);
            drugdetails_kong = itemView.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = itemView.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = itemView.findViewById(R.id.drugdetails_wfgm);
            rl_set = itemView.findViewById(R.id.rl_set);
            img_reduce = itemView.findViewById(R.id.img_reduce);
            tv_goods_num = itemView.findViewById(R.id.tv_goods_num);
            miaosha_rl= itemView.findViewById(R.id.miaosha_rl);
            miaosha_iv = itemView.findViewById(R.id.miaosha_iv);
            tv_je = itemView.findViewById(R.id.tv_je);
            drugdetails_yjsh = itemView.findViewById(R.id.drugdetails_yjsh);
            drugdetails_wksh = itemView.findViewById(R.id.drugdetails_wksh);
            jin_xiao_qi_tv = itemView.findViewById(R.id.jin_xiao_qi_tv);
        }
    }

    @Override
    protected int itemViewId(int position) {
        // Every position uses the same row layout.
        return R.layout.inflate_follow_goods;
    }

    /**
     * Each method is called directly from a view's click handler with the item, and where given
     * the position, from the last bind. The adapter changes no data itself before or after these
     * calls.
     */
    public interface OnClickListener {
        void onCheckClickItem(FollowGoodsBean.DataBean.RowsBean item, int position);

        void onReduceClick(FollowGoodsBean.DataBean.RowsBean item, int position);

        /**
         * newNum is the string the quantity dialog returned, passed on unparsed.
         */
        void onTextChanged(FollowGoodsBean.DataBean.RowsBean item, int position, String newNum);

        void onAddClick(FollowGoodsBean.DataBean.RowsBean item, int position, View view);

        void onClickItem(FollowGoodsBean.DataBean.RowsBean item);
    }
}

/*
 * Binds recommended-goods rows: each row shows a product's image, name, spec, maker and price,
 * plus an activity badge, a commodity-status marker and a cart count. onBindData reads one
 * RowsBean and sets every view of the InflateViewHolder built from the inflate_recommend layout.
 * The reduce, add and count views each build a ChangeShoppingCartNumDialogBean from the same row,
 * show a ChangeShoppingCartNum dialog on the context cast to Activity, and pass the entered value
 * back through OnItemClickListner.onTextChanged. A whole-row tap goes to onItemClick. The click
 * handlers call the listener without a null check, so setOnItemClickListner must be called before
 * any row is tapped.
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
import com.obdavex.mingxintang.bean.RecommendGoodsBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.ChangeShoppingCartNum;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class RecommendAdapter extends BaseAdapter<RecommendGoodsBean.DataBean.RowsBean,RecommendAdapter.InflateViewHolder> {

    /**
     * Host callbacks for row taps and dialog results. The handlers read this field when they are
     * clicked, not when the row is bound, so a listener set after binding still receives the
     * events.
     */
    private OnItemClickListner onItemClickListner;
    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }


    public RecommendAdapter(Context context) {
        super(context);
    }

    /**
     * Every view type inflates the same inflate_recommend layout; viewType is not consulted.
     */
    @Override
    protected int itemViewId(int viewType) {
        return  R.layout.inflate_recommend;
    }

    /**
     * Wraps the inflated row in a holder that looks up all of its child views once.
     */
    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    /**
     * Sets every view of the holder from rowsBean and attaches new click handlers to the row,
     * reduce, add and count views. Both item and position are captured as finals, so each handler
     * reports the row and the position as they were at bind time.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, RecommendGoodsBean.DataBean.RowsBean rowsBean, final int position) {
        // Final copy so the anonymous click handlers below can capture the bound row.
        final RecommendGoodsBean.DataBean.RowsBean item=rowsBean;


        // Activity types 1, 2, 3 and 9 each show their own badge and 0 hides it. Other values
        // hide it too.
        if(item.getActivityType()==0){
            holder.img_type.setVisibility(View.GONE);
        }else if(item.getActivityType()==1){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_miaosha);
        }else if(item.getActivityType()==2){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_tejia);
        }else if(item.getActivityType()==3){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_maizeng);
        }else if(item.getActivityType()==9){
            holder.img_type.setVisibility(View.VISIBLE);
            holder.img_type.setBackgroundResource(R.mipmap.ic_shengdai);
        }else{
            holder.img_type.setVisibility(View.GONE);
        }

        // Loads getDrugImg into event_img_goods through GlideUtils and passes kunyi as a resource.
        GlideUtils.glideLoader(context,item.getDrugImg(),R.mipmap.kunyi,0,holder.event_img_goods);
        // Title rule: when drugName is non-empty, it is joined to the common name by a space;
        // otherwise the common name is used alone. For example, "A" and "B" give "A B", "" and "B"
        // give "B", "A" and "" give "A " with a trailing space, and two empty names give "".
        holder.event_tv_name.setText(TextUtils.isEmpty(item.getDrugName())?(TextUtils.isEmpty(item.getDrugCommonName())
                ?"":item.getDrugCommonName()):(item.getDrugName()+" "+(TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName())));
        holder.event_tv_spec.setText(item.getSpecifications());
        holder.event_tv_factory.setText(item.getManufacturer());
        holder.event_tv_price.setText(item.getLsj());
        // A tap anywhere on the row hands the bound item to onItemClick.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onItemClick(item);
            }
        });
        // The count is turned into text by concatenation, so a count of 0 shows "0". rl_set is
        // visible only when the count is above 0: 3 shows it and 0 hides it.
        holder.tv_goods_num.setText(""+item.getCommodityShoppingNumber());
        if(item.getCommodityShoppingNumber()>0){
            holder.rl_set.setVisibility(View.VISIBLE);
        }else{
            holder.rl_set.setVisibility(View.GONE);
        }

        // Reduce opens the quantity dialog without any commodity-status check, unlike img_add.
        holder.img_reduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Dialog bean fields: the title uses the same name rule as the row. The packaging
                // text is its label followed by medium/large/unit, so 10, 200 and unit U give
                // "10/200/U". Stock and expiry follow their own labels. The current cart count,
                // the activity type, and the min and max limits are passed along too.
                ChangeShoppingCartNumDialogBean itemBean= new ChangeShoppingCartNumDialogBean(
                        TextUtils.isEmpty(item.getDrugName())?(TextUtils.isEmpty(item.getDrugCommonName())
                                ?"":item.getDrugCommonName()):(item.getDrugName()+" "+(TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName())),
                        item.getSpecifications(), item.getLsj(), "",
                        "中/件包装:"+item.getMediumPackage()+"/"+item.getLargePackage()+"/"+item.getPackageUnit(), "库  存:"+item.getRepertory(), "效期: "+item.getDateExpiration(),
                        item.getPackageUnit(),""
                        ,""+item.getCommodityShoppingNumber(),item.getCommodityId(),item.getLimitMin(), item.getLimitMax(),
                        item.getManufacturer(),item.getDrugImg(), item.getActivityType()+""
                );
                // The context is cast to Activity for showDialog, so the adapter must be built
                // with an Activity context or the cast throws ClassCastException.
                ChangeShoppingCartNum changeShoppingCartNum=new ChangeShoppingCartNum(itemBean);
                changeShoppingCartNum.showDialog((Activity)context);
                // The listener is attached after showDialog. The entered value s reaches the host
                // through onTextChanged, and commodityId is not used.
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String s, String commodityId) {
                        onItemClickListner.onTextChanged(item,position, s);

                    }
                });
            }
        });
        // Add opens the same dialog only when the commodity status is "0". Any other status shows
        // a toast and opens no dialog.
        holder.img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(item.getCommodityStatus().equalsIgnoreCase("0")){
                    ChangeShoppingCartNumDialogBean itemBean= new ChangeShoppingCartNumDialogBean(
                            TextUtils.isEmpty(item.getDrugName())?(TextUtils.isEmpty(item.getDrugCommonName())
                                    ?"":item.getDrugCommonName()):(item.getDrugName()+" "+(TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName())),
                            item.getSpecifications(), item.getLsj(), "",
                            "中/件包装:"+item.getMediumPackage()+"/"+item.getLargePackage()+"/"+item.getPackageUnit(), "库  存:"+item.getRepertory(), "效期: "+item.getDateExpiration(),
                            item.getPackageUnit(),""
                            ,""+item.getCommodityShoppingNumber(),item.getCommodityId(),item.getLimitMin(), item.getLimitMax(),
                            item.getManufacturer(),item.getDrugImg(), item.getActivityType()+""
                    );
                    ChangeShoppingCartNum changeShoppingCartNum=new ChangeShoppingCartNum(itemBean);
                    changeShoppingCartNum.showDialog((Activity)context);
                    changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                        @Override
                        public void changeNum(String s, String commodityId) {
                            onItemClickListner.onTextChanged(item,position, s);
                        }
                    });
                    }else{
                    AppUtils.toast("无法购买");
                }
            }
        });
        // Tapping the count opens the same dialog that reduce opens, also without a status check.
        holder.tv_goods_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChangeShoppingCartNumDialogBean itemBean= new ChangeShoppingCartNumDialogBean(
                        TextUtils.isEmpty(item.getDrugName())?(TextUtils.isEmpty(item.getDrugCommonName())
                                ?"":item.getDrugCommonName()):(item.getDrugName()+" "+(TextUtils.isEmpty(item.getDrugCommonName())?"":item.getDrugCommonName())),
                        item.getSpecifications(), item.getLsj(), "",
                        "中/件包装:"+item.getMediumPackage()+"/"+item.getLargePackage()+"/"+item.getPackageUnit(), "库  存:"+item.getRepertory(), "效期: "+item.getDateExpiration(),
                        item.getPackageUnit(),""
                        ,""+item.getCommodityShoppingNumber(),item.getCommodityId(),item.getLimitMin(), item.getLimitMax(),
                        item.getManufacturer(),item.getDrugImg(), item.getActivityType()+""
                );
                ChangeShoppingCartNum changeShoppingCartNum=new ChangeShoppingCartNum(itemBean);
                changeShoppingCartNum.showDialog((Activity)context);
                changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                    @Override
                    public void changeNum(String s, String commodityId) {
                        onItemClickListner.onTextChanged(item,position, s);
                    }
                });
            }
        });
        // Maps the commodity status to at most one of five markers: "1" shows wfgm, "2" kong, "3"
        // xiajia, "12" wksh and "13" yjsh, while "0" shows none. Every branch sets all five
        // markers, so a holder bound again keeps no marker from its previous item. An unlisted
        // value such as "5" falls to the final branch and shows wfgm, the same as "1".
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
        }else if (item.getCommodityStatus().equals("4")) {
            // status 4 shows no marker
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
        }
        else if (item.getCommodityStatus().equals("13")) {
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
        // jin_xiao_qi_tv follows isShowExpirationIcon alone, whatever the status or activity type.
        if(item.isShowExpirationIcon()){
            holder.jin_xiao_qi_tv.setVisibility(View.VISIBLE);
        }else {
            holder.jin_xiao_qi_tv.setVisibility(View.GONE);
        }

    }

    /**
     * Holds the row's child views, each found by id once in the constructor so binding does not
     * search the view tree again.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder{


        ImageView img_type;
        ImageView event_img_goods;
        TextView event_tv_name,event_tv_spec,event_tv_factory,event_tv_price;

        RelativeLayout rl_set;
        ImageView img_reduce;
        TextView tv_goods_num;
        ImageView img_add;
        ImageView drugdetails_kong,drugdetails_xiajia,drugdetails_wfgm,drugdetails_yjsh,drugdetails_wksh;
        TextView jin_xiao_qi_tv;
        public InflateViewHolder(View itemView) {
            super(itemView);

            img_type=(ImageView)itemView.findViewById(R.id.img_type);
            event_img_goods=(ImageView)itemView.findViewById(R.id.event_img_goods);
            event_tv_name=(TextView)itemView.findViewById(R.id.event_tv_name);
            event_tv_spec=(TextView)itemView.findViewById(R.id.event_tv_spec);
            event_tv_factory=(TextView)itemView.findViewById(R.id.event_tv_factory);
            event_tv_price=(TextView)itemView.findViewById(R.id.event_tv_price);
            rl_set=(RelativeLayout)itemView.findViewById(R.id.rl_set);
            img_reduce=(ImageView)itemView.findViewById(R.id.img_reduce);
            tv_goods_num=(TextView)itemView.findViewById(R.id.tv_goods_num);
            img_add=(ImageView)itemView.findViewById(R.id.img_add);
            drugdetails_kong = itemView.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = itemView.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = itemView.findViewById(R.id.drugdetails_wfgm);
            drugdetails_yjsh = itemView.findViewById(R.id.drugdetails_yjsh);
            drugdetails_wksh = itemView.findViewById(R.id.drugdetails_wksh);
            jin_xiao_qi_tv=itemView.findViewById(R.id.jin_xiao_qi_tv);
        }
    }

    /**
     * onItemClick receives the tapped row. onTextChanged receives the row, its bind-time position
     * and the value s entered in the quantity dialog.
     */
    public interface OnItemClickListner{
        void onItemClick( RecommendGoodsBean.DataBean.RowsBean item);
        void onAddClick(RecommendGoodsBean.DataBean.RowsBean item,int position);
        void onReduceClick(RecommendGoodsBean.DataBean.RowsBean item,int position);
        void onTextChanged(RecommendGoodsBean.DataBean.RowsBean item,int position,String s);
    }
}

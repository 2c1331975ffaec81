/*
 * Binds rows of the shopping-cart items that the server lists as invalid. Each row shows the drug
 * image, an overlay badge chosen from the commodity status, and the item's text fields. The base
 * adapter hands createViewHolder an already-built item view, and onBindData fills that holder for
 * one item. Row taps go to the listener registered through setOnItemClickListner, which receives
 * only the commodity id.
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
import com.obdavex.mingxintang.bean.ShoppingBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class InvalShoppingCarAdapter extends BaseAdapter<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean,InvalShoppingCarAdapter.InflateViewHolder>{
    private boolean isUpdate=false;
    private OnInvalItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnInvalItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
}

    public InvalShoppingCarAdapter(Context context) {
        super(context);
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InvalShoppingCarAdapter.InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, ShoppingBean.DataBean.InvalidShoppingTrolleyListBean item, int position) {
        // Loads the drug image into the thumbnail through the project's Glide helper, with
        // R.mipmap.kunyi passed for both drawable arguments.
        GlideUtils.glideLoader(context,item.getDrugImg(),R.mipmap.kunyi,R.mipmap.kunyi,holder.imageView,1,0);
        // The status string picks the overlay: "0" hides it, "1" shows detail_wfgm, "2" and "14"
        // show qiangguangliao when activityType is 2 and car_sell_out otherwise, "3" shows
        // car_xiajia and "13" shows jieshu. Each branch sets visibility itself, so a holder bound
        // again never keeps the previous item's cover.
        if ("0".equals(item.getCommodityStatus())){

            holder.img_cover.setVisibility(View.GONE);
        }else if ("1".equals(item.getCommodityStatus())){

            holder.img_cover.setVisibility(View.VISIBLE);
            holder.img_cover.setBackgroundResource(R.mipmap.detail_wfgm);
        }else if ("2".equals(item.getCommodityStatus())||"14".equals(item.getCommodityStatus())){
              if (item.getActivityType()==2){
                  holder.img_cover.setVisibility(View.VISIBLE);
                  holder.img_cover.setBackgroundResource(R.mipmap.qiangguangliao);
              }else {
                               holder.img_cover.setVisibility(View.VISIBLE);
                               holder.img_cover.setBackgroundResource(R.mipmap.car_sell_out);
              }


        }else if ("3".equals(item.getCommodityStatus())){

            holder.img_cover.setVisibility(View.VISIBLE);
            holder.img_cover.setBackgroundResource(R.mipmap.car_xiajia);
        }else if ("13".equals(item.getCommodityStatus())){

            holder.img_cover.setVisibility(View.VISIBLE);
            holder.img_cover.setBackgroundResource(R.mipmap.jieshu);
        }else {
            // Catches null and unlisted statuses, because the constant-first equals calls return
            // false on null instead of throwing.
            holder.img_cover.setVisibility(View.GONE);
        }
            // Shows the drug name, a space and the common name when a drug name exists, otherwise
            // just the common name, otherwise an empty string. For example "A" with "B" gives "A
            // B", and "A" with an empty common name gives "A " with a trailing space.
            holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ? TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName() : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
            // String concatenation turns a null specification or manufacturer into the text
            // "null", and the same holds for the package fields below.
            holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
            holder.xiaoqi.setText(item.getDateExpiration());
            holder.computername.setText(item.getSupplierName());
            holder.price1.setText(item.getPrice());
            holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
            // Prefixes the quantity with x, so a count of 3 reads "x3".
            holder.number.setText("x" + item.getCommodityNumber());


        // A new listener is made on each bind and captures this item, so a tap reports the
        // commodity id of the item last bound to the holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListner.onInvalClick(item.getCommodityId());
                }
            });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_manjian_invalchild;
    }

    /**
     * Looks up the row's child views once per holder, so binding does not search the view tree
     * again.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder{
     ImageView imageView;
     TextView name,guige,xiaoqi,computername,price1,price2,number,baozhuangnumber;
     LinearLayout topLinearLayout;
     ImageView img_cover;
     View bottom;
        public InflateViewHolder(View view) {
            super(view);
            img_cover=view.findViewById(R.id.img_cover);
            topLinearLayout=view.findViewById(R.id.inflate_manjian_invalchild_top);
            imageView=view.findViewById(R.id.inflate_manjian_invalchild_image);
            name=view.findViewById(R.id.inflate_manjian_invalchild_name);
            guige=view.findViewById(R.id.inflate_manjian_invalchild_guige);
            xiaoqi=view.findViewById(R.id.inflate_manjian_invalchild_xiaoqi);
            computername=view.findViewById(R.id.inflate_manjian_invalchild_computername);
            price1=view.findViewById(R.id.inflate_manjian_invalchild_price1);
            price2=view.findViewById(R.id.inflate_manjian_invalchild_price2);
            number=view.findViewById(R.id.inflate_manjian_invalchild_number);
            baozhuangnumber=view.findViewById(R.id.inflate_manjian_invalchild_baozhuangnumber);bottom=view.findViewById(R.id.inflate_manjian_invalchild_boottom);
        }
    }
    /**
     * Callback for row taps that receives the commodity id as a string, not the row position.
     */
    public interface OnInvalItemClickListner {
        void onInvalClick(String commodityId);
    }
}

/*
 * Binds the items of a refund request to rows showing product image, name, specification and
 * maker, expiry, supplier, the price actually paid, package sizes, the ordered count, and the
 * refunded count and amount. The divider under each row is hidden for the last row, and tapping a
 * row opens DrugDetailsActivity for that commodity.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.TuiKuanBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

//退款申请商品条目
public class TuiKuanAdapter extends BaseAdapter<TuiKuanBean.DataBean.CommodityBean, TuiKuanAdapter.InflateViewHolder> {

    public TuiKuanAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {

        return new InflateViewHolder(itemView);
    }

    /**
     * Fills one row. The name is the drug name plus a space and the common name when a drug name
     * exists, otherwise the common name or an empty string; for example, an empty drug name with
     * common name "B" shows "B".
     */
    @Override
    protected void onBindData(InflateViewHolder holder, TuiKuanBean.DataBean.CommodityBean item, int position) {
        //图片
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.image, 1, 0);
        //名称
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ? TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName() : item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        // Specification and manufacturer are joined by "/"; a null value shows as the text "null"
        // through string concatenation.
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        //效期
        holder.xiaoqi.setText(item.getDateExpiration());
        //供应商
        holder.computername.setText(item.getSupplierName());
        //实付价格
        holder.price1.setText(item.getActualPrice());
        //包装数量
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage());
        //数量
        holder.number.setText("x" + item.getCommodityNumber());
        holder.tuikuanNumber.setText(item.getBackNumber());
        // The refund amount gets the full-width "￥" prefix; the ordered count above gets an "x"
        // prefix, so 3 shows as "x3".
        holder.tuikuanPrice.setText("￥" + item.getBackPrice());
        // The last row is judged against the current data size, and both branches set visibility
        // so a rebound holder does not keep the other state. Example: with 3 items, positions 0
        // and 1 show the divider and position 2 hides it.
        if (position == getData().size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the product detail screen, passing the commodity id under the
                // "commodityid" extra key.
                context.startActivity(new Intent(context, DrugDetailsActivity.class).putExtra("commodityid",item.getCommodityId()));
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_tuikuan;
    }

    /**
     * Holds the row's views, looked up once by ID when the holder is built.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {

        ImageView image;
        TextView name;
        TextView guige;
        TextView xiaoqi;
        TextView computername;
        TextView price1;
        TextView price2;
        TextView number;
        TextView baozhuangnumber;
        View view;
        //退款数量
        TextView tuikuanNumber;
        //退款金额
        TextView tuikuanPrice;

        public InflateViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.inflate_orderdetails_image);
            name = (TextView) itemView.findViewById(R.id.inflate_orderdetails_name);
            guige = (TextView) itemView.findViewById(R.id.inflate_orderdetails_guige);
            xiaoqi = (TextView) itemView.findViewById(R.id.inflate_orderdetails_xiaoqi);
            computername = (TextView) itemView.findViewById(R.id.inflate_orderdetails_computername);
            price1 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price1);
            price2 = (TextView) itemView.findViewById(R.id.inflate_orderdetails_price2);
            number = (TextView) itemView.findViewById(R.id.inflate_orderdetails_number);
            baozhuangnumber = (TextView) itemView.findViewById(R.id.inflate_orderdetails_baozhuangnumber);
            tuikuanNumber = (TextView) itemView.findViewById(R.id.tuikaun_number);
            tuikuanPrice = (TextView) itemView.findViewById(R.id.tuikaun_price);
            view = itemView.findViewById(R.id.tuikaun_view);
        }
    }
}

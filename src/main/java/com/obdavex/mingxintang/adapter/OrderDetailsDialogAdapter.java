/*
 * Binds items of an order's commodity list into the inflate_orderfinish_dialog layout, one row per
 * product. It shows the image, a name built from drug name and common name, spec and manufacturer,
 * expiry, supplier, package sizes with unit, and quantity. For prices, it shows a parsed display
 * price when that is positive and otherwise the base price. The base price is shown a second time,
 * struck through, only when the display price is positive and its text differs from the base
 * price. BaseAdapter creates holders from the layout returned by itemViewId and calls onBindData
 * per position.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderFinishBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class OrderDetailsDialogAdapter extends BaseAdapter<OrderFinishBean.DataBean.ListBean, OrderDetailsDialogAdapter.InflateViewHolder> {

    public OrderDetailsDialogAdapter(Context context) {
        super(context);
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int itemType) {
        return new InflateViewHolder(itemView);
    }

    /**
     * Each text and visibility that is set here is set on every bind, so recycled rows are
     * rewritten.
     */
    @Override
    protected void onBindData(InflateViewHolder holder, OrderFinishBean.DataBean.ListBean item, int position) {
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.image, 1, 0);
        // Joins drug name and common name with a space. An empty drug name leaves only the common
        // name, and both empty gives an empty string.
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ?
                (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()) :
                item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));
        holder.guige.setText(item.getSpecifications() + "/" + item.getManufacturer());
        holder.xiaoqi.setText(item.getDateExpiration());
        // The computername view is filled with the supplier name.
        holder.computername.setText(item.getSupplierName());

        // An empty priceShow counts as 0. Otherwise it must parse as a number, or parseDouble
        // throws NumberFormatException.
        double priceShow = TextUtils.isEmpty(item.getPriceShow()) ? 0 : Double.parseDouble(item.getPriceShow());
        // For example, priceShow "8.5" with price "10" puts "8.5" first, while priceShow "" or "0"
        // falls back to "10".
        if (priceShow > 0) {
            holder.price1.setText("" + item.getPriceShow());

        } else {
            holder.price1.setText("" + item.getPrice());
        }

        if (TextUtils.equals(item.getPriceShow(), item.getPrice())) {
            holder.price2.setVisibility(View.GONE);
        }

        // This check sets the struck-through price's final visibility. Using the example above,
        // "8.5" against "10" shows it, while "" or "10" against "10" hides it.
        if (priceShow <= 0 || TextUtils.equals(item.getPriceShow(), item.getPrice())) {
            holder.price2.setVisibility(View.GONE);
        } else {
            holder.price2.setVisibility(View.VISIBLE);
        }
        // The base price text is set even when hidden, so the view is current whenever it is
        // shown.
        holder.price2.setText(item.getPrice());
        // Strike-through is added to the paint's existing flags.
        holder.price2.getPaint().setFlags(holder.price2.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线，还有几个常量
        // Medium size, large size and package unit are joined with "/".
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
        holder.number.setText("x" + item.getCommodityNumber());


    }

    @Override
    protected int itemViewId(int itemType) {
        return R.layout.inflate_orderfinish_dialog;
    }

    /**
     * Finds the row's views once per holder.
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
        ImageView img_type;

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
            img_type=(ImageView)itemView.findViewById(R.id.img_type);
        }
    }
}

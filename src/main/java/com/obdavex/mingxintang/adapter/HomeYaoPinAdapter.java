/*
 * Binds product DataBean items into the cells of the horizontal list that HomeListAdapter places
 * inside each floor row. A cell shows the image, combined name, specification, manufacturer,
 * supplier, and a price that depends on the signed-in user's audit status. A tap hands the item to
 * the OnRecordItemClickListner, which HomeListAdapter passes on upward.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.HomeBean;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class HomeYaoPinAdapter extends BaseAdapter<HomeBean.TemplateBean.SettingDataListBean.DataBean, HomeYaoPinAdapter.InflateViewHolder> {

    public interface OnRecordItemClickListner {
        void onRecordClick(HomeBean.TemplateBean.SettingDataListBean.DataBean item);
    }

    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    private int index = 0;

    public HomeYaoPinAdapter(Context context) {
        super(context);

    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected void onBindData(InflateViewHolder holder, HomeBean.TemplateBean.SettingDataListBean.DataBean item, int position) {

        // R.mipmap.kunyi is given for both drawable arguments, followed by the trailing 1, 0 also
        // used by HomeListAdapter.
        GlideUtils.glideLoader(context, item.getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi, holder.imageView,1,0);
        // The name follows the same rule as the seckill list. "A" with "B" gives "A B", an empty
        // drugName gives "B", and two empty names give "".
        holder.name.setText(TextUtils.isEmpty(item.getDrugName()) ?
                TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName() :
                item.getDrugName() + " " + (TextUtils.isEmpty(item.getDrugCommonName()) ? "" : item.getDrugCommonName()));

        holder.guige.setText(item.getSpecifications());
        holder.yaodian.setText(item.getManufacturer());
        // The price range shows only for a logged-in user whose customer audit status is 1. A
        // logged-out user, or any other status such as 0 or 2, gets the fixed placeholder text
        // instead. The login check runs first, so getUser is only read when someone is logged in.
        if (UserManager.isLoggedIn()) {
            if (UserManager.getUser().getCustomer().getAuditStatus() == 1) {
                holder.price1.setText(item.getMinMaxPrice());
            } else {
                holder.price1.setText("无采购权限");
            }
        } else {
            holder.price1.setText("无采购权限");
        }
        // The supplier name is set as returned, with no empty check.
        holder.computername.setText(item.getSupplierName());
        // A new handler is set on each bind, so a recycled cell always reports its current item.
        // The listener must be set before a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListner.onRecordClick(item);
            }
        });
    }


    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_home_yaopin;
    }


    public class InflateViewHolder extends BaseViewHolder {

        ImageView imageView;
        TextView name;
        TextView guige;
        TextView yaodian;
        TextView price1;
        TextView computername;


        /**
         * Finds the six views once per holder, so binds only fill in content.
         */
        public InflateViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.inflate_home_yaopin_image);
            name = itemView.findViewById(R.id.inflate_home_yaopin_name);
            guige = itemView.findViewById(R.id.inflate_home_yaopin_guige);
            yaodian = itemView.findViewById(R.id.inflate_home_yaopin_yaodian);
            price1 = itemView.findViewById(R.id.inflate_home_yaopin_price1);
            computername = itemView.findViewById(R.id.inflate_home_yaopin_computername);
        }
    }
}

/*
 * Shows one invoice image per row of an order's invoice list and reports taps on that image, by
 * row position, to an optional listener set through setOnItemClickListner. Taps made before a
 * listener is set are ignored.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderDetailsBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class LockInvoiceListAdapter extends BaseAdapter<OrderDetailsBean.DataBean.InvoiceInfoBean, LockInvoiceListAdapter.InflateViewHolder> {
    private OnRecordItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnRecordItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public LockInvoiceListAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, OrderDetailsBean.DataBean.InvoiceInfoBean item, int position) {

        // Loads the invoice picture from its web path through the Glide helper, with
        // R.mipmap.kunyi passed for both drawable arguments.
        GlideUtils.glideLoader(context, item.getPicWebPath(), R.mipmap.kunyi, R.mipmap.kunyi, holder.imageView,1,0);
        // Only the image is clickable, not the whole row. The click captures the position given to
        // this bind, so it reports where the row was when it was last bound.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListner != null) {
                    onItemClickListner.onRecordClick(position);
                }
            }
        });

    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_lock_invoice_list_adapter;
    }

    public class InflateViewHolder extends BaseViewHolder {
        ImageView imageView;

        public InflateViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
        }


    }

    /**
     * Reports only the index of the tapped row, not the invoice bean itself.
     */
    public interface OnRecordItemClickListner {
        void onRecordClick(int pos);
    }
}

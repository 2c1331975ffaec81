/*
 * Shows the saved addresses passed to setData, one row each with consignee, phone and the address
 * joined to its detail. Each row sends three gestures to one OnClickItemistener, each with the
 * row's item: a tap, a long press and a tap on the edit text. setData does not refresh the view,
 * so the caller must notify the adapter after replacing the list.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.AddressListBean;

import java.util.List;

/**
 * Saved delivery addresses (consignee, phone, address). A tap picks the address, a long press
 * asks to delete it and the edit button opens it for editing; all three go to the listener.
 */
public class CheckAddressAdapter extends RecyclerView.Adapter<CheckAddressAdapter.InflateViewHolder> {

    private final Context context;
    /**
     * Null until setData; getItemCount counts null as no rows.
     */
    private List<AddressListBean.DataBean> data;
    /**
     * Must be set before rows are touched, since all three gestures call it directly.
     */
    private OnClickItemistener onClickItemistener;

    public CheckAddressAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AddressListBean.DataBean> data) {
        this.data = data;
    }

    public void setOnClickItemistener(OnClickItemistener onClickItemistener) {
        this.onClickItemistener = onClickItemistener;
    }

    @Override
    public InflateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InflateViewHolder(LayoutInflater.from(context).inflate(R.layout.inflate_check_address, parent, false));
    }

    @Override
    public void onBindViewHolder(InflateViewHolder holder, int position) {
        final AddressListBean.DataBean item = data.get(position);
        holder.tv_name.setText(item.getConsignee());
        holder.tv_phone.setText(item.getConsigneePhone());
        // Joined with no separator; a null part prints as "null".
        holder.tv_address.setText(item.getAddress() + item.getDetailAddress());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemistener.onItemClick(item);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onClickItemistener.onLongItemClick(item);
                // Returning true consumes the long press, so the plain tap handler does not also
                // fire.
                return true;
            }
        });
        // The edit text has its own listener, so tapping it calls onEditItemClick instead of the
        // row's tap.
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickItemistener.onEditItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public class InflateViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_phone;
        TextView tv_address;
        TextView tv_edit;

        /**
         * Looks up the four text views once per holder so binding only sets their text and
         * listeners.
         */
        public InflateViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            tv_phone = view.findViewById(R.id.tv_phone);
            tv_address = view.findViewById(R.id.tv_address);
            tv_edit = view.findViewById(R.id.tv_edit);
        }
    }

    /**
     * One callback per gesture, each given the bound row's address.
     */
    public interface OnClickItemistener {
        void onItemClick(AddressListBean.DataBean item);

        void onLongItemClick(AddressListBean.DataBean item);

        void onEditItemClick(AddressListBean.DataBean item);
    }
}

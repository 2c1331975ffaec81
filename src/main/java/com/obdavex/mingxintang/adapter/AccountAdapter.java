/*
 * Binds account entries into rows that show the link name, the phone and the company name. A check
 * icon marks the entry whose customer id equals the id passed to setId. Every row comes from one
 * layout through the base adapter. Tapping a row passes its entry to the registered
 * OnItemClickListner.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.AccountUser;

public class AccountAdapter extends BaseAdapter<AccountUser.DataBean, AccountAdapter.InflateViewHolder> {
    /**
     * This must be set through setId before any row is bound, because onBindData calls equals on
     * it.
     */
    private String mCurrentUserId;
    //设置user的id
    public void setId(String currentUserId) {
        mCurrentUserId = currentUserId;
    }

    public AccountAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.item_more_user;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    public class InflateViewHolder extends BaseViewHolder {
        TextView tv_content;
        TextView tv_phone;
        TextView tv_address;
        ImageView check;

        public InflateViewHolder(View view) {
            super(view);
            tv_content = (TextView) view.findViewById(R.id.tv_name);
            tv_phone = (TextView) view.findViewById(R.id.tv_phone);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            check = (ImageView) view.findViewById(R.id.inflate_manjian_child_check);
        }
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final AccountUser.DataBean bean, int position) {
        holder.tv_content.setText(bean.getLinkName());
        holder.tv_phone.setText(bean.getPhone());
        holder.tv_address.setText(bean.getCompanyName());
        // Both branches set the icon, so a reused row never keeps the previous entry's check
        // state.
        if (mCurrentUserId.equals(bean.getCustomerId())) {
            holder.check.setBackgroundResource(R.mipmap.check);
        } else {
            holder.check.setBackgroundResource(R.mipmap.uncheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reported entry is the one captured by the final parameter, not one looked up
                // by position. A listener must be set before the first tap.
                onItemClickListner.onItemClick(bean);
            }
        });
    }

    public interface OnItemClickListner {
        void onItemClick(AccountUser.DataBean bean);
    }

    private OnItemClickListner onItemClickListner;

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }
}

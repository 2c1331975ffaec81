/*
 * Lists payment options from an order-finish result, each row with a name, a check mark and a
 * button. The row whose position equals index shows the checked image. A button tap reports the
 * position and the option's name to the OnPayItemClickListner. setIndex moves the mark only on
 * rows bound after the call.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.OrderFinishBean;

public class PayAdapter extends BaseAdapter<OrderFinishBean.DataBean.PayTypeListBean, PayAdapter.InflateViewHolder> {
    private OnPayItemClickListner onItemClickListner;
    /**
     * Selected position; the default -1 leaves every row unchecked.
     */
    private int index=-1;

    public void setOnItemClickListner(OnPayItemClickListner onItemClickListner){
        this.onItemClickListner = onItemClickListner;
    }

    public PayAdapter(Context context) {
        super(context);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View convertView, int viewType) {
        return new InflateViewHolder(convertView);
    }
    @Override
    protected void onBindData(final InflateViewHolder holder, final OrderFinishBean.DataBean.PayTypeListBean bean, final int position) {
        holder.name.setText(bean.getNameStr());
        // Positions are unique, so at most one row is checked, and an index outside the list
        // checks none.
        if (position==index){
            holder.check.setBackgroundResource(R.mipmap.check);
        }else {
            holder.check.setBackgroundResource(R.mipmap.uncheck);
        }
        // Only the button reacts to taps, not the whole row, and it reports the display name
        // rather than an id.
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListner.onPayClick(position,bean.getNameStr());
            }
        });
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_pay;
    }
    public class InflateViewHolder extends BaseViewHolder {
        TextView name;
        ImageView check;
        Button button;
        public InflateViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.inflate_pay_name);
            check = itemView.findViewById(R.id.inflate_pay_check);
            button = itemView.findViewById(R.id.inflate_pay_button);
        }
    }
    /**
     * Receives the tapped row's position and its NameStr.
     */
    public interface OnPayItemClickListner{
        void onPayClick(int position,String pay_name);
    }
}

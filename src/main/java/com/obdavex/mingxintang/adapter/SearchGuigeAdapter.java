/*
 * Lists specification names as selectable rows and highlights the one at index. setItem stores the
 * selected position, and onBindData compares each row's position with it to choose the light or
 * the plain background. index starts at -1, so no row is highlighted at first. A row tap only
 * reports the name and position to the listener, so the caller has to call setItem and refresh the
 * list for the highlight to move.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class SearchGuigeAdapter extends BaseAdapter<BaseRowsBean, SearchGuigeAdapter.InflateViewHolder> {
    private OnSearchGuigeItemClickListner onItemClickListner;
    public int index = -1;
    public void setOnItemClickListner(OnSearchGuigeItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchGuigeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_searchdetails_guige;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public  void setItem(int item){
        index=item;
    }
    @Override
    protected void onBindData(final InflateViewHolder holder, final BaseRowsBean item, final int position) {
        holder.guige.setText(item.getName());

        // Both branches set a background, so a recycled holder drops a previous highlight.
        if (position==index){
            holder.root.setBackgroundResource(R.drawable.searchdetails_right_light);
        }else {
            holder.root.setBackgroundResource(R.drawable.searchdetails_right);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Called without a null check, so the listener must be set before a tap. The
                    // position is the one captured at bind time.
                    onItemClickListner.onSearchGuigeItemClick(item.getName(),position);

            }
        });

    }


    public interface OnSearchGuigeItemClickListner {
        void onSearchGuigeItemClick(String name,int position);
    }

    public class InflateViewHolder extends BaseViewHolder {
        RelativeLayout root;
        TextView guige;
        TextView number;

        public InflateViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.inflate_searchdetails_root);
            guige = itemView.findViewById(R.id.inflate_searchdetails_guige);
            number = itemView.findViewById(R.id.inflate_searchdetails_number);
        }
    }
}

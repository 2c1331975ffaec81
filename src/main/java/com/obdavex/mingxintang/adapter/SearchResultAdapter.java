/*
 * Shows search suggestions by name and reports a tapped row to an OnSearchItemClickListner. Each
 * row's text is the BaseRowsBean name. A tap passes that name together with the row's code type
 * turned into a String.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;

public class SearchResultAdapter extends BaseAdapter<BaseRowsBean, SearchResultAdapter.InflateViewHolder> {
    private OnSearchItemClickListner onItemClickListner;

    public  void setOnItemClickListner(OnSearchItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.inflate_searchresult;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final BaseRowsBean item, int position) {
        holder.changjia.setText(item.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // codeType + "" turns whatever getCodeType returns into its String form. The
                // listener is not null-checked, so it must be set before a tap.
                onItemClickListner.onSearchItemClick(item.getName(),item.getCodeType()+"");
            }
        });
    }

    public interface OnSearchItemClickListner{
        void onSearchItemClick(String name,String type);
    }


    public class InflateViewHolder extends BaseViewHolder {
        TextView changjia;
        TextView name;

        public InflateViewHolder(View itemView) {
            super(itemView);
            changjia = itemView.findViewById(R.id.inflate_searchresult_changjia);
            name = itemView.findViewById(R.id.inflate_searchresult_name);
        }
    }
}

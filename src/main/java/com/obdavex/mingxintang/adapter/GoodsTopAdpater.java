/*
 * Binds a list of OneTypeBean.DataBean entries to rows that show each entry's name, and styles the
 * row whose index equals mPosition as selected: the underline view is shown and the text uses
 * #FF333333 at 16sp, while every other row hides the line and uses #FF454556 at 15sp. A tap hands
 * the row index to GetListener and then calls notifyDataSetChanged, so all rows are restyled
 * against mPosition as it stands once the listener returns. The adapter never changes mPosition
 * itself; the highlight moves only when setmPosition is called.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.OneTypeBean;

import java.util.List;

public class GoodsTopAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    private Context context;
    private List<OneTypeBean.DataBean> dataBeans;
    private GetListener getListener;
    /**
     * Starts at 0, so the first row is shown as selected until setmPosition is called.
     */
    private int mPosition;

    public GoodsTopAdpater(Context context , List<OneTypeBean.DataBean> dataBeans){
        this.context=context;
        this.dataBeans=dataBeans;
    }
    
    /**
     * Leaves dataBeans null, so getItemCount returns 0 and nothing is bound.
     */
    public  GoodsTopAdpater(Context context)
    {
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_top,parent,false);
        return new GoodsTopAdpater.InflateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        GoodsTopAdpater.InflateViewHolder itemHolder=(GoodsTopAdpater.InflateViewHolder) holder;
        OneTypeBean.DataBean item=dataBeans.get(position);
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // The listener runs before the rebind, so a setmPosition call made inside it
                    // is already in effect when the rows are restyled.
                    getListener.onClick(position);
                    notifyDataSetChanged();
            }
        });
        // Example: with mPosition 2, only row 2 gets the visible line and the 16sp text, and rows
        // 0, 1 and 3 get the 15sp style.
        if(position == getmPosition()){
            itemHolder.view_line.setVisibility(View.VISIBLE);
            itemHolder.tv_name.setTextColor(Color.parseColor("#FF333333"));
            itemHolder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        }else {
            itemHolder.view_line.setVisibility(View.GONE);
            itemHolder.tv_name.setTextColor(Color.parseColor("#FF454556"));
            itemHolder.tv_name.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        }
        itemHolder.tv_name.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of being dereferenced.
        return dataBeans == null ? 0 : dataBeans.size();
    }

    public class InflateViewHolder extends  RecyclerView.ViewHolder {
        TextView tv_name;
        View view_line;

        public InflateViewHolder(View itemView) {
            super(itemView);

            tv_name=itemView.findViewById(R.id.tv_name);
            view_line=itemView.findViewById(R.id.view_line);

        }
    }

    public interface GetListener{
        void onClick( int position);
    }

    public void setGetListener(GetListener getListener ){
        this.getListener=getListener;
    }

    public int getmPosition() {
		return mPosition;
	}

	public void setmPosition(int mPosition) {
		this.mPosition = mPosition;
	}

    
    
}

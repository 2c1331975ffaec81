/*
 * A RecyclerView adapter that shows one text cell per string in the given list and reports the
 * tapped position to an optional listener. The constructor stores the list reference directly, so
 * later changes to that list appear after a notify call. mPosition is only stored and returned
 * through its setter and getter; binding never reads it.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdavex.mingxintang.R;

import java.util.List;

public class keyboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> dataBeans;
    private int mPosition;

    public keyboardAdapter(Context context, List<String> dataBeans) {

        this.context = context;
        this.dataBeans = dataBeans;

    }

    public class InflateViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        public InflateViewHolder(View view) {

            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);

        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.key_board_adapter_layout, parent, false);

        return new keyboardAdapter.InflateViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        InflateViewHolder holder1 = (InflateViewHolder) holder;
        // A tap calls the listener if one is set, then notifyDataSetChanged rebinds every row. The
        // position reported is the one captured at bind time.
        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (onListener!=null) {
                    onListener.onClick(position);
                }
                notifyDataSetChanged();
            }
        });

        holder1.tv_name.setText(dataBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public interface OnListener{
        void onClick(int position);
    }

    /**
     * Optional. When it is null, a tap only refreshes the list.
     */
    OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    public int getmPosition() {
        return mPosition;
    }
    public void setmPosition(int mPosition) {
        this.mPosition = mPosition;
    }
}

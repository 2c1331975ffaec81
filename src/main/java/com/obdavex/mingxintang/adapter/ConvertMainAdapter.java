/*
 * Binds exchangeable goods rows into grid cells that show an image, name, points cost and
 * remaining count. A tap on a cell's exchange button is reported to the registered OnClickListener
 * together with that row.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.ConvertGoodsBean;
import com.obdavex.mingxintang.utils.image.GlideUtils;

public class ConvertMainAdapter extends BaseAdapter<ConvertGoodsBean.DataBean.RowsBean, ConvertMainAdapter.InflateViewHolder> {
    /**
     * Set through setOnItemClickListener. It must be set before any tap on tv_convert, because the
     * click handler calls it directly.
     */
    private OnClickListener onClickListener;

    public void setOnItemClickListener(OnClickListener onItemClickListener) {
        this.onClickListener = onItemClickListener;
    }

    public ConvertMainAdapter(Context context) {
        super(context);
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, ConvertGoodsBean.DataBean.RowsBean item, int position) {
        GlideUtils.glideLoader(context, item.getImgUrl(), R.mipmap.kunyi, R.mipmap.kunyi, holder.img_goods);
        holder.tv_name.setText(item.getExchangeName());
        // Example: integral 50 and quantity 3 show as "50积分" and "剩余3份".
        holder.tv_score.setText(item.getIntegral()+"积分" );
        holder.tv_sur.setText("剩余"+item.getQuantity()+"份" );
        // A new listener is attached on every bind, so a recycled cell always reports the row it
        // currently shows rather than an earlier one.
        holder.tv_convert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onItemClickListener(item);
            }
        });
     }

    @Override
    protected int itemViewId(int position) {
        return R.layout.inflate_convert_main;
    }

    public class InflateViewHolder extends BaseViewHolder {

        ImageView img_goods;
        TextView tv_name, tv_score, tv_sur, tv_convert;

        /**
         * Each view is looked up once here, so later binds reuse the stored references.
         */
        public InflateViewHolder(View itemView) {
            super(itemView);
            img_goods=itemView.findViewById(R.id.img_goods);
            tv_name=itemView.findViewById(R.id.tv_name);
            tv_score=itemView.findViewById(R.id.tv_score);
            tv_sur=itemView.findViewById(R.id.tv_sur);
            tv_convert=itemView.findViewById(R.id.tv_convert);
        }
    }

    public interface OnClickListener {
        void onItemClickListener(ConvertGoodsBean.DataBean.RowsBean dataBean);
    }


}

/*
 * Binds points-record rows from ScoreMallBean into the inflate_score layout. Rows of type "1", "3"
 * or "4" show their points with a "+" sign and hide the consignee and logistics views. Type "2"
 * rows show the points with a "-" sign, plus a consignee name and phone parsed from
 * getAddressInfoJson and a logistics line. Only a type "2" row that has a package number gets a
 * click handler, which hands the row to OnClickItemListener.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.ScoreMallBean;
import com.obdavex.mingxintang.utils.AppUtils;

public class ScoreAdapter extends BaseAdapter<ScoreMallBean.DataBean.RowsBean, ScoreAdapter.InflateViewHolder> {
    /**
     * Receives taps on clickable rows. It is called without a null check, so it must be set before
     * such a row is tapped.
     */
    private OnClickItemListener onClickItemListener;

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public ScoreAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        return  R.layout.inflate_score;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View view, int viewType) {
        return new InflateViewHolder(view);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, final ScoreMallBean.DataBean.RowsBean item, final int position) {
        // Clears any handler left over from an earlier bind of this holder, so a row is clickable
        // only if it passes the type "2" and package-number checks below.
        holder.itemView.setOnClickListener(null);

        if (item.getType().equals("1")||item.getType().equals("3")||item.getType().equals("4")){
            holder.ll_user.setVisibility(View.GONE);
            holder.tv_wuliu.setVisibility(View.GONE);
            holder.tv_jifen.setText("+"+item.getIntegral());
        }else if (item.getType().equals("2")){
            holder.ll_user.setVisibility(View.VISIBLE);
            holder.tv_wuliu.setVisibility(View.VISIBLE);
            holder.tv_jifen.setText("-"+item.getIntegral());
            // The address JSON is parsed with fastjson and read for its consignee and
            // consigneePhone keys.
            JSONObject jsonObject = JSONObject.parseObject(item.getAddressInfoJson());
            String consignee = jsonObject.getString("consignee");
            String consigneePhone = jsonObject.getString("consigneePhone");
            holder.tv_user.setText(AppUtils.replaceBlank(consignee));
            holder.tv_phone.setText(AppUtils.replaceBlank(consigneePhone));
            if (!TextUtils.isEmpty(item.getPackageNumber())) {

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClickItemListener.onClickItem(item);
                    }
                });
            }
        }
        holder.tv_title.setText(item.getSource());
        holder.tv_time.setText(item.getCreateTime());
        // The logistics text is set for every type, even when tv_wuliu is hidden. For example,
        // package name "X" and number "123" show "X:123", while an empty number shows the fixed
        // placeholder text.
        if(TextUtils.isEmpty(item.getPackageNumber())){
            holder.tv_wuliu.setText("暂无物流信息");
        }else {
            holder.tv_wuliu.setText(item.getPackageName()+":"+item.getPackageNumber());
        }
    }


    /**
     * Holds the row's text views and consignee layout, each found by id once when the holder is
     * built.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder{
        TextView tv_title;
        LinearLayout ll_user;
        TextView tv_user;
        TextView tv_phone;
        TextView tv_time;
        TextView tv_wuliu;
        TextView tv_jifen;
        public InflateViewHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            ll_user = itemView.findViewById(R.id.ll_user);
            tv_user = itemView.findViewById(R.id.tv_user);
            tv_phone= itemView.findViewById(R.id.tv_phone);
            tv_time= itemView.findViewById(R.id.tv_time);
            tv_wuliu= itemView.findViewById(R.id.tv_wuliu);
            tv_jifen= itemView.findViewById(R.id.tv_jifen);

        }
    }

    public interface OnClickItemListener{
        void onClickItem(ScoreMallBean.DataBean.RowsBean bean);
    }
}

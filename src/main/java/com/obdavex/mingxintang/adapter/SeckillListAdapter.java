/*
 * Binds seckill rows into the single item_seckill_list layout through the BaseAdapter hooks.
 * itemViewId names the layout. createViewHolder wraps the inflated view in InflateViewHolder,
 * which looks up its child views once. onBindData then fills those views for each position.
 * Binding writes the image, title, spec/manufacturer, package, price and sold percent, then picks
 * which of qiangguangliao, qukankan and qianggou show, based on commodityStatus and repertory. Row
 * taps go to the OnClickListener given through setOnClickListener, while qukankan and qianggou
 * taps open DrugDetailsActivity with the row's commodity id.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.SeckillBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.image.GlideUtils;

/**
 * @类说明： 限时货抢列表适配器
 */
public class SeckillListAdapter extends BaseAdapter<SeckillBean.DataBean.RowsBean, SeckillListAdapter.InflateViewHolder> {
    /**
     * The row tap handler calls this directly with no null check, so setOnClickListener must run
     * before a bound row can be tapped.
     */
    private OnClickListener clickListener;
    private boolean isCheck;
    private String seckillType = "1";

    public SeckillListAdapter(Context context) {
        super(context);
    }

    public SeckillListAdapter(Context context, String type) {
        super(context);
        seckillType = type;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }


    @Override
    protected int itemViewId(int viewType) {
        // Every position gets the same layout; viewType is not consulted.
        return R.layout.item_seckill_list;
    }


    @Override
    protected InflateViewHolder createViewHolder(ViewGroup p, View v, int viewType) {
        // viewType is ignored, so every row holds an InflateViewHolder.
        return new InflateViewHolder(v);
    }

    @Override
    protected void onBindData(InflateViewHolder holder, SeckillBean.DataBean.RowsBean advice, int position) {
        // Logs the view type of the bound position at error level, once per bind.
        Log.e("条目类型", getItemViewType(position) + "");
        // activityType must be a decimal integer string; a null or non-numeric value makes
        // Integer.parseInt throw NumberFormatException and aborts the bind.
        if (Integer.parseInt(advice.getActivityType()) == 0) {
        } else if (Integer.parseInt(advice.getActivityType()) == 1) {
        } else if (Integer.parseInt(advice.getActivityType()) == 2) {
        } else if (Integer.parseInt(advice.getActivityType()) == 3) {
        }


        if (!TextUtils.isEmpty(advice.getDrugImg())) {
            // Only the first entry of the semicolon-separated image field is loaded. For example,
            // "a.jpg;b.jpg" loads "a.jpg". An empty field shows the kunyi placeholder.
            GlideUtils.glideLoader(context, advice.getDrugImg().split(";")[0], R.mipmap.kunyi, 0, holder.img_goods);

        } else {
            // Set explicitly so a recycled holder does not keep the previous row's picture.
            holder.img_goods.setImageResource(R.mipmap.kunyi);
        }
        // Name and common name are joined with one space when the name is present, e.g. "A" and
        // "B" give "A B", and "A" with no common name gives "A " with a trailing space; with no
        // name the common name alone is shown, and both empty give an empty title.
        holder.tv_title.setText(
                TextUtils.isEmpty(advice.getDrugName()) ? TextUtils.isEmpty(advice.getDrugCommonName()) ? "" : advice.getDrugCommonName() : advice.getDrugName() + " " + (TextUtils.isEmpty(advice.getDrugCommonName()) ? "" : advice.getDrugCommonName()));
        holder.tv_manufactor.setText(AppUtils.replaceBlank(advice.getSpecifications()) + "/" + AppUtils.replaceBlank(advice.getManufacturer()));
        String mediumPackage = advice.getMediumPackage();
        // Package count and unit are concatenated with no separator, e.g. "10" and "box" give
        // "10box"; a null part prints as "null".
        holder.tv_pack.setText(mediumPackage + advice.getPackageUnit());
        // An empty lsj shows the fixed no-permission text instead of a price; otherwise the value
        // gets a full-width yen prefix, e.g. "12.5" becomes "￥12.5".
        holder.tv_price.setText(TextUtils.isEmpty(advice.getLsj()) ? "无采购权限" : "￥" + advice.getLsj());


        holder.progressBar.setProgress(advice.getPercentSold());
        // The same percentage is shown as text, e.g. 45 becomes "45%".
        holder.baifenbi.setText(advice.getPercentSold() + "%");


        // There are three states. Status 0 with stock shows only qianggou. Status 0 with zero
        // repertory shows qiangguangliao with its layout image, plus qukankan. Any other status
        // shows qiangguangliao with detail_wfgm, plus qukankan. Each branch sets all three
        // visibilities, so a recycled holder carries nothing over.
        if (advice.getCommodityStatus() == 0) {

            //如果库存为0则显示抢光了
            if (advice.getRepertory() == 0) {
                // Restores the drawable captured when the holder was built, since a recycled
                // holder may still show detail_wfgm from a row with a nonzero status.
                holder.qiangguangliao.setImageDrawable(holder.qiangguangliaoDefault);
                holder.qiangguangliao.setVisibility(View.VISIBLE);
                holder.qukankan.setVisibility(View.VISIBLE);
                holder.qianggou.setVisibility(View.GONE);
            } else {

                holder.qiangguangliao.setVisibility(View.GONE);
                holder.qukankan.setVisibility(View.GONE);
                holder.qianggou.setVisibility(View.VISIBLE);
            }
        } else {

            holder.qiangguangliao.setVisibility(View.VISIBLE);
            holder.qiangguangliao.setImageResource(R.mipmap.detail_wfgm);
            holder.qukankan.setVisibility(View.VISIBLE);
            holder.qianggou.setVisibility(View.GONE);
        }
        //单条item点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClickItem(advice);
            }
        });
        holder.tixingwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        holder.qukankan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen keyed by the "commodityid" extra; the qianggou handler
                // below starts the same activity with the same extra.
                context.startActivity(new Intent(context, DrugDetailsActivity.class)
                        .putExtra("commodityid", advice.getCommodityId()));
            }
        });

        holder.qianggou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DrugDetailsActivity.class)
                        .putExtra("commodityid", advice.getCommodityId()));

            }
        });

    }


    /**
     * Finds every child view once at construction, so each bind only sets contents.
     */
    public class InflateViewHolder extends BaseAdapter.BaseViewHolder {
        ImageView img_type;
        ImageView img_goods;
        TextView tv_title;
        TextView tv_manufactor;
        TextView tv_pack;
        TextView tv_price;
        ImageView drugdetails_kong;
        ImageView drugdetails_xiajia;
        ImageView drugdetails_wfgm;
        LinearLayout qianggou;
        RelativeLayout rl_set;
        TextView tv_goods_num;
        TextView tixingwo;

        ProgressBar progressBar;//进度条
        ImageView qiangguangliao;
        /**
         * The image the layout gives qiangguangliao, read in the constructor before any bind
         * replaces it.
         */
        Drawable qiangguangliaoDefault;
        TextView qukankan;
        TextView baifenbi;

        public InflateViewHolder(View view) {
            super(view);
            img_type = view.findViewById(R.id.img_type);
            img_goods = view.findViewById(R.id.img_goods);
            tv_title = view.findViewById(R.id.tv_title);
            tv_manufactor = view.findViewById(R.id.tv_manufactor);//规格
            tv_pack = view.findViewById(R.id.tv_pack);
            tv_price = view.findViewById(R.id.tv_price);
            drugdetails_kong = view.findViewById(R.id.drugdetails_kong);
            drugdetails_xiajia = view.findViewById(R.id.drugdetails_xiajia);
            drugdetails_wfgm = view.findViewById(R.id.drugdetails_wfgm);
            qianggou = view.findViewById(R.id.qianggou);
            rl_set = view.findViewById(R.id.rl_set);
            tv_goods_num = view.findViewById(R.id.tv_goods_num);
            tixingwo = view.findViewById(R.id.tixingwo);

            progressBar = view.findViewById(R.id.progress_bar);
            qiangguangliao = view.findViewById(R.id.qiangguangliao);
            qiangguangliaoDefault = qiangguangliao.getDrawable();
            qukankan = view.findViewById(R.id.qukankan);
            baifenbi = view.findViewById(R.id.baifenbi);
        }
    }


    /**
     * 单击事件
     */
    public interface OnClickListener {
        void onAddClick(SeckillBean.DataBean.RowsBean advice, int position, View view);

        void onReduceClick(SeckillBean.DataBean.RowsBean advice, int position);

        void onCheckClickItem(SeckillBean.DataBean.RowsBean advice, int position);

        /**
         * Invoked by onBindData's row tap handler with the bound row.
         */
        void onClickItem(SeckillBean.DataBean.RowsBean advice);

        void onTextChanged(SeckillBean.DataBean.RowsBean advice, int position, String text);
    }
}

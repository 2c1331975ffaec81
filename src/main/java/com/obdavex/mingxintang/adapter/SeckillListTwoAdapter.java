/*
 * Renders seckill list entries as one of three row kinds chosen by getItemViewType. Entries that
 * do not count down get kind 0. Counting-down entries get kind 1 when seckillType equals "1"
 * ignoring case, else kind 2. itemViewId and createViewHolder map each kind to its layout and
 * holder subclass, all extending SeckillListViewHolder, so onBindData receives one type and casts
 * by kind. Kind 0 rows show product image, title, spec, package and price, and route taps to the
 * listener or DrugDetailsActivity. Kinds 1 and 2 split activityStartTime into a date line and
 * three time fields.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.SeckillTwoBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.image.GlideUtils;

/**
 * @类说明： 限时货抢列表适配器
 */
public class SeckillListTwoAdapter extends BaseAdapter<SeckillTwoBean.DataBean.ListBean, SeckillListTwoAdapter.SeckillListViewHolder> {
    private OnClickListener clickListener;
    private boolean isCheck;
    /**
     * The default "1" selects the countdown layout for counting-down entries. The two-argument
     * constructor replaces it, and a null type there makes getItemViewType throw for any
     * counting-down entry.
     */
    private String seckillType = "1";

    public SeckillListTwoAdapter(Context context) {
        super(context);
    }

    public SeckillListTwoAdapter(Context context, String type) {
        super(context);
        seckillType = type;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Example: isCountDown true with seckillType "1" gives 1, and with "2" gives 2; isCountDown
     * false gives 0 whatever seckillType holds.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).isCountDown()) {
            if (seckillType.equalsIgnoreCase("1")) {
                return 1;
            }
            return 2;
        }
        return 0;
    }

    @Override
    protected int itemViewId(int viewType) {
        // Any viewType other than 0 or 1 falls to the notice layout, matching the else branch in
        // createViewHolder.
        if (viewType == 0) {
            return R.layout.item_seckill_list;
        } else if (viewType == 1) {
            return R.layout.item_seckill_count_down_layout;
        } else {
            return R.layout.item_seckill_count_down_notice_layout;
        }
    }

    @Override
    protected SeckillListViewHolder createViewHolder(ViewGroup p, View v, int viewType) {
        // Must stay in step with itemViewId and the casts in onBindData; a holder of the wrong
        // subclass makes those casts throw ClassCastException.
        if (viewType == 0) {
            return new InflateViewHolder(v);
        } else if (viewType == 1) {
            return new InflateViewHolder1(v);
        } else {
            return new InflateViewHolder2(v);
        }
    }

    @Override
    protected void onBindData(SeckillListViewHolder holder, SeckillTwoBean.DataBean.ListBean advice, int position) {
        // Runs for every kind, so even countdown entries need an activityType that
        // Integer.parseInt accepts, or the bind throws.
        if (Integer.parseInt(advice.getActivityType()) == 0) {
        } else if (Integer.parseInt(advice.getActivityType()) == 1) {
        } else if (Integer.parseInt(advice.getActivityType()) == 2) {
        } else if (Integer.parseInt(advice.getActivityType()) == 3) {
        }
        // The kind is recomputed from the item at this position the same way the holder was
        // chosen, so the cast below matches the holder created for that kind.
        if (getItemViewType(position) == 0) {
            InflateViewHolder holder1 = (InflateViewHolder) holder;
            if (!TextUtils.isEmpty(advice.getDrugImg())) {
                GlideUtils.glideLoader(context, advice.getDrugImg().split(";")[0], R.mipmap.kunyi, 0, holder1.img_goods);

            }
            // Same title rule as SeckillListAdapter: name plus a space plus common name when the
            // name exists, otherwise the common name alone.
            holder1.tv_title.setText(
                    TextUtils.isEmpty(advice.getDrugName()) ? TextUtils.isEmpty(advice.getDrugCommonName()) ? "" : advice.getDrugCommonName() : advice.getDrugName() + " " + (TextUtils.isEmpty(advice.getDrugCommonName()) ? "" : advice.getDrugCommonName()));
            holder1.tv_manufactor.setText(AppUtils.replaceBlank(advice.getSpecifications()) + "/" + AppUtils.replaceBlank(advice.getManufacturer()));
            String mediumPackage = advice.getMediumPackage();
            holder1.tv_pack.setText(mediumPackage + advice.getPackageUnit());
            // An empty lsj shows the no-permission text; otherwise "￥" is prefixed to the value.
            holder1.tv_price.setText(TextUtils.isEmpty(advice.getLsj()) ? "无采购权限" : "￥" + advice.getLsj());


            //单条item点击
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickListener is called without a null check, so it must be set before rows
                    // are tapped.
                    clickListener.onClickItem(advice);
                }
            });
            holder1.tixingwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // Tapping ll opens DrugDetailsActivity with the entry's commodity id as "commodityid",
            // separate from the whole-row tap above.
            holder1.ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, DrugDetailsActivity.class)
                            .putExtra("commodityid", advice.getCommodityId()));
                }
            });
        } else if (getItemViewType(position) == 1) {
            InflateViewHolder1 holder1 = (InflateViewHolder1) holder;
            // activityStartTime must hold a date and a time separated by one space. The date is
            // split on "-" into three parts shown with 年, 月 and 日 suffixes. The time is split on
            // ":" into three parts for tv1, tv2 and tv3. Fewer parts throw
            // ArrayIndexOutOfBoundsException.
            String s[] = advice.getActivityStartTime().split(" ");

            String ss[] = s[0].split("-");
            String sss[] = s[1].split(":");
            holder1.tv.setText(ss[0] + "年" + ss[1] + "月" + ss[2] + "日");
            holder1.tv1.setText(sss[0]);
            holder1.tv2.setText(sss[1]);
            holder1.tv3.setText(sss[2]);
        } else if (getItemViewType(position) == 2) {
            InflateViewHolder2 holder1 = (InflateViewHolder2) holder;
            // Same parsing as kind 1; only the inflated notice layout differs.
            String s[] = advice.getActivityStartTime().split(" ");

            String ss[] = s[0].split("-");
            String sss[] = s[1].split(":");
            holder1.tv.setText(ss[0] + "年" + ss[1] + "月" + ss[2] + "日");
            holder1.tv1.setText(sss[0]);
            holder1.tv2.setText(sss[1]);
            holder1.tv3.setText(sss[2]);
        }


    }


    /**
     * Holder for kind 0; ll is the extra tap target leading to the detail screen.
     */
    public class InflateViewHolder extends SeckillListViewHolder {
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

        LinearLayout ll;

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
            ll = view.findViewById(R.id.ll);

        }
    }

    /**
     * Holder for kind 1: tv takes the formatted date, and tv1 to tv3 take the time parts.
     */
    public class InflateViewHolder1 extends SeckillListViewHolder {
        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv;


        public InflateViewHolder1(View view) {
            super(view);

            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            tv = view.findViewById(R.id.tv);

        }
    }

    /**
     * Holder for kind 2, reading the same ids from the notice layout.
     */
    public class InflateViewHolder2 extends SeckillListViewHolder {

        TextView tv1;
        TextView tv2;
        TextView tv3;
        TextView tv;


        public InflateViewHolder2(View view) {
            super(view);

            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            tv3 = view.findViewById(R.id.tv3);
            tv = view.findViewById(R.id.tv);

        }
    }

    /**
     * Common base, so createViewHolder can return any of the three holders under the adapter's
     * single holder type.
     */
    public class SeckillListViewHolder extends BaseAdapter.BaseViewHolder {


        public SeckillListViewHolder(View view) {
            super(view);


        }
    }

    /**
     * 单击事件
     */
    public interface OnClickListener {
        void onAddClick(SeckillTwoBean.DataBean.ListBean advice, int position, View view);

        void onReduceClick(SeckillTwoBean.DataBean.ListBean advice, int position);

        void onCheckClickItem(SeckillTwoBean.DataBean.ListBean advice, int position);

        /**
         * Called by the kind 0 row tap with that row's entry.
         */
        void onClickItem(SeckillTwoBean.DataBean.ListBean advice);

        void onTextChanged(SeckillTwoBean.DataBean.ListBean advice, int position, String text);
    }
}

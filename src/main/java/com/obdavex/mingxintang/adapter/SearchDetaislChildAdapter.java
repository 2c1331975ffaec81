/*
 * Binds the package-and-price rows of one searched product and reports add, delete and row taps
 * through an OnSearchDetailsItemClickListner. onBindData first sets the price text from the
 * logged-in customer's quotation type. Then, only for audited customers (auditStatus 1), the row's
 * commodity status decides whether the price gets a ￥ prefix and whether add and delete are wired.
 * Expiry, stock, package and the split-sale flag follow, and the quantity views show only when the
 * row's number is above 0. Row taps pass through a 2000 ms throttle.
 */
package com.obdavex.mingxintang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.SearchDetailsChildBean;
import com.obdavex.mingxintang.utils.UserManager;

public class SearchDetaislChildAdapter extends BaseAdapter<SearchDetailsChildBean.DataBean.RowsBean, SearchDetaislChildAdapter.InflateViewHolder> {
    public int index = -1;
    private OnSearchDetailsItemClickListner onItemClickListner;
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so one click time is shared by every instance of this adapter. A tap in one list can
     * therefore block a tap in another for up to 2000 ms.
     */
    private static long lastClickTime = 0;

    public void setOnItemClickListner(OnSearchDetailsItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public SearchDetaislChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected int itemViewId(int viewType) {
        return R.layout.infalte_addgouwuche_dialog;
    }

    @Override
    protected InflateViewHolder createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return new InflateViewHolder(itemView);
    }

    public void setItem(int item) {
        index = item;
    }

    @Override
    protected void onBindData(final InflateViewHolder holder, final SearchDetailsChildBean.DataBean.RowsBean item, int position) {

        // The price field follows the customer's specifyQuotation: "1" unit price, "2" chain
        // price, "3" commercial price. Any other value clears the price text.
        if (UserManager.isLoggedIn()) {
            String specifyQuotation = UserManager.getUser().getCustomer().getSpecifyQuotation();
            if ("1".equals(specifyQuotation)) {
                // 采购
                holder.price.setText(item.getUnitPrice());
            } else if ("2".equals(specifyQuotation)) {
                //连锁
                holder.price.setText(item.getChainPrice());
            } else if ("3".equals(specifyQuotation)) {
                //商业
                holder.price.setText(item.getCommercialPrice());
            } else {
                holder.price.setText("");
            }
// 根据当前价格的类型 设置文字前面是否加上人民币符号
            if (UserManager.isLoggedIn()) {
                // Only an approved customer (auditStatus 1) can get a priced, clickable row; any
                // other audit status shows the no-permission text.
                if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
// 通过
                    String commodityStatus = item.getCommodityStatus();
                    // "0" is the only status that wires the buttons. A status outside "0" to "3"
                    // leaves the unprefixed price, and whatever listeners the recycled holder
                    // already had.
                    if ("0".equals(commodityStatus)) {
                        // Prefixes the price text set above, e.g. "12.50" becomes "￥12.50". An
                        // empty price becomes just "￥".
                        holder.price.setText("￥" + holder.price.getText().toString());

                        //正常
                        holder.add.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                onItemClickListner.onSearchGuigeAddItemClick(item);
                            }
                        });
                        // Delete is wired only when the row already has a quantity; at 0 the
                        // delete button is hidden further down.
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    onItemClickListner.onSearchGuigeDeleteItemClick(item);

                                }
                            });
                        }


                    } else if ("1".equals(commodityStatus)) {
                        //无采购权限
                        holder.price.setText("无采购权限");

                        // Clearing the listeners makes the buttons do nothing for rows that cannot
                        // be bought. Delete is cleared only when number is above 0, since at 0 it
                        // is hidden below.
                        holder.add.setOnClickListener(null);
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(null);
                        }
                    } else if ("2".equals(commodityStatus)) {

                        //库存不足
                        holder.price.setText("￥" + holder.price.getText().toString());
                        holder.add.setOnClickListener(null);
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(null);
                        }
                    } else if ("3".equals(commodityStatus)) {

                        //下架
                        holder.price.setText("无采购权限");
                        holder.add.setOnClickListener(null);
                        if (item.getNumber() > 0) {
                            holder.delete.setOnClickListener(null);
                        }
                    }
                } else {
//暂未审核通过或没有审核
                    holder.price.setText("无采购权限");
                    holder.add.setOnClickListener(null);
                    if (item.getNumber() > 0) {
                        holder.delete.setOnClickListener(null);
                    }
                }


            } else {
//未登录，无法看到
                holder.price.setText("无采购权限");
                holder.add.setOnClickListener(null);
                if (item.getNumber() > 0) {
                    holder.delete.setOnClickListener(null);
                }
            }


        } else {

            //未登录

            holder.price.setText("无采购权限");
            holder.add.setOnClickListener(null);
            if (item.getNumber() > 0) {
                holder.delete.setOnClickListener(null);
            }
        }


        holder.xiaoqi.setText(item.getDateExpiration());
        holder.kucun.setText("" + item.getRepertory());
        // Joins medium, large and unit, e.g. 10, 100 and "盒" give "10/100/盒".
        holder.baozhuangnumber.setText(item.getMediumPackage() + "/" + item.getLargePackage() + "/" + item.getPackageUnit());
//1是拆零 0是不拆零
        if ("1".equals(item.getIsRetail())) {
            holder.chailing.setText("可拆零");
        } else {
            holder.chailing.setText("不可拆零");
        }

        holder.number.setText(item.getNumber() + "");
        // The quantity, both dividers and delete show or hide together, depending on whether
        // number is above 0.
        if (item.getNumber() > 0) {
            holder.number.setVisibility(View.VISIBLE);
            holder.view1.setVisibility(View.VISIBLE);
            holder.view2.setVisibility(View.VISIBLE);
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.number.setVisibility(View.GONE);
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
            holder.delete.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap closer than MIN_CLICK_DELAY_TIME to the last accepted one is dropped. For
                // example, after a tap accepted at 1000 ms, a tap at 2500 ms is ignored (1500 <
                // 2000), while one at 3000 ms passes and becomes the new reference.
                long currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentTime;

                    onItemClickListner.onSearchItemClick(item);

                }
            }
        });

    }


    public interface OnSearchDetailsItemClickListner {
        void onSearchItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

        void onSearchGuigeDeleteItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

        void onSearchGuigeAddItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean);

    }

    /**
     * All ids carry the inflate_addgouwuche_dialog prefix of the single layout that itemViewId
     * returns.
     */
    public class InflateViewHolder extends BaseViewHolder {
        TextView price;
        TextView xiaoqi;
        TextView kucun;
        TextView baozhuangnumber;
        TextView chailing;

        View view1;
        View view2;
        ImageView delete;
        ImageView add;
        TextView number;

        public InflateViewHolder(View itemView) {
            super(itemView);
            price = itemView.findViewById(R.id.inflate_addgouwuche_dialog_price);
            xiaoqi = itemView.findViewById(R.id.inflate_addgouwuche_dialog_xiaoqi);
            kucun = itemView.findViewById(R.id.inflate_addgouwuche_dialog_kucun);
            baozhuangnumber = itemView.findViewById(R.id.inflate_addgouwuche_dialog_baozhuangnumber);
            chailing = itemView.findViewById(R.id.inflate_addgouwuche_dialog_chailing);

            view1 = itemView.findViewById(R.id.inflate_addgouwuche_dialog_view1);
            view2 = itemView.findViewById(R.id.inflate_addgouwuche_dialog_view2);
            delete = itemView.findViewById(R.id.inflate_addgouwuche_dialog_delete);
            add = itemView.findViewById(R.id.inflate_addgouwuche_dialog_add);
            number = itemView.findViewById(R.id.inflate_addgouwuche_dialog_number);

        }
    }
}

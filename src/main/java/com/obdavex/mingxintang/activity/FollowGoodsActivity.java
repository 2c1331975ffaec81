/*
 * Shows the user's followed goods as a paged list. Each row can be opened, added to or reduced in
 * the shopping cart, or given a typed quantity, and an edit mode lets several rows be checked and
 * unfollowed at once. Server calls go through OkHttps with Gson parsing, and their callbacks
 * update dataList and the FollowGoodsAdapter. The page field drives loading: page 1 replaces
 * dataList and rebuilds the adapter, later pages are appended, and onLoadMore advances the page.
 * Cart changes post UpdateShoppingCarEvent and refresh the bvNum badge.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.FollowGoodsAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.FollowGoodsBean;
import com.obdavex.mingxintang.bean.ShoppingCarCountBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.widget.BadgeView;
import com.obdavex.mingxintang.widget.NXHooldeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的关注商品
 */
public class FollowGoodsActivity extends TitleBarActivity implements FollowGoodsAdapter.OnClickListener, BaseAdapter.OnLoadMoreListener {

    RecyclerView rlData;
    RelativeLayout rlGouwuche;
    LinearLayout llEdit;
    LinearLayout llAllCheck;
    Button btnCommit;
    BadgeView bvNum;
    ImageView imgCheck;
    /**
     * Backs the adapter; the check flags live on its rows and are read by select-all, by the
     * single-row check and by unfollow.
     */
    private List<FollowGoodsBean.DataBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Select-all state shown by imgCheck; it is recomputed after each single-row check and reset
     * after an unfollow.
     */
    private boolean isCheck;
    private FollowGoodsAdapter adapter;
    /**
     * Page number last requested; a failed load steps it back so that the next load-more asks for
     * the same page again.
     */
    private int page=1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_goods);
        setTitle("我的关注", "编辑");
        // The adapter exists from the start, so edit mode works on an empty list too.
        initList();
        GuanZhuList();
        listener();
        initShoppingCarCount();
    }

    @Override
    protected void right(View view) {
        super.right(view);
        // The right title text doubles as the mode flag. "编辑" means normal mode, and tapping it
        // shows llEdit and the row checkboxes; "完成" switches back.
        if (textViewRight.getText().toString().equals("编辑")) {
            setTitle("我的关注", "完成");
            llEdit.setVisibility(View.VISIBLE);
            adapter.setCheck(true);
        } else {
            setTitle("我的关注", "编辑");
            llEdit.setVisibility(View.GONE);
            adapter.setCheck(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void listener() {
        rlGouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FollowGoodsActivity.this, ShoppingCarActivity3.class));
            }
        });
        llAllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all flips the shared flag and copies it onto every row currently in
                // dataList.
                isCheck = !isCheck;
                if (isCheck) {
                    imgCheck.setBackgroundResource(R.mipmap.check);
                } else {
                    imgCheck.setBackgroundResource(R.mipmap.uncheck);
                }
                for (int i = 0; i < dataList.size(); i++) {
                    if (isCheck) {
                        dataList.get(i).setIsCheck(true);
                    } else {
                        dataList.get(i).setIsCheck(false);
                    }
                }


                adapter.notifyDataSetChanged();
            }
        });
        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked commodity ids are joined with commas and the trailing comma is removed,
                // e.g. checked ids 5 and 8 give "5,8". With nothing checked, no request is sent.
                String id = "";
                for (int i = 0; i < dataList.size(); i++) {
                    if (dataList.get(i).getIsCheck()) {
                        id = id + dataList.get(i).getCommodityId() + ",";
                    }
                }
                if (id.endsWith(",")) {
                    id = id.substring(0, id.length() - 1);
                }
                if (TextUtils.isEmpty(id)) {
                    AppUtils.toast("请选择取消商品");
                    return;
                }
                quxiaoGuanZhu(id);

            }
        });
    }

    /**
     * 我的关注列表
     */
    private void GuanZhuList() {
        // Fetches one page; the callbacks choose between replacing the list and appending to it
        // based on page.
        Map<String, String> map = ApiModel.pageNum("" + page);
        new OkHttps().put("commodity/commodityConcernList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                FollowGoodsBean bean = new Gson().fromJson(data, FollowGoodsBean.class);
                // A missing or empty result only matters past page 1, where it turns load-more
                // off; an empty first page leaves the current list in place.
                if (bean == null || bean.getData().getRows() == null || bean.getData().getRows().size() <= 0) {
                    if (page>1) {
                        adapter.hasMore(false);
                    }
                } else {
                    if (page>1) {
                        adapter.appendData(bean.getData().getRows());
                        adapter.notifyDataSetChanged();
                    } else {
                        // For the first page, dataList is refilled and initList builds a new
                        // adapter, which also re-evaluates load-more from the row count.
                        dataList.clear();
                        dataList.addAll(bean.getData().getRows());
                        initList();
                    }
                }
            }

            @Override
            public void failed(String result) {
                // Undoes onLoadMore's increment so the same page is retried; page 1 is never
                // decremented.
                if (page > 1) page--;
            }

            @Override
            public void error(String error) {
                if (page > 1) page--;
                AppUtils.toast(error);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 取消关注
     */
    private void quxiaoGuanZhu(String id) {
        // Sends the comma-joined ids from btnCommit. Failures are not reported to the user.
        Map<String, String> map = ApiModel.getDrugDetails(id);
        new OkHttps().put("commodity/delConcern", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                imgCheck.setBackgroundResource(R.mipmap.uncheck);
                isCheck = false;
                BaseBean bean = new Gson().fromJson(data, BaseBean.class);
                AppUtils.toast(bean.getMsg());
                // After an unfollow, paging restarts at 1 and the list is emptied before
                // GuanZhuList reloads it, so removed rows disappear even if the reload returns
                // nothing.
                page=1;
                dataList.clear();
                adapter.setData(dataList);
                adapter.notifyDataSetChanged();
                GuanZhuList();
            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void error(String error) {

            }

            @Override
            public void gologin() {

            }
        });

    }

    /**
     * 我的关注列表
     */

    private void initList() {
        // Builds a fresh adapter on each call. Edit mode is taken from the title text, so a reload
        // while editing keeps the checkboxes shown.
        adapter = new FollowGoodsAdapter(this);
        adapter.setCheck(textViewRight.getText().toString().equals("完成"));
        adapter.setData(dataList);
        // A full first page of 10 rows turns load-more on.
        adapter.hasMore(dataList.size() >= 10);
        adapter.setOnClickListener(this);
        adapter.setOnLoadMoreListener(this);
        rlData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlData.setAdapter(adapter);
    }

    /**
     * 购物车数量
     */
    private void initShoppingCarCount() {
        // Sends no parameters. The badge shows the valid commodity count capped at "99+", e.g. 120
        // shows "99+" and 5 shows "5"; zero, a missing data object or an unparsable count hide it.
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("shoppingTrolley/count", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                ShoppingCarCountBean bean = new Gson().fromJson(data, ShoppingCarCountBean.class);
                if (bean.getData() != null) {
                    try {
                        int num = Integer.valueOf(bean.getData().getValidCommodityCount());
                        if (num > 99) {
                            bvNum.setText("99+");
                        } else if (num > 0) {
                            bvNum.setText(num + "");
                        } else {
                            bvNum.setText("0");
                            bvNum.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        bvNum.setText("0");
                        bvNum.setVisibility(View.GONE);
                    }
                } else {
                    bvNum.setText("0");
                    bvNum.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String error) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * @param bean 单选
     */
    @Override
    public void onCheckClickItem(FollowGoodsBean.DataBean.RowsBean bean, int position) {
        // Toggles the tapped row, then marks select-all only when every row is checked. The loop
        // clears isCheck on any unchecked row and counts the checked ones, e.g. 3 checked out of 4
        // leaves it false.
        dataList.get(position).setIsCheck(!dataList.get(position).getIsCheck());
        adapter.setData(dataList);
        adapter.notifyDataSetChanged();

        int i = 0;
        for (int j = 0; j < dataList.size(); j++) {
            if (!dataList.get(j).getIsCheck()) {
                isCheck = false;
            } else {
                i++;
            }
        }
        if (i == dataList.size()) {
            isCheck = true;
        }

        if (isCheck) {
            imgCheck.setBackgroundResource(R.mipmap.check);
        } else {
            imgCheck.setBackgroundResource(R.mipmap.uncheck);
        }
    }

    /**
     * @param bean 进入详情
     */
    @Override
    public void onClickItem(FollowGoodsBean.DataBean.RowsBean bean) {
        startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("commodityid", bean.getCommodityId()));

    }

    /**
     * @param bean 加
     */
    @Override
    public void onAddClick(FollowGoodsBean.DataBean.RowsBean bean, int position, View target) {
        // The step is mediumPackage when isRetail is "1", otherwise modCount, and limitMin raises
        // the result to the minimum. For example, with step 10 and limitMin 30, a cart count of 0
        // gives 30 while a cart count of 40 gives 50.
        String flag = bean.getIsRetail();
        int modCount = bean.getMediumPackage();
        //数量累加
        int num = bean.getCommodityShoppingNumber() + ("1".equals(flag) ? modCount : bean.getModCount());
        //已选大于设置的商品起售量，已设置的设为购物车显示数量
        int payNumber = TextUtils.isEmpty(bean.getLimitMin()) ? 0 : Integer.parseInt(bean.getLimitMin());
        int buyNumber = payNumber > num ? payNumber : num;
        updateNumber(bean, buyNumber, position, target);
    }

    /**
     * @param bean 减
     */
    @Override
    public void onReduceClick(FollowGoodsBean.DataBean.RowsBean bean, int position) {
        // Subtracts the same step that onAddClick adds, without the limitMin check, and passes no
        // view so no animation runs.
        int modCount = bean.getMediumPackage();
        String flag = bean.getIsRetail();
        //数量递减
        int num = bean.getCommodityShoppingNumber() - ("1".equals(flag) ? modCount : bean.getModCount());
        updateNumber(bean, num, position, null);
    }

    /**
     * @param bean,同步手动输入购买数量
     */
    @Override
    public void onTextChanged(FollowGoodsBean.DataBean.RowsBean bean, int position, String newNumber) {
        // The typed amount is rounded down to a multiple of modCount, or kept as typed when
        // isRetail is "1"; e.g. 23 with modCount 10 becomes 20. newNumber must be an integer
        // string, since parseInt throws otherwise.
        String flag = bean.getIsRetail();
        int num = Integer.parseInt(newNumber);
        int number = "1".equals(flag) ? getMaxCommonMultipleNumber(num, 1) : getMaxCommonMultipleNumber(num,
                bean.getModCount());
        updateNumber(bean, number, position, null);
    }

    /**
     * 根据 保留箱并采中整数的数量，以及 剔除拆零采购的数量
     *
     * @param number  总数量
     * @param modCount
     * @return 需要采购的数量
     */
    private int getMaxCommonMultipleNumber(int number, int modCount) {
        // Counts down from number to the nearest multiple of modCount; if it drops below 1 first,
        // modCount itself is returned. For example, (17, 5) gives 15 and (3, 5) gives 5.
        int temp = number;
        while (temp % modCount != 0) {
            temp--;
            if (temp < 1) {
                temp = modCount;
                break;
            }
        }
        return temp;
    }

    /**
     * @param bean   更新指定数量到服务器
     * @param target 用于动画的view
     */
    private void updateNumber(final FollowGoodsBean.DataBean.RowsBean bean, final int number, int position,
                              final View target) {
        // Status "1" and status "3" stop here with a toast before any request is made; the map
        // built above is used only after these checks.
        Map<String, String> map = ApiModel.addShopping(bean.getCommodityId(), number + "");
        if (bean.getCommodityStatus().equalsIgnoreCase("1")) {
            AppUtils.toast("无采购权限");
            return;
        }
        if (bean.getCommodityStatus().equalsIgnoreCase("3")) {
            AppUtils.toast("商品已下架");
            return;
        }
        // A row with a cart count of 0 is added to the cart; otherwise its cart count is updated
        // to number.
        String url = bean.getCommodityShoppingNumber() == 0 ? "shoppingTrolley/add" :
                "shoppingTrolley/updateCommodityNumber";
        new OkHttps().put(url, map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // The local count changes only after the server accepts it. The event lets other
                // screens refresh their cart, and the badge count is fetched again rather than
                // computed locally.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                bean.setCommodityShoppingNumber(number);
                adapter.notifyDataSetChanged();
                initShoppingCarCount();
                if (target != null) startAnim(target);
            }

            @Override
            public void failed(String error) {
                AppUtils.toast(error);
            }

            @Override
            public void error(String result) {
                AppUtils.toast(result);
            }

            @Override
            public void gologin() {

            }

        });
    }

    private void startAnim(View startView) {
        // The overlay view is added to the window's decor view and animates from the tapped
        // button's window position to the badge's position.
        NXHooldeView hooldeView = new NXHooldeView(this);
        int startLocation[] = new int[2];
        startView.getLocationInWindow(startLocation); //获取
        Point startPosition = new Point(startLocation[0], startLocation[1]);
        hooldeView.setStartPosition(startPosition);
        ((ViewGroup) (getWindow().getDecorView())).addView(hooldeView);
        int[] location1 = new int[2];
        bvNum.getLocationInWindow(location1);
        hooldeView.setEndPosition(new Point(location1[0], location1[1]));
        //开始执行动画
        hooldeView.startBeizerAnimation();
    }

    private void deleteShoppingCar(final String commodityId, int position) {
        // Removes one commodity from the cart and redraws the list on success; failures are
        // ignored.
        Map<String, String> map = ApiModel.delShopping(commodityId);
        new OkHttps().put("shoppingTrolley/del", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String error) {

            }

            @Override
            public void error(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page is incremented before the request, so GuanZhuList treats the response as a
        // later page and appends it.
        page++;
        GuanZhuList();
    }
}

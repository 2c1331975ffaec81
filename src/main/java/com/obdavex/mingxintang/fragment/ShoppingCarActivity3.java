/*
 * Shows the user's shopping cart, with its valid items, the items that did not pass, a running
 * total and the delivery-limit messages. initData fetches the cart from the server and hands the
 * item list to ShoppingCarAdapter. updatePrice then reads the list back from the adapter, so the
 * field and the adapter share one list object. Every selection, quantity, delete or order action
 * is sent to the server first, and the screen then refreshes either from that reply or from a new
 * initData. deleteShoppingCar's position argument picks the refresh: -1 reloads the whole list, -2
 * hides the failed-items section, and any other value refreshes only the count. The order
 * threshold from initPeizhi is kept in shared fields, which both the commit check and calculate
 * read.
 */
package com.obdavex.mingxintang.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.SwipeRecyclerviewManager;
import com.obdavex.mingxintang.activity.CollarRollActivity;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.OrderFinishActivity;
import com.obdavex.mingxintang.adapter.InvalShoppingCarAdapter;
import com.obdavex.mingxintang.adapter.ShoppingCarAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.OrderFinishBean;
import com.obdavex.mingxintang.bean.PeiZhiBean;
import com.obdavex.mingxintang.bean.ShoppingBean;
import com.obdavex.mingxintang.bean.ShoppingCarCountBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.widget.NXHooldeView;
import com.obdavex.mingxintang.widget.WrapContentLinearLayoutManager;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import butterknife.BindView;

/**
 * The adapter's click, quantity and text callbacks and the swipe-menu item listener all land here,
 * so each row action goes through this activity's network helpers.
 */
public class ShoppingCarActivity3 extends BaseActivity implements ShoppingCarAdapter.OnShoppingClickListner, ShoppingCarAdapter.onTextChangeListener, OnItemMenuClickListener {


    @BindView(R.id.recyclerconpon)
    SwipeRecyclerView drugRecyclerView;
    @BindView(R.id.allPrice)
    TextView allPriceText;
    @BindView(R.id.peizhi)
    TextView peizhi;
    @BindView(R.id.shoppingcar_peizhi2)
    TextView shoppingcar_peizhi2;
    @BindView(R.id.carNumber)
    TextView carNumber;
    @BindView(R.id.back)
    LinearLayout backButton;
    @BindView(R.id.checkImage)
    ImageView checkImage;
    @BindView(R.id.check)
    RelativeLayout checkRela;
    @BindView(R.id.checkText)
    TextView checkNumber;
    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;
    @BindView(R.id.delete)
    Button deleteButton;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.priceLinear)
    LinearLayout priceLinear;
    @BindView(R.id.deleteLinear)
    LinearLayout deleteLinear;
    @BindView(R.id.update)
    Button updateButton;
    @BindView(R.id.allinvalnumber)
    TextView allInvalnumber;
    @BindView(R.id.buttonLinear)
    LinearLayout buttonLinear;
    @BindView(R.id.kongbaiImage)
    LinearLayout kongbaiImage;


    @BindView(R.id.recyclerWeitongguo)
    RecyclerView weitongguoRecyclerView;
    @BindView(R.id.clean)
    Button cleanButton;
    @BindView(R.id.allinvalRela)
    RelativeLayout allinvalRela;

    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * updatePrice reassigns shoppingAllTrolleyList from this adapter's getData, so the adapter's
     * list decides the totals and the checked flags.
     */
    private ShoppingCarAdapter searchResultAdapter;
    /**
     * Tracks the select-all toggle. updatePrice sets it true as soon as any single item is
     * checked, so the next tap on the select-all row clears every item rather than selecting the
     * rest.
     */
    private boolean isAllCheck = false;
    /**
     * Stays -1 until initPeizhi succeeds, so before then any total passes the commit check (0 >=
     * -1). If the server value cannot be parsed it becomes 0.
     */
    private float orderThresholdPrice = -1;

    /**
     * initData and updatePrice swap this reference for whole new lists. The commit, delete and
     * swipe handlers read positions and isCheck flags from it, so it must match the adapter's
     * rows.
     */
    private List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = new ArrayList<>();

    /**
     * Kept as a field because the order/affirm success callback reads the joined ids after the
     * click handler has returned.
     */
    private StringBuilder stringBuilder;
    /**
     * This and the next two strings hold the raw delivery-limit values from getDeliveryLimit for
     * calculate's messages. They stay null until that request first succeeds.
     */
    private String mOrderThresholdPrice;
    private String mExemptionPostagePrice;
    private String mFreight;
    private boolean isFirst = true;
    /**
     * The sum of price times quantity over the checked items. It is written only by updatePrice
     * and compared against orderThresholdPrice on commit.
     */
    private float allPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcar);
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor,
                R.color.themecolor,
                R.color.themecolor,
                R.color.themecolor);
        // Posts the refresh event before the views are set up. Any subscriber, including
        // updateInfo if this activity is registered with EventBus, then reloads.
        EventBus.getDefault().post(new UpdateShoppingCarEvent());
          // init both sets up the views and calls initData, and onResume calls initData again, so
          // on first start the cart list is requested more than once.
          init();
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart on every return to the screen, for example back from
        // OrderFinishActivity or a details page. This keeps checked flags and quantities in step
        // with the server.
        initData();
    }

    @Subscribe
    public void updateInfo(UpdateShoppingCarEvent event) {
        // Reloads the list whenever an UpdateShoppingCarEvent arrives. This activity posts one on
        // pull-to-refresh, after each successful delete and after a failed order.
        initData();
    }

    private void init() {
        // The delivery limits arrive asynchronously. Until they do, calculate finds the config
        // strings null and treats both limits as 0.
        initPeizhi();
        drugRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(
                ShoppingCarActivity3.this, LinearLayoutManager.VERTICAL, false));
        // 设置侧滑菜单。
        new SwipeRecyclerviewManager().setSwipeMenu(this, drugRecyclerView, this);
        searchResultAdapter = new ShoppingCarAdapter(this);
        searchResultAdapter.setOnItemClickListner(this);
        searchResultAdapter.setOnTextChangeListener(this);
        // The tapped position indexes shoppingAllTrolleyList directly. The guard checks only that
        // the list is non-empty, so it relies on the list matching the adapter's rows.
        drugRecyclerView.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent(this, DrugDetailsActivity.class);
            if (shoppingAllTrolleyList!=null&&shoppingAllTrolleyList.size()>0){
                intent.putExtra("commodityid", shoppingAllTrolleyList.get(position).getCommodityId());
                startActivity(intent);
            }
        });
        drugRecyclerView.setAdapter(searchResultAdapter);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ShoppingCarActivity3.this, CollarRollActivity.class));
            }
        });
        initData();
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteDrug();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads both the delivery limits and the list. The spinner is
                // stopped in initData's callbacks.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                initPeizhi();
                initData();
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button label doubles as the mode flag. Edit mode starts only when the cart
                // has items, and leaving it restores the price bar and recomputes the totals.
                if ("编辑".equals(updateButton.getText().toString())) {
                    if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                        updateButton.setText("完成");
                        update();
                    }
                } else {
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    updatePrice();
                }
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds a comma-joined id string of the checked items with a trailing comma, e.g.
                // ids 12 and 15 give "12,15,". An empty string means nothing was selected.
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    stringBuilder = new StringBuilder();
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
                        if (shoppingTrolleyListBean.isCheck()) {
                            stringBuilder.append(shoppingTrolleyListBean.getShoppingTrolleyId() + ",");
                        }
                    }

                    if (stringBuilder.length() > 0) {
                        // The total must reach the minimum order. Then the user must be logged in
                        // with audit status 1 before the order request is sent. A user who is not
                        // logged in gets no message.
                        if (allPrice >= orderThresholdPrice) {
                            if (UserManager.isLoggedIn()) {
                                if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                                    showProgressDialog();
                                    Map<String, String> allOrder = ApiModel.getAllOrder(stringBuilder.toString());
                                    new OkHttps().put("order/affirm", allOrder, new OkHttps.OnNetCallBack() {
                                        @Override
                                        public void succeed(String response) {
                                            dialog.dismiss();
                                            // Only a reply with non-null data opens the
                                            // confirmation screen. The ids and the raw JSON are
                                            // passed on, and request code 292 is the one
                                            // onActivityResult checks.
                                            OrderFinishBean orderFinishBean = new Gson().fromJson(response, OrderFinishBean.class);
                                            if (orderFinishBean.getData() != null) {
                                                Intent intent = new Intent(ShoppingCarActivity3.this, OrderFinishActivity.class);
                                                intent.putExtra("shoppingTrolleyIdList", stringBuilder.toString());
                                                intent.putExtra("alldata", response);
                                                startActivityForResult(intent, 292);
                                            }
                                        }

                                        @Override
                                        public void failed(String message) {
                                            dialog.dismiss();
                                            //createOrderFail
                                            EventBus.getDefault().post(new UpdateShoppingCarEvent());
                                            // After a failed order, every selection is cleared
                                            // locally and through allUnSelected. This runs on the
                                            // current list before the reload started by initData
                                            // returns.
                                            isAllCheck = false;
                                            showAllClose();
                                            initPeizhi();
                                            initData();
                                        }

                                        @Override
                                        public void gologin() {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void error(String message) {
                                            dialog.dismiss();
                                        }
                                    });

                                } else {
                                    AppUtils.toast("未认证");
                                }
                            }


                        } else {
                            // Shows how far the total is below the threshold. For example, a
                            // threshold of 50 and a total of 32.5 show 17.50.
                            DecimalFormat df = new DecimalFormat("######0.00");
                            AppUtils.toast("还差" + df.format(orderThresholdPrice - allPrice) + "元起送");
                        }

                    } else {
                        AppUtils.toast("请选择商品");
                    }

                } else {
                    AppUtils.toast("请添加商品至购物车");
                }
            }
        });
        checkRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flips the select-all state. showAllOpen and showAllClose both rewrite every
                // item's flag and sync it to the server.
                if (isAllCheck) {
                    isAllCheck = false;
                    showAllClose();
                } else {
                    isAllCheck = true;
                    showAllOpen();
                }

            }
        });

    }


    /**
     * 获取数量
     */
    private void initShoppingCarCount() {
        // Sends an empty body. The header label shows the count only when it parses to a number
        // above 0. Null data, a non-numeric count or 0 all show the plain label.
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("shoppingTrolley/count", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                ShoppingCarCountBean shoppingCarCountBean = new Gson().fromJson(response, ShoppingCarCountBean.class);
                if (shoppingCarCountBean.getData() != null) {
                    try {
                        int i = Integer.valueOf(shoppingCarCountBean.getData().getCommodityCount());
                        if (i > 0) {
                            carNumber.setText("购物车（" + i + "）");
                        } else {
                            carNumber.setText("购物车");
                        }
                    } catch (Exception e) {
                        carNumber.setText("购物车");
                    }
                } else {
                    carNumber.setText("购物车");
                }
            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {

            }
        });

    }

    /**
     * Checks every item, sends all their ids to the server with flag "0", then redraws the adapter
     * and recomputes the totals. Nothing is sent when the cart is empty.
     */
    private void showAllOpen() {
        checkImage.setBackgroundResource(R.mipmap.check);
        //网络请求全选
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            // trolleyList is the same object as the field. Each remove(i) is followed by add(i,
            // sameItem), so the size and order never change and the loop index stays valid.
            List<ShoppingBean.DataBean.ShoppingTrolleyListBean> trolleyList = shoppingAllTrolleyList;
            StringBuilder trolleyIds = new StringBuilder();
            for (int i = 0; i < trolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean trolleyBean = shoppingAllTrolleyList.get(i);
                trolleyBean.setCheck(true);
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, trolleyBean);
                trolleyIds.append(trolleyBean.getShoppingTrolleyId() + ",");
            }
            allUnSelected(trolleyIds.toString(), "0");
            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }


    /**
     * The mirror of showAllOpen. It unchecks every item and sends all the ids with flag "1".
     */
    private void showAllClose() {
        checkImage.setBackgroundResource(R.mipmap.uncheck);
        //网络请求全反选
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            List<ShoppingBean.DataBean.ShoppingTrolleyListBean> trolleyList = shoppingAllTrolleyList;
            StringBuilder trolleyIds = new StringBuilder();

            for (int i = 0; i < trolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean trolleyBean = shoppingAllTrolleyList.get(i);
                trolleyBean.setCheck(false);
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, trolleyBean);
                trolleyIds.append(trolleyBean.getShoppingTrolleyId() + ",");
            }
            allUnSelected(trolleyIds.toString(), "1");
            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }

    /**
     * Sends many ids with one flag value. The reply is ignored, so if the request fails the local
     * checked flags and the server differ until the next initData.
     */
    public void allUnSelected(String shoppingTrolleyIds, String isChecks) {
        Map<String, String> map = ApiModel.gouStatuss(shoppingTrolleyIds, isChecks);
        new OkHttps().put("shoppingTrolley/updateCommodityIsChecks", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {

            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {

            }
        });

    }

    /**
     * 删除已选的商品
     */
    private void deleteDrug() {
        // Unlike the delete row in edit mode, this button deletes without a confirmation dialog.
        // Position -1 makes a successful delete reload the whole list.
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
                if (shoppingTrolleyListBean.isCheck()) {
                    stringBuilder.append(shoppingTrolleyListBean.getShoppingTrolleyId() + ",");
                }
            }
            if (stringBuilder.length() > 0) {
                deleteShoppingCar(stringBuilder.toString(), -1);
            } else {
                AppUtils.toast("请选择商品");
            }
        } else {
            AppUtils.toast("请选择商品");
        }
    }


    /**
     * Loads the minimum-order and free-postage limits and writes them into the shared fields used
     * by commit and calculate. A reply without data leaves the earlier values in place.
     */
    private void initPeizhi() {
        new OkHttps().put("shoppingTrolley/getDeliveryLimit", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                PeiZhiBean peiZhiBean = new Gson().fromJson(response, PeiZhiBean.class);
                if (peiZhiBean.getData() != null) {
                    String orderThresholdPrice = peiZhiBean.getData().getOrderThresholdPrice();
                    try {
                        // A non-numeric threshold falls back to 0, which lets any non-empty
                        // selection pass the commit check.
                        ShoppingCarActivity3.this.orderThresholdPrice = Float.valueOf(orderThresholdPrice);
                    } catch (Exception e) {
                        ShoppingCarActivity3.this.orderThresholdPrice = 0;
                    }
                    mOrderThresholdPrice = peiZhiBean.getData().getOrderThresholdPrice();
                    mExemptionPostagePrice = peiZhiBean.getData().getExemptionPostagePrice();
                    mFreight = peiZhiBean.getData().getFreight();
                    peizhi.setText("满¥" + peiZhiBean.getData().getOrderThresholdPrice() + "起送，¥" + peiZhiBean.getData().getExemptionPostagePrice() + "包邮");
                } else {
                    Log.d("mOrderThresholdPrice", "succeed: ");
                }
            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {

            }
        });
    }


    /**
     * Switches the bottom bar to delete mode and attaches a new click listener each time edit mode
     * starts. The checked ids are read when the row is clicked, not when the listener is attached.
     */
    private void update() {
        priceLinear.setVisibility(View.GONE);
        deleteLinear.setVisibility(View.VISIBLE);
        deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
                        if (shoppingTrolleyListBean.isCheck()) {
                            stringBuilder.append(shoppingTrolleyListBean.getShoppingTrolleyId() + ",");
                        }
                    }
                    if (stringBuilder.length() == 0) {
                        AppUtils.toast("请选择商品");
                        return;
                    }
                    DialogUtils.showChoiceDialog(ShoppingCarActivity3.this, "确定删除该药品？", new DialogUtils.OnChoice() {
                        @Override
                        public void onChoice() {

                            // Deletes all the checked ids after the user confirms. Position -1
                            // makes the reply reload the full list.
                            deleteShoppingCar(stringBuilder.toString(), -1);
                        }

                        @Override
                        public void onCansel() {

                        }
                    });
                } else {
                    AppUtils.toast("请选择商品");
                }
            }
        });

    }


    /**
     * Refreshes the header count, then fetches the valid and failed item lists. A successful reply
     * always leaves edit mode and decides whether the empty placeholder is shown.
     */
    private void initData() {
        Log.d("shoppingcaradapter", "initData: ");
        initShoppingCarCount();
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("shoppingTrolley/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                ShoppingBean shoppingBean = new Gson().fromJson(response, ShoppingBean.class);
                if (swipeRefreshLayout != null) {
                    // The refresh spinner stops here on success, and in failed or error as well.
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (shoppingBean.getData() != null) {
                    if (shoppingBean.getData().getShoppingTrolleyList() != null &&
                            shoppingBean.getData().getShoppingTrolleyList().size() > 0) {
                        // The old list object is usually the one the adapter holds, because
                        // updatePrice copied it from getData. Clearing it empties the adapter's
                        // rows before the server's list replaces it.
                        shoppingAllTrolleyList.clear();
                        shoppingAllTrolleyList = shoppingBean.getData().getShoppingTrolleyList();
                        drugRecyclerView.setVisibility(View.VISIBLE);

                        showDrugView(shoppingAllTrolleyList);

                    } else {
                        // An empty cart gets a fresh empty list in the adapter, so updatePrice
                        // totals to 0.00 and shows the select-all label.
                        shoppingAllTrolleyList = new ArrayList<>();
                        searchResultAdapter.setData(shoppingAllTrolleyList);
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                        checkImage.setBackgroundResource(R.mipmap.uncheck);
                        updatePrice();
                    }

                    if (shoppingBean.getData().getInvalidShoppingTrolleyList() != null
                            && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0) {
                        weitongguoRecyclerView.setVisibility(View.VISIBLE);
                        allinvalRela.setVisibility(View.VISIBLE);
                        showInvalDrugView(shoppingBean.getData().getInvalidShoppingTrolleyList());

                    } else {
                        weitongguoRecyclerView.setVisibility(View.GONE);
                        allinvalRela.setVisibility(View.GONE);
                    }

                    // The placeholder is hidden if either the valid list or the failed list has
                    // entries.
                    if ((shoppingBean.getData().getShoppingTrolleyList() != null
                            && shoppingBean.getData().getShoppingTrolleyList().size() > 0)
                            || (shoppingBean.getData().getInvalidShoppingTrolleyList() != null
                            && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0)) {
                        kongbaiImage.setVisibility(View.GONE);
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                } else {
                    // A reply without data shows the placeholder but leaves the current list and
                    // adapter as they were.
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String message) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                AppUtils.toast(message);
            }
        });
    }

    /**
     * Builds a new adapter on each reload and binds the clean button to this exact list. Tapping
     * an entry opens its details screen.
     */
    private void showInvalDrugView(List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
        allInvalnumber.setText("未通过商品（" + invalidShoppingTrolleyList.size() + "）");
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cleanShoppingCar(invalidShoppingTrolleyList);
            }
        });

        InvalShoppingCarAdapter invalShoppingCarAdapter = new InvalShoppingCarAdapter(this);
        invalShoppingCarAdapter.setData(invalidShoppingTrolleyList);

        invalShoppingCarAdapter.setOnItemClickListner(new InvalShoppingCarAdapter.OnInvalItemClickListner() {
            @Override
            public void onInvalClick(String drugid) {

                startActivity(new Intent(ShoppingCarActivity3.this, DrugDetailsActivity.class).putExtra("commodityid", drugid));
            }
        });

        weitongguoRecyclerView.setLayoutManager(new LinearLayoutManager(
                ShoppingCarActivity3.this, LinearLayoutManager.VERTICAL, false));
        weitongguoRecyclerView.setAdapter(invalShoppingCarAdapter);
    }

    /**
     * Joins every failed item's id and deletes them in one request. Position -2 makes a successful
     * reply hide the failed section instead of reloading.
     */
    private void cleanShoppingCar(List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
        StringBuilder trolleyIds = new StringBuilder();
        if (invalidShoppingTrolleyList != null && invalidShoppingTrolleyList.size() > 0) {
            List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> trolleyList = invalidShoppingTrolleyList;
            for (ShoppingBean.DataBean.InvalidShoppingTrolleyListBean invalidShoppingTrolleyListBean : trolleyList) {
                trolleyIds.append(invalidShoppingTrolleyListBean.getShoppingTrolleyId() + ",");
            }
            deleteShoppingCar(trolleyIds.toString(), -2);
        }

    }

    /**
     * Gives the adapter the fresh list, then recomputes the totals and the select-all state from
     * it.
     */
    private void showDrugView(List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList) {
        Gson gson = new Gson();
        gson.toJson(shoppingAllTrolleyList);
        searchResultAdapter.setData(shoppingAllTrolleyList);
        searchResultAdapter.notifyDataSetChanged();
        updatePrice();
    }

    @Override
    public void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int position) {
        startActivity(new Intent(ShoppingCarActivity3.this, DrugDetailsActivity.class).putExtra("commodityid", shoppingTrolleyListBean.getCommodityId()));
    }

    /**
     * Sends the opposite of the item's current flag: an unchecked item sends 1, a checked one
     * sends 0. The local flag is not changed here, so updatePrice reflects whatever state the
     * adapter's items already hold.
     */
    @Override
    public void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int position) {
        //修改商品的已选状态
        uploadCheckStatus(shoppingTrolleyListBean.getShoppingTrolleyId(), shoppingTrolleyListBean.getCommodityId(), !shoppingTrolleyListBean.isCheck() ? 1 : 0);
        updatePrice();
    }

    //修改商品已选状态

    public void uploadCheckStatus(String shoppingTrolleyId, String commodityId, int isCheck) {
        Map<String, String> gouStatus = ApiModel.gouStatus(shoppingTrolleyId, commodityId, String.valueOf(isCheck));
        new OkHttps().put("shoppingTrolley/updateCommodityIsCheck", gouStatus, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {

            }
        });
    }

    @Override
    public void onShoppingDeleteItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, final int position, View v, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        String isRetail = shoppingTrolleyListBean.getIsRetail();
        int amount = shoppingTrolleyListBean.getCommodityNumber() - ("1".equals(isRetail) ? shoppingTrolleyListBean.getMediumPackage() : shoppingTrolleyListBean.getModCount());
        if (amount > 0) {
            updateNumber(shoppingTrolleyListBean, amount, position,null, onValueCallback);
        } else {
            DialogUtils.showChoiceDialog(ShoppingCarActivity3.this, "确定删除该药品？", new DialogUtils.OnChoice() {
                @Override
                public void onChoice() {
                    // Passes the real row position, so a successful delete refreshes only the
                    // count and does not reload the list.
                    deleteShoppingCar(shoppingTrolleyListBean.getShoppingTrolleyId(), position);
                }

                @Override
                public void onCansel() {

                }
            });

        }
    }


    /**
     * Removes the given ids on the server. On success it always posts the refresh event, and
     * positon chooses the local follow-up: -1 refreshes the count and reloads, -2 refreshes the
     * count and hides the failed section, any other value only refreshes the count.
     */
    private void deleteShoppingCar(String shoppingTrolleyIds, int positon) {
        Map<String, String> map = ApiModel.delShopping(shoppingTrolleyIds);
        new OkHttps().put("shoppingTrolley/del", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                if (-1 == positon) {
                    initShoppingCarCount();
                    initData();
                } else if (-2 == positon) {
                    initShoppingCarCount();
                    allinvalRela.setVisibility(View.GONE);
                    AppUtils.toast("已清空!");
                    weitongguoRecyclerView.setVisibility(View.GONE);
                } else {

                    initShoppingCarCount();
                }

            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {

            }
        });
    }

    /**
     * Fetches the list again. While the server still has valid items, it drops the row at positon
     * from the local list and redraws the adapter. When the server has none, it shows the
     * placeholder.
     */
    private void initDeleteView(int positon) {
        Map<String, String> map = new HashMap<>();
        new OkHttps().put("shoppingTrolley/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                ShoppingBean shoppingBean = new Gson().fromJson(response, ShoppingBean.class);
                if (shoppingBean.getData() != null) {
                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) {
                        shoppingAllTrolleyList.remove(positon);
                        searchResultAdapter.notifyDataSetChanged();
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String message) {

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String messag) {

            }
        });
    }

    @Override
    public void onShoppingAddItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, final int position, View v, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        String isRetail = shoppingTrolleyListBean.getIsRetail();
        updateNumber(shoppingTrolleyListBean, shoppingTrolleyListBean.getCommodityNumber() + ("1".equals(isRetail) ? shoppingTrolleyListBean.getMediumPackage() : shoppingTrolleyListBean.getModCount()),
                position, v, onValueCallback);
    }

    /**
     * Deletes the item with no confirmation. Its real position means only the count is refreshed
     * afterwards.
     */
    @Override
    public void onShoppingLongItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int position) {
        deleteShoppingCar(shoppingTrolleyListBean.getShoppingTrolleyId(), position);
    }


    /**
     * Recomputes the total from the adapter's current data and re-points the field at it. For
     * example, checked items priced "12.5"×2 and "3"×1 give 28.00 with 2 selected. Items with a
     * null or empty price are neither added nor counted.
     */
    private void updatePrice() {
        allPrice = 0;
        shoppingAllTrolleyList = searchResultAdapter.getData();
        int checkNum = 0;
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean drug : shoppingAllTrolleyList) {
                if (drug.isCheck()) {
                    String price = drug.getPrice();
                    int amount = drug.getCommodityNumber();
                    if (price != null && !"".equalsIgnoreCase(price)) {
                        float singlePrice = Float.valueOf(price) * amount;
                        allPrice += singlePrice;
                        checkNum++;
                    }
                }
            }

            // Any checked item marks the select-all icon as checked and shows the selected count.
            // With none checked it shows the select-all label.
            if (checkNum > 0) {
                isAllCheck = true;
                checkImage.setBackgroundResource(R.mipmap.check);
                checkNumber.setText("已选(" + checkNum + ")");
            } else {
                isAllCheck = false;
                checkImage.setBackgroundResource(R.mipmap.uncheck);
                checkNumber.setText("全选");
            }
        String format = new DecimalFormat("######0.00").format(allPrice);
        allPriceText.setText(format);
        // calculate receives the two-decimal string, so it compares against the rounded total.
        calculate(format);
    }

    /**
     * 计算剩余修改
     */
    private void calculate(String s) {
        // With a total of 0 only the general delivery text shows. Otherwise it picks a message.
        // For example, with threshold 50 and free postage at 99: a total of 30 shows 20.00 short
        // of the minimum, 60 shows freight and 39.00 short of free postage, and 120 shows free
        // postage.
        if (s == null) {
            return;
        }
        if ("".equalsIgnoreCase(s)) {
            return;
        }
        float allPrice = Float.parseFloat(s);
        peizhi.setVisibility(View.VISIBLE);
        shoppingcar_peizhi2.setVisibility(View.GONE);
        if (allPrice == 0) {
            return;
        } else {
            peizhi.setVisibility(View.GONE);
            shoppingcar_peizhi2.setVisibility(View.VISIBLE);
        }


        float exemptionPostagePrice = 0;
        float orderThresholdPrice = 0;
        // When either config string is null or not numeric, both limits stay 0 and the last branch
        // is chosen.
        if ((mOrderThresholdPrice != null) && (mExemptionPostagePrice != null)) {
            try {
                orderThresholdPrice = Float.valueOf(mOrderThresholdPrice);
                exemptionPostagePrice = Float.valueOf(mExemptionPostagePrice);
            } catch (NumberFormatException e) {
                orderThresholdPrice = 0;
                exemptionPostagePrice = 0;
            }
        }

        if (allPrice < orderThresholdPrice) {
            DecimalFormat df = new DecimalFormat("######0.00");
            String format = df.format(orderThresholdPrice - allPrice);
            shoppingcar_peizhi2.setText("满¥" + mOrderThresholdPrice + "起送,还差¥" + format);
        } else if (allPrice < exemptionPostagePrice) {
            DecimalFormat df = new DecimalFormat("######0.00");
            String format = df.format(exemptionPostagePrice - allPrice);
            shoppingcar_peizhi2.setText("运费¥" + mFreight + ",满¥" + mExemptionPostagePrice + "包邮,还差¥" + format + "包邮");
        } else {
            shoppingcar_peizhi2.setText("已满¥" + mExemptionPostagePrice + ",已包邮");
        }
    }

    /**
     * 修改商品数量接口调用
     */
    private void updateNumber(ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int number, final int posotion, View v, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        // Sends the commodity id and the new absolute quantity, not a change. Only on success is
        // the item updated, the adapter callback told, the row redrawn and the totals recomputed.
        // onValueCallback is called without a null check.
        Map<String, String> map = ApiModel.addShopping(item.getCommodityId(), number + "");
        new OkHttps().put("shoppingTrolley/updateCommodityNumber", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                item.setCommodityNumber(number);
                onValueCallback.onValueCallback(String.valueOf(number));

                searchResultAdapter.notifyItemChanged(posotion);
                if (v != null) {
                    // The animation runs only for the add and text-entry paths. The decrease path
                    // passes null for v.
                    startAnim(v);
                }
                updatePrice();
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String message) {
                AppUtils.toast(message);
            }
        });
    }

    /**
     * 执行动画
     */
    private void startAnim(View v) {
        // Adds an NXHooldeView to the window's decor view and animates it from the source view's
        // window position to the total price text. Both points use getLocationInWindow, so they
        // share one coordinate space.
        NXHooldeView animView = new NXHooldeView(ShoppingCarActivity3.this);
        // 获取起始点坐标
        int[] startLocation = new int[2];
        v.getLocationInWindow(startLocation);
        Point startPoint = new Point(startLocation[0], startLocation[1]);
        animView.setStartPosition(startPoint);

        // 将动画view添加到decorView
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.addView(animView);
        // 获取终点坐标
        int[] endLocation = new int[2];
        allPriceText.getLocationInWindow(endLocation);
        Point endPoint = new Point(endLocation[0], endLocation[1]);
        animView.setEndPosition(endPoint);
        animView.startBeizerAnimation();

    }

    @Override
    public void onTextChanged(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int position, String text, TextView tv, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        String isRetail = item.getIsRetail();
        // parseInt needs digits. For non-retail items the entry is rounded down to a multiple of
        // the mod count. For example, "17" with mod count 5 sends 15, while retail items use 1 and
        // keep the typed number.
        int number = Integer.parseInt(text);
        updateNumber(item, "1".equals(isRetail) ? getMaxCommonMultipleNumber(number, 1) :
                getMaxCommonMultipleNumber(number, item.getModCount()), position, tv, onValueCallback);
        // This runs before the server replies, so it totals the old quantity. The success callback
        // in updateNumber recomputes it with the new one.
        updatePrice();
    }

    /**
     * Counts down to the largest multiple of modelCount that is not above number. If it falls
     * below 1 first, it returns modelCount. For example, 3 with 5 tries 3, 2 and 1, then returns
     * 5. An input of 0 is already a multiple and comes back as 0.
     */
    private int getMaxCommonMultipleNumber(int number, int modelCount) {
        while (true) {
            if (number % modelCount == 0) {
                return number;
            }
            number --;
            if (number < 1) {
                return modelCount;
            }
        }
    }



    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu is closed before acting. On the right side, button 0 sends a follow request and
        // then removes the item, and any other button removes it at once.
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {//右侧按钮
    	        if (menuPosition == 0){
                    guanZhu(adapterPosition);
                }else {
                    onShoppingLongItemClick(shoppingAllTrolleyList.get(adapterPosition), adapterPosition);
                }
        }

    }

    private void guanZhu(int adapterPosition) {
        // Reads the item now, before the request, so the callbacks still hold it if the list is
        // reloaded meanwhile.
        final ShoppingBean.DataBean.ShoppingTrolleyListBean item = shoppingAllTrolleyList.get(adapterPosition);
        Map<String, String> drugDetails = ApiModel.getDrugDetails(item.getCommodityId());
        new OkHttps().put("commodity/concern", drugDetails, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                BaseBean baseBean = new Gson().fromJson(s, BaseBean.class);
                // The item is removed from the cart after both a success and a failed reply. error
                // and gologin leave it in place.
                onShoppingLongItemClick(item, adapterPosition);
            }

            @Override
            public void failed(String s) {
                onShoppingLongItemClick(item, adapterPosition);
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String s) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 292 is the request code used when opening OrderFinishActivity. Only the bottom bar's
        // display is reset here. The list and allPrice are refreshed by onResume's initData, which
        // Android runs after onActivityResult.
        if (requestCode == 292 && resultCode == 291) {
            checkImage.setBackgroundResource(R.mipmap.uncheck);
            allPriceText.setText("0.00");
            checkNumber.setText("已选(0)");
        }
    }

}

/*
 * Shows the shopping cart. It loads valid and invalid cart rows from the server and lets the user
 * check rows, change quantities, delete rows and submit the checked rows as an order, while
 * keeping the total and the delivery hint up to date. Each server call goes through OkHttps.put
 * with a callback, and those callbacks end by reloading through initData, recomputing through
 * updatePrice, or doing nothing. shoppingAllTrolleyList is the shared state: updatePrice copies it
 * back from the adapter, and the click handlers index it by adapter position. Delivery limits from
 * initPeizhi feed both the commit check and the hint built by calculate. UpdateShoppingCarEvent
 * posts, including this fragment's own, make it reload through updateInfo.
 */
package com.obdavex.mingxintang.fragment;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.base.BaseFragment;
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

import butterknife.BindView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives row callbacks from ShoppingCarAdapter (open, check, add, subtract, long press), typed
 * quantities through its text listener, and swipe-menu taps from the SwipeRecyclerView. It routes
 * each one to a server request followed by a reload or a price refresh.
 */
public class ShoppingCarFragment extends BaseFragment implements
        ShoppingCarAdapter.OnShoppingClickListner
        , ShoppingCarAdapter.onTextChangeListener
        , OnItemMenuClickListener {
    /**
     * Holds the rows the server returns as invalid. showInvalDrugView fills it, and it is hidden
     * when that list is empty or after the clear button empties it.
     */
    @BindView(R.id.weitongguo_recyclerView)
    RecyclerView weitongguoRecyclerView;
    @BindView(R.id.allinvalnumber)
    TextView allInvalnumber;
    @BindView(R.id.clean_button)
    Button cleanButton;
    @BindView(R.id.allinval_rela)
    RelativeLayout allinvalRela;

    /**
     * Main list of valid cart rows. Its swipe menu is set up in init and handled by onItemClick.
     */
    @BindView(R.id.drugRecyclerView)
    SwipeRecyclerView drugRecyclerView;
    /**
     * Empty-cart placeholder, shown when the server returns no data or when both row lists are
     * empty.
     */
    @BindView(R.id.kongbai_image)
    LinearLayout kongbaiImage;
    @BindView(R.id.delete_button)
    Button deleteButton;
    @BindView(R.id.button_linear)
    LinearLayout buttonLinear;
    @BindView(R.id.backbutton)
    LinearLayout backButton;
    @BindView(R.id.allPriceText)
    TextView allPriceText;
    @BindView(R.id.check_number)
    TextView checkNumber;
    @BindView(R.id.check_image)
    ImageView checkImage;
    @BindView(R.id.check_rela)
    RelativeLayout checkRela;
    /**
     * Switches between browse and edit mode. Its label text ("编辑" or "完成") is itself the mode flag
     * that the click handler reads.
     */
    @BindView(R.id.update_button)
    Button updateButton;
    @BindView(R.id.delete_linear)
    LinearLayout deleteLinear;
    @BindView(R.id.price_linear)
    LinearLayout priceLinear;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.carnumber)
    TextView carNumber;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.peizhi)
    TextView peizhi;
    @BindView(R.id.shoppingcar_peizhi2)
    TextView shoppingcar_peizhi2;

    @BindView(R.id.rl_coupon)
    RelativeLayout rl_coupon;


    /**
     * Adapter for the valid rows. updatePrice copies its getData() list back into
     * shoppingAllTrolleyList.
     */
    private ShoppingCarAdapter searchResultAdapter;
    /**
     * Sum of price times quantity over the checked rows that have a price. It is rebuilt from zero
     * on each updatePrice call and compared with orderThresholdPrice before submitting.
     */
    private float allPrice;
    /**
     * Drives the select-all toggle. checkRela flips it, and updatePrice sets it to whether at
     * least one row is checked.
     */
    private boolean isAllCheck = false;
    /**
     * Stays -1 until initPeizhi succeeds, so the minimum-order check on commit blocks nothing
     * before then. It becomes 0 if the server value does not parse.
     */
    private float orderThresholdPrice = -1;//起送限制
    /**
     * Shared row list. After updatePrice it is the same object as the adapter's data, which is why
     * positions from adapter callbacks can index it directly.
     */
    private List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = new ArrayList<>();
    /**
     * Raw strings from the delivery-limit response, kept for building the hint text in calculate.
     * The threshold is also parsed into orderThresholdPrice.
     */
    private String mOrderThresholdPrice;
    private String mExemptionPostagePrice;

    /**
     * Freight text, shown only in the middle branch of calculate.
     */
    private String mFreight;

    private boolean isFirst = true;

    /**
     * Checked row ids built on commit and read again in the order request's success callback. A
     * second commit before that callback returns replaces the ids the callback passes on.
     */
    private StringBuilder stringBuilder;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_shoppingcar, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so this check lets the code run
        // again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        // Delivery limits and the cart list are requested in parallel, and neither callback waits
        // for the other. calculate may therefore run before the limit strings are set, in which
        // case both limits count as zero.
        initPeizhi();
        init();
    }

    /**
     * Any UpdateShoppingCarEvent reloads the cart list through initData, including the ones this
     * fragment posts after deletes and refreshes. With the default thread mode it runs on the
     * posting thread.
     */
    @Subscribe
    public void updateInfo(UpdateShoppingCarEvent updateShoppingCarEvent) {
        initData();
    }

    private void init() {
        drugRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        new SwipeRecyclerviewManager().setSwipeMenu(getContext(), drugRecyclerView, this);
        //初始化适配器,设置数据
        searchResultAdapter = new ShoppingCarAdapter(getActivity());
        searchResultAdapter.setOnItemClickListner(this);
        searchResultAdapter.setOnTextChangeListener(this);
        // Row taps open the detail screen for that row's commodity. The empty check covers a tap
        // that arrives after the list was replaced by an empty one.
        drugRecyclerView.setOnItemClickListener((convertView, adapterPosition) -> {
            Intent resultIntent = new Intent(getActivity(), DrugDetailsActivity.class);
            if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
                return;
            }
            resultIntent.putExtra("commodityid", shoppingAllTrolleyList.get(adapterPosition).getCommodityId());
            startActivity(resultIntent);
        });
        drugRecyclerView.setAdapter(searchResultAdapter);
        backButton.setVisibility(View.GONE);
        rl_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CollarRollActivity.class));
            }
        });
        // Runs after the adapter is created and attached, because initData's success callback
        // calls setData on searchResultAdapter.
        initData();
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDrug();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting the event also reaches updateInfo, so initData runs for the event as
                // well as for the direct call below. Whichever load callback arrives first stops
                // the spinner.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                initPeizhi();
                initData();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label "编辑" means browse mode. Entering edit mode is refused when the cart is
                // empty, and leaving it restores the price bar and recomputes the total.
                if ("编辑".equals(updateButton.getText().toString())) {
                    if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
                        return;
                    }
                    updateButton.setText("完成");
                    update();
                } else {
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    updatePrice();
                }
            }
        });
        //提交订单
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission passes four gates in order: a non-empty cart, at least one checked
                // row, a total at or above the minimum order, and a logged-in user whose audit
                // status is 1. A user who is not logged in gets no message.
                if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
                    AppUtils.toast("请添加商品至购物车");
                    return;
                }
                // Ids are joined with a trailing comma, so two checked rows with ids A and B give
                // "A,B,".
                stringBuilder = new StringBuilder();
                for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
                    if (shoppingTrolleyListBean.isCheck()) {
                        stringBuilder.append(shoppingTrolleyListBean.getShoppingTrolleyId() + ",");
                    }
                }
                if (stringBuilder.length() <= 0) {
                    AppUtils.toast("请选择商品");
                    return;
                }
                // Example: with a minimum of 100 and a checked total of 80, the toast reports
                // 20.00 still needed.
                if (allPrice < orderThresholdPrice) {
                    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                    String format = decimalFormat.format(orderThresholdPrice - allPrice);
                    AppUtils.toast("还差" + format + "元起送");
                    return;
                }
                if (UserManager.isLoggedIn()) {
                    if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                        showProgressDialog();
                        Map<String, String> map = ApiModel.getAllOrder(stringBuilder.toString());
                        OkHttps okHttps = new OkHttps();
                        okHttps.put("order/affirm", map, new OkHttps.OnNetCallBack() {
                            @Override
                            public void succeed(String data) {
                                // The dialog from showProgressDialog is dismissed in each of the
                                // four callbacks.
                                dialog.dismiss();
                                Gson gson = new Gson();
                                OrderFinishBean orderFinishBean = gson.fromJson(data, OrderFinishBean.class);
                                // A response without data ends here, with no message and no
                                // navigation.
                                if (orderFinishBean.getData() == null) {
                                    return;
                                }
                                Intent resultIntent = new Intent(getActivity(), OrderFinishActivity.class);
                                // The next screen gets both the id list and the raw response text.
                                // Request code 292 is matched in onActivityResult.
                                resultIntent.putExtra("shoppingTrolleyIdList", stringBuilder.toString());
                                resultIntent.putExtra("alldata", data);
                                startActivityForResult(resultIntent, 292);
                            }

                            @Override
                            public void failed(String data) {
                                dialog.dismiss();
                                // On failure the cart is reloaded from scratch. The event and
                                // initData refresh the rows, showAllClose unchecks every row and
                                // sends the batch update, and initPeizhi refetches the limits.
                                EventBus.getDefault().post(new UpdateShoppingCarEvent());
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
                            public void error(String data) {
                                dialog.dismiss();
                            }

                        });
                    } else {
                        AppUtils.toast("未认证");
                    }
                }
            }
        });
        checkRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch of the select-all toggle rewrites every row's check flag and pushes
                // the new state to the server in one batch.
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

    private void initShoppingCarCount() {
        OkHttps okHttps = new OkHttps();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        okHttps.put("shoppingTrolley/count", stringStringHashMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                Gson gson = new Gson();
                ShoppingCarCountBean shoppingBean = gson.fromJson(data, ShoppingCarCountBean.class);
                if (shoppingBean.getData() == null) {
                    carNumber.setText("购物车");
                    return;
                }
                try {
                    int i = Integer.valueOf(shoppingBean.getData().getValidCommodityCount());
                    if (i > 0) {
                        carNumber.setText("购物车（" + i + "）");
                    } else {
                        carNumber.setText("购物车");
                    }
                } catch (Exception e) {
                    carNumber.setText("购物车");
                }
            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Marks every row checked, sends all their ids in one batch request, then redraws the list and
     * recomputes the total. updatePrice then counts every priced row as selected.
     */
    private void showAllOpen() {
        checkImage.setBackgroundResource(R.mipmap.check);

        if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
            return;
        }
        List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = this.shoppingAllTrolleyList;
        StringBuilder stringBuilder = new StringBuilder();
        // Each row is updated in place. Removing and re-adding at the same index keeps the order
        // and size unchanged, so the loop bound stays valid.
        for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
            ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean1 = this.shoppingAllTrolleyList.get(i);
            shoppingTrolleyListBean1.setCheck(true);
            this.shoppingAllTrolleyList.remove(i);
            this.shoppingAllTrolleyList.add(i, shoppingTrolleyListBean1);
            stringBuilder.append(shoppingTrolleyListBean1.getShoppingTrolleyId() + ",");
        }
        // The batch request is sent before the list is redrawn, and its callbacks are empty. The
        // local check state therefore does not wait for or depend on the server reply.
        allUnSelected(stringBuilder.toString(), "0");
        searchResultAdapter.setData(this.shoppingAllTrolleyList);
        searchResultAdapter.notifyDataSetChanged();
        updatePrice();
    }

    /**
     * Counterpart of showAllOpen that clears every check and sends the ids with flag "1".
     * Afterwards updatePrice shows a total of 0.00 and the label 全选.
     */
    private void showAllClose() {
        checkImage.setBackgroundResource(R.mipmap.uncheck);

        if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
            return;
        }
        List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = this.shoppingAllTrolleyList;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
            ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean1 = this.shoppingAllTrolleyList.get(i);
            shoppingTrolleyListBean1.setCheck(false);
            this.shoppingAllTrolleyList.remove(i);
            this.shoppingAllTrolleyList.add(i, shoppingTrolleyListBean1);
            stringBuilder.append(shoppingTrolleyListBean1.getShoppingTrolleyId() + ",");
        }
        allUnSelected(stringBuilder.toString(), "1");
        searchResultAdapter.setData(this.shoppingAllTrolleyList);
        searchResultAdapter.notifyDataSetChanged();
        updatePrice();
    }

    /**
     * Sends one request covering many rows, with ids joined by trailing commas and isChecks passed
     * through as given. All callbacks are empty, so nothing is done with the reply.
     */
    public void allUnSelected(String shoppingTrolleyIds, String isChecks) {

        Map<String, String> map = ApiModel.gouStatuss(shoppingTrolleyIds, isChecks);
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/updateCommodityIsChecks", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

            }

            @Override
            public void failed(String data) {
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    /**
     * Deletes every checked row in one request. Position -1 tells deleteShoppingCar to reload the
     * list afterwards.
     */
    private void deleteDrug() {

        if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
            AppUtils.toast("请选择商品");
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
            if (shoppingTrolleyListBean.isCheck()) {
                stringBuilder.append(shoppingTrolleyListBean.getShoppingTrolleyId() + ",");
            }
        }
        if (stringBuilder.length() <= 0) {
            AppUtils.toast("请选择商品");
            return;
        }
        deleteShoppingCar(stringBuilder.toString(), -1);

    }

    /**
     * Loads the minimum-order and free-shipping limits plus the freight. It stores them for
     * calculate and the commit check, and writes the summary line into peizhi.
     */
    private void initPeizhi() {
        OkHttps okHttps = new OkHttps();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        okHttps.put("shoppingTrolley/getDeliveryLimit", stringStringHashMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                Gson gson = new Gson();
                PeiZhiBean shoppingBean = gson.fromJson(data, PeiZhiBean.class);
                if (shoppingBean.getData() == null) {
                    Log.d("mOrderThresholdPrice", "succeed: ");
                    return;
                }

                String orderThresholdPrice = shoppingBean.getData().getOrderThresholdPrice();
                // Float.valueOf throws on a missing or non-numeric value. The fallback of 0, like
                // the initial -1, means no minimum applies.
                try {
                    ShoppingCarFragment.this.orderThresholdPrice = Float.valueOf(orderThresholdPrice);
                } catch (Exception e) {
                    ShoppingCarFragment.this.orderThresholdPrice = 0;
                }


                mOrderThresholdPrice = shoppingBean.getData().getOrderThresholdPrice();
                mExemptionPostagePrice = shoppingBean.getData().getExemptionPostagePrice();
                mFreight = shoppingBean.getData().getFreight();

                // Example: limits "100" and "200" produce 满¥100起送，¥200包邮.
                peizhi.setText("满¥" + shoppingBean.getData().getOrderThresholdPrice() + "起送，¥" + shoppingBean.getData().getExemptionPostagePrice() + "包邮");
            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Switches the bottom bar to the delete bar and assigns its click handler again on each entry
     * to edit mode. The handler deletes the checked rows only after the user confirms in a dialog.
     */
    private void update() {
        priceLinear.setVisibility(View.GONE);
        deleteLinear.setVisibility(View.VISIBLE);
        deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除购物车
                StringBuilder stringBuilder = new StringBuilder();
                if (shoppingAllTrolleyList == null || shoppingAllTrolleyList.size() <= 0) {
                    AppUtils.toast("请选择商品");
                    return;
                }
                for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
                    if (shoppingTrolleyListBean.isCheck()) {
                        stringBuilder.append(shoppingTrolleyListBean.getShoppingTrolleyId() + ",");
                    }
                }
                if (stringBuilder.length() <= 0) {
                    AppUtils.toast("请选择商品");
                    return;
                }
                // The dialog callback captures the local stringBuilder built just above, not the
                // field.
                DialogUtils.showChoiceDialog(getActivity(), "确定删除该药品？", new DialogUtils.OnChoice() {
                    @Override
                    public void onChoice() {
                        deleteShoppingCar(stringBuilder.toString(), -1);

                    }

                    @Override
                    public void onCansel() {

                    }
                });
            }
        });
    }

    /**
     * Reloads the whole cart from the server. Every outcome except gologin stops the refresh
     * spinner, and a successful load with data also ends edit mode.
     */
    private void initData() {
        OkHttps okHttps = new OkHttps();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        Log.d("shoppingcaradapter", "initData: ");
        okHttps.put("shoppingTrolley/list", stringStringHashMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                Gson gson = new Gson();
                ShoppingBean shoppingBean = gson.fromJson(data, ShoppingBean.class);
                // The null check covers a response that arrives when the bound view is not set.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Without data only the placeholder is shown. The rows, totals and edit mode keep
                // their previous state.
                if (shoppingBean.getData() == null) {
                    kongbaiImage.setVisibility(View.VISIBLE);
                    return;
                }
                if (shoppingBean.getData().getShoppingTrolleyList() == null || shoppingBean.getData().getShoppingTrolleyList().size() <= 0) {
                    // A fresh empty list is handed to the adapter, so updatePrice, which copies
                    // the adapter's list back, computes a zero total.
                    shoppingAllTrolleyList = new ArrayList<>();
                    searchResultAdapter.setData(shoppingAllTrolleyList);
                    kongbaiImage.setVisibility(View.VISIBLE);
                    drugRecyclerView.setVisibility(View.GONE);
                    checkImage.setBackgroundResource(R.mipmap.uncheck);
                    carNumber.setText("购物车");
                    updatePrice();
                } else {
                    shoppingAllTrolleyList.clear();
                    // The server's list becomes the shared list and, through showDrugView, the
                    // adapter's data, so both refer to the same object.
                    shoppingAllTrolleyList = shoppingBean.getData().getShoppingTrolleyList();
                    drugRecyclerView.setVisibility(View.VISIBLE);
                    showDrugView(shoppingAllTrolleyList);
                    // The title count is the number of valid rows, not the sum of their
                    // quantities.
                    carNumber.setText("购物车（" + shoppingAllTrolleyList.size() + "）");

                }
                if (shoppingBean.getData().getInvalidShoppingTrolleyList() == null || shoppingBean.getData().getInvalidShoppingTrolleyList().size() <= 0) {
                    weitongguoRecyclerView.setVisibility(View.GONE);
                    allinvalRela.setVisibility(View.GONE);
                } else {
                    weitongguoRecyclerView.setVisibility(View.VISIBLE);
                    allinvalRela.setVisibility(View.VISIBLE);
                    showInvalDrugView(shoppingBean.getData().getInvalidShoppingTrolleyList());
                }
                // The placeholder shows only when both the valid and the invalid lists are empty.
                // An earlier branch may already have shown it; this check decides the final state.
                if ((shoppingBean.getData().getShoppingTrolleyList() == null || shoppingBean.getData().getShoppingTrolleyList().size() <= 0) &&
                        (shoppingBean.getData().getInvalidShoppingTrolleyList() == null || shoppingBean.getData().getInvalidShoppingTrolleyList().size() <= 0)) {
                    kongbaiImage.setVisibility(View.VISIBLE);
                } else {
                    kongbaiImage.setVisibility(View.GONE);
                }
                // Any successful load with data returns the screen to browse mode.
                updateButton.setText("编辑");
                priceLinear.setVisibility(View.VISIBLE);
                deleteLinear.setVisibility(View.GONE);
            }

            @Override
            public void failed(String data) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void error(String data) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // Only the error path shows the message text; failed just stops the spinner.
                AppUtils.toast(data);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Fills the invalid-rows section. It sets the count title, binds the clear button to this
     * exact list, and attaches a fresh adapter whose taps open the commodity detail screen.
     */
    private void showInvalDrugView(List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
        allInvalnumber.setText("未通过商品（" + invalidShoppingTrolleyList.size() + "）");
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cleanShoppingCar(invalidShoppingTrolleyList);
            }
        });
        InvalShoppingCarAdapter invalShoppingCarAdapter = new InvalShoppingCarAdapter(getActivity());
        invalShoppingCarAdapter.setData(invalidShoppingTrolleyList);
        invalShoppingCarAdapter.setOnItemClickListner(new InvalShoppingCarAdapter.OnInvalItemClickListner() {
            @Override
            public void onInvalClick(String commodityid) {
                startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", commodityid));
            }
        });
        weitongguoRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), OrientationHelper.VERTICAL, false));
        weitongguoRecyclerView.setAdapter(invalShoppingCarAdapter);
    }

    /**
     * Joins every invalid row id, with trailing commas as elsewhere, and deletes them in one
     * request with position -2. On success that position hides the section instead of reloading.
     */
    private void cleanShoppingCar(List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
        StringBuilder stringBuilder = new StringBuilder();
        if (invalidShoppingTrolleyList == null || invalidShoppingTrolleyList.size() <= 0) {
            return;
        }
        for (ShoppingBean.DataBean.InvalidShoppingTrolleyListBean invalidShoppingTrolleyListBean : invalidShoppingTrolleyList) {
            stringBuilder.append(invalidShoppingTrolleyListBean.getShoppingTrolleyId() + ",");
        }
        deleteShoppingCar(stringBuilder.toString(), -2);

    }

    /**
     * Hands the rows to the adapter and recomputes the total. updatePrice then copies the
     * adapter's list back into shoppingAllTrolleyList.
     */
    private void showDrugView(List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingTrolleyList) {
        Gson gson = new Gson();
        gson.toJson(shoppingTrolleyList);

        searchResultAdapter.setData(shoppingTrolleyList);
        searchResultAdapter.notifyDataSetChanged();
        updatePrice();
    }

    @Override
    public void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int i) {
        startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", shoppingTrolleyListBean.getCommodityId()));
    }

    /**
     * The value sent is the inverse of what the bean reports now: 1 when it reads unchecked, 0
     * when checked. The server call is not awaited, and updatePrice runs at once from the local
     * beans.
     */
    @Override
    public void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int i) {
        boolean check = shoppingTrolleyListBean.isCheck();
        uploadCheckStatus(shoppingTrolleyListBean.getShoppingTrolleyId(), shoppingTrolleyListBean.getCommodityId(), !check ? 1 : 0);
        updatePrice();
    }

    /**
     * Updates one row's check flag on the server, keyed by both trolley id and commodity id. All
     * callbacks are empty, so nothing is done with the reply.
     */
    public void uploadCheckStatus(String shoppingTrolleyId, String commodityId, int isCheck) {
        Map<String, String> map = ApiModel.gouStatus(shoppingTrolleyId, commodityId, String.valueOf(isCheck));
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/updateCommodityIsCheck", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Lowers the quantity by one step: the medium package size when isRetail is "1", otherwise
     * modCount. Example: 10 with a step of 5 becomes 5 and is saved. 5 with a step of 5 gives 0,
     * which asks the user to confirm deleting the row instead.
     */
    @Override
    public void onShoppingDeleteItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int i, View view, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        String isRetail = shoppingTrolleyListBean.getIsRetail();
        int num;
        if ("1".equals(isRetail)) {
            num = shoppingTrolleyListBean.getCommodityNumber() - shoppingTrolleyListBean.getMediumPackage();
        } else {
            num = shoppingTrolleyListBean.getCommodityNumber() - shoppingTrolleyListBean.getModCount();
        }
        if (num > 0) {
            // Passing null as the view means no animation plays when the quantity goes down.
            updateNumber(shoppingTrolleyListBean, num, i, null, onValueCallback);
        } else {
            DialogUtils.showChoiceDialog(getActivity(), "确定删除该药品？", new DialogUtils.OnChoice() {
                @Override
                public void onChoice() {
                    deleteShoppingCar(shoppingTrolleyListBean.getShoppingTrolleyId(), i);
                }

                @Override
                public void onCansel() {

                }
            });
        }

    }

    /**
     * The second argument selects the follow-up: -1 reloads the list, -2 hides the invalid section
     * and shows a toast, and any other value, such as a row position, only posts the event. While
     * this fragment is registered, that event also reaches updateInfo and reloads the list.
     */
    private void deleteShoppingCar(String shoppingTrolleyId, int i) {
        Map<String, String> map = ApiModel.delShopping(shoppingTrolleyId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/del", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                if (-1 == i) {
                    initData();
                } else if (-2 == i) {
                    allinvalRela.setVisibility(View.GONE);
                    AppUtils.toast("已清空!");
                    weitongguoRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initDeleteView(int i) {
        OkHttps okHttps = new OkHttps();
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        okHttps.put("shoppingTrolley/list", stringStringHashMap, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                Gson gson = new Gson();
                ShoppingBean shoppingBean = gson.fromJson(data, ShoppingBean.class);
                if (shoppingBean.getData() == null) {
                    kongbaiImage.setVisibility(View.VISIBLE);
                    return;
                }
                if (shoppingBean.getData().getShoppingTrolleyList() == null || shoppingBean.getData().getShoppingTrolleyList().size() <= 0) {
                    kongbaiImage.setVisibility(View.VISIBLE);
                    drugRecyclerView.setVisibility(View.GONE);

                } else {
                    shoppingAllTrolleyList.remove(i);
                    searchResultAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void failed(String data) {

            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }


    /**
     * Raises the quantity by one step, chosen as in onShoppingDeleteItemClick. Example: 4 with a
     * modCount of 2 becomes 6. The tapped view is passed on so a successful update plays the
     * animation.
     */
    @Override
    public void onShoppingAddItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int i, View addView, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        String isRetail = shoppingTrolleyListBean.getIsRetail();
        int num;
        if ("1".equals(isRetail)) {
            num = shoppingTrolleyListBean.getCommodityNumber() + shoppingTrolleyListBean.getMediumPackage();
        } else {
            num = shoppingTrolleyListBean.getCommodityNumber() + shoppingTrolleyListBean.getModCount();
        }
        updateNumber(shoppingTrolleyListBean, num, i, addView, onValueCallback);
    }

    /**
     * Deletes the row without confirmation. The position only acts as a code that is neither -1
     * nor -2.
     */
    @Override
    public void onShoppingLongItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int i) {
        deleteShoppingCar(shoppingTrolleyListBean.getShoppingTrolleyId(), i);
    }

    /**
     * Recomputes the total, the selected count and the select-all icon from the adapter's current
     * data, then refreshes the delivery hint through calculate.
     */
    private void updatePrice() {

        allPrice = 0.0f;
        // Re-reading the adapter keeps shoppingAllTrolleyList pointing at what is on screen, even
        // after setData replaced the list.
        shoppingAllTrolleyList = searchResultAdapter.getData();
        int number4 = 0;
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean : shoppingAllTrolleyList) {
            if (shoppingTrolleyListBean.isCheck()) {
                String price = shoppingTrolleyListBean.getPrice();
                int num = shoppingTrolleyListBean.getCommodityNumber();
                // Rows without a price add nothing and are not counted. Example: price "12.5" with
                // quantity 3 adds 37.5 and raises the count by one.
                if (price != null && !"".equalsIgnoreCase(price)) {
                    allPrice += Float.valueOf(price) * num;
                    number4 += 1;
                }
            }
        }

        // If any checked row has a price, the icon turns checked and the label shows 已选(n). With
        // no such row, the label shows 全选.
        if (number4 > 0) {
            isAllCheck = true;
            checkImage.setBackgroundResource(R.mipmap.check);
            checkNumber.setText("已选(" + number4 + ")");
        } else {
            isAllCheck = false;
            checkImage.setBackgroundResource(R.mipmap.uncheck);
            checkNumber.setText("全选");
        }
        // The pattern gives two decimals and at least one integer digit. For example, 37.5 becomes
        // 37.50 and 0 becomes 0.00.
        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
        String format = decimalFormat.format(allPrice);
        allPriceText.setText(format);
        calculate(format);
    }

    /**
     * Chooses which delivery line to show from the formatted total. A zero total keeps the fixed
     * summary in peizhi; otherwise shoppingcar_peizhi2 reports progress toward the minimum order
     * and free shipping.
     */
    private void calculate(String s) {

        if (s == null) {
            return;
        }
        if ("".equalsIgnoreCase(s)) {
            return;
        }
        float aFloat = Float.parseFloat(s);
        peizhi.setVisibility(View.VISIBLE);
        shoppingcar_peizhi2.setVisibility(View.GONE);
        if (aFloat == 0) {
            return;
        }
        peizhi.setVisibility(View.GONE);
        shoppingcar_peizhi2.setVisibility(View.VISIBLE);

        float zhi = 0f;
        float yi = 0f;
        // If either limit string is missing or fails to parse, both limits count as zero and the
        // text falls through to the last branch.
        if (mOrderThresholdPrice != null && mExemptionPostagePrice != null) {
            try {
                zhi = Float.valueOf(mOrderThresholdPrice);
                yi = Float.valueOf(mExemptionPostagePrice);
            } catch (NumberFormatException e) {
                zhi = 0f;
                yi = 0f;
            }
        }
        // Example with limits 100 and 200: a total of 80 shows 20.00 still needed to ship. A total
        // of 150 shows mFreight and 50.00 still needed for free shipping. A total of 250 shows
        // that shipping is free.
        if (aFloat < zhi) {
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            String format = decimalFormat.format(zhi - aFloat);
            shoppingcar_peizhi2.setText("满¥" + mOrderThresholdPrice + "起送,还差¥" + format);
        } else if (aFloat < yi) {
            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
            String format = decimalFormat.format(yi - aFloat);
            shoppingcar_peizhi2.setText("运费¥" + mFreight + ",满¥" + mExemptionPostagePrice + "包邮,还差¥" + format + "包邮");
        } else {
            shoppingcar_peizhi2.setText("已满¥" + mExemptionPostagePrice + ",已包邮");
        }
    }


    /**
     * 更新商品购买数量
     */
    private void updateNumber(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int num, int i, View addView, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {
        // The new absolute quantity is sent, keyed by commodity id, not the difference.
        Map<String, String> map = ApiModel.addShopping(shoppingTrolleyListBean.getCommodityId(), num + "");
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/updateCommodityNumber", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // Local state changes only after the server accepts, in this order: bean, adapter
                // callback, row redraw, optional animation, total. On failed or error only a toast
                // appears, and the quantity stays as it was.
                shoppingTrolleyListBean.setCommodityNumber(num);
                onValueCallback.onValueCallback(String.valueOf(num));
                searchResultAdapter.notifyItemChanged(i);
                if (addView != null) {
                    startAnim(addView);
                }
                updatePrice();
            }

            @Override
            public void failed(String data) {
                AppUtils.toast(data);
            }

            @Override
            public void error(String data) {
                AppUtils.toast(data);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Start and end points both come from getLocationInWindow, and the animated view is added to
     * the window's decor view, so both points share one coordinate space. The animation runs from
     * the tapped control to the total label.
     */
    private void startAnim(View addView) {
        NXHooldeView nxHooldeView = new NXHooldeView(getActivity());
        int[] addLoc = new int[2];
        addView.getLocationInWindow(addLoc);
        int x = addLoc[0];
        int y = addLoc[1];
        nxHooldeView.setStartPosition(new Point(x, y));
        ViewGroup rootview = (ViewGroup) getActivity().getWindow().getDecorView();
        rootview.addView(nxHooldeView);

        int[] txfhLoc = new int[2];
        allPriceText.getLocationInWindow(txfhLoc);
        int endX = txfhLoc[0];
        int endY = txfhLoc[1];
        nxHooldeView.setEndPosition(new Point(endX, endY));
        nxHooldeView.startBeizerAnimation();
    }

    /**
     * 手动输入商品数量
     */
    @Override
    public void onTextChanged(ShoppingBean.DataBean.ShoppingTrolleyListBean shoppingTrolleyListBean, int i, String s, TextView textView, ShoppingCarAdapter.OnNumberValueCallback onValueCallback) {

        // The typed amount is rounded down to a whole number of steps: retail rows use a step of
        // 1, other rows use modCount.
        String isRetail = shoppingTrolleyListBean.getIsRetail();
        int num = Integer.parseInt(s);
        int number;
        if ("1".equals(isRetail)) {
            number = getMaxCommonMultipleNumber(num, 1);
        } else {
            number = getMaxCommonMultipleNumber(num, shoppingTrolleyListBean.getModCount());
        }
        // Example with modCount 3: typing 7 saves 6, typing 2 saves 3, and typing 0 gives 0, which
        // deletes the row without asking.
        if (number == 0) {
            deleteShoppingCar(shoppingTrolleyListBean.getShoppingTrolleyId(), i);

        } else {
            updateNumber(shoppingTrolleyListBean, number, i, textView, onValueCallback);
        }
        // updatePrice runs here before the request answers, and runs again from updateNumber once
        // the request succeeds.
        updatePrice();

    }

    /**
     * Counts down from countNum to the nearest multiple of modNumber. If the count drops below 1
     * first, the result becomes modNumber itself. A count that is already divisible, including 0,
     * is returned unchanged.
     */
    private int getMaxCommonMultipleNumber(int countNum, int modNumber) {
        //公倍数处理
        while (countNum % modNumber != 0) {
            countNum--;
            if (countNum < 1) {
                countNum = modNumber;
                break;
            }
        }
        return countNum;
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        // The menu is closed first so it is not left open over a row that may then be removed.
        menuBridge.closeMenu();
        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();
        // -1: 右侧菜单
        if (direction == -1) {
            // The first right-side item runs guanZhu, which also removes the row; any other item
            // deletes the row straight away.
            if (menuPosition == 0) {
                guanZhu(adapterPosition);
            } else {
                onShoppingLongItemClick(shoppingAllTrolleyList.get(adapterPosition), adapterPosition);
            }
        }

    }

    /**
     * The row is removed once the follow request finishes with success or failure, but not on
     * error. The row is taken when the request starts, so a later reload does not change which
     * one is removed.
     */
    private void guanZhu(int adapterPosition) {
        final ShoppingBean.DataBean.ShoppingTrolleyListBean trolleyBean = shoppingAllTrolleyList.get(adapterPosition);
        Map<String, String> map = ApiModel.getDrugDetails(trolleyBean.getCommodityId());
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/concern", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                Gson gson = new Gson();
                BaseBean baseBean = gson.fromJson(data, BaseBean.class);
                onShoppingLongItemClick(trolleyBean, adapterPosition);
            }

            @Override
            public void failed(String data) {
                onShoppingLongItemClick(trolleyBean, adapterPosition);
            }

            @Override
            public void error(String data) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * When the order screen opened with request code 292 returns result 291, only the bottom
     * summary is reset to unchecked and zero. The rows themselves are not reloaded here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 292 && resultCode == 291) {
            checkImage.setBackgroundResource(R.mipmap.uncheck);
            allPriceText.setText("0.00");
            checkNumber.setText("已选(0)");
        }

    }
}

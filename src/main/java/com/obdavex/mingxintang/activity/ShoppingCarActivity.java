/*
 * Shows the user's shopping cart: it loads valid and rejected cart lines from the server, lets the
 * user select lines, change quantities, delete lines and submit the selected ones as an order. The
 * cart lines live in shoppingAllTrolleyList, which the main adapter displays and which every
 * selection, quantity and delete handler edits in place before calling updatePrice to recompute
 * the selected total. Network calls go through OkHttps with callbacks that update views, so a
 * reload (initData) replaces the list and selects all lines again. Order submission is allowed
 * only when the selected total reaches the delivery threshold loaded by initPeizhi.
 */
package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.InvalShoppingCarAdapter;
import com.obdavex.mingxintang.adapter.ShoppingCarAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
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
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as both listeners of ShoppingCarAdapter, so row taps, checkbox taps, +/- buttons, long
 * presses and typed quantities all arrive at the methods below.
 */
public class ShoppingCarActivity extends BaseActivity implements ShoppingCarAdapter.OnShoppingClickListner, ShoppingCarAdapter.onTextChangeListener {
    @BindView(R.id.activity_shopping_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.activity_shoppingcar_peizhi)
    TextView peizhi;
    @BindView(R.id.activity_shoppingcar_drugRecyclerView)
    RecyclerView drugRecyclerView;
    @BindView(R.id.activity_shoppingcar_weitongguoRecyclerView)
    RecyclerView weitongguoRecyclerView;
    @BindView(R.id.activity_shoppingcar_allinvalidnumber)
    TextView allInvalnumber;
    @BindView(R.id.activity_shoppingcar_clean)
    Button cleanButton;
    @BindView(R.id.activity_shoppingcar_allinvalid_rela)
    RelativeLayout allinvalRela;
    @BindView(R.id.activity_shoppingcar_allprice_text)
    TextView allPriceText;
    @BindView(R.id.activity_shoppingcar_back)
    LinearLayout backButton;
    @BindView(R.id.activity_shoppingcar_update)
    Button updateButton;
    @BindView(R.id.activity_shoppingcar_commit)
    Button commit;
    @BindView(R.id.activity_shoppingcar_check_image)
    ImageView checkImage;
    @BindView(R.id.activity_shoppingcar_check_number)
    TextView checkNumber;
    @BindView(R.id.activity_shoppingcar_check_rela)
    RelativeLayout checkRela;
    @BindView(R.id.activity_shoppingcar_allprice_linear)
    LinearLayout priceLinear;
    @BindView(R.id.activity_shoppingcar_delete_linear)
    LinearLayout deleteLinear;
    @BindView(R.id.activity_shoppingcar_button_linear)
    LinearLayout buttonLinear;
    @BindView(R.id.activity_shoppingcar_delete)
    Button deleteButton;
    @BindView(R.id.activity_shoppingcar_carnumber)
    TextView carNumber;
    @BindView(R.id.zhanghai_kobacshoppingcar)
    LinearLayout kongbaiImage;

    /**
     * Valid cart lines from the last successful list load; initData replaces the reference with
     * the server's list, and the handlers edit it by adapter position.
     */
    private List<ShoppingBean.DataBean.ShoppingTrolleyListBean> shoppingAllTrolleyList = new ArrayList<>();
    /**
     * Built fresh in showDrugView on each non-empty load; it stays null until the first non-empty
     * list arrives, so select-all paths only touch it when the list has items.
     */
    private ShoppingCarAdapter searchResultAdapter;
    /**
     * Minimum order total from the delivery-limit call; while it is still -1 (not yet loaded) any
     * total passes the check in the commit handler, and an unparseable value becomes 0.
     */
    private float orderThresholdPrice = -1;
    /**
     * Sum of price times quantity over selected lines, rebuilt from zero by each updatePrice call.
     */
    private float allPrice;
    /**
     * Comma-joined ids of the selected lines at commit time; kept as a field because the order
     * callback reads it again to pass to the next screen.
     */
    private StringBuilder stringBuilder;
    /**
     * Tracks the select-all toggle; updatePrice sets it true when at least one line is selected,
     * not only when every line is.
     */
    private boolean isAllCheck = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcar);
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        // Posts the cart-changed event before the views are wired up; the list itself is loaded in
        // onResume, so it reloads each time this screen comes back to the front.
        EventBus.getDefault().post(new UpdateShoppingCarEvent());
        init();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart on every resume so quantities changed on other screens are shown here.
        initData();
    }

    /**
     * Loads the delivery limits once and wires the buttons; pull-to-refresh reloads both the
     * limits and the cart.
     */
    private void init() {
        initPeizhi();
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes the selected lines without a confirmation dialog, unlike the delete bar
                // set up in update().
                deleteDrug();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initPeizhi();
                initData();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the mode: "编辑" means the normal price bar is
                // showing, anything else means delete mode is on.
                String update = updateButton.getText().toString();
                if ("编辑".equals(update)) {
                    // Delete mode is only entered when the cart has lines; an empty cart leaves
                    // the label unchanged.
                    if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                        updateButton.setText("完成");
                        update();
                    }
                } else {
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    // Leaving delete mode restores the price bar and recomputes the total for the
                    // current selection.
                    updatePrice();
                }
            }
        });
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    stringBuilder = new StringBuilder();
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean listBean : shoppingAllTrolleyList) {
                        if (listBean.isCheck()) {
                            stringBuilder.append(listBean.getShoppingTrolleyId() + ",");
                        }
                    }
                    if (stringBuilder.length() > 0) {
                        // Example: threshold 100 and a selected total of 72.5 fail this check, and
                        // the toast below reports the 27.50 shortfall with two decimals.
                        if (allPrice >= orderThresholdPrice) {
                            // A user who is not logged in gets no message and no request.
                            if (UserManager.isLoggedIn()) {
                                // Only an audit status of 1 may submit; any other status only
                                // shows a toast.
                                if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                                    showProgressDialog();
                                    Map<String, String> all = ApiModel.getAllOrder(stringBuilder.toString());
                                    new OkHttps().put("order/affirm", all, new OkHttps.OnNetCallBack() {
                                        @Override
                                        public void succeed(String s) {
                                            Gson gson = new Gson();
                                            OrderFinishBean orderFinishBean = gson.fromJson(s, OrderFinishBean.class);
                                            dialog.dismiss();
                                            // The raw response and the selected ids go to
                                            // OrderFinishActivity; a response without data just
                                            // closes the dialog and stays here.
                                            if (orderFinishBean.getData() != null) {
                                                startActivity(new Intent(ShoppingCarActivity.this, OrderFinishActivity.class).putExtra("shoppingTrolleyIdList", stringBuilder.toString()).putExtra("alldata", s));
                                            }
                                        }

                                        @Override
                                        public void failed(String s) {
                                            // A rejected order clears the selection, notifies
                                            // listeners that the cart changed and reloads limits
                                            // and cart, since the server's cart may no longer
                                            // match the local one.
                                            dialog.dismiss();
                                            EventBus.getDefault().post(new UpdateShoppingCarEvent());
                                            isAllCheck = false;
                                            showAllClose();
                                            initPeizhi();
                                            initData();
                                        }

                                        @Override
                                        public void error(String s) {
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void gologin() {
                                            dialog.dismiss();
                                        }
                                    });
                                } else {
                                    AppUtils.toast("未认证");
                                }
                            }
                        } else {
                            AppUtils.toast("还差" + new DecimalFormat("######0.00").format((orderThresholdPrice - allPrice)) + "元起送");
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
                // Toggles between selecting and clearing every line; both paths rebind the adapter
                // and recompute the total.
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
     * Marks every line selected and redraws the whole list; with an empty list only the icon
     * changes and the total is not recomputed here.
     */
    private void showAllOpen() {
        checkImage.setBackgroundResource(R.mipmap.check);
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean listBean = shoppingAllTrolleyList.get(i);
                listBean.setCheck(true);
                // Removing and re-inserting the same bean at index i keeps the list's order and
                // size, so the loop index stays valid.
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, listBean);
            }
            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }

    /**
     * Mirror of showAllOpen that clears every line's selection and recomputes the total, which
     * then drops to 0.00.
     */
    private void showAllClose() {
        checkImage.setBackgroundResource(R.mipmap.uncheck);
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            for (int i = 0; i < shoppingAllTrolleyList.size(); i++) {
                ShoppingBean.DataBean.ShoppingTrolleyListBean listBean = shoppingAllTrolleyList.get(i);
                listBean.setCheck(false);
                shoppingAllTrolleyList.remove(i);
                shoppingAllTrolleyList.add(i, listBean);
            }
            searchResultAdapter.setData(shoppingAllTrolleyList);
            searchResultAdapter.notifyDataSetChanged();
            updatePrice();
        }
    }

    /**
     * Collects the selected line ids and deletes them in one call; the -1 position code makes the
     * delete callback reload the whole cart.
     */
    private void deleteDrug() {
        if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (ShoppingBean.DataBean.ShoppingTrolleyListBean listBean : shoppingAllTrolleyList) {
                if (listBean.isCheck()) {
                    stringBuilder.append(listBean.getShoppingTrolleyId() + ",");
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
     * Fetches the minimum order total and free-shipping amount; its failure callbacks do nothing,
     * so orderThresholdPrice keeps its previous value.
     */
    private void initPeizhi() {
        new OkHttps().put("shoppingTrolley/getDeliveryLimit", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                Gson gson = new Gson();
                PeiZhiBean peiZhiBean = gson.fromJson(s, PeiZhiBean.class);
                if (peiZhiBean.getData() != null) {
                    String orderThreshold = peiZhiBean.getData().getOrderThresholdPrice();
                    try {
                        // Parsing failure turns the threshold into 0, so any non-empty selection
                        // can then be ordered.
                        orderThresholdPrice = Float.valueOf(orderThreshold);
                    } catch (Exception e) {
                        orderThresholdPrice = 0;
                    }
                    // The label uses the raw server strings, not the parsed float.
                    peizhi.setText("满" + peiZhiBean.getData().getOrderThresholdPrice() + "起送，" + peiZhiBean.getData().getExemptionPostagePrice() + "包邮");
                }
            }

            @Override
            public void failed(String s) {
            }

            @Override
            public void error(String s) {
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Switches the bottom bar to delete mode and binds its click handler; the handler is set again
     * each time this mode is entered.
     */
    private void update() {
        priceLinear.setVisibility(View.GONE);
        deleteLinear.setVisibility(View.VISIBLE);
        deleteLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StringBuilder stringBuilder = new StringBuilder();
                if (shoppingAllTrolleyList != null && shoppingAllTrolleyList.size() > 0) {
                    for (ShoppingBean.DataBean.ShoppingTrolleyListBean listBean : shoppingAllTrolleyList) {
                        if (listBean.isCheck()) {
                            stringBuilder.append(listBean.getShoppingTrolleyId() + ",");
                        }
                    }
                    // With nothing selected the user is told to pick a line and no dialog appears.
                    if (stringBuilder.length() == 0) {
                        AppUtils.toast("请选择商品");
                        return;
                    }
                    DialogUtils.showChoiceDialog(ShoppingCarActivity.this, "确定删除该药品？", new DialogUtils.OnChoice() {
                        @Override
                        public void onChoice() {
                            // Deletes after confirmation with the -1 code, which reloads the cart
                            // and so leaves delete mode via initData.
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
     * Refreshes the title with the count of valid lines; a zero, missing or non-numeric count
     * shows the plain title instead.
     */
    private void initShoppingCarCount() {
        new OkHttps().put("shoppingTrolley/count", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                Gson gson = new Gson();
                ShoppingCarCountBean countBean = gson.fromJson(s, ShoppingCarCountBean.class);
                if (countBean.getData() != null) {
                    try {
                        int count = Integer.valueOf(countBean.getData().getValidCommodityCount());
                        if (count > 0) {
                            carNumber.setText("购物车（" + count + "）");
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
            public void failed(String s) {

            }

            @Override
            public void error(String s) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Refreshes the title count and reloads both lists; every callback path that ends the request
     * also stops the refresh spinner.
     */
    private void initData() {
        initShoppingCarCount();
        new OkHttps().put("shoppingTrolley/list", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                Gson gson = new Gson();
                ShoppingBean shoppingBean = gson.fromJson(s, ShoppingBean.class);
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                if (shoppingBean.getData() != null) {
                    if (shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) {
                        // The old list is cleared before the reference is replaced, so an adapter
                        // still bound to the old list sees it empty.
                        shoppingAllTrolleyList.clear();
                        shoppingAllTrolleyList = shoppingBean.getData().getShoppingTrolleyList();
                        drugRecyclerView.setVisibility(View.VISIBLE);
                        showDrugView(shoppingAllTrolleyList);
                    } else {
                        shoppingAllTrolleyList.clear();
                        // The empty placeholder is shown here and may be hidden again below if
                        // rejected lines exist.
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }
                    if (shoppingBean.getData().getInvalidShoppingTrolleyList() != null && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0) {
                        weitongguoRecyclerView.setVisibility(View.VISIBLE);
                        allinvalRela.setVisibility(View.VISIBLE);
                        showInvalDrugView(shoppingBean.getData().getInvalidShoppingTrolleyList());
                    } else {
                        weitongguoRecyclerView.setVisibility(View.GONE);
                        allinvalRela.setVisibility(View.GONE);
                    }
                    // The placeholder hides when either list has items and shows only when both
                    // are empty or missing.
                    if ((shoppingBean.getData().getShoppingTrolleyList() != null && shoppingBean.getData().getShoppingTrolleyList().size() > 0) || (shoppingBean.getData().getInvalidShoppingTrolleyList() != null && shoppingBean.getData().getInvalidShoppingTrolleyList().size() > 0)) {
                        kongbaiImage.setVisibility(View.GONE);
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                    // A reload always returns the bar to normal mode with the edit label, so any
                    // delete-mode state is dropped.
                    updateButton.setText("编辑");
                    priceLinear.setVisibility(View.VISIBLE);
                    deleteLinear.setVisibility(View.GONE);
                    updatePrice();
                    // Every successful load selects all valid lines, so the total shown covers the
                    // whole cart until the user unselects lines.
                    isAllCheck = true;
                    showAllOpen();
                } else {
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String s) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void error(String s) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                AppUtils.toast(s);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Binds the rejected-lines section: a count label, a clear button for the whole section and a
     * list whose rows open the product details.
     */
    private void showInvalDrugView(final List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> invalidShoppingTrolleyList) {
        allInvalnumber.setText("未通过商品（" + invalidShoppingTrolleyList.size() + "）");
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The clear button captures this load's list, so it deletes exactly the rejected
                // lines shown now.
                cleanShoppingCar(invalidShoppingTrolleyList);
            }
        });
        InvalShoppingCarAdapter invalShoppingCarAdapter = new InvalShoppingCarAdapter(this);
        invalShoppingCarAdapter.setData(invalidShoppingTrolleyList);
        invalShoppingCarAdapter.setOnItemClickListner(new InvalShoppingCarAdapter.OnInvalItemClickListner() {
            @Override
            public void onInvalClick(String commodityId) {
                startActivity(new Intent(ShoppingCarActivity.this, DrugDetailsActivity.class).putExtra("commodityid", commodityId));
            }
        });
        weitongguoRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        weitongguoRecyclerView.setAdapter(invalShoppingCarAdapter);
    }

    /**
     * Deletes every rejected line in one call; the -2 code makes the callback hide the section
     * instead of reloading.
     */
    private void cleanShoppingCar(List<ShoppingBean.DataBean.InvalidShoppingTrolleyListBean> list) {
        StringBuilder shoppingCarIdList = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (ShoppingBean.DataBean.InvalidShoppingTrolleyListBean listBean : list) {
                shoppingCarIdList.append(listBean.getShoppingTrolleyId() + ",");
            }
            deleteShoppingCar(shoppingCarIdList.toString(), -2);
        }
    }

    /**
     * A new adapter is created on each load and bound to the current list reference, with this
     * activity receiving its row events.
     */
    private void showDrugView(List<ShoppingBean.DataBean.ShoppingTrolleyListBean> data) {
        searchResultAdapter = new ShoppingCarAdapter(this);
        searchResultAdapter.setData(data);
        searchResultAdapter.setOnItemClickListner(this);
        searchResultAdapter.setOnTextChangeListener(this);
        LinearLayoutManager staggeredGridLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end anchors the list content to the bottom of the view.
        staggeredGridLayoutManager.setStackFromEnd(true);
        drugRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        drugRecyclerView.setAdapter(searchResultAdapter);
    }

    @Override
    public void onShoppingClickItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean data, int position) {
        startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("commodityid", data.getCommodityId()));
    }

    /**
     * Applies the adapter's new checkbox state to the matching line at the same position, redraws
     * only that row and recomputes the total.
     */
    @Override
    public void onShoppingCheckItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean data, int position) {
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean listBean : shoppingAllTrolleyList) {
            // Lines are matched by commodity id, and the first match ends the loop, so the
            // remove/insert at position runs at most once.
            if (listBean.getCommodityId().equals(data.getCommodityId())) {
                shoppingAllTrolleyList.remove(position);
                // ShoppingCarAdapter has already flipped the flag before calling here.
                listBean.setCheck(data.isCheck());
                shoppingAllTrolleyList.add(position, listBean);
                break;
            }
        }
        // setUpdate(true) is set before rebinding so the adapter treats this as an in-place update
        // rather than a fresh load.
        searchResultAdapter.setUpdate(true);
        searchResultAdapter.setData(shoppingAllTrolleyList);
        searchResultAdapter.notifyItemChanged(position);
        updatePrice();
    }

    @Override
    public void onShoppingDeleteItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int position, View view, ShoppingCarAdapter.OnNumberValueCallback onNumberValueCallback) {
        // The step size is the medium package for retail lines ("1") and the mod count otherwise;
        // e.g. 6 units with step 2 become 4, while 2 units would reach 0 and ask to delete
        // instead.
        String isRetail = item.getIsRetail();
        int number = item.getCommodityNumber();
        int mod = "1".equals(isRetail) ? item.getMediumPackage() : item.getModCount();
        int realNumberValue = number - mod;
        if (realNumberValue > 0) {
            updateNumber(item, realNumberValue, position);
        } else {
            DialogUtils.showChoiceDialog(this, "确定删除该药品？", new DialogUtils.OnChoice() {
                @Override
                public void onChoice() {
                    deleteShoppingCar(item.getShoppingTrolleyId(), position);
                }

                @Override
                public void onCansel() {

                }
            });
        }
    }

    /**
     * Sends a comma-joined id list to the delete endpoint; positon selects the follow-up: -1
     * reloads the cart, -2 hides the rejected section, and a real row index removes just that row.
     */
    private void deleteShoppingCar(String list, int positon) {
        Map<String, String> delShopping = ApiModel.delShopping(list);
        new OkHttps().put("shoppingTrolley/del", delShopping, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                // Every successful delete refreshes the title count and tells other screens the
                // cart changed, whatever the position code.
                initShoppingCarCount();
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                if (-1 == positon) {
                    AppUtils.toast("删除成功!");
                    initData();
                    // updatePrice here runs on the old list, before the reload started by initData
                    // returns and recomputes it again.
                    updatePrice();
                } else if (-2 == positon) {
                    allinvalRela.setVisibility(View.GONE);
                    AppUtils.toast("已清空!");
                    weitongguoRecyclerView.setVisibility(View.GONE);
                } else {
                    AppUtils.toast("删除成功!");
                    initDeleteView(positon);
                }
            }

            @Override
            public void failed(String s) {
            }

            @Override
            public void error(String s) {
                AppUtils.toast(s);
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Refetches the cart after a single-row delete; the server list is only used to check whether
     * anything is left, and the local row is removed by its index.
     */
    private void initDeleteView(final int positon) {
        new OkHttps().put("shoppingTrolley/list", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                Gson gson = new Gson();
                ShoppingBean bean = gson.fromJson(s, ShoppingBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().getShoppingTrolleyList() != null && bean.getData().getShoppingTrolleyList().size() > 0) {
                        // The index is the adapter position captured when the delete was
                        // requested, so the row removed is the one at that position in the local
                        // list.
                        shoppingAllTrolleyList.remove(positon);
                        searchResultAdapter.notifyDataSetChanged();
                        updatePrice();
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                        drugRecyclerView.setVisibility(View.GONE);
                    }
                } else {
                    kongbaiImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void failed(String s) {
            }

            @Override
            public void error(String s) {
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Applies a typed quantity: the value is rounded down to a valid multiple, and a result of 0
     * deletes the line instead of updating it.
     */
    @Override
    public void onTextChanged(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int postion, String realData, TextView editText, ShoppingCarAdapter.OnNumberValueCallback onNumberValueCallback) {
        String isRetail = item.getIsRetail();
        // realData is parsed with Integer.parseInt, so it must hold a plain integer.
        int realNumberInt = Integer.parseInt(realData);
        int realNumber;
        if ("1".equals(isRetail)) {
            int mediumPackage = item.getMediumPackage();
            // Retail lines use a step of 1 here, so any positive typed value is kept as entered
            // and 0 stays 0.
            realNumber = getMaxCommonMultipleNumber(realNumberInt, 1);
        } else {
            int mod = item.getModCount();
            // Example with mod 5: typing 12 gives 10, typing 3 gives 5 (the floor falls below 1),
            // and typing 0 gives 0, which deletes.
            realNumber = getMaxCommonMultipleNumber(realNumberInt, mod);
        }
        if (realNumber == 0) {
            deleteShoppingCar(item.getShoppingTrolleyId(), postion);
        } else {
            updateNumber(item, realNumber, postion);
        }
        // The total is recomputed at once from the local list, before the server has answered the
        // update or delete.
        updatePrice();
    }

    /**
     * Increases the quantity by the same step the minus button uses, e.g. 4 units with step 2 are
     * sent as 6; there is no upper limit here.
     */
    @Override
    public void onShoppingAddItemClick(ShoppingBean.DataBean.ShoppingTrolleyListBean item, int position, View view, ShoppingCarAdapter.OnNumberValueCallback onNumberValueCallback) {
        String isRetail = item.getIsRetail();
        int number = item.getCommodityNumber();
        int mod = "1".equals(isRetail) ? item.getMediumPackage() : item.getModCount();
        int realNumberValue = number + mod;
        updateNumber(item, realNumberValue, position);
    }

    /**
     * Long-pressing a row asks for confirmation and then deletes only that line by its position.
     */
    @Override
    public void onShoppingLongItemClick(final ShoppingBean.DataBean.ShoppingTrolleyListBean data, final int position) {
        DialogUtils.showChoiceDialog(ShoppingCarActivity.this, "确定删除该药品？", new DialogUtils.OnChoice() {
            @Override
            public void onChoice() {
                deleteShoppingCar(data.getShoppingTrolleyId(), position);
            }

            @Override
            public void onCansel() {

            }
        });
    }

    /**
     * Recomputes the selected total and the selection label from the local list; lines whose price
     * does not parse are skipped and not counted.
     */
    private void updatePrice() {
        allPrice = 0;
        int mm = 0;
        for (ShoppingBean.DataBean.ShoppingTrolleyListBean listBean : shoppingAllTrolleyList) {
            if (listBean.isCheck()) {
                String price = listBean.getPrice();
                int number = listBean.getCommodityNumber();
                try {
                    // Example: selected lines at "12.5" x 2 and "3" x 1 give 25 + 3 = 28, shown as
                    // 28.00 with label 已选(2).
                    float pp = Float.valueOf(price) * number;
                    allPrice = allPrice + pp;
                    mm++;
                } catch (Exception ee) {
                    mm = mm + 0;
                }
            }
        }
        // The toggle icon shows checked when at least one line is selected, so partial selections
        // also show it checked.
        if (mm > 0) {
            isAllCheck = true;
            checkImage.setBackgroundResource(R.mipmap.check);
            checkNumber.setText("已选(" + mm + ")");
        } else {
            isAllCheck = false;
            checkImage.setBackgroundResource(R.mipmap.uncheck);
            checkNumber.setText("全选");
        }
        String allPriceString = new DecimalFormat("######0.00").format(allPrice);
        allPriceText.setText(allPriceString);
    }

    /**
     * Sends the new quantity for the line's commodity; only after the server accepts it does the
     * local line change, so the shown count and total match what was saved.
     */
    private void updateNumber(final ShoppingBean.DataBean.ShoppingTrolleyListBean item, final int number, final int posotion) {
        Map<String, String> params = ApiModel.addShopping(item.getCommodityId(), "" + number);
        new OkHttps().put("shoppingTrolley/updateCommodityNumber", params, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String s) {
                // Other screens are notified before the local list is edited so cart counters
                // elsewhere can refresh.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                for (ShoppingBean.DataBean.ShoppingTrolleyListBean listBean : shoppingAllTrolleyList) {
                    if (listBean.getCommodityId().equals(item.getCommodityId())) {
                        // The matched line is replaced at the captured position, not at the index
                        // where the loop found it.
                        shoppingAllTrolleyList.remove(posotion);
                        listBean.setCommodityNumber(number);
                        shoppingAllTrolleyList.add(posotion, listBean);
                        break;
                    }
                }
                // Only the changed row is redrawn, then the total is recomputed with the new
                // quantity.
                searchResultAdapter.setUpdate(true);
                searchResultAdapter.setData(shoppingAllTrolleyList);
                searchResultAdapter.notifyItemChanged(posotion);
                updatePrice();
            }

            @Override
            public void failed(String s) {
                // On a failed update, the item's repertory value is sent as the new count once. If
                // that also fails, nothing more is sent.
                if (number != item.getRepertory()) {
                    updateNumber(item, item.getRepertory(), posotion);
                }
            }

            @Override
            public void error(String s) {
                // A network-level error only shows the message; the local quantity stays as it
                // was.
                AppUtils.toast(s);
            }

            @Override
            public void gologin() {

            }
        });
    }

    // Steps down to the nearest multiple of mod; below 1 it falls back to mod itself.
    private int getMaxCommonMultipleNumber(int number, int mod) {
        // Rounds number down to a multiple of mod by counting down one at a time; e.g. number 7
        // and mod 3 end at 6, and a number already divisible, including 0, is returned unchanged.
        int realNumber = number;
        while (realNumber % mod != 0) {
            realNumber = realNumber - 1;
            if (realNumber < 1) {
                realNumber = mod;
            }
        }
        return realNumber;
    }
}

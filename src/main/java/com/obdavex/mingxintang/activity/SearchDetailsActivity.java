/*
 * Shows a paged product search list with sort toggles, a category panel and a right-side filter
 * drawer, and lets the user change cart quantities straight from the list. onCreate reads the
 * keyword, category code and coupon id from the Intent and calls searchDrug. searchDrug sends
 * every current filter field plus the page number to "commodity/search"; the first response that
 * carries data also fills the manufacturer, supplier, spec and category choices. Drawer edits go
 * into the pending lists (manufacturerNames, supplierNames, specificationsNames) and are copied
 * into the applied ones only when the confirm text is tapped. Cart changes go through
 * updateNumber, which posts UpdateShoppingCarEvent so that the subscriber in this same class
 * re-fetches the badge count.
 */
package com.obdavex.mingxintang.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.SearchDetailsAdapter;
import com.obdavex.mingxintang.adapter.SearchGuigeAdapter;
import com.obdavex.mingxintang.adapter.SearchResultAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.bean.SearchDetailsBean;
import com.obdavex.mingxintang.bean.SearchDetailsChildBean;
import com.obdavex.mingxintang.bean.ShoppingCarCountBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AddGouwuCheDialogUtils;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.SeachDialog;
import com.obdavex.mingxintang.widget.BadgeView;
import com.obdavex.mingxintang.widget.NXHooldeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the click listener for several shared views, the load-more listener of the result
 * adapter, and the item listener of both the result adapter and the category adapter.
 */
public class SearchDetailsActivity extends BaseActivity implements View.OnClickListener, BaseAdapter.OnLoadMoreListener, SearchDetailsAdapter.OnHomeQuanItemClickListner, SearchResultAdapter.OnSearchItemClickListner {
    //    搜索内容
    public static final String SEARCHNAME = "searchname";
    //    分类查询
    public static final String TYPECODE = "typeCode";
    /**
     * Intent extra key for the category label; onCreate uses it only when TYPECODE is also
     * present.
     */
    public static final String SEARCHHINT = "name";
    /**
     * The cart button slide animation that was started last; openGouwuche cancels it before
     * starting its own.
     */
    private AnimatorSet animatorSet;
    /**
     * True while the cart button is slid out during a drag, so repeated DRAGGING states start only
     * one open animation; it is reset when scrolling goes idle and in onResume.
     */
    private boolean isOpen = false;
    EditText editText;
    ImageButton cleanImageButton;
    TextView reseatText;
    TextView okText;
    RecyclerView fenleiRecycleview;
    RecyclerView detailsRecycleview;
    DrawerLayout drawerLayout;
    LinearLayout shuaixuanLinear;
    RelativeLayout fenleiRela;
    LinearLayout rootView;
    RecyclerView guigeRecycleview;
    LinearLayout ll_type;
    ImageView iv_style;
    TextView tv_row_type;
    Button moren;
    Button fenleiButton;
    TextView tv_jiage;
    ImageView img_jiage;
    TextView tvYouhuo;
    TextView tvHuodong;
    TextView tv_history;
    TextView tvXiaoliang;
    LinearLayout lishiLinear;
    LinearLayout huodongLinear;
    TextView tv_yh_title;
    //    生产厂家
    RelativeLayout changjiaRela;
    LinearLayout changjia1Linear;
    TextView changjia1Text;
    ImageButton changjia1Clean;
    LinearLayout changjia2Linear;
    TextView changjia2Text;
    ImageButton changjia2Clean;
    LinearLayout changjia3Linear;
    //    供应商
    RelativeLayout gongyingshangRela;
    LinearLayout gongyingshang1Linear;
    TextView gongyingshang1Text;
    ImageButton gongyingshang1Clean;
    LinearLayout gongyingshang2Linear;
    TextView gongyingshang2Text;
    ImageButton gongyingshang2Clean;
    LinearLayout gongyingshang3Linear;
    //    回到顶部
    RelativeLayout zhidingRela;
    Button zhidingButton;
    ImageView zhidingImage;
    LinearLayout zhidingNumber;
    TextView zhidingNumber1;
    TextView zhidingNumber2;
    /**
     * Whether the spec grid in the drawer is expanded; toggled by guigeImageButton.
     */
    private boolean isShowGuige = true;
    //    规格
    Button guigeImageButton;
    ImageView guigeImage;
    TextView guigeTips;
    /**
     * Manufacturer choices offered by the manufacturer dialog, replaced by the server list in
     * showChangjiaView.
     */
    private List<String> manufacturer = new ArrayList<>();
    /**
     * Supplier choices offered by the supplier dialog, replaced in showGongyingshangView.
     */
    private List<String> supplier = new ArrayList<>();
    //    加载更多分页
    private int page = 1;
    /**
     * Last keyword sent by searchDrug; refresh, load more, sort and filter changes reuse it.
     */
    private String drugName = "";
    /**
     * Spec filter that is actually sent; specificationsNames on the next line holds the drawer
     * choice until confirm copies it here.
     */
    private String specificationsName = "";
    private String specificationsNames = "";
    private String typeCode = "";
    /**
     * Applied manufacturer filter, joined into the request; manufacturerNames is the pending
     * drawer selection shown as chips.
     */
    private List<String> manufacturerName = new ArrayList<>();
    private List<String> manufacturerNames = new ArrayList<>();
    /**
     * Applied supplier filter; supplierNames is its pending counterpart.
     */
    private List<String> supplierName = new ArrayList<>();
    private List<String> supplierNames = new ArrayList<>();
    /**
     * Set after the first response with data, so the drawer options and the category list are
     * filled only once; later searches leave them as they are.
     */
    private boolean isLoad = false;
    ImageButton chaImageButton;
    RelativeLayout backRela;
    //    价格
    private String isJiage = "";
    //    有无货
    private String isStock = "0";
    //    是否参加活动
    private String isActivity = "";
    //    是否购买过
    private String isShopping = "";
    //    月销量优先
    private String isSales = "0";
    /**
     * Coupon id sent with every search; an empty string when the Intent has none.
     */
    private String couponId;


    private int goodsType; //0单列 1双列
    private SearchDetailsAdapter searchDetailsAdapter;
    /**
     * Grid manager shared by the result list; its span count is columnNum, so one span behaves as
     * a plain list.
     */
    private GridLayoutManager linearLayoutManager;
    /**
     * Span count, 1 for the list layout and 2 for the grid layout.
     */
    private int columnNum = 1;
    /**
     * Layout type passed to the result adapter, 22 with one column and 11 with two.
     */
    private int columnType = 22;
    private SearchGuigeAdapter searchGuigeAdapter;
    RelativeLayout gouwucheRela;
    /**
     * Badge showing the cart count, set by initShoppingCarCount.
     */
    BadgeView badgeView;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout kongbaiImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views below are used right after this call, so the layout must be set first.
        setContentView(R.layout.activity_searchdetails);
//        禁止手势滑出右侧筛选栏
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);


        swipeRefreshLayout.setColorSchemeColors(
                getResources().getColor(R.color.themecolor),
                getResources().getColor(R.color.themecolor),
                getResources().getColor(R.color.themecolor),
                getResources().getColor(R.color.themecolor));
        // Starts the cart button in its slid-away position (translationX 0 to 80).
        closeGouwuche();
        // The guard stops a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        String searchnameStr = getIntent().getStringExtra(SEARCHNAME);
        editText.setText(searchnameStr);
        // Tapping the box does not edit in place; it finishes this screen and returns to the one
        // that opened it.
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The default sort label starts highlighted.
        moren.setTextColor(getResources().getColor(R.color.themecolor));

        // When both a category label and a code arrive, the search runs by category alone: the
        // keyword is cleared and the category button is highlighted instead of the default sort.
        if (getIntent().getStringExtra(SEARCHHINT) != null && getIntent().getStringExtra(TYPECODE) != null) {
            typeCode = getIntent().getStringExtra(TYPECODE);
            page = 1;
            fenleiButton.setText(getIntent().getStringExtra(SEARCHHINT));
            editText.setText("");
            // Clearing the local copy as well makes the first request send an empty keyword, not
            // the Intent keyword.
            searchnameStr = "";
            moren.setTextColor(getResources().getColor(R.color.text33));
            fenleiButton.setTextColor(getResources().getColor(R.color.themecolor));
        }
        // A non-empty coupon id shows the coupon title and is sent with every search.
        couponId = getIntent().getStringExtra("couponId");
        if (TextUtils.isEmpty(couponId)) {
            couponId = "";
            tv_yh_title.setVisibility(View.GONE);
        } else {
            tv_yh_title.setVisibility(View.VISIBLE);
        }


        // Puts the cursor after any text already in the box.
        editText.setSelection(editText.getText().toString().length());
        // First request, page 1, with whatever filters onCreate set.
        searchDrug(searchnameStr);
        initListener();
    }

    /**
     * Runs for every UpdateShoppingCarEvent, including the one posted by updateNumber after a cart
     * change, and re-fetches the badge count.
     */
    @Subscribe
    public void updateShoppingCarCount(UpdateShoppingCarEvent event) {
        initShoppingCarCount();
    }

    /**
     * Asks "shoppingTrolley/count" with an empty parameter map and shows validCommodityCount on
     * the badge, or "0" when the response has no data.
     */
    private void initShoppingCarCount() {
        OkHttps okHttps = new OkHttps();
        Map<String, String> map = new HashMap<>();
        okHttps.put("shoppingTrolley/count", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String backdata) {
                ShoppingCarCountBean bean = new Gson().fromJson(backdata, ShoppingCarCountBean.class);
                if (bean.getData() != null) {
                    badgeView.setText(bean.getData().getValidCommodityCount());
                } else {
                    badgeView.setText("0");
                }
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Back closes layers in order: first the filter drawer, then the category panel, and only then
     * the screen.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        } else if (fenleiRela.getVisibility() == View.VISIBLE) {
            fenleiRela.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Resets the cart button flag and refreshes the count, since the cart may have changed on a
     * screen opened from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isOpen = false;
        initShoppingCarCount();
    }

    //    按条件搜索
    private void selectSearch() {
        if (isJiage.equals("0")) {
            tv_jiage.setTextColor(getResources().getColor(R.color.themecolor));
            img_jiage.setBackgroundResource(R.mipmap.ic_jia_xia);
        } else if (isJiage.equals("1")) {
            tv_jiage.setTextColor(getResources().getColor(R.color.themecolor));
            img_jiage.setBackgroundResource(R.mipmap.ic_jia_up);
        } else if (isJiage.equals("")) {
            tv_jiage.setTextColor(getResources().getColor(R.color.text33));
            img_jiage.setBackgroundResource(R.mipmap.ic_jia_up);
        }
        if (isStock.equals("0")) {
            tvYouhuo.setBackgroundResource(R.drawable.search_condition);
            tvYouhuo.setTextColor(getResources().getColor(R.color.text33));
        } else if (isStock.equals("1")) {
            tvYouhuo.setBackgroundResource(R.drawable.search_condition_1);
            tvYouhuo.setTextColor(getResources().getColor(R.color.white));
        }
        if (isActivity.equals("")) {
            tvHuodong.setBackgroundResource(R.drawable.search_condition);
            tvHuodong.setTextColor(getResources().getColor(R.color.text33));
        } else if (isActivity.equals("1")) {
            tvHuodong.setBackgroundResource(R.drawable.search_condition_1);
            tvHuodong.setTextColor(getResources().getColor(R.color.white));
        }
        if (isShopping.equals("")) {
            tv_history.setBackgroundResource(R.drawable.search_condition);
            tv_history.setTextColor(getResources().getColor(R.color.text33));
        } else if (isShopping.equals("1")) {
            tv_history.setBackgroundResource(R.drawable.search_condition_1);
            tv_history.setTextColor(getResources().getColor(R.color.white));
        }
        if (isSales.equals("0")) {
            tvXiaoliang.setBackgroundResource(R.drawable.search_condition);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.text33));
        } else if (isSales.equals("1")) {
            tvXiaoliang.setBackgroundResource(R.drawable.search_condition_1);
            tvXiaoliang.setTextColor(getResources().getColor(R.color.white));
        }
        // Any sort change restarts paging so the new order is not appended to old pages.
        page = 1;
        searchDrug(drugName);
    }


    /**
     * Wires every control on the screen; called once at the end of onCreate.
     */
    private void initListener() {

        ll_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the list layout (goodsType 0, one column, type 22) and the grid
                // layout (goodsType 1, two columns, type 11).
                if (goodsType == 0) {
                    iv_style.setImageResource(R.mipmap.good_type_grid);
                    columnNum = 2;
                    columnType = 11;
                    tv_row_type.setText("大图");

                    //操作列表视图
                    if (searchDetailsAdapter != null) {
                        searchDetailsAdapter.setType(columnType);
                        linearLayoutManager.setSpanCount(columnNum);
                        // The same manager is set again after its span count changes so the list
                        // lays out with the new column count.
                        detailsRecycleview.setLayoutManager(linearLayoutManager);
                        searchDetailsAdapter.notifyDataSetChanged();
                    }
                    goodsType = 1;

                } else if (goodsType == 1) {
                    iv_style.setImageResource(R.mipmap.good_type_linear);
                    columnNum = 1; //一排几个数据
                    columnType = 22;
                    tv_row_type.setText("列表");
                    //操作列表视图
                    if (searchDetailsAdapter != null) {
                        searchDetailsAdapter.setType(columnType);
                        linearLayoutManager.setSpanCount(columnNum);
                        detailsRecycleview.setLayoutManager(linearLayoutManager);
                        searchDetailsAdapter.notifyDataSetChanged();
                    }
                    goodsType = 0;
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh reloads page 1 with the last keyword and current filters.
                page = 1;
                searchDrug(drugName);
            }
        });

//        推荐排序
        moren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moren.setTextColor(getResources().getColor(R.color.themecolor));
                // Clears every sort toggle and the category, but the drawer filters stay applied.
                isJiage = "";
                isStock = "0";
                isActivity = "";
                isShopping = "";
                isSales = "0";

                typeCode = "";
                fenleiButton.setText("分类");
                fenleiButton.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

//        价格
        tv_jiage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cycles "" to "0", "0" to "1", and "1" back to "0", so after the first tap price
                // sorting can only be cleared with the default sort button.
                if (isJiage.equals("0")) {
                    isJiage = "1";
                    // Switching price to "1" also turns monthly sales off.
                    isSales = "0";
                } else if (isJiage.equals("1")) {
                    isJiage = "0";
                } else {
                    isJiage = "0";
                }
                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

//        有货
        tvYouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the in-stock filter between "0" and "1".
                if (isStock.equals("0")) {
                    isStock = "1";
                } else if (isStock.equals("1")) {
                    isStock = "0";
                }
                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });
//        活动
        tvHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the activity filter between "" and "1".
                if (isActivity.equals("")) {
                    isActivity = "1";
                } else if (isActivity.equals("1")) {
                    isActivity = "";
                }
                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });
//        历史购买
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the bought-before filter between "" and "1".
                if (isShopping.equals("")) {
                    isShopping = "1";
                } else if (isShopping.equals("1")) {
                    isShopping = "";
                }
                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });
//        月销量
        tvXiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning sales on also sets isJiage to "0", so the price label is highlighted
                // with the down arrow at the same time.
                if (isSales.equals("0")) {
                    isSales = "1";
                    isJiage = "0";
                } else if (isSales.equals("1")) {
                    isSales = "0";
                }
                moren.setTextColor(getResources().getColor(R.color.text33));
                selectSearch();
            }
        });

        // These views share the onClick switch at the end of the class.
        rootView.setOnClickListener(this);
        fenleiRela.setOnClickListener(this);
        shuaixuanLinear.setOnClickListener(this);
//        点击分类
        fenleiButton.setOnClickListener(this);
        huodongLinear.setOnClickListener(this);
        lishiLinear.setOnClickListener(this);

        cleanImageButton.setOnClickListener(this);
        chaImageButton.setOnClickListener(this);

        zhidingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                回到顶部
                detailsRecycleview.scrollToPosition(0);
            }
        });

        backRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the keyboard before going back so it does not stay open on the previous
                // screen.
                AppUtils.hideInputMethod(SearchDetailsActivity.this);
                onBackPressed();
            }
        });


        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Redraws the chips each time the drawer opens so they match the pending lists.
                loadRight();
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        detailsRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the cart button slides away and the top image replaces the
                // position counter; the first drag brings both back.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isOpen = false;
                    closeGouwuche();
                    zhidingImage.setVisibility(View.VISIBLE);
                    zhidingNumber.setVisibility(View.GONE);
                } else if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    if (!isOpen) {
                        zhidingImage.setVisibility(View.GONE);
                        zhidingNumber.setVisibility(View.VISIBLE);
                        isOpen = true;
                        openGouwuche();
                    }
                }

            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows a one-based position; with no visible item the manager returns -1, so the
                // counter reads 0.
                int position = linearLayoutManager.findFirstVisibleItemPosition();
                zhidingNumber1.setText("" + (position + 1));

            }
        });

//        监听输入框
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is shown only while the box has text.
                if (editText.getText().toString().length() > 0) {
                    cleanImageButton.setVisibility(View.VISIBLE);
                } else {
                    cleanImageButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
//        输软键盘搜索
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action starts a query; other actions are ignored.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = editText.getText().toString();
//                    存历史记录
                    String history = SPUtils.getString(SearchDetailsActivity.this, "search", "history", null);
                    if (TextUtils.isEmpty(history)) {
                        SPUtils.saveString(SearchDetailsActivity.this, "search", "history", search + "search");
                    } else if (!Arrays.asList(history.split("search")).contains(search)) {
                        SPUtils.saveString(SearchDetailsActivity.this, "search", "history", history + "search" + search);
                    }
                    // A new keyword clears the category and both the applied and pending drawer
                    // filters, then redraws the chips before searching page 1.
                    typeCode = "";
                    manufacturerName.clear();
                    supplierName.clear();
                    specificationsName = "";
                    manufacturerNames.clear();
                    supplierNames.clear();
                    specificationsNames = "";
                    loadRight();
                    page = 1;
                    searchDrug(search);
                }
                // Returning false lets the editor do its default handling for the action.
                return false;
            }
        });

//        生产厂家
        changjiaRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
//        厂家3个
        changjia3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        changjia1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first pending manufacturer; the applied filter changes only when
                // confirm is tapped.
                if (manufacturerNames != null && manufacturerNames.size() > 0) {
                    manufacturerNames.remove(0);
                }
                loadRight();
            }
        });
        changjia2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the second pending manufacturer; the size check skips the tap when there
                // is no second entry.
                if (manufacturerNames != null && manufacturerNames.size() > 1) {
                    manufacturerNames.remove(1);
                }
                loadRight();
            }
        });

//        供应商
        gongyingshangRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGongyingshang();
            }
        });

//        供应商3个
        gongyingshang3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGongyingshang();
            }
        });
        gongyingshang1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first pending supplier; like the other chips, this is only a pending
                // change.
                if (supplierNames != null && supplierNames.size() > 0) {
                    supplierNames.remove(0);
                }
                loadRight();
            }
        });
        gongyingshang2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the second pending supplier when there is one.
                if (supplierNames != null && supplierNames.size() > 1) {
                    supplierNames.remove(1);
                }
                loadRight();
            }
        });


//        侧边栏确定
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the pending selections into new lists, so later chip edits do not change
                // the applied filter until the next confirm.
                manufacturerName = new ArrayList<>(manufacturerNames);
                supplierName = new ArrayList<>(supplierNames);
                specificationsName = specificationsNames;
                page = 1;
                searchDrug(drugName);
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });
//        侧边栏重置
        reseatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the applied and pending filters, deselects any spec with -1 and runs
                // the query again at page 1.
                manufacturerName.clear();
                supplierName.clear();
                specificationsName = "";
                manufacturerNames.clear();
                supplierNames.clear();
                specificationsNames = "";
                if (searchGuigeAdapter != null) {
                    searchGuigeAdapter.setItem(-1);
                    searchGuigeAdapter.notifyDataSetChanged();
                }
                loadRight();
                page = 1;
                searchDrug(drugName);
            }
        });

//        规格
        guigeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapses or expands the spec grid and swaps the tip text.
                if (isShowGuige) {
                    guigeTips.setText("展开");
                    guigeRecycleview.setVisibility(View.GONE);
                    isShowGuige = false;
                } else {
                    guigeTips.setText("收起");
                    isShowGuige = true;
                    guigeRecycleview.setVisibility(View.VISIBLE);
                }

            }
        });


        gouwucheRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart screen; onResume refreshes the badge on return.
                startActivity(new Intent(SearchDetailsActivity.this, ShoppingCarActivity3.class));
            }
        });
    }

    /**
     * Opens the supplier picker with the options from the first response and the pending
     * selection. A null result clears the selection; otherwise the names are copied into a new
     * list first, so the values survive even if the dialog hands back the same list it was given
     * before clear runs.
     */
    private void openGongyingshang() {
        SeachDialog seachDialog = new SeachDialog();
        seachDialog.showCaptureDialog(this, "供应商", supplier, supplierNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> name) {
                if (name == null) {
                    supplierNames.clear();
                } else {
                    List<String> strings = new ArrayList<>();
                    for (String s : name) {
                        strings.add(s);
                    }
                    supplierNames.clear();
                    supplierNames.addAll(strings);
                }
                loadRight();
            }
        });
    }

    /**
     * Shows up to two pending names per group as chips plus a third row when there are more. For
     * example, three manufacturers show the first two names with the third row visible, while one
     * name shows only the first chip. The supplier group follows the same pattern.
     */
    private void loadRight() {
        if (manufacturerNames == null || manufacturerNames.size() == 0) {
            changjia1Linear.setVisibility(View.GONE);
            changjia2Linear.setVisibility(View.GONE);
            changjia3Linear.setVisibility(View.GONE);
        } else if (manufacturerNames.size() == 1) {
            changjia1Linear.setVisibility(View.VISIBLE);
            changjia2Linear.setVisibility(View.GONE);
            changjia3Linear.setVisibility(View.GONE);
            changjia1Text.setText(manufacturerNames.get(0));
        } else if (manufacturerNames.size() == 2) {
            changjia1Linear.setVisibility(View.VISIBLE);
            changjia2Linear.setVisibility(View.VISIBLE);
            changjia3Linear.setVisibility(View.GONE);
            changjia1Text.setText(manufacturerNames.get(0));
            changjia2Text.setText(manufacturerNames.get(1));
        } else if (manufacturerNames.size() > 2) {
            changjia1Linear.setVisibility(View.VISIBLE);
            changjia2Linear.setVisibility(View.VISIBLE);
            changjia3Linear.setVisibility(View.VISIBLE);
            changjia1Text.setText(manufacturerNames.get(0));
            changjia2Text.setText(manufacturerNames.get(1));
        }


        if (supplierNames == null || supplierNames.size() == 0) {
            gongyingshang1Linear.setVisibility(View.GONE);
            gongyingshang2Linear.setVisibility(View.GONE);
            gongyingshang3Linear.setVisibility(View.GONE);
        } else if (supplierNames.size() == 1) {
            gongyingshang1Linear.setVisibility(View.VISIBLE);
            gongyingshang2Linear.setVisibility(View.GONE);
            gongyingshang3Linear.setVisibility(View.GONE);
            gongyingshang1Text.setText(supplierNames.get(0));
        } else if (supplierNames.size() == 2) {
            gongyingshang1Linear.setVisibility(View.VISIBLE);
            gongyingshang2Linear.setVisibility(View.VISIBLE);
            gongyingshang3Linear.setVisibility(View.GONE);
            gongyingshang1Text.setText(supplierNames.get(0));
            gongyingshang2Text.setText(supplierNames.get(1));
        } else if (supplierNames.size() > 2) {
            gongyingshang1Linear.setVisibility(View.VISIBLE);
            gongyingshang2Linear.setVisibility(View.VISIBLE);
            gongyingshang3Linear.setVisibility(View.VISIBLE);
            gongyingshang1Text.setText(supplierNames.get(0));
            gongyingshang2Text.setText(supplierNames.get(1));
        }
    }

    /**
     * Manufacturer picker; it follows the same flow as openGongyingshang, writing into
     * manufacturerNames and then redrawing the chips.
     */
    private void openChangjia() {
        SeachDialog seachDialog = new SeachDialog();
        seachDialog.showCaptureDialog(this, "生产厂家", manufacturer, manufacturerNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> name) {
                if (name == null) {
                    manufacturerNames.clear();
                } else {
                    List<String> strings = new ArrayList<>();
                    for (String s : name) {
                        strings.add(s);
                    }
                    manufacturerNames.clear();
                    manufacturerNames.addAll(strings);
                }
                loadRight();
            }
        });


    }

    /**
     * Stores the keyword, joins the applied lists with a trailing comma (["A","B"] gives "A,B,",
     * and an empty list gives ""), and sends them with the sort flags, page and coupon id. The
     * callback either rebuilds or appends the list depending on page.
     */
    private void searchDrug(String searchStr) {
        this.drugName = searchStr;
        StringBuilder manufacturer = new StringBuilder();
        StringBuilder supplier = new StringBuilder();
        if (manufacturerName != null && manufacturerName.size() > 0) {
            for (String s : manufacturerName) {
                manufacturer.append(s + ",");
            }
        } else {
            manufacturer.append("");
        }
        if (supplierName != null && supplierName.size() > 0) {
            for (String s : supplierName) {
                supplier.append(s + ",");
            }
        } else {
            supplier.append("");
        }
        // The progress dialog is dismissed in every callback below.
        showProgressDialog();
        Map<String, String> map = ApiModel.search1(typeCode,
                page + "", searchStr, manufacturer.toString(), supplier.toString(),
                specificationsName, isShopping, isJiage, isStock, isActivity, isSales, couponId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/search", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String backdata) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                SearchDetailsBean bean = new Gson().fromJson(backdata, SearchDetailsBean.class);
                dialog.dismiss();
                if (bean.getData() != null) {
                    // The total count is shown next to the position counter, giving a "position /
                    // total" style display.
                    zhidingNumber2.setText(bean.getData().getTotal() + "");
                    if (!isLoad) {
                        isLoad = true;
//                        厂家搜索数据+供应商+规格
                        showChangjiaView(bean.getData().getManufacturer());
                        showGongyingshangView(bean.getData().getSupplierName());
                        showGuigeView(bean.getData().getSpecifications());
//                        分类搜索数据
                        showFenLeiView(bean.getData().getOneTypeCodeList());
                    }
//                    读取搜索数据列表
                    if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                        zhidingRela.setVisibility(View.VISIBLE);
                        detailsRecycleview.setVisibility(View.VISIBLE);
                        // Later pages are appended to the existing adapter; page 1 builds a new
                        // adapter so earlier results are dropped.
                        if (page > 1) {
                            searchDetailsAdapter.appendData(bean.getData().getRows());
                            searchDetailsAdapter.notifyDataSetChanged();
                        } else {
                            loadSearchDataView(bean.getData().getRows());
                        }
                        kongbaiImage.setVisibility(View.GONE);
                    } else {
                        // An empty later page ends load-more; an empty first page shows the blank
                        // view and hides the list and the top button.
                        if (page > 1) {
                            searchDetailsAdapter.hasMore(false);
                        } else {
                            kongbaiImage.setVisibility(View.VISIBLE);
                            detailsRecycleview.setVisibility(View.GONE);
                            zhidingRela.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void failed(String msg) {
                dialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                // Stepping the page back makes the next load-more ask for the same page; for
                // example, if page 3 fails, page becomes 2 and the next onLoadMore requests 3
                // again.
                if (page > 1) page -= 1;
            }

            @Override
            public void error(String msg) {
                dialog.dismiss();
                swipeRefreshLayout.setRefreshing(false);
                if (page > 1) page -= 1;
            }

            @Override
            public void gologin() {
                dialog.dismiss();
            }
        });

    }

    //    分类搜索数据
    private void showFenLeiView(List<SearchDetailsBean.OneTypeCodeBean> oneTypeCode) {
        // Builds the category list with an "all" item first, whose code is empty, followed by one
        // item per server category.
        List<BaseRowsBean> hData = new ArrayList<>();
//        添加全部分类
        BaseRowsBean baseRowsBean = new BaseRowsBean();
        baseRowsBean.setName("全部分类");
        baseRowsBean.setCodeType("");
        hData.add(baseRowsBean);

        if (oneTypeCode != null && oneTypeCode.size() > 0) {
            for (int i = 0; i < oneTypeCode.size(); i++) {
                BaseRowsBean baseRowsBean1 = new BaseRowsBean();
                baseRowsBean1.setName(oneTypeCode.get(i).getName());
                baseRowsBean1.setCodeType(oneTypeCode.get(i).getTypeCode());
                hData.add(baseRowsBean1);
            }
        }
        // A new adapter is built each time; item taps go to onSearchItemClick.
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(this);
        searchResultAdapter.setData(hData);
        searchResultAdapter.setOnItemClickListner(this);
        fenleiRecycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        fenleiRecycleview.setAdapter(searchResultAdapter);

    }

    /**
     * Builds the adapter for a first page. Load-more is enabled only when that page brought at
     * least 20 rows, and the grid manager is recreated with the current column settings so the
     * chosen layout is kept.
     */
    private void loadSearchDataView(List<SearchDetailsBean.RowsBean> rows) {
        searchDetailsAdapter = new SearchDetailsAdapter(this);
        searchDetailsAdapter.setData(rows);
        searchDetailsAdapter.hasMore(rows.size() >= 20);
        searchDetailsAdapter.setOnItemClickListner(this);
        searchDetailsAdapter.setOnLoadMoreListener(this);
        searchDetailsAdapter.setType(columnType);
        linearLayoutManager = new GridLayoutManager(this, columnNum);
        detailsRecycleview.setLayoutManager(linearLayoutManager);
        detailsRecycleview.setAdapter(searchDetailsAdapter);
    }

    /**
     * Fills the spec grid only when the server sent specs. Tapping the selected spec again clears
     * it (item -1); tapping another selects it. Both change only the pending specificationsNames.
     */
    private void showGuigeView(List<String> specifications) {
        List<BaseRowsBean> guigeList = new ArrayList<>();

        if (specifications != null && specifications.size() > 0) {
            for (int i = 0; i < specifications.size(); i++) {
                BaseRowsBean baseRowsBean = new BaseRowsBean();
                baseRowsBean.setName(specifications.get(i));
                guigeList.add(baseRowsBean);
            }
            searchGuigeAdapter = new SearchGuigeAdapter(this);
            searchGuigeAdapter.setData(guigeList);
            searchGuigeAdapter.setOnItemClickListner(new SearchGuigeAdapter.OnSearchGuigeItemClickListner() {
                @Override
                public void onSearchGuigeItemClick(String s, int position) {
                    if (!TextUtils.isEmpty(specificationsNames) && specificationsNames.equals(s)) {
                        specificationsNames = "";
                        searchGuigeAdapter.setItem(-1);
                    } else {
                        specificationsNames = s;
                        searchGuigeAdapter.setItem(position);
                    }
                    searchGuigeAdapter.notifyDataSetChanged();
                }
            });
            guigeRecycleview.setLayoutManager(new GridLayoutManager(this, 2));
            guigeRecycleview.setAdapter(searchGuigeAdapter);
        }
    }

    //    供应商搜索数据
    private void showGongyingshangView(List<String> supplierName) {
        // Empties the old option list, then replaces the reference with the supplier list from the
        // first response.
        supplier.clear();
        supplier = supplierName;
    }

    //    生产厂家搜索数据
    private void showChangjiaView(List<String> manufacturerName) {
        // Same as showGongyingshangView, but for the manufacturer options.
        manufacturer.clear();
        manufacturer = manufacturerName;
    }

    /**
     * Slides the cart button 80 pixels to the right over 500 ms and keeps the set so openGouwuche
     * can cancel it.
     */
    private void closeGouwuche() {
//                收起
        ObjectAnimator objectAnimator = new ObjectAnimator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(gouwucheRela, "translationX", 0, 80);
        animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    //    展开
    private void openGouwuche() {

        ObjectAnimator objectAnimator = new ObjectAnimator();
        ObjectAnimator animator = ObjectAnimator.ofFloat(gouwucheRela, "translationX", 80, 0);
        // Cancelling first stops a running close animation from fighting the open one; the button
        // then slides from 80 back to 0.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator);
            animatorSet.setDuration(500);
            animatorSet.start();
        } else {
            animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator);
            animatorSet.setDuration(500);
            animatorSet.start();
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the shared listeners by view id; ids without a case do nothing.
        switch (v.getId()) {
            case R.id.searchdetails_cha:
                // The close icon hides both the drawer and the category panel.
                drawerLayout.closeDrawer(Gravity.RIGHT);
                fenleiRela.setVisibility(View.GONE);
                break;
            case R.id.searchdetails_fenlei:
                // Shows the category panel and moves the highlight from the sort buttons to the
                // category button.
                fenleiRela.setVisibility(View.VISIBLE);
                fenleiButton.setTextColor(getResources().getColor(R.color.themecolor));
                moren.setTextColor(getResources().getColor(R.color.text33));
                tv_jiage.setTextColor(getResources().getColor(R.color.text33));
                break;
            case R.id.searchdetails_fenleirecycleview_rela:
                // A tap on the panel's backdrop hides it.
                fenleiRela.setVisibility(View.GONE);
                break;
            case R.id.searchdetails_shuaixuan:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
            case R.id.searchdetails_search_clean:
//                清空编辑
                editText.setText("");
                break;
            case R.id.searchdetails_huodong:
                AppUtils.toast("功能开放中...");
                fenleiRela.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        page += 1;
        searchDrug(drugName);
    }

    @Override
    public void onQuanClick(SearchDetailsBean.RowsBean item) {
//        跳转详情
        startActivity(new Intent(this, DrugDetailsActivity.class).
                putExtra("commodityid", item.getCommodityId()));
    }

    @Override
    public void onAddClick(SearchDetailsBean.RowsBean item, int childPosition, View v) {
        int unit = "1".equals(item.getIsRetail()) ?
                item.getMediumPackage() :
                item.getModCount();
        int min = item.getCommodityShoppingNumber() + unit;

        int limitMin = TextUtils.isEmpty(item.getLimitMin()) ? 0 : Integer.parseInt(item.getLimitMin());
        min = limitMin <= min ? min : limitMin;


        updateNumber(item, min, childPosition, v);
    }

    @Override
    public void onReduceClick(SearchDetailsBean.RowsBean item, int childPosition) {
        int unit = "1".equals(item.getIsRetail()) ? item.getMediumPackage() : item.getModCount();
        int min = item.getCommodityShoppingNumber() - unit;
        updateNumber(item, min, childPosition, null);

    }

    @Override
    public void onItemClick(SearchDetailsBean.RowsBean item) {

    }

    /**
     * Adds a temporary animation view to the window decor view and moves it from the tapped view
     * to the cart button. Both points come from getLocationInWindow, so they share one coordinate
     * space.
     */
    private void startAnim(View startView) {
        NXHooldeView animView = new NXHooldeView(this);

        int[] startLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        animView.setStartPosition(new Point(startLoc[0], startLoc[1]));

        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        viewGroup.addView(animView);

        int[] endLoc = new int[2];
        gouwucheRela.getLocationInWindow(endLoc);
        animView.setEndPosition(new Point(endLoc[0], endLoc[1]));
        animView.startBeizerAnimation();
    }

    /**
     * Sends the new amount only when commodityStatus is "0". A current amount of 0 goes to
     * "shoppingTrolley/add" and anything else to "shoppingTrolley/updateCommodityNumber". Success
     * stores the amount on the row, refreshes the list and posts the event that refreshes the
     * badge.
     */
    private void updateNumber(final SearchDetailsBean.RowsBean item, final int number, final int childPosition, View gouwucheImage) {
        Map<String, String> map = ApiModel.addShopping(item.getCommodityId(), number + "");
        if (item.getCommodityStatus().equalsIgnoreCase("0")) {
            OkHttps okHttps = new OkHttps();
            okHttps.put(item.getCommodityShoppingNumber() == 0 ? "shoppingTrolley/add"
                    : "shoppingTrolley/updateCommodityNumber", map, new OkHttps.OnNetCallBack() {
                @Override
                public void succeed(String backdata) {
                    // Only add taps pass a view, so only they animate.
                    if (gouwucheImage != null) {
                        startAnim(gouwucheImage);
                    }
                    EventBus.getDefault().post(new UpdateShoppingCarEvent());
                    item.setCommodityShoppingNumber(number);
                    searchDetailsAdapter.notifyDataSetChanged();
                }

                @Override
                public void failed(String msg) {
                    AppUtils.toast(msg);
                }

                @Override
                public void error(String msg) {
                    AppUtils.toast(msg);
                }

                @Override
                public void gologin() {

                }
            });

        } else {
            // An unbuyable item shows its status text, or a fixed message when there is none.
            if (item.getCommodityStatusVal() == null) {
                AppUtils.toast("无法购买");
            } else {
                AppUtils.toast(item.getCommodityStatusVal() + "");
            }
        }
    }

    /**
     * Deletes a cart entry by id and refreshes the list on success; the row's stored amount is not
     * changed here.
     */
    private void deleteShoppingCar(String shopingTrolleyId, int childPosition) {
        Map<String, String> map = ApiModel.delShopping(shopingTrolleyId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/del", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String backdata) {
                searchDetailsAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onChangeClick(final String tag, SearchDetailsBean.RowsBean item, int childPosition) {
        int min = item.getModCount();
        int shopNumber = Integer.parseInt(tag);
        int tagNumber = "1".equals(item.getIsRetail()) ? getMaxCommonMultipleNumber(shopNumber, 1) : getMaxCommonMultipleNumber(shopNumber, min);
        updateNumber(item, tagNumber, childPosition, null);


    }

    /**
     * Counts down from a until it divides by b; if it falls below 1, b is used. For example, a=25,
     * b=10 gives 20; a=7, b=10 runs down to 0, switches to 10 and returns 10; a=0 returns 0, since
     * 0 is divisible.
     */
    private int getMaxCommonMultipleNumber(int a, int b) {
        int num = a;
        while (num % b != 0) {
            if (--num < 1) {
                num = b;
            }
        }
        return num;
    }

    /**
     * Asks "commodity/searchPrice" for offers of one sku. Several rows open a picker dialog whose
     * item tap opens the detail screen, and a single row opens the detail screen directly. A
     * response without data shows a toast.
     */
    private void loadSearchTwoData(final String skuId, String supplier, String factory,
                                   String priceStart, final int page) {
        Map<String, String> map = ApiModel.search2(skuId, supplier,
                factory, priceStart, page);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/searchPrice", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String backdata) {
                SearchDetailsChildBean bean = new Gson().fromJson(backdata, SearchDetailsChildBean.class);
                if (bean.getData() != null) {
                    if (bean.getData().getRows() != null && bean.getData().getRows().size() > 0) {
                        if (bean.getData().getRows().size() > 1) {
//                            多个结果弹出选择框
                            List<SearchDetailsChildBean.DataBean.RowsBean> childData = bean.getData().getRows();
                            AddGouwuCheDialogUtils addGouwuCheDialogUtils = new AddGouwuCheDialogUtils();
                            addGouwuCheDialogUtils.AddGouwuCheDialogUtils(SearchDetailsActivity.this,
                                    childData, supplier, skuId, page,
                                    bean.getData().getTotal(), new AddGouwuCheDialogUtils.OnSearchGouWuCheListener() {
                                        @Override
                                        public void onItemClick(SearchDetailsChildBean.DataBean.RowsBean item) {
//                                            跳转到商品详情
                                            startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).
                                                    putExtra("commodityid", item.getCommodityId()));
                                        }

                                        @Override
                                        public void onItemFilterClick(String skuId, String supplier, String factory) {
                                        }

                                        @Override
                                        public void onAddMore() {

                                        }
                                    });
                        } else {
                            startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).
                                    putExtra("commodityid", bean.getData().getRows().get(0).getCommodityId()));
                        }
                    } else {
                        startActivity(new Intent(SearchDetailsActivity.this, DrugDetailsActivity.class).
                                putExtra("commodityid", bean.getData().getRows().get(0).getCommodityId()));
                    }
                } else {
                    AppUtils.toast("无其他效期产品!");
                }
            }

            @Override
            public void failed(String msg) {

            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onSearchItemClick(String name, String typeCode) {
        this.typeCode = typeCode;
        fenleiRela.setVisibility(View.GONE);
        page = 1;
        fenleiButton.setText(name);
        searchDrug(drugName);

    }


}

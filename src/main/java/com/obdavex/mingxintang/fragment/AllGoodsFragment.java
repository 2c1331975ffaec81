/*
 * Shows a two-level goods catalogue with a paged product list, a right-hand filter drawer and cart
 * quantity controls. On creation it fetches the first-level categories into a horizontal bar, and
 * that response starts a second-level fetch for the left list. The left list selects its first
 * entry and runs the product search, so each level's request starts the next. Shared fields carry
 * the state between these steps: value and typeCode hold the selected first- and second-level
 * codes, page and goodsList hold paging, and the filter fields hold what the drawer has applied.
 * Each successful search also refreshes the drawer's manufacturer, supplier and specification
 * choices, and cart changes post an UpdateShoppingCarEvent once the server accepts them.
 */
package com.obdavex.mingxintang.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.SearchActivity;
import com.obdavex.mingxintang.adapter.GoodsLeftAdapter;
import com.obdavex.mingxintang.adapter.GoodsMainAdapter;
import com.obdavex.mingxintang.adapter.GoodsSpinnerAdapter;
import com.obdavex.mingxintang.adapter.GoodsTopAdpater;
import com.obdavex.mingxintang.adapter.SearchGuigeAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.bean.OneTypeBean;
import com.obdavex.mingxintang.bean.SearchDetailsBean;
import com.obdavex.mingxintang.bean.SearchDetailsChildBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AddGouwuCheDialogUtils;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.SeachDialog;
import com.obdavex.mingxintang.widget.NXHooldeView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import butterknife.BindView;
import org.greenrobot.eventbus.EventBus;

/**
 * Serves as its own listener for the main list adapter (load more, item, add, reduce and
 * typed-quantity callbacks) and for the filter button's clicks.
 */
public class AllGoodsFragment extends BaseFragment implements BaseAdapter.OnLoadMoreListener, GoodsMainAdapter.OnHomeQuanItemClickListner, View.OnClickListener {
    @BindView(R.id.rl_top)
    RecyclerView rl_top;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.rc_main)
    RecyclerView rc_main;
    @BindView(R.id.rl_left)
    RecyclerView rl_left;
    @BindView(R.id.home_search_linear)
    LinearLayout home_search_linear;
    private GoodsTopAdpater goodsTopAdpater;
    private GoodsLeftAdapter goodsLeftAdapter;
    private GoodsMainAdapter goodsMainAdapter;
    /**
     * Used only by showpop, which rebuilds this grid and its adapter each time the popup is shown.
     */
    private RecyclerView rc_spinner;
    private GoodsSpinnerAdapter goodsSpinnerAdapter;
    /**
     * Created once in onViewCreated and reused by every showpop call, which replaces its content
     * view.
     */
    private PopupWindow mPopupWindow;
    private LinearLayoutManager linearLayoutManager;

    @BindView(R.id.drawer_view)
    DrawerLayout drawerLayout;

    @BindView(R.id.searchdetails_huodong)
    LinearLayout huodong;

    @BindView(R.id.goods_search)
    RelativeLayout goods_search;

    @BindView(R.id.tv_huodong)
    TextView tvHuodong;

    @BindView(R.id.searchdetails_shuaixuan)
    LinearLayout shuaixuanLinear;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    @BindView(R.id.rl_down)
    RelativeLayout rl_down;

    @BindView(R.id.tv_history)
    TextView tv_history;

    LinearLayout history;

    @BindView(R.id.changjia_rela)
    RelativeLayout changjiaRela;
    @BindView(R.id.chaImageButton)
    ImageButton chaImageButton;

    /**
     * 生产厂商
     */
    @BindView(R.id.changjia1_linear)
    LinearLayout changjia1Linear;
    @BindView(R.id.changjia1_text)
    TextView changjia1Text;
    @BindView(R.id.changjia1_clean)
    ImageButton changjia1Clean;

    @BindView(R.id.changjia2_linear)
    LinearLayout changjia2Linear;
    @BindView(R.id.changjia2_text)
    TextView changjia2Text;
    @BindView(R.id.changjia2_clean)
    ImageButton changjia2Clean;

    @BindView(R.id.changjia3_linear)
    LinearLayout changjia3Linear;
    /**
     * 供应商
     */
    @BindView(R.id.gongyingshang_rela)
    RelativeLayout gongyingshangRela;


    @BindView(R.id.gongyingshang1_linear)
    LinearLayout gongyingshang1Linear;
    @BindView(R.id.gongyingshang1_text)
    TextView gongyingshang1Text;
    @BindView(R.id.gongyingshang1_clean)
    ImageButton gongyingshang1Clean;

    @BindView(R.id.gongyingshang2_linear)
    LinearLayout gongyingshang2Linear;
    @BindView(R.id.gongyingshang2_text)
    TextView gongyingshang2Text;
    @BindView(R.id.gongyingshang2_clean)
    ImageButton gongyingshang2Clean;

    @BindView(R.id.gongyingshang3_linear)
    LinearLayout gongyingshang3Linear;
    /**
     * 规格
     */
    @BindView(R.id.guige_recyclerview)
    RecyclerView guigeRecycleview;
    @BindView(R.id.guige_imagebutton)
    Button guigeImageButton;

    @BindView(R.id.guige_image)
    ImageView guigeImage;
    @BindView(R.id.guige_tips)
    TextView guigeTips;
    /**
     * Applied supplier filter, joined into the search request by initMainData; supplierNames holds
     * the pending picks shown as chips in the drawer.
     */
    private List<String> supplierName = new ArrayList<>();
    private List<String> supplierNames = new ArrayList<>();
    /**
     * Applied manufacturer filter used by initMainData; manufacturerNames holds the pending drawer
     * picks that the chips and clear buttons edit.
     */
    private List<String> manufacturerName = new ArrayList<>();
    private List<String> manufacturerNames = new ArrayList<>();
    /**
     * specificationsName is the applied specification and specificationsNames the pending one; an
     * empty string means no specification filter.
     */
    private String specificationsName = "", specificationsNames = "";
    /**
     * Whether the specification grid is expanded; it starts expanded and flips on each press of
     * the toggle button.
     */
    private boolean isShowGuige = true;
    /**
     * Choices offered by the manufacturer and supplier dialogs, replaced from each successful
     * search response.
     */
    private List<String> manufacturer = new ArrayList<>();
    private List<String> supplier = new ArrayList<>();


    @BindView(R.id.okText)
    TextView okText;
    @BindView(R.id.reseatText)
    TextView reseatText;

    @BindView(R.id.kongbai_image)
    LinearLayout kongbaiImage;

    /**
     * Code of the selected second-level category, sent as the category of every product search;
     * set by showLeftlist and its click handler.
     */
    private String typeCode = "";
    /**
     * Code of the selected first-level category, sent to the second-level category request.
     */
    private String value = "";
    /**
     * First-level categories from the last getOneTypeCode response; the popup grid and its clicks
     * index into this list.
     */
    private List<OneTypeBean.DataBean> FirstList = new ArrayList<>();
    /**
     * One-based page of the product search; every filter or category change resets it to 1 and
     * onLoadMore raises it.
     */
    private int page = 1;
    /**
     * Search flags that the shown code sets only to "" (off) or "1" (on); the history and activity
     * labels toggle them.
     */
    private String isHistoryBuy = "";
    private String isActivity = "";
    /**
     * Rows shown by goodsMainAdapter; a first-page response replaces this reference and later
     * pages append to it.
     */
    List<SearchDetailsBean.RowsBean> goodsList = new ArrayList<>();
    private SearchGuigeAdapter searchGuigeAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_all_goods, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One popup instance is kept for the fragment's life, and showpop fills it on demand.
        mPopupWindow = new PopupWindow(getContext());
        // Swiping cannot open the filter drawer; onClick opens it programmatically from the filter
        // button, which the lock mode still allows.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        goods_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
        // The main adapter must exist before any category click or search response, because those
        // handlers call hasMore, setData and notifyDataSetChanged on it.
        goodsMainAdapter = new GoodsMainAdapter(getContext());
        goodsMainAdapter.setData(goodsList);
        goodsMainAdapter.setOnItemClickListner(this);
        goodsMainAdapter.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rc_main.setLayoutManager(linearLayoutManager);
        rc_main.setAdapter(goodsMainAdapter);
        initListener();
        // Starts the chain of first-level, then second-level, then product requests; nothing is
        // listed until that chain completes.
        initFirstData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void initListener() {
        // Toggles the activity flag between "" and "1". A larger blue label marks it on and the
        // normal grey label marks it off. The search then restarts from page 1 with the current
        // history flag.
        tvHuodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isActivity.equals("")){
                    tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tvHuodong.setTextColor(Color.parseColor("#FF2F9FFE"));
                    isActivity = "1";
                }else if(isActivity.equals("1")){
                    tvHuodong.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tvHuodong.setTextColor(Color.parseColor("#333333"));
                    isActivity ="";
                }

                page = 1;
                goodsList.clear();
                initMainData(isHistoryBuy);
            }
        });
        // Same toggle as the activity label, for the history flag. The new value is passed
        // straight to initMainData, and the page and rows are reset first, so the list restarts
        // from page 1.
        tv_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                page = 1;
                goodsList.clear();
                Log.e("size", (int) tv_history.getTextSize() + "");
                if (isHistoryBuy.equals("")) {
                    tv_history.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    tv_history.setTextColor(Color.parseColor("#FF2F9FFE"));
                    isHistoryBuy = "1";
                    initMainData(isHistoryBuy);
                } else {
                    tv_history.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    tv_history.setTextColor(Color.parseColor("#333333"));
                    isHistoryBuy = "";
                    initMainData(isHistoryBuy);
                }

            }
        });
        shuaixuanLinear.setOnClickListener(this);
        // Refreshes the chips each time the drawer opens, so they match the pending lists even
        // after a dialog or clear button changed them.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                loadRight();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        // The section header and the third "more" row both reopen the manufacturer dialog, because
        // only two chips are ever drawn.
        changjiaRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        changjia3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChangjia();
            }
        });
        // Removes the first pending manufacturer and redraws the chips; the applied filter and the
        // product list stay unchanged until OK is pressed.
        changjia1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != manufacturerNames && manufacturerNames.size() > 0)
                    manufacturerNames.remove(0);
                loadRight();
            }
        });
        // Removes the second pending name. For example, with [A, B, C], removing index 1 leaves
        // [A, C], so loadRight then shows A and C and hides the "more" row.
        changjia2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != manufacturerNames && manufacturerNames.size() > 1)
                    manufacturerNames.remove(1);
                loadRight();
            }
        });
        // Supplier counterparts of the manufacturer handlers above: the header and third row
        // reopen the dialog, and the clear buttons drop the first or second pending entry.
        gongyingshangRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGongyingshang();
            }
        });
        gongyingshang3Linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openGongyingshang();
            }
        });
        gongyingshang1Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != supplierNames && supplierNames.size() > 0) {
                    supplierNames.remove(0);
                }
                loadRight();
            }
        });
        gongyingshang2Clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != supplierNames && supplierNames.size() > 1) {
                    supplierNames.remove(1);
                }
                loadRight();
            }
        });
        // Commits the pending drawer selections and restarts the search from page 1, then closes
        // the drawer.
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsList.clear();
                // From here the applied lists are copies of the drawer's pending lists, so later
                // edits in the drawer reach the search only after OK.
                manufacturerName = new ArrayList<>(manufacturerNames);
                supplierName = new ArrayList<>(supplierNames);
                specificationsName = specificationsNames;
                page = 1;
                initMainData(isHistoryBuy);
                drawerLayout.closeDrawer(Gravity.RIGHT);
            }
        });
        // Clears both the pending and the applied filters, removes the specification highlight and
        // redraws the chips. It then reloads page 1 while the drawer stays open.
        reseatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goodsList.clear();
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
                initMainData(isHistoryBuy);
            }
        });
        // Collapses or expands the specification grid; the tip text switches to the label for the
        // opposite action.
        guigeImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    }


    /**
     * Opens a search dialog over the manufacturer choices from the last search, with the pending
     * picks passed as the current selection. A null result clears the pending list; otherwise the
     * result replaces it. The chips are then redrawn, but nothing is applied until OK.
     */
    private void openChangjia() {
        SeachDialog seachDialog = new SeachDialog();
        seachDialog.showCaptureDialog(getActivity(), "生产厂家", manufacturer, manufacturerNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> list) {
                if (list == null) {
                    manufacturerNames.clear();
                } else {
                    // Copying first keeps the result intact even if the dialog hands back the very
                    // list it was given, because clear() on that shared list would otherwise empty
                    // the result too.
                    List<String> listNew = new ArrayList<>();
                    for (String id : list) {
                        listNew.add(id);
                    }
                    manufacturerNames.clear();
                    manufacturerNames.addAll(listNew);
                }
                loadRight();
            }
        });
    }

    /**
     * Supplier version of openChangjia: it uses the same dialog, handles a null result the same
     * way and copies before clearing.
     */
    private void openGongyingshang() {
        SeachDialog seachDialog = new SeachDialog();
        seachDialog.showCaptureDialog(getActivity(), "供应商", supplier, supplierNames, new SeachDialog.OnSearchListener() {
            @Override
            public void onSearch(List<String> list) {
                if (list == null) {
                    supplierNames.clear();
                } else {
                    List<String> listNew = new ArrayList<>();
                    for (String id : list) {
                        listNew.add(id);
                    }
                    supplierNames.clear();
                    supplierNames.addAll(listNew);
                }
                loadRight();
            }
        });
    }

    /**
     * Rebuilds the specification grid from the latest search only when the response lists at least
     * one specification. With a null or empty list, the previous adapter and its rows stay on
     * screen.
     */
    private void showGuigeView(List<String> specifications) {
        List<BaseRowsBean> rows = new ArrayList<>();
        if (null != specifications && specifications.size() > 0) {
            for (int i = 0; i < specifications.size(); i++) {
                BaseRowsBean rowsBean = new BaseRowsBean();
                rowsBean.setName(specifications.get(i));
                rows.add(rowsBean);
            }
            searchGuigeAdapter = new SearchGuigeAdapter(getContext());
            searchGuigeAdapter.setData(rows);
            searchGuigeAdapter.setOnItemClickListner(new SearchGuigeAdapter.OnSearchGuigeItemClickListner() {
                @Override
                public void onSearchGuigeItemClick(String id, int position) {
                    // Tapping the already chosen specification clears the pending choice and the
                    // highlight; tapping any other one selects it. Only the pending value changes
                    // here, and OK applies it.
                    if (!TextUtils.isEmpty(specificationsNames) && specificationsNames.equals(id)) {
                        specificationsNames = "";
                        searchGuigeAdapter.setItem(-1);
                    } else {
                        specificationsNames = id;
                        searchGuigeAdapter.setItem(position);
                    }
                    searchGuigeAdapter.notifyDataSetChanged();
                }
            });
            // The specifications are laid out in two columns.
            guigeRecycleview.setLayoutManager(new GridLayoutManager(getContext(), 2));
            guigeRecycleview.setAdapter(searchGuigeAdapter);
        }
    }

    /**
     * Empties the old choice list before swapping in the response's list, or a new empty list when
     * the response has none.
     */
    private void showGongyingshangView(List<String> supplier) {
        this.supplier.clear();
        this.supplier = supplier != null ? supplier : new ArrayList<String>();
    }

    private void showChangjiaView(List<String> manufacturer) {
        this.manufacturer.clear();
        this.manufacturer = manufacturer != null ? manufacturer : new ArrayList<String>();
    }


    /**
     * Shows up to two chips per section plus a "more" row when there are extra names. With 0 names
     * all three rows hide. With 1 only the first chip shows, with 2 both chips show, and with 3 or
     * more the first two names show and the third row appears without text.
     */
    private void loadRight() {
        if (null == manufacturerNames || manufacturerNames.size() == 0) {
            changjia1Linear.setVisibility(View.GONE);
            changjia2Linear.setVisibility(View.GONE);
            changjia3Linear.setVisibility(View.GONE);
        } else {
            if (manufacturerNames.size() == 1) {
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
        }

        if (null == supplierNames || supplierNames.size() == 0) {
            gongyingshang1Linear.setVisibility(View.GONE);
            gongyingshang2Linear.setVisibility(View.GONE);
            gongyingshang3Linear.setVisibility(View.GONE);
        } else {
            if (supplierNames.size() == 1) {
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


    }

    //加载所有列表产品数据
    private void initMainData(String isHistoryBuy) {
        // Sends the product search for the current category, page, applied filters and flags. Page
        // 1 replaces the list and later pages append to it. Filter lists are joined with a
        // trailing comma, so [A, B] is sent as "A,B," and an empty list as "".
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilderGong = new StringBuilder();
        if (null != manufacturerName && manufacturerName.size() > 0) {
            for (String manufacturerNew : manufacturerName) {
                stringBuilder.append(manufacturerNew + ",");
            }
        } else {
            stringBuilder.append("");
        }
        if (null != supplierName && supplierName.size() > 0) {
            for (String supplierNew : supplierName) {
                stringBuilderGong.append(supplierNew + ",");
            }
        } else {
            stringBuilderGong.append("");
        }
        // The progress dialog shown here is dismissed in every callback of this request, including
        // the login case.
        showProgressDialog();
        Map<String, String> param = ApiModel.search1(typeCode, page + "", "",
                stringBuilder.toString(), stringBuilderGong.toString(), specificationsName, isHistoryBuy,
                "", "", isActivity, "", "");
        new OkHttps().put("commodity/search", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                SearchDetailsBean searchDetailsBean = new Gson().fromJson(data, SearchDetailsBean.class);
                // Manufacturer and supplier options and specifications are refreshed from every
                // successful search, so the choices follow the current category and filters.
                if (null != searchDetailsBean.getData()) {
                    showChangjiaView(searchDetailsBean.getData().getManufacturer());
                    showGongyingshangView(searchDetailsBean.getData().getSupplierName());
                    showGuigeView(searchDetailsBean.getData().getSpecifications());
                }
                // The list only changes when rows come back. A response without data leaves the
                // previous filter choices in place, because the branch above is skipped.
                if (null != searchDetailsBean.getData() && searchDetailsBean.getData().getRows() != null && searchDetailsBean.getData().getRows().size() > 0) {
                    rc_main.setVisibility(View.VISIBLE);
                    // Appended pages never change hasMore; paging stops only when a later page
                    // returns no rows or the request fails.
                    if (page > 1) {
                        goodsList.addAll(searchDetailsBean.getData().getRows());
                        goodsMainAdapter.setData(goodsList);
                    } else {
                        goodsList = searchDetailsBean.getData().getRows();
                        goodsMainAdapter.setData(goodsList);
                        // At least 20 rows on the first page means another page may exist. For
                        // example, 20 rows enables load more, while 15 rows disables it.
                        goodsMainAdapter.hasMore(searchDetailsBean.getData().getRows().size() >= 20);
                    }
                    kongbaiImage.setVisibility(View.GONE);
                } else {
                    dialog.dismiss();
                    // An empty later page only stops paging and keeps the rows already shown; an
                    // empty first page swaps the list for the empty-state view.
                    if (page > 1) {
                        goodsMainAdapter.hasMore(false);
                    } else {
                        kongbaiImage.setVisibility(View.VISIBLE);
                        rc_main.setVisibility(View.GONE);
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                }
                goodsMainAdapter.notifyDataSetChanged();
                dialog.dismiss();
            }

            @Override
            public void failed(String data) {
                // A failed response drops all shown rows and shows the empty-state view, whatever
                // the page was.
                goodsMainAdapter.hasMore(false);
                goodsList.clear();
                goodsMainAdapter.setData(goodsList);
                goodsMainAdapter.notifyDataSetChanged();
                kongbaiImage.setVisibility(View.VISIBLE);
                rc_main.setVisibility(View.GONE);
                dialog.dismiss();
            }

            @Override
            public void error(String data) {
                // On a transport error the page counter steps back, so the next load more asks for
                // the same page again; page 1 is never decremented.
                if (page > 1) {
                    --page;
                }
                dialog.dismiss();
            }

            @Override
            public void gologin() {
                dialog.dismiss();
            }
        });
    }

    //初始化列表产品数据
    private void loadSearchDataView(List<SearchDetailsBean.RowsBean> rows) {
        // Builds a fresh main adapter over goodsList with the given rows appended. Load more is
        // enabled when those rows reach 20, and the list is rebound with a new vertical layout
        // manager.
        goodsMainAdapter = new GoodsMainAdapter(getContext());
        goodsList.addAll(rows);
        goodsMainAdapter.setData(goodsList);
        goodsMainAdapter.hasMore(rows.size() >= 20);
        goodsMainAdapter.setOnItemClickListner(this);
        goodsMainAdapter.setOnLoadMoreListener(this);
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        rc_main.setLayoutManager(linearLayoutManager);
        rc_main.setAdapter(goodsMainAdapter);
    }

    /**
     * 下拉箭头适配器
     */
    private void showpop() {
        // Shows the first-level categories as a four-column grid in a popup dropped below the
        // search bar. Outside touches dismiss it.
        mPopupWindow.setContentView(LayoutInflater.from(getContext()).inflate(R.layout.pop_spinner, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(home_search_linear,0, 0);
        rc_spinner = mPopupWindow.getContentView().findViewById(R.id.rc_spinner);
        goodsSpinnerAdapter = new GoodsSpinnerAdapter(getContext(), FirstList);
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), 4);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_spinner.setAdapter(goodsSpinnerAdapter);
        rc_spinner.setLayoutManager(linearLayoutManager);
        // Showing the popup resets the selected first-level code to the first category; FirstList
        // must be non-empty by then.
        value = FirstList.get(0).getTypeCode();
        // Choosing a category in the popup highlights it, stores its code and reloads the
        // second-level list, which in turn restarts the product search.
        goodsSpinnerAdapter.setGetListener(new GoodsTopAdpater.GetListener() {
            @Override
            public void onClick(int position) {
                goodsList.clear();
                goodsSpinnerAdapter.setmPosition(position);
                goodsSpinnerAdapter.notifyDataSetChanged();
                value = FirstList.get(position).getTypeCode();
                initLeftData();
            }
        });
    }

    /*
    获取一级分类的列表
     */
    private void initFirstData() {
        // Requests the first-level categories once, from onViewCreated. On success it builds the
        // top bar, keeps the list and selects the first code, then chains into initLeftData. The
        // failure callbacks leave the screen empty.
        Map<String, String> param = ApiModel.get_OneType();
        new OkHttps().put("commodity/getOneTypeCode", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                OneTypeBean oneTypeBean = new Gson().fromJson(data, OneTypeBean.class);
                if (oneTypeBean != null) {
                    goodsList.clear();
                    showToplist(oneTypeBean.getData());
                    goodsTopAdpater.notifyDataSetChanged();
                    FirstList = oneTypeBean.getData();
                    // Reads the first entry, so the chain continues only when the response lists
                    // at least one category.
                    value = FirstList.get(0).getTypeCode();
                    initLeftData();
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
     * 请求左边列表接口
     */
    private void initLeftData() {
        // Requests the second-level categories of value. Both success branches rebuild the left
        // list; an empty result gives an empty list and skips the product search.
        showProgressDialog();
        Map<String, String> param = ApiModel.get_TwoType(value);
        new OkHttps().put("commodity/getTwoTypeCode", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                OneTypeBean oneTypeBean = new Gson().fromJson(data, OneTypeBean.class);
                if (oneTypeBean != null && oneTypeBean.getData() != null && oneTypeBean.getData().size() != 0) {
                    dialog.dismiss();
                    showLeftlist(oneTypeBean.getData());
                    goodsLeftAdapter.notifyDataSetChanged();
                    kongbaiImage.setVisibility(View.GONE);

                } else {
                    kongbaiImage.setVisibility(View.GONE);
                    dialog.dismiss();
                    showLeftlist(oneTypeBean != null && oneTypeBean.getData() != null ? oneTypeBean.getData() : new ArrayList<OneTypeBean.DataBean>());
                    goodsLeftAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(String data) {
                dialog.dismiss();
            }

            @Override
            public void error(String data) {
                dialog.dismiss();
            }

            @Override
            public void gologin() {
            }
        });
    }

    /*
    初始化主页上面一级标题栏
     */
    private void showToplist(List<OneTypeBean.DataBean> data) {
        // Creates a new top-bar adapter over the given categories each time it runs.
        goodsTopAdpater = new GoodsTopAdpater(getContext(), data);
        rl_top.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        rl_top.setAdapter(goodsTopAdpater);
        goodsTopAdpater.setGetListener(new GoodsTopAdpater.GetListener() {
            @Override
            public void onClick(int position) {
                // Clears the product list and stops paging before switching categories, so rows of
                // the old category are not shown while the new chain runs.
                goodsList.clear();
                goodsMainAdapter.hasMore(false);
                goodsMainAdapter.setData(goodsList);
                goodsMainAdapter.notifyDataSetChanged();
                page = 1;
                goodsTopAdpater.setmPosition(position);
                goodsTopAdpater.notifyDataSetChanged();
                value = data.get(position).getTypeCode();
                initLeftData();
            }
        });
    }

    /*
    初始化主页左边标题栏
     */
    private void showLeftlist(List<OneTypeBean.DataBean> data) {
        // Creates a new left-list adapter each time. With at least one entry it selects the first
        // code and loads page 1 of its products; otherwise it only shows the empty list.
        goodsLeftAdapter = new GoodsLeftAdapter(getContext(), data);
        rl_left.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rl_left.setAdapter(goodsLeftAdapter);
        if (data.size() != 0) {
            typeCode = data.get(0).getTypeCode();
            Log.e("第一次111111", typeCode);
            page = 1;
            goodsList.clear();
            initMainData(isHistoryBuy);

        }
        goodsLeftAdapter.setGetListener(new GoodsTopAdpater.GetListener() {
            @Override
            public void onClick(int position) {
                // Switching second-level category empties the list, disables load more and
                // restarts from page 1 for the chosen code.
                goodsList.clear();
                goodsMainAdapter.hasMore(false);
                goodsMainAdapter.setData(goodsList);
                goodsMainAdapter.notifyDataSetChanged();
                page = 1;
                goodsLeftAdapter.setmPosition(position);
                goodsLeftAdapter.notifyDataSetChanged();
                typeCode = data.get(position).getTypeCode();
                initMainData(isHistoryBuy);
            }
        });
    }

    //商品列表点击
    @Override
    public void onQuanClick(SearchDetailsBean.RowsBean data) {
        // Both row taps open the details screen for the row's commodity id under request code
        // 1000.
        startActivityForResult(new Intent(getContext(), DrugDetailsActivity.class)
                .putExtra("commodityid", data.getCommodityId()), 1000);
    }

    @Override
    public void onItemClick(SearchDetailsBean.RowsBean data) {
        startActivityForResult(new Intent(getContext(), DrugDetailsActivity.class)
                .putExtra("commodityid", data.getCommodityId()), 1000);
    }

    //加入到购物车
    @Override
    public void onAddClick(SearchDetailsBean.RowsBean item, int position, View view) {
        // Raises the cart quantity by one step and sends it. The step is the medium package for
        // retail items (isRetail "1") and the mod count otherwise. The result is raised to
        // limitMin when that is larger. For example, with 0 in the cart, a mod count of 10 and
        // limitMin "30", 30 is sent.
        String isRetail = item.getIsRetail();
        int number = item.getCommodityShoppingNumber() + ("1".equals(isRetail) ? item.getMediumPackage() : item.getModCount());
        int limitMin = 0;
        if (!TextUtils.isEmpty(item.getLimitMin())) {
            limitMin = Integer.parseInt(item.getLimitMin());
        }
        updateNumber(item, limitMin > number ? limitMin : number, position, view);
    }

    private void startAnim(View view) {
        // Adds a NXHooldeView to the activity's decor view, so it can move across the whole
        // window. The view then runs its animation from the tapped view's position to the bottom
        // label.
        NXHooldeView hookView = new NXHooldeView(getActivity());
        //购物车动画
        //开始掉落的商品
        int[] startLoc = new int[2];

        // Window coordinates are used for both ends so the points share one frame with the overlay
        // added to the decor view.
        view.getLocationInWindow(startLoc);
        hookView.setStartPosition(new Point(startLoc[0], startLoc[1]));
        ((ViewGroup) getActivity().getWindow().getDecorView()).addView(hookView);

        //结束掉落的商品
        int[] endLoc = new int[2];
        tv_bottom.getLocationInWindow(endLoc);
        hookView.setEndPosition(new Point(endLoc[0], endLoc[1]));
        hookView.startBeizerAnimation();//开始执行动画
    }

    //点减
    @Override
    public void onReduceClick(SearchDetailsBean.RowsBean item, int position) {
        // Lowers the quantity by the same step that onAddClick adds and sends the result
        // unchanged. A null view means no animation.
        String isRetail = item.getIsRetail();
        int number = item.getCommodityShoppingNumber() - ("1".equals(isRetail) ? item.getMediumPackage() : item.getModCount());
        updateNumber(item, number, position,null);
    }

    /*
    更新购物车中商品的数量
     */
    private void updateNumber(SearchDetailsBean.RowsBean item, int number, int position, View view) {
        // Sends the new cart quantity for a row. Items whose status is not "0" are stopped with a
        // toast showing their status text, or a fixed message when that is null. No request is
        // made for them.
        Map<String, String> param = ApiModel.addShopping(item.getCommodityId(), number + "");
        if (!item.getCommodityStatus().equalsIgnoreCase("0")) {
            if (item.getCommodityStatusVal() == null) {
                AppUtils.toast("无法购买");;
            } else {
                AppUtils.toast(item.getCommodityStatusVal() + "");
            }
            return;
        }
        // An item not yet in the cart (count 0) is added; otherwise its existing count is updated.
        new OkHttps().put(item.getCommodityShoppingNumber() == 0 ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                if (view!=null){
                    startAnim(view);
                }
                // The row's count is changed only after the server accepts it, so a failed request
                // leaves the shown quantity as it was.
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                item.setCommodityShoppingNumber(number);
                goodsMainAdapter.notifyDataSetChanged();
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

    /*
    删除购物车订单
    */
    private void deleteShoppingCar(String ShoppingId, int position) {
        // Deletes a cart entry by its id. Success only redraws the list without changing any row,
        // and a failed response is ignored.
        Map<String, String> param = ApiModel.delShopping(ShoppingId);
        new OkHttps().put("shoppingTrolley/del", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                goodsMainAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(String data) {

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

    //键盘输入数量
    @Override
    public void onTextChanged(SearchDetailsBean.RowsBean item, int position, String charSequence, TextView textView) {
        // Expects the typed text to be a decimal integer; Integer.parseInt throws
        // NumberFormatException otherwise.
        int number = Integer.parseInt(charSequence);
        String isRetail = item.getIsRetail();
        // Rounds the typed count down to a whole number of packs. For example, 25 with a mod count
        // of 10 sends 20. A retail item uses step 1, so its typed count is sent unchanged.
        updateNumber(item, "1".equals(isRetail) ? getMaxCommonMultipleNumber(number, 1) : getMaxCommonMultipleNumber(number, item.getModCount()), position, textView);
    }

    /**
     * 返回不大于sNumber的mNumber的最大倍数，没有结果时返回mNumber
     */
    private int getMaxCommonMultipleNumber(int sNumber, int mNumber) {
        // Counts down from sNumber to the nearest multiple of mNumber. For example, (25, 10) gives
        // 20 and (10, 10) gives 10. With (5, 10) the value drops to 0 and 10 is returned. An input
        // of 0 returns 0, since 0 % m is 0.
        int number = sNumber;
        while (number % mNumber != 0) {
            number--;
            if (number < 1) {
                //没有结果时返回mNumber
                return mNumber;
            }
        }
        return number;
    }

    /*
    加载多个条码数据
     */
    private void loadSearchTwoData(String skuid, String supplierId, String supplierName, String isActivity, int page) {
        // Fetches the price rows of one SKU and supplier. Several rows open the cart dialog with
        // the page and total, while a single row opens its details screen directly. No data gives
        // a toast, and failures are ignored.
        Map<String, String> param = ApiModel.search2(skuid, supplierId, supplierName, isActivity, page);
        new OkHttps().put("commodity/searchPrice", param, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                SearchDetailsChildBean searchChildBean = new Gson().fromJson(data, SearchDetailsChildBean.class);
                //没有数据，提示失败
                if (null != searchChildBean.getData()) {
                    //有数据，判断是否单条，弹框展示多个条码供选
                    if (searchChildBean.getData().getRows() != null && searchChildBean.getData().getRows().size() > 0) {
                        if (searchChildBean.getData().getRows().size() > 1) {
                            List<SearchDetailsChildBean.DataBean.RowsBean> rowsBeans = searchChildBean.getData().getRows();
                            // Tapping a row in the dialog opens that row's details; the filter and
                            // add-more callbacks do nothing here.
                            new AddGouwuCheDialogUtils().AddGouwuCheDialogUtils(Objects.requireNonNull(getActivity()), rowsBeans, supplierId, skuid, page,
                                    searchChildBean.getData().getTotal(), new AddGouwuCheDialogUtils.OnSearchGouWuCheListener() {
                                        @Override
                                        public void onItemClick(SearchDetailsChildBean.DataBean.RowsBean rowsBean) {
                                            startActivity(new Intent(getContext(), DrugDetailsActivity.class).putExtra("commodityid", rowsBean.getCommodityId()));
                                        }

                                        @Override
                                        public void onItemFilterClick(String supplierId, String expiryItemStart, String expiryItemEnd) {

                                        }

                                        @Override
                                        public void onAddMore() {

                                        }
                                    });
                        } else {
                            //单个条码，直接跳转到详情界面
                            startActivity(new Intent(getContext(), DrugDetailsActivity.class)
                                    .putExtra("commodityid", searchChildBean.getData().getRows().get(0).getCommodityId()));
                        }

                    } else {
                        startActivity(new Intent(getContext(), DrugDetailsActivity.class)
                                .putExtra("commodityid", searchChildBean.getData().getRows().get(0).getCommodityId()));
                    }
                } else {
                    AppUtils.toast("无其他效期产品!");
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

    //加载更多
    @Override
    public void onLoadMore() {
        // The page is raised before the request, and initMainData appends only because page is
        // then above 1.
        ++page;
        initMainData(isHistoryBuy);
    }

    @Override
    public void onClick(View v) {
        // The filter button opens the locked drawer from the right; the activity section id shows
        // a "coming soon" style toast.
        switch (v.getId()) {
            case R.id.searchdetails_huodong:
                AppUtils.toast("功能开放中...");
                break;
            case R.id.searchdetails_shuaixuan:
                drawerLayout.openDrawer(Gravity.RIGHT);
                break;
        }
    }

    private void initSpinner() {

    }

    @Override
    public void onChangeClick(String commodityid, SearchDetailsBean.RowsBean item, int position) {

    }
}

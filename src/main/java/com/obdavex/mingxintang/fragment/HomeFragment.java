package com.obdavex.mingxintang.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.CollarRollActivity;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.FollowGoodsActivity;
import com.obdavex.mingxintang.activity.MessageActivity;
import com.obdavex.mingxintang.activity.ScanLoginActivity;
import com.obdavex.mingxintang.activity.SearchActivity;
import com.obdavex.mingxintang.activity.SearchDetailsActivity;
import com.obdavex.mingxintang.activity.WebActivity;
import com.obdavex.mingxintang.activity.YaoToutiaoActivity;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.adapter.HomeBtnAdapter;
import com.obdavex.mingxintang.adapter.HomeHistoryAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.base.BaseRowsBean;
import com.obdavex.mingxintang.bean.HomeInfoBean;
import com.obdavex.mingxintang.bean.NoticeMessage;
import com.obdavex.mingxintang.bean.ScanLoginBean;
import com.obdavex.mingxintang.bean.SearchResultBean;
import com.obdavex.mingxintang.bean.YaoTouTiaoBean;
import com.obdavex.mingxintang.fragment.home.EventFragment;
import com.obdavex.mingxintang.fragment.home.HistoryGoodsFragment;
import com.obdavex.mingxintang.fragment.home.RecommendFragment;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.BadgeUtils;
import com.obdavex.mingxintang.utils.HisSearchUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.XBannerUtils;
import com.obdavex.mingxintang.widget.ScrollTextView;
import com.obdavex.mingxintang.widget.StatusBarView;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.stx.xhb.xbanner.XBanner;
import com.yzq.zxinglibrary.android.CaptureActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Home tab. It loads the CMS template (banners, icon grid, event goods, ad strip), the headline
 * ticker, hot search terms and the unread-message badge. While the app bar is expanded, it tints
 * the top bar with the current banner's colour.
 */
public class HomeFragment extends BaseFragment implements AppBarLayout.OnOffsetChangedListener, HomeBtnAdapter.OnItemClickListner {
    /**
     * Both permissions must be granted before the scanner opens; if either is missing, both are
     * requested together.
     */
    String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};

    AppBarLayout appbar;
    RecyclerView rvHistoryFlow;
    TabLayout homeTabBtn;
    ViewPager homeViewpage;
    ScrollTextView scrollTextView;
    XBanner banner_ad1;
    StatusBarView statbar;
    EditText homeEtSearch;
    ImageView img_scan;
    XBanner homeBanner;
    ImageView img_banner;
    ImageView img_ad1;
    ImageView img_msg;
    RecyclerView homeRvBtn;
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayout llScan;
    TextView tv_msg_numcount;
    RelativeLayout mBtTop;
    private HisSearchUtils hisSearchUtils;
    private XBannerUtils xBannerUtils;
    RelativeLayout llMsg;
    LinearLayout ll_top;
    LinearLayout llbagTop;
    /**
     * bannersList and iconList are replaced by the parsed lists on each load. commodityList and
     * adList are cleared and refilled instead.
     */
    private List<HomeInfoBean.TemplateBean.ListBean.DataBean> bannersList = new ArrayList<>();
    private List<HomeInfoBean.TemplateBean.ListBean.DataBean> iconList = new ArrayList<>();
    /**
     * This must stay an ArrayList. initViewPage casts it to Serializable for the event tab's
     * arguments, and it is only ever cleared and refilled, never reassigned.
     */
    private List<HomeInfoBean.TemplateBean.ListBean.DataBean> commodityList = new ArrayList<>();
    private List<HomeInfoBean.TemplateBean.ListBean.DataBean> adList = new ArrayList<>();
    /**
     * Index of the banner page currently shown. onOffsetChanged reads it to restore that page's
     * colour when the app bar expands again.
     */
    private int bannerIndex = 0;

    private EventFragment eventFragment;

    private HistoryGoodsFragment historyGoodsFragment;

    private RecommendFragment recommendFragment;
    private int REQUEST_CODE_SCAN = 1000;

    private int mHeight;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * Runs on every return to this screen, so the badge reflects messages read elsewhere, such as
     * in MessageActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNewMsg();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mHeight = homeTabBtn.getTop();
        }
    }

    /**
     * The helpers are created before initView because its network callbacks use xBannerUtils when
     * the template arrives.
     */
    private void init() {
        hisSearchUtils = new HisSearchUtils(getActivity());
        xBannerUtils = new XBannerUtils(getActivity());
        initView();
        listenerEvent();
        GuanZhuList();
    }

    /**
     * Sums unread counts across all notice categories into one badge. A total of 0 hides the count
     * view.
     */
    private void getNewMsg() {
        OkHttps http = new OkHttps();
        Map<String, String> map = new HashMap<>();
        http.put("notice/getNoticeNewMsg", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                Log.d("HomeFragment", success);
                int count = 0;
                Gson gson = new Gson();
                NoticeMessage noticeMessage = gson.fromJson(success, NoticeMessage.class);
                List<NoticeMessage.DataBean> data = noticeMessage.getData();
                // With null or empty data, neither the count view nor the launcher badge changes,
                // so a previous count stays shown.
                if (data != null && data.size() > 0) {
                    for (NoticeMessage.DataBean bean : data) {
                        count += bean.getUnReadNum();
                    }
                    if (count == 0) {
                        tv_msg_numcount.setVisibility(View.GONE);
                    } else {
                        tv_msg_numcount.setVisibility(View.VISIBLE);
                        tv_msg_numcount.setText(String.valueOf(count));
                    }
                    // A failure here is only printed, so the in-app count set above still applies.
                    try {
                        BadgeUtils.setCount(count, HomeFragment.this.getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void error(String failed) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Drops the first four characters, then every parenthesis: "abcd(Cold)" becomes "Cold".
     * Strings shorter than four characters throw StringIndexOutOfBoundsException.
     */
    private String split(String str) {
        return str.substring(4).replace("(", "").replace(")", "");

    }

    /**
     * Routes a CMS item by jumpPage. "0" opens a native page chosen by the linkAddress id, "1" a
     * topic web page with the customer id appended, "2" drug details, and "3" a plain web page.
     * Any other value does nothing.
     */
    @SuppressWarnings("unchecked")
    private void jumpFunction(HomeInfoBean.TemplateBean.ListBean.DataBean dataBean) {
        if (dataBean.getJumpPage().equals("0")) {
            // linkAddress arrives as an untyped Gson map, where JSON numbers become Double. So id
            // 1 reads back as "1.0" and is compared in that form.
            if (((LinkedTreeMap) dataBean.getLinkAddress()).get("id").toString().equals("1.0")) {
                Intent intent = new Intent(getActivity(), SearchDetailsActivity.class);
                intent.putExtra("searchname", ((LinkedTreeMap) dataBean.getLinkAddress()).get("keywords").toString());
                startActivity(intent);
            } else if (((LinkedTreeMap) dataBean.getLinkAddress()).get("id").toString().equals("2.0")) {
                AppUtils.toast("功能暂未开发");
            } else if (((LinkedTreeMap) dataBean.getLinkAddress()).get("id").toString().equals("3.0")) {
                startActivity(new Intent(getActivity(), FollowGoodsActivity.class));
            } else if (((LinkedTreeMap) dataBean.getLinkAddress()).get("id").toString().equals("4.0")) {
                AppUtils.toast("功能暂未开发");
            } else if (((LinkedTreeMap) dataBean.getLinkAddress()).get("id").toString().equals("5.0")) {
                Intent intent = new Intent(getActivity(), SearchDetailsActivity.class);
                intent.putExtra("searchname", ((LinkedTreeMap) dataBean.getLinkAddress()).get("keywords").toString());
                intent.putExtra("name", split((((LinkedTreeMap) dataBean.getLinkAddress()).get("hint").toString())).trim());
                intent.putExtra("typeCode", ((LinkedTreeMap) dataBean.getLinkAddress()).get("keywords").toString());
                startActivity(intent);
            } else if (((LinkedTreeMap) dataBean.getLinkAddress()).get("id").toString().equals("6.0")) {
                startActivity(new Intent(getActivity(), CollarRollActivity.class));
            }
        } else if (dataBean.getJumpPage().equals("1")) {
            // The hint is expected to already carry a query string, since the customer id is
            // joined with "&" rather than "?".
            Uri uri = Uri.parse(((LinkedTreeMap) dataBean.getLinkAddress()).get("hint").toString());
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", uri + "&customerId=" + UserManager.getUser().getCustomer().getCustomerId()).putExtra("webview_name", "专题页"));
        } else if (dataBean.getJumpPage().equals("2")) {
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", ((LinkedTreeMap) dataBean.getLinkAddress()).get("commodityId").toString()));
        } else if (dataBean.getJumpPage().equals("3")) {
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", ((LinkedTreeMap) dataBean.getLinkAddress()).get("hint").toString()));
        }
    }

    private void initView() {
        appbar.addOnOffsetChangedListener(this);
        showHome();
        showAdView();
        getHotSearch();

    }

    private void initList() {
        HomeBtnAdapter btnAdapter = new HomeBtnAdapter(getActivity());
        btnAdapter.setData(iconList);
        btnAdapter.setOnItemClickListner(this);
        // The icon grid is five columns wide; further items wrap onto new rows.
        homeRvBtn.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        homeRvBtn.setAdapter(btnAdapter);
    }


    private void getHotSearch() {
        Map<String, String> map = new HashMap<>();
        OkHttps okHttps = new OkHttps();
        // The adapter and layout manager are rebuilt on every refresh, replacing the previous
        // list.
        okHttps.put("/commodity/getHotSearch", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                Gson gson = new Gson();
                SearchResultBean searchBean = gson.fromJson(success, SearchResultBean.class);

                List<String> data = searchBean.getData();
                List<BaseRowsBean> baseRowsBeans = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    BaseRowsBean searchRowsBean = new BaseRowsBean();
                    searchRowsBean.setName(data.get(i));
                    baseRowsBeans.add(searchRowsBean);
                }
                HomeHistoryAdapter adapter = new HomeHistoryAdapter(getActivity());
                // Hot terms scroll horizontally, and a tap searches for that term directly.
                rvHistoryFlow.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                rvHistoryFlow.setAdapter(adapter);
                adapter.setData(baseRowsBeans);
                adapter.setOnItemClickListener(new HomeHistoryAdapter.OnClickListener() {
                    @Override
                    public void onItemClickListener(BaseRowsBean item) {
                        HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), SearchDetailsActivity.class).putExtra("searchname", item.getName()));
                    }
                });
            }

            @Override
            public void error(String failed) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showHome() {

        OkHttps okHttps = new OkHttps();
        Map<String, String> map = new HashMap<>();
        okHttps.put("/appCms/getCurTemplate", map, new OkHttps.OnNetCallBack() {

            // The refresh spinner is stopped in all four outcomes, so a pull-to-refresh never
            // stays spinning.
            @Override
            public void succeed(String success) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                // These two lists are appended to below, so clearing them first keeps a refresh
                // from duplicating items. Several matching sections are concatenated in order.
                commodityList.clear();
                adList.clear();
                Gson gson = new Gson();
                HomeInfoBean homeBean = gson.fromJson(success, HomeInfoBean.class);

                // Returning here leaves the banners, icons and tabs as they were.
                if (homeBean.getTemplate() == null) {
                    return;
                }
                List<HomeInfoBean.TemplateBean.ListBean> listBeans = homeBean.getTemplate().getList();
                if (homeBean.getTemplate() != null) {
                    for (int i = 0; i < listBeans.size(); i++) {
                        if (listBeans.get(i).getIdentifier().equals("banner")) {
                            bannersList = listBeans.get(i).getData();
                        }
                        if (listBeans.get(i).getIdentifier().equals("icon")) {
                            iconList = listBeans.get(i).getData();
                        }
                        if (listBeans.get(i).getIdentifier().equals("commodity1")) {
                            commodityList.addAll(listBeans.get(i).getData());
                        }
                        if (listBeans.get(i).getIdentifier().equals("ad1")) {
                            adList.addAll(listBeans.get(i).getData());
                        }

                    }
                    // The banners, icon grid and tabs are built only after all sections are
                    // parsed, since each reads the lists filled above.
                    initBanner();
                    initList();
                    initViewPage();
                }
            }

            @Override
            public void failed(String failed) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }

            @Override
            public void gologin() {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            }

            @Override
            public void error(String failed) {
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }

            }
        });
    }

    private void initBanner() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < bannersList.size(); i++) {
            list.add(bannersList.get(i).getImgUrl());
        }
        // With no images, the static placeholder stays visible and the banner stays hidden.
        if (list.size() > 0) {
            img_banner.setVisibility(View.GONE);
            homeBanner.setVisibility(View.VISIBLE);
        }
        xBannerUtils.setBanner(homeBanner, list, R.mipmap.kunyi2, null, new XBannerUtils.XbannerItemOnClick() {
            @Override
            public void OnItemClick(XBanner banner, Object model, View view, int position) {
                jumpFunction(bannersList.get(position));
            }

            // Records the page and tints the status bar and top areas with its background colour.
            // The value must be in a format Color.parseColor accepts, such as "#RRGGBB", or it
            // throws IllegalArgumentException.
            @Override
            public void OnChangeListener(int index) {
                bannerIndex = index;
                statbar.setBackgroundColor(Color.parseColor(bannersList.get(bannerIndex).getBackgroundColor()));
                ll_top.setBackgroundColor(Color.parseColor(bannersList.get(bannerIndex).getBackgroundColor()));
                llbagTop.setBackgroundColor(Color.parseColor(bannersList.get(bannerIndex).getBackgroundColor()));
            }
        });
        List<String> list1 = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            list1.add(adList.get(i).getImgUrl());
        }
        if (list1.size() > 0) {
            img_ad1.setVisibility(View.GONE);
            banner_ad1.setVisibility(View.VISIBLE);
        }
        xBannerUtils.setBanner(banner_ad1, list1, R.mipmap.kunyi2, null, new XBannerUtils.XbannerItemOnClick() {
            @Override
            public void OnItemClick(XBanner banner, Object model, View view, int position) {
                jumpFunction(adList.get(position));
            }

            @Override
            public void OnChangeListener(int index) {

            }

        });

    }

    private void showAdView() {
        Map<String, String> map = ApiModel.headlineList("1");
        OkHttps okHttps = new OkHttps();
        okHttps.put("headline/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                Gson gson = new Gson();
                YaoTouTiaoBean yaoTouTiaoBean = gson.fromJson(success, YaoTouTiaoBean.class);
                if (yaoTouTiaoBean.getPage() != null && yaoTouTiaoBean.getPage().getRows() != null && yaoTouTiaoBean.getPage().getRows().size() > 0) {
                    List<YaoTouTiaoBean.PageBean.RowsBean> rows = yaoTouTiaoBean.getPage().getRows();
                    initScrollViewText(rows);
                }
            }

            @Override
            public void error(String failed) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void initScrollViewText(List<YaoTouTiaoBean.PageBean.RowsBean> rows) {
        List<String> list = new ArrayList<>();
        for (YaoTouTiaoBean.PageBean.RowsBean rowsBean : rows) {
            if (rowsBean.getTitle() != null) {
                list.add(rowsBean.getTitle());
            }
        }
        scrollTextView.setList(list);
        scrollTextView.startScroll();
        scrollTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YaoToutiaoActivity.class));
            }
        });
    }

    /**
     * Clears the old pager views so a refresh does not stack a second set of pages.
     */
    private void initViewPage() {
        homeViewpage.removeAllViews();
        // Fragments and titles are parallel lists: the title at each index labels the fragment at
        // the same index.
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> ls = new ArrayList<>();

        eventFragment = new EventFragment();
        historyGoodsFragment = new HistoryGoodsFragment();
        recommendFragment = new RecommendFragment();

        fragments.add(eventFragment);
        ls.add("活动专区");
        Bundle bundle = new Bundle();
        // The event tab receives the goods parsed from the commodity1 sections.
        bundle.putSerializable("commodityList", (Serializable) commodityList);
        eventFragment.setArguments(bundle);

        fragments.add(historyGoodsFragment);
        Bundle bundle2 = new Bundle();
        // The frequently-bought tab starts from page 1.
        bundle2.putInt("page", 1);
        historyGoodsFragment.setArguments(bundle2);
        ls.add("常购清单");
        fragments.add(recommendFragment);
        ls.add("为你推荐");

        FragmentAdapter adapter = new FragmentAdapter(getChildFragmentManager(), fragments, ls);
        homeViewpage.setAdapter(adapter);
        homeViewpage.setCurrentItem(0);
        // This must follow setAdapter so the tabs pick up the adapter's titles.
        homeTabBtn.setupWithViewPager(homeViewpage);
    }


    private void listenerEvent() {
        mBtTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToTop();
            }
        });
        // Reloads the same three requests as initView. The message badge is refreshed only in
        // onResume.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                showHome();
                showAdView();
                getHotSearch();
            }
        });

        llScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (EasyPermissions.hasPermissions(getActivity(), permissions)) {
                    Intent intent = new Intent(getActivity(), CaptureActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_SCAN);
                } else {
                    // 1 is the request code for this permission request.
                    EasyPermissions.requestPermissions(getActivity(), "需要获取您的相机权限", 1, permissions);
                }
            }
        });
        llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });

        homeEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Stores the typed text in the search history. Returning true consumes the editor
                // action.
                hisSearchUtils.setSearch("history",homeEtSearch.getText().toString(),5);
                return true;
            }
        });
        homeEtSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });
    }

    /**
     * The offset i is 0 when the app bar is fully expanded and grows more negative as it
     * collapses.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Pull-to-refresh is allowed only when fully expanded, so a downward swipe mid-scroll
        // expands the bar instead of refreshing.
        if (Math.abs(i) == 0) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
        // When fully collapsed, the bar turns white with the top icon set, and the back-to-top
        // button appears.
        if (appbar.getTotalScrollRange() <= Math.abs(i)) {

            statbar.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ll_top.setBackgroundColor(Color.parseColor("#FFFFFF"));
            img_scan.setBackgroundResource(R.mipmap.ic_scan_top);
            img_msg.setBackgroundResource(R.mipmap.ic_msg_top);
            homeEtSearch.setBackgroundResource(R.drawable.home_search);
            mBtTop.setVisibility(View.VISIBLE);
        } else {
            mBtTop.setVisibility(View.GONE);
            // When expanded or partly collapsed, the bar follows the current banner's colour, or
            // the default green if no banners were loaded.
            if (bannersList.size() > 0) {
                statbar.setBackgroundColor(Color.parseColor(bannersList.get(bannerIndex).getBackgroundColor()));
                ll_top.setBackgroundColor(Color.parseColor(bannersList.get(bannerIndex).getBackgroundColor()));
                llbagTop.setBackgroundColor(Color.parseColor(bannersList.get(bannerIndex).getBackgroundColor()));


            } else {
                statbar.setBackgroundColor(Color.parseColor("#5DB767"));
                ll_top.setBackgroundColor(Color.parseColor("#5DB767"));
                llbagTop.setBackgroundColor(Color.parseColor("#5DB767"));
            }
            img_scan.setBackgroundResource(R.mipmap.ic_home_scan);
            img_msg.setBackgroundResource(R.mipmap.ic_home_msg);
            homeEtSearch.setBackgroundResource(R.drawable.search_background);
        }

    }


    //    滚动到顶部
    public void scrollToTop() {
        // Only an AppBarLayout.Behavior exposes the offset. Setting it to 0 snaps the app bar
        // fully open.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
            }
        }
    }

    /**
     * The scanned content is sent unchanged. The confirmation screen opens only when the server
     * answers with code 0; otherwise nothing is shown.
     */
    private void scanLoginQrCode(final String content) {
        Map<String, String> map = ApiModel.scanLoginQrCode(content);
        OkHttps okHttps = new OkHttps();
        okHttps.put("mallCustomer/scanLoginQrCode", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {
                Gson gson = new Gson();
                ScanLoginBean bean = gson.fromJson(success, ScanLoginBean.class);
                int code = bean.getCode();
                if (code == 0) {
                    startActivity(new Intent(getActivity(), ScanLoginActivity.class).putExtra("content", content));
                }
            }

            @Override
            public void error(String failed) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });

    }

    @Override
    public void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean item) {
        jumpFunction(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The scanner returns its decoded text under "codedContent".
                String content = data.getStringExtra("codedContent");
                scanLoginQrCode(content);
                Log.e("DDD", "扫描结果为：" + content);
            }
        }
    }

    private void GuanZhuList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "1");
        map.put("limit", "10");
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/currentActivityCommodity", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String success) {

            }

            @Override
            public void error(String failed) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }


}

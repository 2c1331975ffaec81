/*
 * Builds the home screen from two server requests and routes taps on its content to other screens.
 * init runs when the view is created and again on every pull-to-refresh. It fires a headline
 * request that fills the scrolling ticker, and a template request whose HomeBean.TemplateBean
 * feeds the banner, the five-column icon grid and the vertical floor list; each of these is hidden
 * when its data is null or empty. Taps on banners, icons, floor titles and floor ads share one
 * routing scheme keyed on a jumpPage string, and a static timestamp throttles banner taps.
 */
package com.obdavex.mingxintang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.SearchActivity;
import com.obdavex.mingxintang.activity.SearchDetailsActivity;
import com.obdavex.mingxintang.activity.WebActivity;
import com.obdavex.mingxintang.activity.YaoToutiaoActivity;
import com.obdavex.mingxintang.adapter.FragmentAdapter;
import com.obdavex.mingxintang.adapter.HomeListAdapter;
import com.obdavex.mingxintang.adapter.HomeQuanAdapter;
import com.obdavex.mingxintang.adapter.HomeRecordAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.HomeBean;
import com.obdavex.mingxintang.bean.YaoTouTiaoBean;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.obdavex.mingxintang.widget.ScrollTextView;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

/**
 * Acts as the click listener for its own adapters and for the header views, so every navigation
 * decision on the home screen is made in this class.
 */
public class HomeFragment1 extends BaseFragment implements HomeRecordAdapter.OnRecordItemClickListner,
        HomeQuanAdapter.OnHomeQuanItemClickListner, View.OnClickListener, HomeListAdapter.OnHomeListItemClickListner {
    /**
     * These fields are filled by HomeFragment1_ViewBinding from the layout ids below. They are
     * null until that binding runs and null again after it unbinds.
     */
    @BindView(R.id.home_swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.home_saoyisao)
    LinearLayout saoyisao;
    @BindView(R.id.home_message)
    LinearLayout message;
    @BindView(R.id.home_banner)
    XBanner xBanner;
    @BindView(R.id.home_recycleview_record)
    RecyclerView recordRecyclerView;
    @BindView(R.id.home_recycleview)
    RecyclerView recyclerView;
    @BindView(R.id.home_scrolltextview_linear)
    LinearLayout scrollViewLinear;
    @BindView(R.id.home_scrolltextview)
    ScrollTextView scrollTextView;
    @BindView(R.id.home_search)
    RelativeLayout searchRela;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment machinery,
        // which adds the view itself.
        return inflater.inflate(R.layout.fragment_homes, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same theme color is given four times, so the spinner keeps one color through its
        // whole cycle.
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the whole load, so adapters and banner data are replaced rather
                // than merged with the old ones.
                init();
            }
        });
        init();
    }

    private void init() {
        // The headline request runs on its own, separate from the template request below, and its
        // outcome never touches the refresh indicator.
        showAdView();
        OkHttps okHttps = new OkHttps();
        Map<String, String> map = new HashMap<>();
        okHttps.put("appCms/getCurTemplate", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                // The reply is parsed with Gson into HomeBean. Only a non-null template updates
                // the sections, so a reply without one leaves the previous banner, grid and list
                // on screen.
                HomeBean bean = new Gson().fromJson(result, HomeBean.class);
                // The refresh indicator is stopped once the server answers.
                swipeRefreshLayout.setRefreshing(false);
                if (bean.getTemplate() != null) {
                    // Each show method sets its own visibility, so one empty section does not hide
                    // the others.
                    showHomeView(bean.getTemplate());
                    showRecordView(bean.getTemplate());
                    showListView(bean.getTemplate());
                }
            }

            @Override
            public void error(String msg) {
                swipeRefreshLayout.setRefreshing(false);
                // error shows the message as a toast, while failed only stops the indicator and
                // shows nothing.
                AppUtils.toast(msg);
            }

            @Override
            public void failed(String result) {
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void gologin() {

            }
        });
        // Listeners are set again on every refresh; each call replaces the listener already on
        // that view, so repeated calls do not stack.
        initListener();
    }

    private void showListView(HomeBean.TemplateBean templateBean) {
        // The list is shown only when there is at least one floor. Each call builds a fresh
        // HomeListAdapter over the server list, and this fragment receives its product and image
        // clicks.
        if (templateBean.getSettingDataList() != null && templateBean.getSettingDataList().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            HomeListAdapter adapter = new HomeListAdapter(getActivity(), templateBean.getSettingDataList());
            adapter.setOnItemClickListner(this);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void showAdView() {
        Map<String, String> map = ApiModel.headlineList("1");
        new OkHttps().put("headline/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                YaoTouTiaoBean bean = new Gson().fromJson(result, YaoTouTiaoBean.class);
                // The ticker shows only when the page, its rows and at least one row all exist; a
                // null at any level hides it. Network errors and failures leave the ticker as it
                // was.
                if (bean.getPage() != null && bean.getPage().getRows() != null && bean.getPage().getRows().size() > 0) {
                    scrollViewLinear.setVisibility(View.VISIBLE);
                    initScrollViewText(bean.getPage().getRows());
                } else {
                    scrollViewLinear.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(String msg) {

            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    private void showRecordView(HomeBean.TemplateBean templateBean) {
        // The icon grid is hidden when the icon list is null or empty.
        if (templateBean.getIconData() != null && templateBean.getIconData().size() > 0) {
            recordRecyclerView.setVisibility(View.VISIBLE);
            initRecordView(templateBean.getIconData());
        } else {
            recordRecyclerView.setVisibility(View.GONE);
        }
    }

    private void showHomeView(HomeBean.TemplateBean templateBean) {
        // The banner is hidden when the banner list is null or empty.
        if (templateBean.getBannerData() != null && templateBean.getBannerData().size() > 0) {
            xBanner.setVisibility(View.VISIBLE);
            showBaner(templateBean.getBannerData());
        } else {
            xBanner.setVisibility(View.GONE);
        }
    }

    private void showBaner(final List<HomeBean.TemplateBean.BannerDataBean> bannerDataBeans) {
        // The server list is copied into a new list before it is handed to the banner, so the
        // banner holds its own list object.
        List<HomeBean.TemplateBean.BannerDataBean> list = new ArrayList<>();
        for (HomeBean.TemplateBean.BannerDataBean bean : bannerDataBeans) {
            list.add(bean);
        }
        // Only the models are passed, with no tip texts. loadBanner later gets each model back and
        // casts it to BannerDataBean.
        xBanner.setData(list, null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                HomeBean.TemplateBean.BannerDataBean bean = (HomeBean.TemplateBean.BannerDataBean) model;
                ImageView image = (ImageView) view;
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Each page is an ImageView cropped to fill, loaded from the banner model's image
                // URL.
                GlideUtils.glideLoader(getActivity(), bean.getImgUrl(), 0, 0, image, 1, 0);
            }
        });
        if (xBanner != null) {
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (xBanner != null) {
                        // 快速点击监听
                        long curTime = System.currentTimeMillis();
                        // Taps that come within MIN_CLICK_DELAY_TIME of the last accepted tap are
                        // dropped. If a tap is accepted at 10000 ms, one at 11500 ms (difference
                        // 1500) is ignored and one at 12100 ms (difference 2100) opens a page.
                        // Only accepted taps move lastClickTime forward.
                        if (curTime - lastClickTime < MIN_CLICK_DELAY_TIME) {
                            return;
                        }
                        lastClickTime = curTime;
                        HomeBean.TemplateBean.BannerDataBean bean = (HomeBean.TemplateBean.BannerDataBean) model;
                        String jumpPage = bean.getJumpPage();
                        // Jump codes work as follows. "0" opens search details only when the link
                        // id is 1, using the link keywords. "1" opens the link in WebActivity with
                        // the customer id appended. "2" opens the commodity detail page. "3" opens
                        // the link unchanged. Any other code does nothing.
                        if ("0".equals(jumpPage)) {//商城搜索, 1是搜索关键字
                            if (1 == bean.getLinkAddress().getId()) {
                                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getLinkAddress().getKeywords()));
                            }
                        } else if ("1".equals(jumpPage)) {//H5
                            // The outlink is followed by "&customerId=" and the current user's
                            // customer id, read through UserManager, and the page title extra is
                            // fixed.
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink() + "&customerId=" + UserManager.getUser().getCustomer().getCustomerId())
                                    .putExtra("webview_name", "专题页"));
                        } else if ("2".equals(jumpPage)) {//商品详情
                            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getLinkAddress().getCommodityId()));
                        } else if ("3".equals(jumpPage)) {//外部链接
                            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink()));
                        }
                    }
                }
            });
        }
    }

    /**
     * Minimum gap, in milliseconds, between two accepted banner taps.
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * This field is static, so the throttle is shared by every instance of this fragment. It
     * starts at 0, so the first tap passes.
     */
    private static long lastClickTime;

    /**
     * Builds size ButtomFragment instances, each given its position as the string argument "index"
     * plus a matching tab label. For size 3 the arguments are "0", "1" and "2".
     */
    private void initButtom(int size) {
        List<BaseFragment> fragments = new ArrayList<>();
        List<String> tabTexts = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            ButtomFragment fragment = new ButtomFragment();
            Bundle bundle = new Bundle();
            bundle.putString("index", "" + i);
            fragment.setArguments(bundle);
            fragments.add(fragment);
            tabTexts.add("下标显示的" + i);
        }
        FragmentAdapter adapter = new FragmentAdapter(getActivity().getSupportFragmentManager(), fragments, tabTexts);

    }

    private void initListener() {
        // All three header views share onClick, which dispatches by view id.
        searchRela.setOnClickListener(this);
        saoyisao.setOnClickListener(this);
        message.setOnClickListener(this);
    }

    private void initScrollViewText(List<YaoTouTiaoBean.PageBean.RowsBean> rows) {
        List<String> list = new ArrayList<>();
        for (YaoTouTiaoBean.PageBean.RowsBean bean : rows) {
            // Rows with a null title are skipped, so the ticker can hold fewer lines than there
            // are rows. For example, three rows with one null title give two lines.
            if (bean.getTitle() != null) {
                list.add(bean.getTitle());
            }
        }
        scrollTextView.setList(list);
        scrollTextView.startScroll();
        // The click target is the whole ticker, so any line opens the headline screen rather than
        // a specific item.
        scrollTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YaoToutiaoActivity.class));
            }
        });
    }

    private void initRecordView(List<HomeBean.TemplateBean.IconDataBean> list) {
        // A new adapter is built on each load, and this fragment receives icon taps through
        // onRecordClick.
        HomeRecordAdapter adapter = new HomeRecordAdapter(getActivity());
        adapter.setData(list);
        adapter.setOnItemClickListner(this);
        // Five columns, so eight icons fill one row of five and one row of three.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recordRecyclerView.setLayoutManager(gridLayoutManager);
        recordRecyclerView.setAdapter(adapter);
    }

    private void initQuanView() {
    }

    @Override
    public void onRecordClick(HomeBean.TemplateBean.IconDataBean bean) {
        // Icon taps are routed by jumpPage like banner taps but are not throttled. For code "0",
        // link id 5 is also handled: it opens search details with an empty search name, the link
        // keywords as typeCode and the top class name as the name extra.
        String jumpPage = bean.getJumpPage();
        if ("0".equals(jumpPage)) {//商城搜索, 1是搜索关键字
            int id = bean.getLinkAddress().getId();
            if (1 == id) {
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getLinkAddress().getKeywords()));
            } else if (5 == id) {
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", "")
                        .putExtra("typeCode", bean.getLinkAddress().getKeywords())
                        .putExtra("name", bean.getLinkAddress().getTopClassName()));
            }
        } else if ("1".equals(jumpPage)) {//H5
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink() + "&customerId=" + UserManager.getUser().getCustomer().getCustomerId())
                    .putExtra("webview_name", "专题页"));
        } else if ("2".equals(jumpPage)) {//商品详情
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getLinkAddress().getCommodityId()));
        } else if ("3".equals(jumpPage)) {//外部链接
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink()));
        }
    }

    private void initXianShiView() {
    }

    @Override
    public void onQuanClick() {
    }

    @Override
    public void onClick(View v) {
        // Only the search bar opens a screen. The scan and message entries show a toast, and other
        // ids are ignored.
        switch (v.getId()) {
            case R.id.home_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            case R.id.home_saoyisao:
            case R.id.home_message:
                AppUtils.toast("功能暂未开发");
                break;
        }

    }

    @Override
    public void onHomeListClick(HomeBean.TemplateBean.SettingDataListBean.DataBean bean) {
        // A product tap in the floor list opens its detail page, using the commodity id taken
        // straight from the product item.
        startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getCommodityId()));
    }

    @Override
    public void onHomeImageClick(HomeBean.TemplateBean.SettingDataListBean bean) {
        // Uses the same routing as onRecordClick, including link id 5, but reads every field from
        // the floor's adInfo.
        String jumpPage = bean.getAdInfo().getJumpPage();
        if ("0".equals(jumpPage)) {//商城搜索, 1是搜索关键字
            int id = bean.getAdInfo().getLinkAddress().getId();
            if (1 == id) {
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getAdInfo().getLinkAddress().getKeywords()));
            } else if (5 == id) {
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", "")
                        .putExtra("typeCode", bean.getAdInfo().getLinkAddress().getKeywords())
                        .putExtra("name", bean.getAdInfo().getLinkAddress().getTopClassName()));
            }
        } else if ("1".equals(jumpPage)) {//H5
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getAdInfo().getLinkAddress().getOutlink() + "&customerId=" + UserManager.getUser().getCustomer().getCustomerId())
                    .putExtra("webview_name", "专题页"));
        } else if ("2".equals(jumpPage)) {//商品详情
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getAdInfo().getLinkAddress().getCommodityId()));
        } else if ("3".equals(jumpPage)) {//外部链接
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getAdInfo().getLinkAddress().getOutlink()));
        }
    }

    @Override
    public void onHomeRecordImageClick(HomeBean.TemplateBean.SettingDataListBean.FloorTitleBean bean) {
        // Floor title taps follow the banner's routing, where search code "0" acts only on link id
        // 1.
        String jumpPage = bean.getJumpPage();
        if ("0".equals(jumpPage)) {//商城搜索, 1是搜索关键字
            int id = bean.getLinkAddress().getId();
            if (1 == id) {
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", bean.getLinkAddress().getKeywords()));
            }
        } else if ("1".equals(jumpPage)) {//H5
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink() + "&customerId=" + UserManager.getUser().getCustomer().getCustomerId())
                    .putExtra("webview_name", "专题页"));
        } else if ("2".equals(jumpPage)) {//商品详情
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", bean.getLinkAddress().getCommodityId()));
        } else if ("3".equals(jumpPage)) {//外部链接
            startActivity(new Intent(getActivity(), WebActivity.class).putExtra("webview_url", bean.getLinkAddress().getOutlink()));
        }
    }
}

/*
 * Shows an event page as a vertical list built from a commodity list passed in the arguments, with
 * a flash-sale block placed on top when the server returns current activity commodities.
 * onViewCreated calls initList, which wires the flash-sale image, copies the argument list and
 * starts the request. The request's success callback toggles the image and calls initData, which
 * converts the rows, prepends them and attaches the adapter. Clicks come back through the adapter
 * listener: image items are routed by jumpFunction, and product rows open the drug detail screen.
 */
package com.obdavex.mingxintang.fragment.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.CollarRollActivity;
import com.obdavex.mingxintang.activity.DrugDetailsActivity;
import com.obdavex.mingxintang.activity.FollowGoodsActivity;
import com.obdavex.mingxintang.activity.SearchDetailsActivity;
import com.obdavex.mingxintang.activity.SeckillActivity;
import com.obdavex.mingxintang.activity.WebActivity;
import com.obdavex.mingxintang.adapter.EventListAdapter;
import com.obdavex.mingxintang.adapter.HomeSeckillAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.HomeInfoBean;
import com.obdavex.mingxintang.bean.SeckillBean;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventFragment extends BaseFragment implements EventListAdapter.OnItemClickListner{
    RecyclerView eventRv;
    EventListAdapter adapter;
    /**
     * Starts empty and is replaced in initList by a copy of the argument list, so inserting the
     * flash-sale block at index 0 leaves the passed list unchanged.
     */
    private List<HomeInfoBean.TemplateBean.ListBean.DataBean> commodityList = new ArrayList<>();
    RecyclerView seckillRecyclerview;
    ImageView miaoshaIv;
    HomeSeckillAdapter homeSeckillAdapter;
    /**
     * Flash-sale rows from the last response; cleared before each request and converted by
     * initData.
     */
    private List<SeckillBean.DataBean.RowsBean> dataList = new ArrayList<>();
    /**
     * Sent as the page parameter; nothing in this class changes it, so the request asks for page
     * 1.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_event, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    private void initList() {
        // miaoshaIv and eventRv must already be bound when onViewCreated runs, since they are
        // dereferenced here and in the request callbacks.
        miaoshaIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SeckillActivity.class);
                startActivity(intent);
            }
        });
        // The arguments must hold a serializable list under commodityList; without it, building
        // the ArrayList from null throws here.
        commodityList = new ArrayList<>((List<HomeInfoBean.TemplateBean.ListBean.DataBean>) getArguments().getSerializable("commodityList"));
        homeSeckillAdapter = new HomeSeckillAdapter(getActivity());
        getCurrentActivityCommodity();


    }

    /**
     * Routes an image item by its jumpPage string: 0 opens an in-app feature chosen by
     * linkAddress.id, 1 an H5 page in WebActivity, 2 a product detail, 3 an outside app through
     * ACTION_VIEW; any other value does nothing. linkAddress is read as the map Gson builds for an
     * untyped field, so each key used must be present or toString throws.
     */
    private void jumpFunction(HomeInfoBean.TemplateBean.ListBean.DataBean item) {
        if (item.getJumpPage().equals("0")) {//功能跳转
            // Gson parses untyped JSON numbers as Double, so an id of 1 reads as "1.0"; for
            // example id 6 becomes "6.0" and opens CollarRollActivity. Ids 1 and 5 both search by
            // keywords, 2 and 4 show a toast, and unmatched ids fall through without action.
            if (((LinkedTreeMap) item.getLinkAddress()).get("id").toString().equals("1.0")) {//商品搜索
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", ((LinkedTreeMap) item.getLinkAddress()).get("keywords").toString()));
            } else if (((LinkedTreeMap) item.getLinkAddress()).get("id").toString().equals("2.0")) {


                AppUtils.toast("功能暂未开发");
            } else if (((LinkedTreeMap) item.getLinkAddress()).get("id").toString().equals("3.0")) {//关注商品
                startActivity(new Intent(getActivity(), FollowGoodsActivity.class));
            } else if (((LinkedTreeMap) item.getLinkAddress()).get("id").toString().equals("4.0")) {
                AppUtils.toast("功能暂未开发");
            } else if (((LinkedTreeMap) item.getLinkAddress()).get("id").toString().equals("5.0")) {//关键字跳转
                startActivity(new Intent(getActivity(), SearchDetailsActivity.class).putExtra("searchname", ((LinkedTreeMap) item.getLinkAddress()).get("keywords").toString()));
            } else if (((LinkedTreeMap) item.getLinkAddress()).get("id").toString().equals("6.0")) {//领券中心
                startActivity(new Intent(getActivity(), CollarRollActivity.class));
            }
        } else if (item.getJumpPage().equals("1")) {//H5页面
            // The current customer's id is appended after an '&', so a hint of ...?a=b is opened
            // as ...?a=b&customerId=42 for customer 42.
            Uri uri = Uri.parse(((LinkedTreeMap) item.getLinkAddress()).get("hint").toString());
            startActivity(new Intent(getActivity(), WebActivity.class)
                    .putExtra("webview_url", uri + "&customerId=" + UserManager.getUser().getCustomer().getCustomerId())
                    .putExtra("webview_name", "专题页"));
        } else if (item.getJumpPage().equals("2")) {//商品详情
            startActivity(new Intent(getActivity(), DrugDetailsActivity.class).putExtra("commodityid", ((LinkedTreeMap) item.getLinkAddress()).get("commodityId").toString()));
        } else if (item.getJumpPage().equals("3")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri url = Uri.parse(((LinkedTreeMap) item.getLinkAddress()).get("hint").toString());
            intent.setData(url);
            startActivity(intent);
        }
    }


    private void getCurrentActivityCommodity() {
        // Cleared first so a repeated call does not stack rows from earlier responses.
        dataList.clear();
        Map<String, String> model = new HashMap<>();
        model.put("page", page + "");
        model.put("limit", "10");
        // Only succeed does any work; on failed, error or gologin initData is not reached, so no
        // adapter is attached to eventRv.
        new OkHttps().put("commodity/currentActivityCommodity", model, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String body) {
                SeckillBean seckillBean = new Gson().fromJson(body, SeckillBean.class);
                if (seckillBean != null) {
                    if (seckillBean.getData().getRows() != null && seckillBean.getData().getRows().size() > 0) {
                        dataList.addAll(seckillBean.getData().getRows());
                    }
                }
                // The flash-sale entry image is shown only when at least one row came back.
                if(dataList.size() > 0){
                    miaoshaIv.setVisibility(View.VISIBLE);
                }else{
                    miaoshaIv.setVisibility(View.GONE);
                }
                initData();
            }

            @Override
            public void failed(String message) {
            }

            @Override
            public void error(String message) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    /**
     * Wraps all flash-sale rows into one synthetic DataBean whose list holds them as List1Bean
     * items, and inserts it at position 0 so the adapter renders it before the passed commodities.
     * With no rows, the list is shown as passed.
     */
    private void initData() {
        HomeInfoBean.TemplateBean.ListBean.DataBean dataBean = new HomeInfoBean.TemplateBean.ListBean.DataBean();

        if(dataList.size() > 0) {
            List<HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean> list = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean list1Bean = new HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean();
                // activityType arrives as a string and must be an integer, otherwise parseInt
                // throws.
                list1Bean.setActivityType(Integer.parseInt(dataList.get(i).getActivityType()));
                list1Bean.setDrugImg(dataList.get(i).getDrugImg());
                list1Bean.setDrugName(dataList.get(i).getDrugName());
                list1Bean.setSpecifications(dataList.get(i).getSpecifications());
                list1Bean.setManufacturer(dataList.get(i).getManufacturer());
                list1Bean.setCommodityStatus(""+dataList.get(i).getCommodityStatus());
                list1Bean.setCommodityId(dataList.get(i).getCommodityId());
                // A price equal to the bare currency sign is kept as is; any other value gets the
                // sign prefixed, so 12.50 becomes ¥12.50.
                if (dataList.get(i).getLsj().equalsIgnoreCase("¥")) {
                    list1Bean.setLsj(dataList.get(i).getLsj());
                } else {
                    list1Bean.setLsj("¥" + dataList.get(i).getLsj());
                }
                list.add(list1Bean);
            }
            dataBean.setList(list);
            commodityList.add(0, dataBean);
        }


        // A new adapter is built on every call and replaces any earlier one on the RecyclerView.
        adapter = new EventListAdapter(getActivity());
        adapter.setData(commodityList);
        adapter.setOnItemClickListner(this);
        eventRv.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        eventRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Image items are routed through jumpFunction.
     */
    @Override
    public void onImgItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean item) {
        jumpFunction(item);
    }

    @Override
    public void onItemClick(HomeInfoBean.TemplateBean.ListBean.DataBean.List1Bean list1Bean) {
        startActivity(new Intent(getActivity(),DrugDetailsActivity.class)
                .putExtra("commodityid",list1Bean.getCommodityId()));
    }
}

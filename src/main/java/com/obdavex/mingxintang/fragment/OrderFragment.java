/*
 * Shows one status tab of the user's order list, fetched page by page from the order/list endpoint
 * and shown through OrderAdapter inside a pull-to-refresh list. A shared page counter and source
 * filter drive every request: pull-to-refresh, a filter pick, an OrderUpdateEvent or a successful
 * BuyEvent reset the page to 1, and the adapter's load-more callback moves it forward. Row actions
 * from the adapter open the detail, payment and logistics screens, call the again and confirm
 * endpoints, or pass image actions to an outside listener. EventBus registration happens in
 * onViewCreated and is undone in onDestroyView, together with cancelling the adapter's timers.
 */
package com.obdavex.mingxintang.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.LogisticsListActivity;
import com.obdavex.mingxintang.activity.OrderDetailsActivity;
import com.obdavex.mingxintang.activity.PrePayActivity;
import com.obdavex.mingxintang.adapter.OrderAdapter;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.OrderListBean;
import com.obdavex.mingxintang.event.BuyEvent;
import com.obdavex.mingxintang.event.OrderUpdateEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.PopwindowTool;
import com.obdavex.mingxintang.utils.UserManager;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OrderFragment extends BaseFragment implements OrderAdapter.OnOrderListItemClickListner, BaseAdapter.OnLoadMoreListener {

    /**
     * Set by the host through setOnLoadImageListener; it must be set before a row's load or update
     * action is tapped, since loadImage calls it directly.
     */
    private OnLoadImageListener onLoadImageListener;

    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.shoppingcar_kongbai)
    LinearLayout kongbaiImage;
    @BindView(R.id.order_recycleview)
    RecyclerView recyclerView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }


    private PopwindowTool tool;

    /**
     * The page to request next; 1 means the list is rebuilt from scratch, and any higher value
     * appends. For example, three load-more calls on a fresh list ask for pages 2, 3 and 4.
     */
    private int page = 1;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guarded so that running onViewCreated again on the same instance does not register
        // twice, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        swipeRefreshLayout.setColorSchemeResources(R.color.themecolor, R.color.themecolor, R.color.themecolor, R.color.themecolor);
        init();
    }

    /**
     * Any order change posted on EventBus reloads the first page, including the events this
     * fragment posts itself from its again, confirm and reload actions.
     */
    @Subscribe
    public void updateOrderState(OrderUpdateEvent updateEvent) {
        page = 1;
        initQuanView();
    }

    @Subscribe
    public void updateInfo(BuyEvent updateEvent) {
        if (updateEvent.isSuccese) {
            page = 1;
            initQuanView();
        }
    }


    /**
     * The source filter sent with every list request; picking index 0 in the popup stores an empty
     * string, and picking index 1 or 2 stores "1" or "2".
     */
    String orderSourceTpe = "";


    private void init() {
        tool = new PopwindowTool(getActivity());
        initQuanView();
        tv_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tool.showPopwindow(tv_type, new String[]{"全部", "自主下单", "代下单"}, new PopwindowTool.OnPopWindowListener() {
                    @Override
                    public void setPopWindowValue(View view, int index) {
                        page = 1;
                        if (index == 0) {
                            orderSourceTpe = "";
                        } else {
                            orderSourceTpe = index + "";
                        }
                        initQuanView();
                    }
                });
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                initQuanView();
            }
        });
    }

    private OrderAdapter orderAdapter;

    private void initQuanView() {
        // The status comes from the fragment arguments under orderindex, so the fragment must be
        // created with that argument set.
        String status = getArguments().getString("orderindex");
        Map<String, String> map = ApiModel.getOrderDetailsList(status, page + "", "", orderSourceTpe);
        new OkHttps().put("order/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String results) {
                // Checked for null because the callback may run when this field is no longer set.
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                OrderListBean extra = new Gson().fromJson(results, OrderListBean.class);
                // Rows count as present only when the data, its rows list and at least one row all
                // exist.
                if (extra.getData() != null && extra.getData().getRows() != null && extra.getData().getRows().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    kongbaiImage.setVisibility(View.GONE);
                    // Appending needs both an existing adapter and a page above 1; in every other
                    // case the adapter is rebuilt, so a refresh never mixes old rows with new
                    // ones.
                    if (orderAdapter != null && page > 1) {
                        orderAdapter.appendData(extra.getData().getRows());
                        orderAdapter.notifyDataSetChanged();
                    } else {
                        showOrderListView(extra.getData().getRows());
                    }
                } else {
                    // An empty later page marks the end of the list, so the rows already shown
                    // stay visible and load-more is turned off. An empty first page hides the list
                    // and shows the empty view.
                    if (page > 1) {
                        kongbaiImage.setVisibility(View.GONE);
                        orderAdapter.hasMore(false);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        kongbaiImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void failed(String results) {
                onListRequestFailed();
            }

            @Override
            public void error(String results) {
                onListRequestFailed();
            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * Undoes the page step that a failed load-more made, so the next attempt asks for the same
     * page again. For example, a failure while loading page 4 sets page back to 3, and the next
     * load-more requests 4 again; a failure on page 1 leaves it at 1.
     */
    private void onListRequestFailed() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        if (page > 1) {
            page--;
        }
    }

    private void showOrderListView(List<OrderListBean.DataBean.RowsBean> rows) {
        orderAdapter = new OrderAdapter(getActivity());
        // A first page of 20 or more rows leaves load-more on; a page of 13 rows, for example,
        // turns it off at once.
        orderAdapter.hasMore(rows.size() >= 20);
        orderAdapter.setData(rows);
        orderAdapter.setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListner(this);
        // Each rebuild attaches a new layout manager and adapter, replacing the ones from before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderAdapter);
    }


    @Override
    public void onLoadMore() {
        // The page moves forward before the request is sent; onListRequestFailed moves it back if
        // the request fails.
        page++;
        initQuanView();
    }

    @Override
    public void onOrderListClick(OrderListBean.DataBean.RowsBean rowsBean) {
        startActivity(new Intent(getActivity(), OrderDetailsActivity.class).putExtra("orderid", rowsBean.getOrderId()));
    }

    @Override
    public void onOrderListGoumaiClick(OrderListBean.DataBean.RowsBean rowsBean) {
        buyAgin(rowsBean);
    }

    /**
     * Sends the order id to order/again; on success it posts OrderUpdateEvent, which also reloads
     * this list, and then opens ShoppingCarActivity3.
     */
    private void buyAgin(OrderListBean.DataBean.RowsBean rowsBean) {
        Map<String, String> map = ApiModel.aginBuyOrder(rowsBean.getOrderId());
        new OkHttps().put("order/again", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String results) {
                EventBus.getDefault().post(new OrderUpdateEvent());
                startActivity(new Intent(getActivity(), ShoppingCarActivity3.class));
            }

            @Override
            public void failed(String results) {

            }

            @Override
            public void error(String results) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onOrderListPay(OrderListBean.DataBean.RowsBean rowsBean) {
        new CaptureUtils().showPayDialog(getActivity(), rowsBean.getOrderId(), new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int index) {

            }
        });
    }

    @Override
    public void onOrderOtherPay(OrderListBean.DataBean.RowsBean rowsBean) {
        Intent intent = new Intent(getActivity(), PrePayActivity.class).putExtra("orderid", rowsBean.getOrderId());
        startActivity(intent);
    }

    @Override
    public void onOrderListOkClick(OrderListBean.DataBean.RowsBean rowsBean) {
        confirm(rowsBean.getOrderId());
    }

    /**
     * Builds its parameters with the same ApiModel.aginBuyOrder helper as buyAgin and sends them
     * to order/confirm; on success it posts OrderUpdateEvent, so every subscribed list reloads.
     */
    private void confirm(String orderId) {
        Map<String, String> map = ApiModel.aginBuyOrder(orderId);
        new OkHttps().put("order/confirm", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String results) {
                EventBus.getDefault().post(new OrderUpdateEvent());
            }

            @Override
            public void failed(String results) {

            }

            @Override
            public void error(String results) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    public void onOrderListLoadClick(OrderListBean.DataBean.RowsBean rowsBean) {
        loadImage(rowsBean, true);
    }

    @Override
    public void onOrderListUpdateClick(OrderListBean.DataBean.RowsBean rowsBean) {
        loadImage(rowsBean, false);
    }

    /**
     * Load clicks pass true and update clicks pass false, so the listener tells the two actions
     * apart by that flag.
     */
    private void loadImage(OrderListBean.DataBean.RowsBean rowsBean, boolean isLoadImage) {
        onLoadImageListener.onLoadImageClick(rowsBean, isLoadImage);
    }

    @Override
    public void onOrderListWuliuClick(OrderListBean.DataBean.RowsBean rowsBean) {
        // Besides the order id, the logged-in customer's phone is passed as number, read from
        // UserManager at the moment of the tap.
        startActivity(new Intent(getActivity(), LogisticsListActivity.class).putExtra("orderid", rowsBean.getOrderId())
                .putExtra("number", UserManager.getUser().getCustomer().getPhone()));
    }

    @Override
    public void onOrderListAginClick(OrderListBean.DataBean.RowsBean rowsBean) {
        // This only posts OrderUpdateEvent; the reload itself happens in the subscribers, this
        // fragment's updateOrderState among them.
        EventBus.getDefault().post(new OrderUpdateEvent());
    }


    public interface OnLoadImageListener {

        void onLoadImageClick(OrderListBean.DataBean.RowsBean rowsBean, boolean isLoadImage);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter's timers are cancelled so they stop once the view is gone; the adapter
        // exists only after a first non-empty page.
        if (orderAdapter != null) {
            orderAdapter.cancelAllTimers();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}

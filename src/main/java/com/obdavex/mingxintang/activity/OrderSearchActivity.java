/*
 * Lets the user search orders by typed text, page through the results and act on each order row:
 * opening details or logistics, paying, buying again, confirming receipt, and uploading or
 * replacing a wire-transfer voucher picture. The search key resets page to 1 and calls initData,
 * which posts to order/list and then builds a new adapter for the first page, appends later pages,
 * or marks the list as finished. onLoadMore advances page, and an error or failure steps it back.
 * Voucher clicks go through loadImage to the listener set in init, then to a capture dialog and
 * takePicture, whose result returns through onActivityResult to the same takePictureManager.
 * Changes that succeed post an OrderUpdateEvent on EventBus.
 */
package com.obdavex.mingxintang.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.OrderAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseAdapter;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.OrderListBean;
import com.obdavex.mingxintang.event.OrderUpdateEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;
import com.obdavex.mingxintang.utils.captureutils.TakePictureManager;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderSearchActivity extends BaseActivity implements BaseAdapter.OnLoadMoreListener, OrderAdapter.OnOrderListItemClickListner {



    private OrderAdapter orderAdapter;
    /**
     * One-based page number sent to order/list. It is reset to 1 for a new search or after a
     * voucher upload, raised by onLoadMore, and lowered again when a request for a later page
     * fails.
     */
    private int page = 1;
    EditText editText;
    ImageButton cleanButton;
    Button cansel;
    ImageView kongbai;
    RecyclerView recyclerView;
    /**
     * Text taken at the last search action. Later pages and refreshes reuse it, so they stay on
     * the same query even if the box has been edited since.
     */
    private String computerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordersearch);
        // The view fields are filled by OrderSearchActivity_ViewBinding, so they must already be
        // bound when setContentView returns, or this line throws.
        editText.setHint("请输入商品名/厂家/供应商");
        init();
    }


    /**
     * Only wires up listeners; no orders are requested until the user presses search.
     */
    private void init() {
        initListener();
        setOnLoadImageListener(new OnLoadImageListener() {
            @Override
            public void onLoadImageClick(final OrderListBean.DataBean.RowsBean rowsBean, final boolean isLoad) {
                ImageFileUtils.setFileName(OrderSearchActivity.this, "userheadurl_one");
                new CaptureUtils().showCaptureDialog(OrderSearchActivity.this, new CaptureUtils.OnCaptureListener() {
                    @Override
                    public void onCapture() {
                        takePicture(rowsBean, isLoad, true);
                    }

                    @Override
                    public void onPickTure() {
                        takePicture(rowsBean, isLoad, false);
                    }
                });
            }
        });
    }

    /**
     * A new manager is created on each takePicture call, so permission and activity results go to
     * the most recent one. It stays null until the first pick, which is why onActivityResult
     * checks it.
     */
    private TakePictureManager takePictureManager;

    /** As OrderActivity: the cropped picture is uploaded, then linked to the order by saveOrderOtt. */
    private void takePicture(final OrderListBean.DataBean.RowsBean item, final boolean isAdd, boolean camera) {
        takePictureManager = new TakePictureManager(this);
        takePictureManager.setTailor(1, 1, 500, 500);
        takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
            @Override
            public void successful(boolean flag, File imgFile, Uri imgUri, final ProgressDialog dialog) {
                // The file is sent as Base64. The reply's data field is the id of the upload, and
                // the second call needs that id to link it to the order, so the two requests are
                // nested.
                new OkHttps().put("order/uploadTelegraphicTransferFile", ApiModel.loadImage(AppUtils.fileToBase64(imgFile.getPath())), new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String result) {
                        String ottId = new Gson().fromJson(result, BaseDataBean.class).getData();
                        new OkHttps().put("order/saveOrderOtt", ApiModel.saveImage(item.getOrderId(), ottId), new OkHttps.OnNetCallBack() {
                            @Override
                            public void succeed(String result) {
                                dialog.dismiss();
                                AppUtils.toast(isAdd ? "成功上传电汇凭证！" : "成功更新电汇凭证！");
                                // After the voucher is linked, the first page of the current query
                                // is reloaded, which replaces the adapter. The event lets other
                                // listeners refresh as well.
                                page = 1;
                                initData();
                                EventBus.getDefault().post(new OrderUpdateEvent());
                            }

                            @Override
                            public void error(String message) {
                                dialog.dismiss();
                            }

                            @Override
                            public void failed(String message) {
                                dialog.dismiss();
                            }

                            @Override
                            public void gologin() {
                            }
                        });
                    }

                    @Override
                    public void error(String message) {
                        dialog.dismiss();
                    }

                    @Override
                    public void failed(String message) {
                        dialog.dismiss();
                    }

                    @Override
                    public void gologin() {
                    }
                });
            }

            @Override
            public void failed(int error, List<String> deniedPermissions) {
            }
        });
        // camera is true when it comes from onCapture and false when it comes from onPickTure.
        if (camera) {
            takePictureManager.startTakeWayByCarema();
        } else {
            takePictureManager.startTakeWayByAlbum();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only camera and album results are forwarded, and only once a manager exists.
        if ((requestCode == TakePictureManager.CAMERA || requestCode == TakePictureManager.ALBUM) && takePictureManager != null) {
            takePictureManager.attachToActivityForResult(requestCode, resultCode, intent);
        }
    }

    private void initListener() {
        cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editText.setText("");
            }
        });
        cansel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //监听textview的文字改变
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //当textview中有文字时才显示
                if (editText.getText().toString().length() > 0) {
                    cleanButton.setVisibility(View.VISIBLE);
                } else {
                    //没有文字不显示clear图片
                    cleanButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 3 is EditorInfo.IME_ACTION_SEARCH. Returning false leaves the event unconsumed,
                // so the default editor handling still runs.
                if (actionId == 3) {
                    computerName = editText.getText().toString();
                    page = 1;
                    initData();
                }
                return false;
            }
        });

    }

    private void initData() {
        // The page number goes to the server as a string; the query is the last searched text.
        Map<String, String> map = ApiModel.getOrderDetailsList("0", page + "", computerName, "");
        new OkHttps().put("order/list", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                OrderListBean orderListBean = new Gson().fromJson(data, OrderListBean.class);
                // Guards against a missing data object, missing rows or an empty list before
                // touching the rows.
                if (orderListBean.getData() != null && orderListBean.getData().getRows() != null && orderListBean.getData().getRows().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    kongbai.setVisibility(View.GONE);
                    // A new search always rebuilds the adapter, so old results are replaced rather
                    // than extended. For example, a search loads page 1 into a new adapter, and
                    // scrolling to the end loads page 2, which is appended.
                    if (orderAdapter == null || page <= 1) {
                        showOrderListView(orderListBean.getData().getRows());
                    } else {
                        orderAdapter.appendData(orderListBean.getData().getRows());
                        orderAdapter.notifyDataSetChanged();
                    }

                } else {
                    // An empty later page keeps the list shown and stops further loading. An empty
                    // first page hides the list and shows the blank image. page is not stepped
                    // back here.
                    if (page > 1) {
                        kongbai.setVisibility(View.GONE);
                        orderAdapter.hasMore(false);

                    } else {
                        recyclerView.setVisibility(View.GONE);
                        kongbai.setVisibility(View.VISIBLE);
                    }

                }

            }

            // On login, error or failure nothing changes on screen. On error or failure a page
            // advanced by onLoadMore is stepped back so the same page is requested again.
            @Override
            public void gologin() {
            }

            @Override
            public void error(String s) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void failed(String s) {
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    private void showOrderListView(List<OrderListBean.DataBean.RowsBean> rows) {
        orderAdapter = new OrderAdapter(this);
        // Loading more is enabled only when the first page has at least 20 rows. Appended pages
        // don't recheck this: with 20 rows, then 5 on page 2, page 3 is still requested, comes
        // back empty and turns loading off.
        orderAdapter.hasMore(rows.size() >= 20);
        orderAdapter.setData(rows);
        // The adapter calls onLoadMore on this activity when more rows are wanted.
        orderAdapter.setOnLoadMoreListener(this);
        orderAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void onLoadMore() {
        // page is raised before the request; error and failure in initData lower it again, so a
        // retry asks for the same page.
        page++;
        initData();
    }


    /**
     * 点击订单item 根据orderid去订单详情界面
     */
    @Override
    public void onOrderListClick(OrderListBean.DataBean.RowsBean rowsBean) {
        startActivity(new Intent(this, OrderDetailsActivity.class).putExtra("orderid", rowsBean.getOrderId()));
    }

    /**
     * 点击购买
     */
    @Override
    public void onOrderListGoumaiClick(OrderListBean.DataBean.RowsBean rowsBean) {
        buyAgin(rowsBean);

    }

    /**
     * 点击去支付
     */
    @Override
    public void onOrderListPay(OrderListBean.DataBean.RowsBean rowsBean) {
        new CaptureUtils().showPayDialog(this, rowsBean.getOrderId(), new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int i) {

            }
        });

    }

    /**
     * 点击其他支付方式 初始化支付信息
     */
    @Override
    public void onOrderOtherPay(OrderListBean.DataBean.RowsBean rowsBean) {
        Intent prePayIntent = new Intent(this, PrePayActivity.class);
        prePayIntent.putExtra("orderid", rowsBean.getOrderId());
        startActivity(prePayIntent);
    }

    /**
     * 未收货状态 点击确认时
     */
    @Override
    public void onOrderListOkClick(OrderListBean.DataBean.RowsBean rowsBean) {
        confirm(rowsBean.getOrderId());
    }

    /**
     * 点击查看处方单/电子发票 加载图片
     */
    @Override
    public void onOrderListLoadClick(OrderListBean.DataBean.RowsBean rowsBean) {
        loadImage(rowsBean, true);
    }

    /**
     * 点击物流 打开物流界面
     */
    @Override
    public void onOrderListWuliuClick(OrderListBean.DataBean.RowsBean rowsBean) {
        // Also passes the phone number of the logged-in customer from UserManager.
        startActivity(new Intent(this, WuliuActivity2.class).putExtra("orderid", rowsBean.getOrderId())
                .putExtra("number", UserManager.getUser().getCustomer().getPhone()));
    }

    /**
     * 已收货状态 点击再次购买时
     */
    @Override
    public void onOrderListAginClick(OrderListBean.DataBean.RowsBean rowsBean) {
        //再次购买 不用做任何操作只刷新单据状态
        EventBus.getDefault().post(new OrderUpdateEvent());

    }

    @Override
    public void onOrderListUpdateClick(OrderListBean.DataBean.RowsBean rowsBean) {
        // Same upload path as the first upload; isLoad false only changes the success toast to the
        // "updated" wording.
        loadImage(rowsBean, false);
    }


    private void buyAgin(OrderListBean.DataBean.RowsBean rowsBean) {
        // The request map is built from the order id alone; confirm reuses the same builder.
        Map<String, String> map = ApiModel.aginBuyOrder(rowsBean.getOrderId());
        new OkHttps().put("order/again", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // The event is posted before the shopping cart screen opens.
                EventBus.getDefault().post(new OrderUpdateEvent());
                startActivity(new Intent(OrderSearchActivity.this, ShoppingCarActivity3.class));
            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String s) {

            }

            @Override
            public void failed(String s) {

            }
        });
    }

    private void confirm(String orderid) {
        // Same request map as buying again; only the endpoint differs.
        Map<String, String> map = ApiModel.aginBuyOrder(orderid);
        new OkHttps().put("order/confirm", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String data) {
                // Only the event is posted; this screen's own list is not reloaded here.
                EventBus.getDefault().post(new OrderUpdateEvent());

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String s) {

            }

            @Override
            public void failed(String s) {

            }
        });
    }


    private void loadImage(OrderListBean.DataBean.RowsBean rowsBean, boolean isLoad) {
        // The listener is set in init().
        onLoadImageListener.onLoadImageClick(rowsBean, isLoad);
    }

    private OnLoadImageListener onLoadImageListener;

    /**
     * Voucher clicks reach the capture flow only through this listener; isLoad is true for a first
     * upload and false for a replacement.
     */
    public interface OnLoadImageListener {
        void onLoadImageClick(OrderListBean.DataBean.RowsBean rowsBean, boolean isLoad);
    }

    public void setOnLoadImageListener(OnLoadImageListener onLoadImageListener) {
        this.onLoadImageListener = onLoadImageListener;
    }
}

/*
 * Shows one order's details. On create it registers for events and fetches the order using the id
 * from the launching intent, and showView then fills labels, visibility and click handlers from
 * the response. The status code, the return flag and the pay type together decide which action
 * buttons appear and what they say. The click handlers later dispatch on those label strings, so
 * the labels and the behavior are coupled. Actions such as confirming receipt, cancelling or
 * uploading proof send a request, then reload the details and post an OrderUpdateEvent. Scrolling
 * below the scroll view's top swaps the title to the current status text.
 */
package com.obdavex.mingxintang.activity;

import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.OrderDetailsBaoGuoDetailsAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.OrderDetailsBean;
import com.obdavex.mingxintang.event.BuyEvent;
import com.obdavex.mingxintang.event.OrderUpdateEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.captureutils.CaptureUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.TimeUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.captureutils.ImageFileUtils;
import com.obdavex.mingxintang.utils.captureutils.TakePictureManager;
import com.obdavex.mingxintang.widget.ObservableScrollView;
import com.obdavex.mingxintang.widget.StatusBarView;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the item-click listener for the goods adapter and as the scroll listener for
 * svContentView, so both callbacks are implemented at the bottom of this class.
 */
public class OrderDetailsActivity extends BaseActivity implements OrderDetailsBaoGuoDetailsAdapter.OnDetailsBaoguoItemClickListner, ObservableScrollView.ScrollViewListener
{
    /**
     * Extra key used only when opening the refund details screen; it carries linkPhone there.
     */
    public static final String ORDERPHONE = "orderphone";
    /**
     * Extra key read from the launching intent on every load, and reused when opening the
     * logistics, refund and pre-pay screens.
     */
    public static final String ORDERID = "orderid";//订单ID

    ImageView img_kf;

    TextView computername;
    TextView linkman;
    TextView phone;
    TextView location;
    TextView beizhu;

    TextView orderDownTime;
    TextView orderTime;
    TextView orderid;
    TextView orderNumber;
    TextView tv_ckdh; // 出库单号
    TextView tv_ddly; // 订单来源
    TextView tv_fpzt; // 发票状态
    LinearLayout wuLl;//物流信息
    LinearLayout dikouPriceLinear;
    LinearLayout id_order_state; // 订单状态
    TextView orderStatus;
    TextView wuliuHintText;//物流信息
    LinearLayout orderDetailsLinear;
    LinearLayout shangjiaLinear;
    LinearLayout tuikuanLinear;
    TextView orderReson;//原因
    RelativeLayout orderResonRela;
    ObservableScrollView svContentView;
    StatusBarView sbv;
    RelativeLayout rlTop;
    TextView shangjiaText;
    TextView tuikuanText;
    TextView price;//实付金额
    TextView allprice;//商品总额
    TextView yhprice;//优惠金额
    TextView yunfei;//订单运费
    TextView yunfeiAll;//商品运费
    TextView orderPayway;//支付方式
    TextView dikouPrice;//抵扣金额
    TextView textViewTitle;
    Button tv_ckdh_copy;//复制出库单
    TextView tv_wangzhi; //网址
    TextView tv_wz_copy;//网址复制
    TextView tv_status_text; //订单状态描述
    TextView tv_goods_num;

    Button imageViewBack;
    Button orderNumberCopy;
    Button shenhe;
    Button button1, button2, button2Other;
    RecyclerView recyclerView;
    Button lookPingzheng;//查看凭证
    TextView btn_fp_ck;//查看发票

    /**
     * Created only once the user picks camera or album in showCameryDialog, and replaced on each
     * later pick; the permission and result callbacks forward to whichever instance is current.
     */
    private TakePictureManager takePictureManager;
    /**
     * Refreshed from the intent on each call to initDrugListData, so every request in this class
     * uses the same id.
     */
    private String orderId;
    /**
     * Filled from the logged-in user's partner phone in showView; until the first response arrives
     * it is still null.
     */
    private String linkPhone;
    /**
     * Holds the running pay-deadline countdown so that a reload or onDestroy can cancel it before
     * another one starts.
     */
    private CountDownTimer countDownTimer;
    /**
     * Progress dialog handed over by the picture manager's success callback; uploadFile dismisses
     * it when a request answers.
     */
    private ProgressDialog progressDialog;
    /**
     * Order code kept from the last showView call so that lookFapiao can pass it on without the
     * data bean.
     */
    private String mOrderCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderdetais);
        ButterKnife.bind(this);
        setTitle("订单详情页");
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onCreate path from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }//注册事件
        // Attached before the first load so that scrolling can update the title at any time; the
        // title logic relies on mHeight, which is set later.
        svContentView.setScrollViewListener(this);//滚动条监听器
        init();
        listenerInit();
    }

    private void listenerInit() {
        imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        img_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When nobody is logged in the click is ignored; otherwise the dialog offers
                // linkPhone and the stored customer-service number, and the chosen number opens
                // the dialer rather than calling directly.
                if (UserManager.isLoggedIn()) {
                    DialogUtils.showPhoneDialog(OrderDetailsActivity.this, linkPhone, SPUtils.getString(OrderDetailsActivity.this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                        @Override
                        public void onCall(String number) {
                            Intent phoneIntent = new Intent(
                                    "android.intent.action.DIAL");
                            phoneIntent.setData(Uri.parse("tel:" + number));
                            startActivity(phoneIntent);
                        }
                    });
                }
            }
        });
        wuLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the order id and the consignee phone as currently shown on screen, so
                // this row is only meaningful after showView has filled the phone field.
                startActivity(new Intent(OrderDetailsActivity.this, LogisticsListActivity.class).putExtra(ORDERID, orderId).putExtra("number", phone.getText().toString()));
            }
        });
    }

    /**
     * Vertical offset compared against the scroll position in onScrollChanged; it stays 0 until
     * the window first gains focus.
     */
    private int mHeight = 0;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {//活动窗体事件改变监听
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // getTop is only reliable once layout has run, which is why it is read on focus rather
            // than in onCreate.
            mHeight = svContentView.getTop();//ScrollView距离窗顶高度
        }
    }

    /**
     * 初始化一些数据
     */
    private void init() {

        initDrugListData();
    }

    /**
     * 订阅者
     * @param event
     */
    @Subscribe
    public void updateInfo(BuyEvent event) {

        // Reloads only when the purchase event reports success; other events leave the screen as
        // it is.
        if (event.isSuccese) {
            initDrugListData();
        }
    }

    //加载订单详情数据
    private void initDrugListData() {

        // The id is re-read from the intent each time, so reloads triggered by events or actions
        // always refresh the same order.
        orderId = getIntent().getStringExtra(ORDERID);
        final Map<String, String> body = ApiModel.aginBuyOrder(orderId);

        // Only the success path acts; on error, failure or a login prompt the views keep whatever
        // they last showed.
        new OkHttps().put("order/detail", body, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                Gson gson = new Gson();
                OrderDetailsBean bean = gson.fromJson(response, OrderDetailsBean.class);
                // A response without data renders nothing, so the earlier labels, buttons and
                // listeners stay in place.
                if (bean.getData() != null) {
                    showView(bean.getData());
                }
            }

            @Override
            public void error(String body) {

            }

            @Override
            public void failed(String body) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    //设置信息
    private void showView(final OrderDetailsBean.DataBean data) {
        new Gson().toJson(data);
        // Builds the count label from two fields; for example, 3 kinds and 10 items give
        // "3种商品，共10件".
        tv_goods_num.setText(data.getCommodityKindNumber() + "种商品，共" + data.getCommodityNumber() + "件");
        // A null or empty goods list leaves the recycler view with whatever adapter it already
        // had.
        if (data.getOrderCommodityList() != null && data.getOrderCommodityList().size() > 0) {
            showBaoguo(data.getOrderCommodityList());//显示商品列表
        }

        linkPhone = UserManager.getUser().getCustomer().getPartnerPhone();
        orderTime.setText(data.getOrderHistoryTime());
        String carriagePrice = data.getCarriagePrice();
        yunfei.setText(carriagePrice);//设置运费
        yunfeiAll.setText(carriagePrice);//设置商品总运费
        String isAllBack = data.getIsAllBack();

        // A whole-order return (flag "2") takes precedence over the status code, so none of the
        // status branches below run for such orders.
        if ("2".equals(isAllBack)) {//整单退货
            orderStatus.setText("整单退货");
            orderReson.setText("");
            tuikuanLinear.setVisibility(View.VISIBLE);
            tuikuanText.setText("退款详情");
            orderResonRela.setVisibility(View.VISIBLE);
            button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.GONE);
            button2Other.setVisibility(View.GONE);
        } else {
            // Only this branch cancels the old countdown; a reload would otherwise leave two
            // timers writing the remaining time into orderReson.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Status codes handled here run from 2 to 12; any other value leaves the
            // status-specific views unchanged from the previous render.
            int status = data.getOrderStatus();
            if (2 == status) {//待付款
                orderStatus.setText("待付款");
                orderResonRela.setVisibility(View.VISIBLE);
                tuikuanLinear.setVisibility(View.GONE);
                orderReson.setVisibility(View.VISIBLE);



                // The pay-end value is passed to startTime, which treats it as milliseconds
                // remaining.
                startTime(data.getPayEndTime());
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.VISIBLE);
                button2Other.setVisibility(View.VISIBLE);//代付按钮
                button1.setText("取消订单");
                // Pay type 1 is online payment, 2 is offline wire transfer and 3 is cash on
                // delivery, as labelled further down.
                int payType = data.getPayType();
                if (1 == payType) {                      //支付方式
                    button2.setText("去支付");
                    button2Other.setText("找人代付");
                    button2Other.setVisibility(View.GONE);

                } else if (payType == 2) { //电汇凭证

                    // Without an ottId no proof exists yet, so the button offers an upload;
                    // otherwise it offers an update. Both routes use the same upload flow and
                    // differ only in the toast.
                    if (TextUtils.isEmpty(data.getOttId())) {
                        button2.setText("上传电汇凭证");
                        button2Other.setVisibility(View.GONE);
                    } else {
                        button2.setText("更新电汇凭证");
                        button2Other.setVisibility(View.GONE);
                        String ottStatus = data.getOttStatus();
                        // A review status of "1" hides the review badge. "0" shows it as pending
                        // and "2" as rejected, and any other value leaves it visible with its
                        // previous text.
                        if ("1".equals(ottStatus)) {

                            shenhe.setVisibility(View.GONE);
                        } else {
                            shenhe.setVisibility(View.VISIBLE);
                            if ("0".equals(ottStatus)) {     //审核中
                                shenhe.setText("审核中");
                                shenhe.setTextColor(Color.parseColor("#FFE6A23C"));
                                shenhe.setBackgroundResource(R.drawable.shenhezhong);
                                shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Reads the customer-service number from shared
                                        // preferences at click time, so the dialog reflects
                                        // whatever number is stored when it is opened.
                                        String contact1 = SPUtils.getString(OrderDetailsActivity.this, "phone", "kefuphone", null);
                                        String shenhezhong = "电汇订单需要等待管理员进行审核，请耐心等待，联系电话：" + contact1;
                                        DialogUtils.showChoiceDialog(OrderDetailsActivity.this, shenhezhong, new DialogUtils.OnChoice() {
                                            @Override
                                            public void onChoice() {

                                            }

                                            @Override
                                            public void onCansel() {

                                            }
                                        });
                                    }
                                });
                            } else if ("2".equals(ottStatus)) {//已驳回
                                shenhe.setText("已驳回");
                                shenhe.setTextColor(Color.parseColor("#FFFF4647"));
                                shenhe.setBackgroundResource(R.drawable.yibohui);
                                shenhe.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        String failMsg = data.getFailMsg();//驳回原因
                                        // Strips HTML line-break tags before the reason is shown
                                        // in the dialog.
                                        String yuanyin = failMsg.replace("<br/>", "");
                                        String yibohui = "驳回原因：" + yuanyin;
                                        DialogUtils.showChoiceDialog(OrderDetailsActivity.this, yibohui, new DialogUtils.OnChoice() {
                                            @Override
                                            public void onChoice() {

                                            }

                                            @Override
                                            public void onCansel() {

                                            }
                                        });
                                    }
                                });
                            }
                        }
                    }
                }else if (payType == 3) { //到付
                    // For cash on delivery this overrides the "取消订单" text set above, so button1
                    // then re-buys instead of cancelling.
                    button2.setText("上传电汇凭证");
                    button2Other.setVisibility(View.GONE);
                    button1.setText("再次购买");
                }
            } else if (3 == status) {//已付款
                orderStatus.setText("已付款");
                orderResonRela.setVisibility(View.GONE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button2Other.setVisibility(View.GONE);
                button1.setText("再次购买");
                // A return flag of "1" marks a partial return and reveals the refund-details row;
                // this check is repeated in each later branch.
                if ("1".equals(isAllBack)) {//部分退货
                    orderResonRela.setVisibility(View.VISIBLE);
                    tuikuanLinear.setVisibility(View.VISIBLE);
                    tuikuanText.setText("部分退货,退款详情");

                } else {
                    orderResonRela.setVisibility(View.GONE);
                }
            } else if (4 == status || 5 == status || 6 == status) {//开单中、拣货中
                if (4 == status) {
                    orderStatus.setText("开单中");
                    id_order_state.setVisibility(View.VISIBLE);
                } else if (5 == status) {
                    orderStatus.setText("拣货中");
                    id_order_state.setVisibility(View.VISIBLE);
                    tv_status_text.setText("订单已开始拣货，请耐心等待");
                } else if (6 == status) {
                    orderStatus.setText("拣货中");
                    id_order_state.setVisibility(View.VISIBLE);
                    tv_status_text.setText("订单已开始拣货，请耐心等待");
                }

                if ("1".equals(isAllBack)) {//部分退货
                    orderResonRela.setVisibility(View.VISIBLE);
                    tuikuanLinear.setVisibility(View.VISIBLE);
                    tuikuanText.setText("部分退货,退款详情");

                } else {
                    orderResonRela.setVisibility(View.GONE);
                }
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button2Other.setVisibility(View.GONE);
                button1.setText("再次购买");
            } else if (7 == status || 8 == status) {//已出库    配送完成
                if (7 == status) {
                    orderStatus.setText("已出库");
                } else {
                    orderStatus.setText("配送完成");
                }

                if ("1".equals(isAllBack)) {//部分退货
                    orderResonRela.setVisibility(View.VISIBLE);
                    tuikuanLinear.setVisibility(View.VISIBLE);
                    tuikuanText.setText("部分退货,退款详情");
                } else {
                    orderResonRela.setVisibility(View.GONE);
                }
                button1.setVisibility(View.VISIBLE);
                button1.setText("再次购买");
                button2.setVisibility(View.VISIBLE);
                button2Other.setVisibility(View.GONE);
                button2.setText("确认收货");
            } else if (9 == status) {  //已完成
                orderStatus.setText("已完成");
                if ("1".equals(isAllBack)) {//部分退货
                    orderResonRela.setVisibility(View.VISIBLE);
                    tuikuanLinear.setVisibility(View.VISIBLE);
                    tuikuanText.setText("部分退货,退款详情");
                } else {
                    orderResonRela.setVisibility(View.GONE);
                }
                button1.setVisibility(View.VISIBLE);
                button1.setText("再次购买");
                List<OrderDetailsBean.DataBean.InvoiceInfoBean> invoiceInfoList = data.getInvoiceInfoList();
                // The e-invoice button appears only when at least one invoice entry exists, which
                // keeps the first-entry lookup in lookFapiao within range on this path.
                if(invoiceInfoList!=null && invoiceInfoList.size()>0){
                    button2.setVisibility(View.VISIBLE);
                    button2Other.setVisibility(View.GONE);
                    button2.setText("查看电子发票");
                }
                else {
                    button2.setVisibility(View.GONE);
                    button2Other.setVisibility(View.GONE);
                }
            } else if (10 == status || 11 == status) {
                orderStatus.setText("已取消");
                orderResonRela.setVisibility(View.VISIBLE);
                orderReson.setVisibility(View.VISIBLE);
                orderReson.setText(data.getFailMsg());
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button2Other.setVisibility(View.GONE);
                button1.setText("再次购买");
                tuikuanLinear.setVisibility(View.GONE);
            } else if (12 == status) {
                orderStatus.setText("提交失败");
                orderResonRela.setVisibility(View.VISIBLE);
                tuikuanLinear.setVisibility(View.GONE);
                orderReson.setText(data.getFailMsg());

                orderReson.setVisibility(View.VISIBLE);
                button1.setVisibility(View.VISIBLE);
                button2.setVisibility(View.GONE);
                button2Other.setVisibility(View.GONE);
                button1.setText("再次购买");
            }
        }


        // The logistics row depends only on the status code. For example, a whole-return order
        // with status 8 still shows it.
        if (data.getOrderStatus() == 7 || data.getOrderStatus() == 8 || data.getOrderStatus() == 9) {
            wuLl.setVisibility(View.VISIBLE);
        } else {
            wuLl.setVisibility(View.GONE);
        }

        String additionalRemarks = data.getAdditionalRemarks();
        if (TextUtils.isEmpty(additionalRemarks)) {
            shangjiaLinear.setVisibility(View.GONE);
        } else {
            shangjiaLinear.setVisibility(View.VISIBLE);
            String s1 = additionalRemarks.replace("<br/>", "");
            // The pattern is a literal backslash-t, backslash-n sequence (the Java escapes are
            // doubled) followed by two spaces; for example, the text a\t\n  b becomes a\t\nb.
            String s2 = s1.replace("\\t\\n  ", "\\t\\n");
            shangjiaText.setText(s2);
        }

        // An empty balance payment displays as "0.00" rather than a blank.
        String balancePay = data.getBalancePay();
        if (TextUtils.isEmpty(balancePay)) {
            dikouPrice.setText("0.00");
        } else {
            dikouPrice.setText(balancePay);
        }
        allprice.setText(data.getCommodityPrice()); //商品总额
        yhprice.setText(data.getCommodityDiscountsPrice());//优惠金额
        price.setText(data.getPayPrice());         //实付金额
        mOrderCode = data.getOrderCode();

        orderNumber.setText(data.getOrderCode());
        orderDownTime.setText(data.getOrderTime());// 订单下单时间
        orderid.setText(data.getOrderCode());  // 订单编号
        tv_ckdh.setText(data.getErpOutboundId());// 出库单号
        // Copies the outbound id from the captured data object, not from the text view, so it
        // matches the latest response.
        tv_ckdh_copy.setOnClickListener(new View.OnClickListener() {// 出库单号复制点击事件
            @Override
            public void onClick(View v) {
                ClipboardManager cmbManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmbManager.setText(data.getErpOutboundId()); // 复制出库单号到剪切板
                AppUtils.toast("复制成功!");
            }
        });

        int payType = data.getPayType();
        // Runs after the status branches, so for pay types 1 and 3 it hides the review badge
        // whatever the status branch set; for type 2 the badge state from above is kept.
        if (1 == payType) { //1=在线支付,2=线下电汇, 3=货到付款
            String payChannel = data.getPayChannel();//在线支付方式

            if (TextUtils.isEmpty(payChannel)) {
                orderPayway.setText("在线支付");
            } else {
                orderPayway.setText("在线支付-" + payChannel);
            }
            //隐藏多余的布局
            lookPingzheng.setVisibility(View.GONE);
            shenhe.setVisibility(View.GONE);
        } else if (2 == payType) {

            // The view-proof button is shown only when a proof image path is present.
            if (TextUtils.isEmpty(data.getWebPath())) {
                lookPingzheng.setVisibility(View.GONE);
            } else {
                lookPingzheng.setVisibility(View.VISIBLE);//查看凭证
            }
            orderPayway.setText("线下电汇");
        } else if (3 == payType) {// 货到付款
            lookPingzheng.setVisibility(View.GONE);
            shenhe.setVisibility(View.GONE);
            orderPayway.setText("货到付款");
        }
        // 订单来源

        if (data.getOrderSource().equals("1")) {  // Web端
            if (data.getOrderSourceType().equals("1")) {//判断订单类型： 1.电商
                tv_ddly.setText("web电商");
            } else {
                tv_ddly.setText("");
            }
        } else {
            //移动端（App）
            if (data.getOrderSourceType().equals("1")) {
                tv_ddly.setText("app电商");
            } else {
                tv_ddly.setText("业务端app");
            }
        }

        // 发票
        if (data.getInvoiceStatus() == 0) {
            tv_fpzt.setText("未开");
            btn_fp_ck.setVisibility(View.GONE);
        } else {
            tv_fpzt.setText("已开");
            btn_fp_ck.setVisibility(View.VISIBLE);
        }
        btn_fp_ck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lookFapiao(data.getInvoiceInfoList());
            }
        });

        String remark = data.getRemark();
        // Replaces the status label chosen in the branches above with the server's status text,
        // which is also what the scrolled title copies.
        orderStatus.setText(data.getOrderStatusVal());

        // The pattern here includes a leading space, unlike the additional-remarks cleanup. A null
        // remark is shown as empty text.
        String remarks = remark == null ? "" : remark.replace(" <br/>", "");
        String s2 = remarks.replace("\\t\\n  ", "\\t\\n");
        beizhu.setText(s2);
        computername.setText(data.getCreateUser());
        linkman.setText(data.getLinkName());
        phone.setText(data.getConsigneePhone());
        location.setText(data.getConsigneeAddress());

        // The refund row passes linkPhone and the order id; the row itself is only visible when a
        // return flag revealed it above.
        tuikuanLinear.setOnClickListener(new View.OnClickListener() {//退款详情
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OrderDetailsActivity.this, TuikuanDetailsActivity.class).putExtra(ORDERPHONE, linkPhone).putExtra(ORDERID, orderId));
            }
        });

        orderNumberCopy.setOnClickListener(new View.OnClickListener() {//订单编号复制点击事件
            @Override
            public void onClick(View v) {
                ClipboardManager cmbManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmbManager.setText(data.getOrderCode());

                AppUtils.toast("复制成功!");
            }
        });

        // Copies whatever text the website view currently shows; nothing in showView sets that
        // view.
        tv_wz_copy.setOnClickListener(new View.OnClickListener() { // 网址复制点击事件
            @Override
            public void onClick(View v) {
                ClipboardManager cmbManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmbManager.setText(tv_wangzhi.getText().toString());
                AppUtils.toast("复制成功!");//Toast提示框
            }
        });
        lookPingzheng.setOnClickListener(new View.OnClickListener() {//查看凭证
            @Override
            public void onClick(View v) {
                DialogUtils.showImageDialog(OrderDetailsActivity.this, data.getWebPath());
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatches on the label text, so the strings set in showView double as the
                // action state; changing one label without the other breaks the click.
                if ("取消订单".equals(button1.getText().toString())) {//取消订单,
                    canselOrder();
                } else {
                    aginBuy(); //再次购买
                }
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each label maps to one action, and a label not listed here makes the click do
                // nothing.
                String s = button2.getText().toString();
                if ("去支付".equals(s)) {//去支付
                    payMoney();
                } else if ("确认收货".equals(s)) {//确认收货
                    shouhuo();
                } else if ("查看电子发票".equals(s)) {//查看电子发票
                    lookFapiao(data.getInvoiceInfoList());
                } else if ("上传电汇凭证".equals(s)) {//上传电汇凭证
                    // Upload and update share the capture flow; the flag only selects the success
                    // toast.
                    loadImage(true);
                } else if ("更新电汇凭证".equals(s)) {//更新电汇凭证
                    loadImage(false);
                }
            }
        });
        button2Other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the pay-for-me screen with the order id, but only reachable while
                // button2Other is visible.
                Intent intent = new Intent(OrderDetailsActivity.this, PrePayActivity.class);
                intent.putExtra(ORDERID, orderId);
                startActivity(intent);
            }
        });
    }

    /**
     * Keeps the upload-versus-update flag through the capture dialog so that the final toast can
     * tell the two apart.
     */
    private void loadImage(boolean isAdd) {//true上传电汇凭证  false更新电汇凭证
        showCameryDialog(isAdd);
    }

    // 查看电子发票--点击事件
    private void lookFapiao(ArrayList<OrderDetailsBean.DataBean.InvoiceInfoBean> invoice_url) {

        Intent intent = new Intent(this, InvoiceListActivity.class);
        // The first invoice's picture path is sent on its own, and the whole list goes with it
        // under a separate key.
        intent.putExtra("invoice_url", invoice_url.get(0).getPicWebPath());//第一个
        intent.putExtra("fileWebPath", invoice_url);//发票链接数据源
        intent.putExtra("invoice_code", mOrderCode);//订单编号
        intent.putExtra("order_id", orderId);//订单ID
        startActivity(intent);

    }

    //确认收货
    private void shouhuo() {

        // Uses the same body builder as the detail request; on success it reloads this order and
        // posts an update event, and on failure it changes nothing.
        final Map<String, String> body = ApiModel.aginBuyOrder(orderId);
        new OkHttps().put("order/confirm", body, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                initDrugListData();
                EventBus.getDefault().post(new OrderUpdateEvent());
            }

            @Override
            public void error(String body) {

            }

            @Override
            public void failed(String body) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    //取消订单
    private void canselOrder() {

        // On success the reload re-renders the buttons for the new status, and the posted event
        // tells subscribers the order changed.
        final Map<String, String> body = ApiModel.aginBuyOrder(orderId);
        new OkHttps().put("order/cancel", body, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                initDrugListData();
                EventBus.getDefault().post(new OrderUpdateEvent());
            }

            @Override
            public void error(String body) {

            }

            @Override
            public void failed(String body) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    //再来一单// 点击跳转购物车页面
    private void aginBuy() {

        // After the server accepts the re-order this opens the shopping cart; if the request fails
        // the user stays here with no message.
        Map<String, String> body = ApiModel.aginBuyOrder(orderId);
        new OkHttps().put("order/again", body, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                EventBus.getDefault().post(new OrderUpdateEvent());
                startActivity(new Intent(OrderDetailsActivity.this, ShoppingCarActivity3.class));
            }

            @Override
            public void error(String body) {

            }

            @Override
            public void failed(String body) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    //去支付
    private void payMoney() {

        // The pay dialog gets the order id directly; this screen is refreshed through the BuyEvent
        // subscriber rather than here.
        new CaptureUtils().showPayDialog(this, orderId, new CaptureUtils.OnPayListener() {
            @Override
            public void onPay(int type) {

            }

        });
    }

    private void startTime(int timed) {
        // Ticks every 1000 ms and writes the formatted remaining time into orderReson. For
        // example, 90000 ms gives about 90 updates before onFinish, which changes nothing.
        countDownTimer = new CountDownTimer(timed, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                orderReson.setText(new TimeUtils().updateTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {

            }
        }.start();
    }

    private void showBaoguo(List<OrderDetailsBean.DataBean.OrderCommodityListBean> datas) {
        // A new adapter is built on each render, and its item clicks come back to
        // onGotoDrugDetails.
        OrderDetailsBaoGuoDetailsAdapter baoGuoDetailsAdapter = new OrderDetailsBaoGuoDetailsAdapter(this);
        baoGuoDetailsAdapter.setOnItemClickListner(this);
        baoGuoDetailsAdapter.setData(datas);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(baoGuoDetailsAdapter);
    }

    private void showCameryDialog(final boolean isAdd) {

        // Sets the image file name before either choice, so camera and album results use the same
        // name.
        ImageFileUtils.setFileName(this, "userheadurl_one");
        com.obdavex.mingxintang.utils.captureutils.CaptureUtils captureUtils = new com.obdavex.mingxintang.utils.captureutils.CaptureUtils();
        captureUtils.showCaptureDialog(this, new com.obdavex.mingxintang.utils.captureutils.CaptureUtils.OnCaptureListener() {
            @Override
            public void onCapture() {

                takePictureManager = new TakePictureManager(OrderDetailsActivity.this);
                // Camera and album use the same crop settings (1, 1, 500, 500).
                takePictureManager.setTailor(1, 1, 500, 500);
                // The result arrives later through onActivityResult, so setting the callback right
                // after starting still catches it.
                takePictureManager.startTakeWayByCarema();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isSuccessful, File outFile, Uri imageUri, ProgressDialog progressDialog) {

                        // Keeps the manager's progress dialog so that uploadFile can dismiss it
                        // when the server answers.
                        OrderDetailsActivity.this.progressDialog = progressDialog;
                        uploadFile(outFile, isAdd);
                    }

                    @Override
                    public void failed(int statuCode, List<String> permissions) {

                    }
                });
            }

            @Override
            public void onPickTure() {

                takePictureManager = new TakePictureManager(OrderDetailsActivity.this);
                takePictureManager.setTailor(1, 1, 500, 500);
                takePictureManager.startTakeWayByAlbum();
                takePictureManager.setTakePictureCallBackListener(new TakePictureManager.takePictureCallBackListener() {
                    @Override
                    public void successful(boolean isSuccessful, File outFile, Uri imageUri, ProgressDialog progressDialog) {

                        OrderDetailsActivity.this.progressDialog = progressDialog;
                        uploadFile(outFile, isAdd);
                    }

                    @Override
                    public void failed(int statuCode, List<String> permissions) {

                    }
                });
            }
        });
    }

    //true：上传电汇凭证，false：更新电汇凭证
    private void uploadFile(File file, final boolean isAdd) {

        // Removes carriage returns and line feeds and trims the path before it is read and
        // Base64-encoded.
        String pathBase64 = file.getPath().replace("\r", "").replace("\n", "").trim();
        String base = AppUtils.fileToBase64(pathBase64);
        Map<String, String> body = ApiModel.loadImage(base);

        // Two-step save: the encoded image is uploaded first, and the path returned in the
        // response data is then linked to the order with a second request.
        new OkHttps().put("order/uploadTelegraphicTransferFile", body, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {

                // The dialog from the picture manager is closed as soon as the first request
                // answers, whether it succeeds or fails.
                progressDialog.dismiss();
                BaseDataBean bean = new Gson().fromJson(response, BaseDataBean.class);
                String path1 = bean.getData();
                Map<String, String> map = ApiModel.saveImage(orderId, path1);
                // Only when this second request succeeds does the screen reload, post the update
                // event and show the toast chosen by isAdd.
                new OkHttps().put("order/saveOrderOtt", map, new OkHttps.OnNetCallBack() {
                    @Override
                    public void succeed(String response) {

                        initDrugListData();
                        EventBus.getDefault().post(new OrderUpdateEvent());
                        if (isAdd) {
                            AppUtils.toast("成功上传电汇凭证！");
                        } else {
                            AppUtils.toast("成功更新电汇凭证！");
                        }
                    }

                    @Override
                    public void error(String body) {

                        progressDialog.dismiss();
                    }

                    @Override
                    public void failed(String body) {

                        progressDialog.dismiss();
                    }

                    @Override
                    public void gologin() {

                    }
                });
            }

            @Override
            public void error(String body) {
                progressDialog.dismiss();
            }

            @Override
            public void failed(String body) {
                progressDialog.dismiss();
            }

            @Override
            public void gologin() {
            }
        });
    }

    //允许权限
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards permission results so that the picture manager can continue the camera or album
        // request it started.
        takePictureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Along with the camera and album codes, code 103 is forwarded, and only when a picture
        // manager exists; other request codes are ignored here.
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照、相册选图和裁剪的返回结果
        if ((requestCode == TakePictureManager.CAMERA || requestCode == TakePictureManager.ALBUM ||
                requestCode == 103) && takePictureManager != null) {

            takePictureManager.attachToActivityForResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so that its ticks no longer touch views after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onGotoDrugDetails(final String itemid) { //商品详情
        // Opens the goods details screen for the clicked item id.
        startActivity(new Intent(this, DrugDetailsActivity.class).putExtra("commodityid", itemid));
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {//滑动监听

        // Once the scroll offset passes the scroll view's top, the title shows the current status
        // text; scrolling back up restores the page title.
        if (y > mHeight) {
            textViewTitle.setText(orderStatus.getText().toString());
        } else {
            textViewTitle.setText("订单详情页");
        }
    }


}

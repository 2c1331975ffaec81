/*
 * Shows an order confirmation screen and lets the user choose a pay type, coupons, a balance
 * deduction and an invoice, then submits the order. Control starts in onCreate, moves through the
 * initPeizhi config request, then init, then showView, which fills the screen from order JSON
 * passed in the intent and picks default coupons. Then upCoupon asks the server to reprice the
 * order. The isCheck flags in the three coupon lists decide which coupon ids are sent: every
 * coupon tap ends in upCoupon, and every pay type tap ends in upCoupon by way of getCouponList.
 * The latest payable total and maximum balance from the server drive the amount shown on the
 * submit bar, which commitDataOrder sends to order/create with the chosen invoice.
 */
package com.obdavex.mingxintang.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.OrderFinishCoupon1Adapter;
import com.obdavex.mingxintang.adapter.OrderFinishCouponAdapter;
import com.obdavex.mingxintang.adapter.OrderFinishNewCouponAdapter;
import com.obdavex.mingxintang.adapter.PayAdapter;
import com.obdavex.mingxintang.bean.BaseDataBean;
import com.obdavex.mingxintang.bean.CouponListBean;
import com.obdavex.mingxintang.bean.OrderFinishBean;
import com.obdavex.mingxintang.bean.PeiZhiBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.OrderDetaislDialogUtils;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PayAdapter's click callback, so onPayClick receives each pay type tap from the list
 * that showPayView builds.
 */
public class OrderFinishActivity extends TitleBarActivity implements PayAdapter.OnPayItemClickListner {
    /**
     * Request code for CommitOrderActivity; onActivityResult finishes this screen when that
     * activity answers with CommitOrderActivity.COMMITORDERFINISH.
     */
    public static final int GOTOCOMMITORDER = 292;
    /**
     * Request code for the invoice picker; a matching FAPIAOFINISH result fills fid and the
     * invoice label.
     */
    private static final int GOTOFAPIAO = 293;
    TextView computerName;
    TextView name;
    TextView phone;
    TextView location;
    RecyclerView recyclerView;
    Button commit;
    TextView totalPrice;
    TextView yunfei;
    TextView heji;
    TextView youhui;
    TextView commitprice;
    TextView tvAddress;
    TextView lingjuan;
    TextView tv_contain_freight;
    TextView yueText;
    /**
     * Position of the selected pay type in mPayTypeList. It starts at 0, which matches showPayView
     * judging the first entry, and commitDataOrder reads the type at this position.
     */
    private int index = 0;
    /**
     * Intent extra keys: the cart id list, which getCouponList sends back to the server, and the
     * JSON text that init parses as an OrderFinishBean.
     */
    public static final String SHOPPINGTROLLEYIDLIST = "shoppingTrolleyIdList";
    public static final String ALLDATA = "alldata";
    String shoppingTrolleyIdList;
    TextView number1;
    TextView number2;
    private String mCommodityPrice;
    TextView tv_calculate;
    LinearLayout drugLinear;
    RelativeLayout drug1Rela, drug2Rela, drug3Rela;
    ImageView drug1Image, drug2Image, drug3Image;
    TextView point;
    LinearLayout dikouLinear;
    TextView dikouText, dikouText2;
    ImageView dikouImage;
    /**
     * isDikou says whether the balance deduction is applied now; isCanDi says whether the current
     * pay type allows it. Every pay type change resets isDikou to false.
     */
    private boolean isDikou = false;
    private boolean isCanDi = false;
    /**
     * Set to maxBalance by showView and by each upCoupon response; commitDataOrder sends it only
     * while isDikou is true, otherwise it sends an empty string.
     */
    private String price = "";//实际抵扣金额
    private List<OrderFinishBean.DataBean.PayTypeListBean> mPayTypeList = new ArrayList<OrderFinishBean.DataBean.PayTypeListBean>();
    TextView shengyu1, shengyu2;
    EditText editText;
    private String mOrderThresholdPrice;
    /**
     * Stays -1 until the delivery-limit config arrives, and becomes 0 when the configured value
     * does not parse as a float.
     */
    private float orderThresholdPrice = -1.0F;
    private String mExemptionPostagePrice;//包邮门槛金额
    private String mFreight;//运费
    LinearLayout fapiaoLinear;
    TextView choiceFapiaoText;
    LinearLayout lllingjuan;
    TextView lingjuanTitle;
    LinearLayout yunfeiTipLinear;
    private String fid;//发票
    /**
     * Filled by showView from the order data and sent with every upCoupon and order/create
     * request.
     */
    private String orderCacheId = "";//临时订单id

    /**
     * Only stores the cart id list and starts the config request. The order itself is rendered
     * later from initPeizhi's success callback, so nothing on screen is filled before that
     * response.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_orderfinish);
        setTitle("确认订单");
        shoppingTrolleyIdList = getIntent().getStringExtra(SHOPPINGTROLLEYIDLIST);
        initPeizhi();
    }

    /**
     * Largest balance amount the server allows to deduct, kept as a string. showView and each
     * upCoupon response refresh it, and it is subtracted from totalPrice1 while the deduction is
     * on.
     */
    private String maxBalance;

    /**
     * The first pay type decides the initial balance-deduction state. A name containing "线下" or
     * "货到" hides and disables deduction. A non-null list must have at least one entry.
     */
    private void showPayView(List<OrderFinishBean.DataBean.PayTypeListBean> payTypeList) {
        if (payTypeList != null) {
            if (payTypeList.get(0).getNameStr().contains("线下") || payTypeList.get(0).getNameStr().contains("货到")) {
                isCanDi = false;
                dikouLinear.setVisibility(View.GONE);
                isDikou = false;
                dikouImage.setBackgroundResource(R.mipmap.uncheck);
                dikouText.setText("可以使用并抵扣");
                dikouText2.setText(maxBalance + "元");
                commitprice.setText(totalPrice1);
            } else {
                isCanDi = true;
                isDikou = false;
                dikouLinear.setVisibility(View.VISIBLE);
            }
        }
        // A null list becomes an empty one, so commitDataOrder can check the size without a null
        // test; the adapter still gets the argument as passed.
        mPayTypeList = payTypeList != null ? payTypeList : new ArrayList<OrderFinishBean.DataBean.PayTypeListBean>();
        payAdapter = new PayAdapter(this);
        payAdapter.setData(payTypeList);
        // Highlights the selected row, which is position 0 on first display.
        payAdapter.setIndex(index);
        payAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(payAdapter);
    }

    private PayAdapter payAdapter;

    /**
     * Runs only after the delivery config is stored, so showView can read the free-shipping
     * threshold. The three coupon lists are appended to without clearing. upCoupon runs whether or
     * not the parsed data was present, sending the current ids for a server-side price
     * calculation.
     */
    private void init(String shoppingTrolleyIdList, String jsondata) {
        initListener();
        OrderFinishBean orderFinishBean = new Gson().fromJson(jsondata, OrderFinishBean.class);
        if (orderFinishBean.getData() != null) {

            rowsBeans1.addAll(orderFinishBean.getData().getValidCouponList());
            rowsBeans2.addAll(orderFinishBean.getData().getNotValidCouponList());
            rowsBeans3.addAll(orderFinishBean.getData().getNewCouponList());
            if (rowsBeans1.size() > 0) {
                // These default ids do not reach the server: upCoupon rebuilds both ids from the
                // isCheck flags that showView sets.
                couponStoreId = rowsBeans1.get(0).getCouponStoreId();
            }
            if (rowsBeans3.size() > 0) {
                newCouponId = rowsBeans3.get(0).getCouponStoreId();
            }
            showView(orderFinishBean.getData());


        }
        upCoupon();
    }

    /**
     * Shows the coupon choice. An index of -1 means no ordinary coupon: the labels reset and the
     * free-shipping hint is recomputed. Any other index marks that rowsBeans1 entry as checked
     * without unchecking the others; callers clear those first.
     */
    private void useYouhui(int index) {
        if (index == -1) {
            lingjuan.setText("不使用优惠券");
            lingjuanTitle.setVisibility(View.GONE);
            youhui.setText("0元");


            //包邮门槛金额
            Float f3 = 0f;
            // Without a threshold from the delivery config there is no hint to compute, so the
            // method returns right after resetting the labels.
            if (mExemptionPostagePrice == null) {
                return;
            }
            Float f2 = Float.valueOf(mExemptionPostagePrice);
            Float f = 0f;
            f = Float.valueOf(mCommodityPrice);
            // Compares the commodity price with the threshold. Example: with a threshold of 200, a
            // commodity price of 250 shows free shipping and a freight of 0.0, while 150 falls to
            // the else branch.
            if (f > f2) {
                yunfeiTipLinear.setVisibility(View.GONE);
                tv_calculate.setText("已满¥" + mExemptionPostagePrice + ",已包邮");
                yunfei.setText("￥0.0");
                tv_contain_freight.setText("(包含0.0运费)");
            } else {
                // The remainder uses mPayPrice from showView, not the coupon-adjusted price, and
                // f3 is 0. Example: threshold 200 and mPayPrice 150 show "还需凑¥50.00".
                Float temp = f2 - (mPayPrice+f3);
                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                String string = decimalFormat.format(temp);
                tv_calculate.setText("实付金额满¥" + mExemptionPostagePrice + "包邮，还需凑¥" + string + "包邮");
            }
        } else {
            rowsBeans1.get(index).setIsCheck(true);
            lingjuan.setText("已选择");
            lingjuanTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Commodity price that showView sets when freight is charged and a threshold is known,
     * otherwise 0; only useYouhui's free-shipping hint reads it.
     */
    private Float mPayPrice;

    /**
     * Marks the new-customer coupon at that index as checked and leaves rowsBeans1 alone, so
     * callers decide whether ordinary coupons stay selectable.
     */
    private void useNewYouhui(int index) {
        rowsBeans3.get(index).setIsCheck(true);
        lingjuan.setText("已选择");
        lingjuanTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Created again each time the coupon dialog opens; upCoupon's response handler also refreshes
     * it.
     */
    OrderFinishNewCouponAdapter adapter2;
    /**
     * The isCheck flags in these lists are where upCoupon reads the chosen ids. getCouponList
     * refills the first two lists in place, so adapters holding them see the new entries.
     */
    List<OrderFinishBean.DataBean.ValidCouponListBean> rowsBeans1 = new ArrayList<>();// 可用优惠券
    List<OrderFinishBean.DataBean.NotValidCouponListBean> rowsBeans2 = new ArrayList<>();//不可用优惠券
    List<OrderFinishBean.DataBean.NewCouponListBean> rowsBeans3 = new ArrayList<>();//新客专享

    //弹出优惠券弹框
    private void showYouhui() {
        // Builds the coupon dialog over the three shared lists. Every selection edits the isCheck
        // flags, refreshes the adapters and calls upCoupon at once, so prices change before the
        // dialog is closed.
        View view = getLayoutInflater().inflate(R.layout.youhui_dialog_1, null);
        final Dialog dialog = DialogUtils.showCaptureDialog(OrderFinishActivity.this, view);
        ImageButton orderdetails_clean = (ImageButton) dialog.findViewById(R.id.orderdetails_clean);// 关闭
        LinearLayout ll_not_user = (LinearLayout) dialog.findViewById(R.id.ll_not_user);//不使用优惠券父布局
        ll_not_user.setVisibility(View.VISIBLE);
        final ImageView img_no_user = (ImageView) dialog.findViewById(R.id.img_no_user);//不使用优惠券图片
        final Button ok = (Button) dialog.findViewById(R.id.pay_dialog_ok);
        TextView tv_lingqu = (TextView) dialog.findViewById(R.id.tv_lingqu);//可用优惠券title
        tv_lingqu.setText("可使用优惠券");
        // Each section title is hidden when its list is empty.
        if (rowsBeans1.size() == 0) {
            tv_lingqu.setVisibility(View.GONE);
        } else {
            tv_lingqu.setVisibility(View.VISIBLE);
        }
        RecyclerView youhui_recycleview3 = (RecyclerView) dialog.findViewById(R.id.youhui_recycleview3);//新客专享
        RecyclerView youhui_recycleview1 = (RecyclerView) dialog.findViewById(R.id.youhui_recycleview1);//可用优惠券列表
        TextView tv_shiyong = (TextView) dialog.findViewById(R.id.tv_shiyong);//不可用优惠券title
        if (rowsBeans2.size() == 0) {
            tv_shiyong.setVisibility(View.GONE);
        } else {
            tv_shiyong.setVisibility(View.VISIBLE);
        }
        tv_shiyong.setText("不可用优惠券");
        RecyclerView youhui_recycleview2 = (RecyclerView) dialog.findViewById(R.id.youhui_recycleview2);//不可用优惠券列表

        orderdetails_clean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//关闭弹框
            }

        });
        // Declared final because the new-customer listener below also refreshes it.
        final OrderFinishCouponAdapter adapter = new OrderFinishCouponAdapter(this);

        adapter2 = new OrderFinishNewCouponAdapter(this);
        adapter2.setData(rowsBeans3);
        youhui_recycleview3.setLayoutManager(new LinearLayoutManager(OrderFinishActivity.this, RecyclerView.VERTICAL, false));
        youhui_recycleview3.setAdapter(adapter2);
        adapter2.setOnItemClickListner(new OrderFinishNewCouponAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderFinishBean.DataBean.NewCouponListBean bean, int index) {
                img_no_user.setBackgroundResource(R.mipmap.uncheck);
                // Toggles the tapped coupon. Each valid coupon's checkJy follows the new state:
                // true while a new-customer coupon is checked, false otherwise. Unchecking also
                // clears every ordinary coupon.
                bean.setIsCheck(!bean.getIsCheck());
                for (int i = 0; i < rowsBeans1.size(); i++) {
                    rowsBeans1.get(i).setCheckJy(bean.getIsCheck());
                }
                if (!bean.getIsCheck()) {
                    newCouponId = "";
                    for (int i = 0; i < rowsBeans1.size(); i++) {
                        rowsBeans1.get(i).setIsCheck(false);
                    }
                } else {
                    useNewYouhui(index);
                }
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                upCoupon();
            }
        });
        adapter.setData(rowsBeans1);
        youhui_recycleview1.setLayoutManager(new LinearLayoutManager(OrderFinishActivity.this, RecyclerView.VERTICAL, false));
        youhui_recycleview1.setAdapter(adapter);
        adapter.setOnItemClickListner(new OrderFinishCouponAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderFinishBean.DataBean.ValidCouponListBean bean, int index) {
                img_no_user.setBackgroundResource(R.mipmap.uncheck);
                // Single selection: only the tapped entry stays checked. New-customer flags are
                // left unchanged.
                for (int i = 0; i < rowsBeans1.size(); i++) {
                    if (i == index) {
                        rowsBeans1.get(i).setIsCheck(true);//是否选中
                    } else {
                        rowsBeans1.get(i).setIsCheck(false);
                    }
                }
                useYouhui(index);
                adapter.notifyDataSetChanged();
                upCoupon();


            }

        });
        img_no_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An explicit no-coupon choice clears both lists' flags, checkJy and both ids,
                // then asks the server to price the order without coupons.
                img_no_user.setBackgroundResource(R.mipmap.check);
                for (int i = 0; i < rowsBeans1.size(); i++) {
                    rowsBeans1.get(i).setIsCheck(false);
                    rowsBeans1.get(i).setCheckJy(false);
                }
                for (int i = 0; i < rowsBeans3.size(); i++) {
                    rowsBeans3.get(i).setIsCheck(false);
                }
                useYouhui(-1);
                couponStoreId = "";
                newCouponId = "";
                adapter.notifyDataSetChanged();
                adapter2.notifyDataSetChanged();
                upCoupon();
            }

        });
        OrderFinishCoupon1Adapter adapter1 = new OrderFinishCoupon1Adapter(this);
        adapter1.setData(rowsBeans2);
        adapter1.setOnItemClickListner(new OrderFinishCoupon1Adapter.OnItemClickListner() {
            @Override
            public void onItemClick(OrderFinishBean.DataBean.NotValidCouponListBean bean) {

            }

            @Override
            public void onCouDanItemClick(OrderFinishBean.DataBean.NotValidCouponListBean bean) {
                startActivity(new Intent(OrderFinishActivity.this, SearchDetailsActivity.class)
                        .putExtra("couponId", bean.getCouponId()));
            }
        });
        youhui_recycleview2.setLayoutManager(new LinearLayoutManager(OrderFinishActivity.this, RecyclerView.VERTICAL, false));
        youhui_recycleview2.setAdapter(adapter1);
        // OK sends one more upCoupon with the current flags, even though each tap has already sent
        // one.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();//关闭弹框
                upCoupon();
            }
        });
    }

    /**
     * Ids sent to order/upCoupon and order/create; an empty string means no coupon of that kind.
     */
    private String newCouponId = "";
    private String couponStoreId = "";

    /**
     * Rebuilds both ids from scratch; if several entries in one list are checked, the last one
     * wins. The server's answer replaces totalPrice1, the discount labels and maxBalance.
     */
    private void upCoupon() {
        newCouponId = "";
        couponStoreId = "";
        for (int i = 0; i < rowsBeans3.size(); i++) {
            if (rowsBeans3.get(i).getIsCheck()) {
                //新客专享id
                newCouponId = rowsBeans3.get(i).getCouponStoreId();
            }
        }
        for (int i = 0; i < rowsBeans1.size(); i++) {
            if (rowsBeans1.get(i).getIsCheck()) {
                //普通优惠券id
                couponStoreId = rowsBeans1.get(i).getCouponStoreId();
            }
        }
        Map<String, String> map = ApiModel.upCoupon(couponStoreId, newCouponId, orderCacheId);
        new OkHttps().put("order/upCoupon", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String jsonStr) {
                OrderFinishBean orderFinishBean = new Gson().fromJson(jsonStr, OrderFinishBean.class);
                showDrugView(orderFinishBean.getData().getList());


                // Only when no new-customer coupon is chosen: the first one gets checkJy true when
                // the coupon-adjusted amount is below its useNeedAmount, with an empty amount
                // counting as 0. Example: a need of 100 with 80 after coupons gives true; 120
                // gives false.
                if (rowsBeans3.size() > 0) {
                    if (TextUtils.isEmpty(newCouponId)) {
                        String orderAmount = TextUtils.isEmpty(rowsBeans3.get(0).getUseNeedAmount()) ? "0" : rowsBeans3.get(0).getUseNeedAmount();
                        String couponAfterAmount = orderFinishBean.getData().getCouponAfterAmount();
                        double minPrice = Double.parseDouble(orderAmount);
                        double nowPrice = Double.parseDouble(couponAfterAmount);
                        if (nowPrice < minPrice) {
                            rowsBeans3.get(0).setCheckJy(true);
                        } else {
                            rowsBeans3.get(0).setCheckJy(false);
                        }
                        adapter2.notifyDataSetChanged();

                    }
                }
                // From here on payPrice is the base for commitprice and for the deduction toggle
                // in initListener.
                totalPrice1 = orderFinishBean.getData().getPayPrice();
                //合计
                heji.setText("￥" + totalPrice1);
                //优惠金额
                youhui.setText(orderFinishBean.getData().getCouponAmount() + "元");
                lingjuanTitle.setText("优惠" + orderFinishBean.getData().getCouponAmount() + "元");
                commitprice.setText(totalPrice1);
                Float f = Float.valueOf(totalPrice1);
                //余额
                Float f1 = Float.valueOf(orderFinishBean.getData().getBalance());

                maxBalance = orderFinishBean.getData().getMaxBalance();
                dikouText.setText("可以使用并抵扣");
                dikouText2.setText(orderFinishBean.getData().getMaxBalance() + "元");
                // price and the deduction label follow the new maxBalance, so an applied deduction
                // uses the recalculated maximum.
                price = maxBalance;
                // Keeps an applied deduction applied across price changes. Example: payPrice
                // 120.50 and maxBalance 20 show "100.50".
                if (isDikou) {
                    dikouImage.setBackgroundResource(R.mipmap.check);
                    dikouText.setText("已使用并抵扣");
                    dikouText2.setText(maxBalance + "元");
                    //抵扣多少 最后的价格还需要支付多少
                    float money = Float.valueOf(maxBalance);
                    float realPrice = Float.valueOf(totalPrice1) - money;
                    DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                    String string = decimalFormat.format(realPrice);
                    commitprice.setText(string);
                } else {
                    commitprice.setText(totalPrice1);
                }
            }

            @Override
            public void failed(String msg) {


            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {
                AppUtils.toast(msg);
            }
        });

    }

    /**
     * Wires the coupon row, the invoice row and the deduction checkbox; init calls it once, before
     * the order data is shown.
     */
    private void initListener() {
        lllingjuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYouhui();
            }
        });
        fapiaoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result; onActivityResult reads fileid and fileindex from the reply.
                startActivityForResult(new Intent(OrderFinishActivity.this, FapiaoActivity.class).putExtra("ischoice", true), GOTOFAPIAO);
            }
        });
        dikouImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle works only while the pay type allows deduction. Turning it off
                // restores totalPrice1; turning it on shows totalPrice1 minus maxBalance to two
                // decimals, so 88.00 minus 8.5 shows "79.50".
                if (isCanDi) {
                    if (isDikou) {
                        isDikou = false;
                        dikouImage.setBackgroundResource(R.mipmap.uncheck);
                        dikouText.setText("可以使用并抵扣");
                        dikouText2.setText(maxBalance + "元");
                        commitprice.setText(totalPrice1);
                    } else {
                        isDikou = true;
                        dikouImage.setBackgroundResource(R.mipmap.check);
                        dikouText.setText("已使用并抵扣");
                        dikouText2.setText(maxBalance + "元");
                        //抵扣多少 最后的价格还需要支付多少
                        float money = Float.parseFloat(maxBalance);
                        float realPrice = Float.parseFloat(totalPrice1) - money;
                        DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                        String string = decimalFormat.format(realPrice);
                        commitprice.setText(string);
                    }
                } else {
                    AppUtils.toast("支付方式为线下电汇，不可选中余额抵扣！");
                }

            }
        });
    }

    /**
     * Freight and commodity price as two-decimal strings, set by showView.
     */
    private String yunfeiStr;
    private String totalPriceStr;
    /**
     * Payable total as sent by the server: getTotalPrice from the initial data, then getPayPrice
     * from each upCoupon response.
     */
    private String totalPrice1;

    /**
     * Fills the screen from the initial order data and picks default coupons. It runs before the
     * first upCoupon, so the flags it sets decide the coupon ids of that first request.
     */
    private void showView(OrderFinishBean.DataBean data) {


        orderCacheId = data.getOrderCacheId();
        computerName.setText(data.getCompanyName());
        name.setText(data.getLinkName());
        phone.setText(data.getPhone());
        location.setText(data.getAddress());

        // Pay view setup can also hide the deduction row and reset the deduction, depending on the
        // first pay type.
        showPayView(data.getPayTypeList());
        //商品金额
        mCommodityPrice = data.getCommodityPrice();
        totalPrice.setText("￥" + data.getCommodityPrice());
        number1.setText(data.getCommodityKindNumber() + "种商品");
        number2.setText("共" + data.getCommodityNumber() + "件");
        showDrugView(data.getList());
        //运费显示
        String carriagePrice = data.getCarriagePrice();//运费
        // Zero freight means free shipping already applies: mPayPrice becomes 0 and the hint says
        // the threshold is met.
        if (0 == Float.parseFloat(carriagePrice)) {
            yunfeiTipLinear.setVisibility(View.GONE);
            tv_calculate.setText("已满¥" + mExemptionPostagePrice + ",已包邮");
            mPayPrice = 0f;
        } else {
            yunfeiTipLinear.setVisibility(View.VISIBLE);
            tv_calculate.setVisibility(View.VISIBLE);
            if (mExemptionPostagePrice != null) {
                //包邮门槛金额
                Float f2 = Float.valueOf(mExemptionPostagePrice);
                //商品金额
                mPayPrice = Float.valueOf(data.getCommodityPrice());
                //优惠金额
                Float aFloat = Float.valueOf(data.getCouponAmount());
                // Adds the coupon amount back to the gap. Example: threshold 300, commodity 250
                // and coupon 20 show "还需凑¥70.00".
                Float temp = f2 - mPayPrice + aFloat;

                DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                String string = decimalFormat.format(temp);
                tv_calculate.setText("实付金额满¥"+mExemptionPostagePrice+"包邮，还需凑¥"+string+"包邮");
            } else {
                mPayPrice = 0f;
            }
        }
        //运费
        yunfei.setText("￥" + data.getCarriagePrice());
        double yunfeid = Double.parseDouble(carriagePrice);
        double totalPricef = Double.parseDouble(data.getCommodityPrice());
        // Two-decimal strings, so a freight of 5 becomes "5.00".
        yunfeiStr = String.format("%.2f", yunfeid);
        totalPriceStr = String.format("%.2f", totalPricef);
        lingjuanTitle.setText("优惠" + data.getCouponAmount() + "元");
        youhui.setText(data.getCouponAmount() + "元");
        //合计
        heji.setText("￥" + data.getTotalPrice());
        // Initial payable total, replaced by payPrice after each upCoupon.
        totalPrice1 = data.getTotalPrice();
        tvAddress.setText(data.getAddress());
        commitprice.setText(totalPrice1);
        //包含运费
        tv_contain_freight.setText("(包含" + data.getCarriagePrice() + "运费)");
        //余额
        yueText.setText(data.getBalance());
        // price and maxBalance start equal; the deduction stays off until the checkbox is tapped.
        price = data.getMaxBalance();
        maxBalance = data.getMaxBalance();
        Float f = Float.valueOf(data.getBalance());
        Float f1 = Float.valueOf(data.getTotalPrice());
        maxBalance = data.getMaxBalance();
        dikouText.setText("可以使用并抵扣");
        dikouText2.setText(data.getMaxBalance() + "元");
        price = maxBalance;

        // Live character counter: shengyu1 shows the current length of the remark text against
        // 200.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = editText.getText().toString();
                int size = str.length();
                shengyu1.setText(size + "");
                shengyu2.setText("/200个字");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Submitting is only wired once showView has run with order data.
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitDataOrder();
            }
        });

        // The first new-customer coupon is marked checked only when it is usable (isCanUse 1), and
        // then every valid coupon gets checkJy.
        if (rowsBeans3.size() > 0) {
            rowsBeans3.get(0).setIsCheck(rowsBeans3.get(0).getIsCanUse() == 1);
            if (rowsBeans3.get(0).getIsCanUse() == 1) {
                for (int i = 0; i < rowsBeans1.size(); i++) {
                    rowsBeans1.get(i).setCheckJy(true);
                }
            } else {
                for (int i = 0; i < rowsBeans1.size(); i++) {
                    rowsBeans1.get(i).setCheckJy(false);
                }
            }

        } else {
            for (int i = 0; i < rowsBeans1.size(); i++) {
                rowsBeans1.get(i).setCheckJy(false);
            }
        }

        // Default choice: with valid coupons the first one is checked; with none, the first
        // new-customer coupon is used only if it is usable; with both lists empty, the no-coupon
        // labels and shipping hint are shown.
        if (rowsBeans1.size() == 0) {
            if (rowsBeans3.size() == 0) {
                useYouhui(-1);
            } else if (rowsBeans3.size() > 0) {
                if (rowsBeans3.get(0).getIsCanUse() == 1) {
                    useNewYouhui(0);
                }
            }


        } else {
            useYouhui(0);
        }
    }

    /**
     * Refetches the valid and unusable coupon lists for the cart and the current payType after a
     * pay type change, and leaves the new-customer list alone. The couponStoreId set here is
     * replaced when upCoupon rebuilds the ids from the isCheck flags.
     */
    private void getCouponList() {
        Map<String, String> map = new HashMap<>();
        map.put("shoppingTrolleyIdList", shoppingTrolleyIdList);
        map.put("payType", payType);
        new OkHttps().put("order/getCouponList", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String jsonStr) {
                CouponListBean couponListBean = new Gson().fromJson(jsonStr, CouponListBean.class);
                rowsBeans1.clear();
                rowsBeans2.clear();
                rowsBeans1.addAll(couponListBean.getData().getValidCouponList());
                rowsBeans2.addAll(couponListBean.getData().getNotValidCouponList());
                if (rowsBeans1.size() > 0) {
                    couponStoreId = rowsBeans1.get(0).getCouponStoreId();
                }
                upCoupon();
            }

            @Override
            public void failed(String msg) {
                AppUtils.toast(msg);

            }

            @Override
            public void gologin() {

            }

            @Override
            public void error(String msg) {
                AppUtils.toast(msg);
            }
        });
    }

    //提交订单
    private void commitDataOrder() {
        // Sends the type of the entry at index; an empty list or an index of -1 sends an empty
        // string.
        String payTypeStr = "";
        if (mPayTypeList.size() > 0) {
            if (index > -1) {
                payTypeStr = mPayTypeList.get(index).getType();
            }
        }

        // fid stays null until an invoice choice comes back; "不需要发票" returns "".
        if (fid == null) {
            AppUtils.toast("请选择发票");
            return;
        }
        // Every outcome below dismisses dialog.
        showProgressDialog();
        // The balance argument is price only while isDikou is true.
        Map<String, String> map = ApiModel.commitOrder(payTypeStr, fid, isDikou ? price : "",
                orderCacheId, editText.getText().toString(), couponStoreId, newCouponId);
        new OkHttps().put("order/create", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String jsonStr) {
                BaseDataBean baseDataBean = new Gson().fromJson(jsonStr, BaseDataBean.class);
                dialog.dismiss();
                // Only a non-null order id counts as created. The cart is told to refresh through
                // the event, the result screen opens with that id, and this screen closes. A null
                // id leaves the user on this screen.
                if (baseDataBean.getData() != null) {
                    EventBus.getDefault().post(new UpdateShoppingCarEvent());
                    startActivityForResult(new Intent(OrderFinishActivity.this, CommitOrderActivity.class)
                            .putExtra("orderid", baseDataBean.getData()), GOTOCOMMITORDER);
                    finish();
                }
            }

            @Override
            public void failed(String msg) {
                AppUtils.toast(msg);
                dialog.dismiss();
            }

            @Override
            public void gologin() {

                dialog.dismiss();

            }

            @Override
            public void error(String msg) {

                dialog.dismiss();

            }
        });
    }

    /**
     * Shows up to three product thumbnails. Tapping the strip opens a dialog with the full list
     * and the combined text of number1 and number2.
     */
    private void showDrugView(final List<OrderFinishBean.DataBean.ListBean> list) {
        if (list != null) {
            drugLinear.setVisibility(View.VISIBLE);
            drugLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetaislDialogUtils orderDetaislDialogUtils = new OrderDetaislDialogUtils();
                    orderDetaislDialogUtils.AddGouwuCheDialogUtils(OrderFinishActivity.this, list, number1.getText().toString() + "," + number2.getText().toString());
                }
            });
            // Four or more items show the point marker plus the first three images; this branch
            // does not change the visibility of the three slots.
            if (list.size() >= 4) {
                point.setVisibility(View.VISIBLE);
                GlideUtils.glideLoader(this, list.get(0).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                        drug1Image, 1, 0);
                GlideUtils.glideLoader(this, list.get(1).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                        drug2Image, 1, 0);
                GlideUtils.glideLoader(this, list.get(2).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                        drug3Image, 1, 0);
            } else {
                // An empty list hides the marker but changes no slot.
                point.setVisibility(View.GONE);
                if (list.size() == 3) {
                    drug1Rela.setVisibility(View.VISIBLE);
                    drug2Rela.setVisibility(View.VISIBLE);
                    drug3Rela.setVisibility(View.VISIBLE);
                    GlideUtils.glideLoader(this, list.get(0).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                            drug1Image, 1, 0);
                    GlideUtils.glideLoader(this, list.get(1).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                            drug2Image, 1, 0);
                    GlideUtils.glideLoader(this, list.get(2).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                            drug3Image, 1, 0);
                } else if (list.size() == 2) {
                    drug1Rela.setVisibility(View.VISIBLE);
                    drug2Rela.setVisibility(View.VISIBLE);
                    drug3Rela.setVisibility(View.GONE);
                    GlideUtils.glideLoader(this, list.get(0).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                            drug1Image, 1, 0);
                    GlideUtils.glideLoader(this, list.get(1).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                            drug2Image, 1, 0);
                } else if (list.size() == 1) {
                    drug1Rela.setVisibility(View.VISIBLE);
                    drug2Rela.setVisibility(View.GONE);
                    drug3Rela.setVisibility(View.GONE);
                    GlideUtils.glideLoader(this, list.get(0).getDrugImg(), R.mipmap.kunyi, R.mipmap.kunyi,
                            drug1Image, 1, 0);
                }
            }
        } else {
            drugLinear.setVisibility(View.GONE);
        }
    }

    /**
     * "1" for most pay types and "2" for names containing 线下 or 货到; getCouponList sends it.
     */
    private String payType = "1";//线上支付

    /**
     * Handles a pay type tap. Offline and cash-on-delivery names disable the deduction and restore
     * the full price; other pay types allow the deduction but leave it unchecked. Coupons are then
     * refetched for the new pay type.
     */
    @Override
    public void onPayClick(int index, String name) {
        this.index = index;
        payAdapter.setIndex(index);

        payAdapter.notifyDataSetChanged();
        if (name.contains("线下")) {
            payType = "2";
            dikouLinear.setVisibility(View.GONE);
            isDikou = false;
            isCanDi = false;
            dikouImage.setBackgroundResource(R.mipmap.uncheck);
            dikouText.setText("可以使用并抵扣");
            dikouText2.setText(maxBalance + "元");
            commitprice.setText(totalPrice1);
        } else if (name.contains("货到")){
            payType = "2";
            dikouLinear.setVisibility(View.GONE);
            isDikou = false;
            isCanDi = false;
            dikouImage.setBackgroundResource(R.mipmap.uncheck);
            dikouText.setText("可以使用并抵扣");
            dikouText2.setText(maxBalance + "元");
            commitprice.setText(totalPrice1);
        } else {
            payType = "1";
            isCanDi = true;
            isDikou = false;
            dikouLinear.setVisibility(View.VISIBLE);
        }
        // getCouponList ends in upCoupon, which also sets commitprice back to totalPrice1 because
        // isDikou is false at this point.
        lingjuan.setText("未选择");
        getCouponList();
    }

    /**
     * Handles the two request codes; any other code or result code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTOCOMMITORDER && resultCode == CommitOrderActivity.COMMITORDERFINISH) {
            finish();
        } else if (requestCode == GOTOFAPIAO && resultCode == FapiaoActivity.FAPIAOFINISH) {
            // fid takes whatever fileid the picker returned. fileindex values 1, 2 and 3 set the
            // label; any other value leaves it unchanged.
            fid = data.getStringExtra("fileid");
            String fileindex = data.getStringExtra("fileindex");
            if ("1".equals(fileindex)) {
                choiceFapiaoText.setText("电子普通发票");
            } else if ("2".equals(fileindex)) {
                choiceFapiaoText.setText("专用发票");
            }else if ("3".equals(fileindex)) {
                choiceFapiaoText.setText("不需要发票");
            }
        }
    }

    /**
     * 获取配送限制配置信息
     */
    private void initPeizhi() {
        // This config request comes first because showView needs the free-shipping threshold. Only
        // a success with non-null data goes on to init, so a failure, an error or empty data
        // leaves the order unrendered.
        new OkHttps().put("shoppingTrolley/getDeliveryLimit", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String jsonStr) {
                PeiZhiBean peiZhiBean = new Gson().fromJson(jsonStr, PeiZhiBean.class);
                if (peiZhiBean.getData() != null) {

                    String orderThresholdPrice = peiZhiBean.getData().getOrderThresholdPrice();
                    try {
                        // A missing or non-numeric threshold becomes 0 instead of breaking the
                        // callback.
                        OrderFinishActivity.this.orderThresholdPrice = Float.valueOf(orderThresholdPrice);
                    } catch (Exception e) {
                        OrderFinishActivity.this.orderThresholdPrice = 0f;
                    }
                    mOrderThresholdPrice = peiZhiBean.getData().getOrderThresholdPrice();
                    mExemptionPostagePrice = peiZhiBean.getData().getExemptionPostagePrice();//包邮门槛金额
                    mFreight = peiZhiBean.getData().getFreight();//邮费
                    // Reads the same cart id list that onCreate already stored.
                    String shoppingTrolleyIdList = getIntent().getStringExtra(SHOPPINGTROLLEYIDLIST);
                    OrderFinishActivity.this.shoppingTrolleyIdList = shoppingTrolleyIdList;
                    //初始化数据  优惠券初始化信息
                    String jsonstr = getIntent().getStringExtra(ALLDATA);
                    init(shoppingTrolleyIdList, jsonstr);


                } else {
                    Log.d("mOrderThresholdPrice", "succeed: ");
                }
            }

            @Override
            public void failed(String msg) {
            }

            @Override
            public void gologin() {
            }

            @Override
            public void error(String msg) {
            }
        });
    }
}

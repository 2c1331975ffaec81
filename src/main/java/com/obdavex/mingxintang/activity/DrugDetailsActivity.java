/*
 * Shows one product's details and lets the user follow it, claim coupons, contact support and add
 * it to the shopping cart. onCreate wires the listeners and sends the details request to
 * commodity/getInfo; its response goes through showDataView, which sets mData and isGuanZhu and
 * attaches the cart handlers that later clicks rely on. Side requests load related products, the
 * coupon lists, the follow state and the cart badge count, and each one redraws only its own views
 * when it succeeds. Every cart change goes through updateNumber, which then posts
 * UpdateShoppingCarEvent and refreshes the badge. Tapping a related product reloads the details in
 * place under a new commodityid.
 */
package com.obdavex.mingxintang.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.ListPopup;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.adapter.BasePopupWindow;
import com.obdavex.mingxintang.adapter.DrugDetailsCoupon1Adapter;
import com.obdavex.mingxintang.adapter.DrugDetailsCouponAdapter;
import com.obdavex.mingxintang.adapter.DrugDetailsCouponTitleAdapter;
import com.obdavex.mingxintang.adapter.OtherDrugAdapter;
import com.obdavex.mingxintang.base.BaseActivity;
import com.obdavex.mingxintang.base.BaseBean;
import com.obdavex.mingxintang.bean.AddShoppingBean;
import com.obdavex.mingxintang.bean.ChangeShoppingCartNumDialogBean;
import com.obdavex.mingxintang.bean.DrugCouponBean;
import com.obdavex.mingxintang.bean.DrugDetailsBean;
import com.obdavex.mingxintang.bean.OtherDrugBean;
import com.obdavex.mingxintang.bean.ShoppingCarCountBean;
import com.obdavex.mingxintang.event.UpdateShoppingCarEvent;
import com.obdavex.mingxintang.fragment.ShoppingCarActivity3;
import com.obdavex.mingxintang.internet.ApiModel;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.ChangeShoppingCartNum;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.obdavex.mingxintang.widget.BadgeView;
import com.obdavex.mingxintang.widget.NXHooldeView;
import com.obdavex.mingxintang.widget.ObservableScrollView;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import org.greenrobot.eventbus.EventBus;

/**
 * @describe：药品详情
 */
public class DrugDetailsActivity extends BaseActivity implements OtherDrugAdapter.OnOtherDrugItemClickListner {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lingqu_linear)
    LinearLayout lingquanLinear;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.index_recycleview)
    RecyclerView rv_lingjuan;
    @BindView(R.id.enter_shoppingcart)
    Button enterShopping;
    @BindView(R.id.kefu_linear)
    LinearLayout kefuLinear;
    @BindView(R.id.gouwuche_linear)
    LinearLayout gouwucheLinear;
    @BindView(R.id.kongbai_image)
    ImageView kongbaiImage;
    @BindView(R.id.tv_drugdatails_drugname)
    TextView drugNameText;
    @BindView(R.id.hlv_tv_huodongmsg)
    TextView tvHuodongMsg;
    @BindView(R.id.tv_kucun)
    TextView kucunText;
    @BindView(R.id.guige_text)
    TextView guigeText;
    @BindView(R.id.tv_drugdatails_guanzhunum)
    TextView guanzhuText;
    @BindView(R.id.img_guanzhu)
    ImageView imgGuanZhu;
    @BindView(R.id.ll_guanzhu)
    LinearLayout llGuanZhu;
    @BindView(R.id.kong_image)
    ImageView kongImage;
    @BindView(R.id.xiajia_Image)
    ImageView xiajiaImage;
    @BindView(R.id.wufagoumai)
    TextView wufagoumai;
    @BindView(R.id.wfgm_Image)
    ImageView wfgmImage;
    @BindView(R.id.tv_drugdatails_xiaoqi)
    TextView xiaoqiText;
    @BindView(R.id.zuixiao_text)
    TextView drugdetails_zuixiao;
    @BindView(R.id.kechailing_text)
    TextView kechailingText;
    @BindView(R.id.tong_linear)
    LinearLayout tongLinear;
    @BindView(R.id.observableScrollView)
    ObservableScrollView observableScrollView;
    @BindView(R.id.canshuRela)
    RelativeLayout canshuRela;
    @BindView(R.id.jinxiaoqi_tv)
    TextView jinXiaoQiTv;
    ImageView miaoshaIv;
    TextView ltv1;
    TextView tvJe;
    TextView tvXg;
    LinearLayout ll_activity;
    TextView tv_stime;
    TextView gongyingshangText;
    TextView zhongbaozhuangText;
    TextView dayang;

    /**
     * Latest parsed details response. The quantity dialog caps its result with this object's
     * stock, while the cart handlers set in showDataView keep the data object they were created
     * with.
     */
    private DrugDetailsBean drugDetailsBean;
    /**
     * Set at the start of every showDataView call and null until the first details response
     * arrives, which is why the discount dialog and the coupon row click check it first.
     */
    private DrugDetailsBean.DataBean mData;
    @BindView(R.id.right_image2)
    ImageView iv_more;

    private OtherDrugAdapter otherDrugAdapter;
    private RelativeLayout rl_guanzhu, rl_home, rl_back;
    /**
     * Follow flag as sent by the server, then overwritten by the follow requests: "1" after
     * commodity/concern succeeds and "0" after commodity/delConcern succeeds.
     */
    private String isGuanZhu;
    BadgeView badgeView;
    @BindView(R.id.add_drugscount)
    ImageButton addButton;
    @BindView(R.id.relate_updatenumber)
    RelativeLayout updateNumberRela;
    @BindView(R.id.drugnumber_text)
    TextView drugnumber;
    ImageButton deletebutton;
    @BindView(R.id.shoppingcart_icon)
    ImageView gouwucheicon;
    @BindView(R.id.tv_showinfo)
    LinearLayout tv_showInfo;
    ImageView imgSms;

    @BindView(R.id.shangpin_chengfen)
    TextView tvChengfen;
    @BindView(R.id.shangpin_xingzhuang)
    TextView tvXingZhuang;
    @BindView(R.id.shangpin_buliang)
    TextView tvBuliang;
    @BindView(R.id.shangpin_jinji)
    TextView tvJinji;
    @BindView(R.id.shangpin_zhuyi)
    TextView tvZhuyi;
    @Nullable
    @BindView(R.id.shangpin_xianghu)
    TextView tvXianghu;

    @BindView(R.id.tv_spcs)
    TextView tvSpcs;
    @BindView(R.id.tv_spsms)
    TextView tvSpsms;
    @BindView(R.id.wufagoumai_Jiaru) Button jiaru;

    @BindView(R.id.ll_Spcs) LinearLayout llSpcs;
    @BindView(R.id.LL_Spsms) LinearLayout LLSpsms;
    /**
     * Intent extra key for the product id this screen opens with; init reads it, and so does
     * initOtherDrugList, separately.
     */
    public static final String COMMODITYID = "commodityid";
    /**
     * Product id used by the follow, coupon and details requests. It starts as the intent extra
     * and is replaced by onOtherDrugClick.
     */
    private String commodityid;
    TextView yxqz, scrq, pzwh, piciText, manjian1,
            manjian2,
            name0,
            name1,
            name2,
            name3,
            name4,
            name5,
            name6,
            name6_1,
            name7,
            name8,
            name9,
            name10,
            name11,
            name12,
            name13,
            jianzhuangText,
            name14,
            name15,
            name16,
            priceText,
            priceText1,
            tvLingjuan,
            tvLingjuan2, tvHuodongTitle;
    LinearLayout lllingjuan;
    TextView priceUnit;
    TextView lingshoujiaText;

    /**
     * Claimable coupons from the latest coupon/getCommodityAllCoupon response, listed first in the
     * coupon dialog; when it is empty the dialog hides that list's heading.
     */
    private List<DrugCouponBean.DataBean.GetListBean> getlist = new ArrayList<>();
    /**
     * Coupons shown in the second list of the coupon dialog; tapping one opens the search screen
     * with its couponId.
     */
    private List<DrugCouponBean.DataBean.ShowListBean> showlist = new ArrayList<>();

    /**
     * Minimum gap in milliseconds before a banner tap updates lastClickTime. With taps at 0, 1500
     * and 2100 ms after a recorded tap, only the 2100 ms tap is recorded.
     */
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    /**
     * Static, so one timestamp is shared by every instance of this screen in the process; it
     * starts at 0, so the first tap is always recorded.
     */
    private static long lastClickTime;
    /**
     * Coupon dialog from the most recent showYouhui call. Its close button and list items use it,
     * and getReceive dismisses it when a claim succeeds; each showYouhui call replaces it.
     */
    private Dialog captureDialog;

    private boolean isNull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drugdetails);
        rl_guanzhu = (RelativeLayout) findViewById(R.id.rl_guanzhu);
        rl_home = (RelativeLayout) findViewById(R.id.rl_home);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        imgGuanZhu = (ImageView) findViewById(R.id.img_guanzhu);
        // The home button opens a drop-down menu anchored at iv_more with a dimmed background.
        rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The menu gets a one-element list. Entry ll_one opens MainActivity, ll_two opens
                // the search screen, and ll_third opens MainActivity with the "is_back" extra set
                // to true.
                ListPopup.Builder builder = (ListPopup.Builder) new ListPopup.Builder(DrugDetailsActivity.this)
                        .setList(new String[]{""})
                        .setOnClickListener(R.id.ll_one, new BasePopupWindow.OnClickListener() {
                            @Override
                            public void onClick(BasePopupWindow popupWindow, View v) {
                                startActivity(new Intent(DrugDetailsActivity.this, MainActivity.class));
                            }
                        })
                        .setOnClickListener(R.id.ll_two, new BasePopupWindow.OnClickListener() {
                            @Override
                            public void onClick(BasePopupWindow popupWindow, View v) {
                                startActivity(new Intent(DrugDetailsActivity.this, SearchDetailsActivity.class));
                            }
                        })
                        .setOnClickListener(R.id.ll_third, new BasePopupWindow.OnClickListener() {
                            @Override
                            public void onClick(BasePopupWindow popupWindow, View v) {
                                Intent intent = new Intent(DrugDetailsActivity.this, MainActivity.class);
                                intent.putExtra("is_back", true);
                                startActivity(intent);
                            }
                        }).setBackgroundDimAmount(0.1f);
                builder.showAsDropDown(iv_more);
            }
        });
        // Runs after the top-bar views are looked up, because initListner attaches listeners to
        // rl_back and rl_guanzhu and would throw on an unset view.
        init();
    }

    /**
     * Listeners are attached before the details and related-product requests are sent; the follow,
     * coupon and discount handlers return early until the details have arrived.
     */
    private void init() {
        initListner();

        // The extra must be present: showOtherDrugView calls equals on this value when the related
        // list arrives.
        commodityid = getIntent().getStringExtra(COMMODITYID);
        initData(commodityid);
        initOtherDrugList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        initShoppingCarCount();
    }

    /**
     * Reads the id from the intent rather than from commodityid, so the list always belongs to the
     * product the screen opened with. When the data is null or empty, both the list and its header
     * row are hidden.
     */
    private void initOtherDrugList() {
        Map<String, String> map = ApiModel.getDrugDetails(getIntent().getStringExtra(COMMODITYID));
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/otherCommodity", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                OtherDrugBean otherDrugBean = new Gson().fromJson(response, OtherDrugBean.class);
                if (otherDrugBean.getData() != null && otherDrugBean.getData().size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    tongLinear.setVisibility(View.VISIBLE);
                    showOtherDrugView(otherDrugBean.getData());
                } else {
                    recyclerView.setVisibility(View.GONE);
                    tongLinear.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String error) {
            }

            @Override
            public void error(String msg) {
            }

            @Override
            public void gologin() {
            }
        });
    }

    @SuppressLint("ResourceType")
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //规格参数布局距离顶部高
        canshuRela.getY();
    }

    /**
     * Replaces both coupon lists with the server's lists and then opens the coupon dialog. The
     * response must carry data, because getData() is dereferenced without a check; a failed
     * request shows nothing.
     */
    private void getCommodityAllCoupon(String commodityId) {
        Map<String, String> map = ApiModel.getDrugDetails(commodityId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("coupon/getCommodityAllCoupon", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                DrugCouponBean bean = new Gson().fromJson(response, DrugCouponBean.class);
                getlist = bean.getData().getGetList();
                showlist = bean.getData().getShowList();
                showYouhui();
            }

            @Override
            public void failed(String error) {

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
     * Claims one coupon. The dialog closes only when the code is 0, but the server message is
     * toasted for every parsed response, so a refused claim still shows its reason.
     */
    private void getReceive(String couponId) {
        Map<String, String> map = ApiModel.getReceive(couponId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("coupon/receive", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                if (bean.getCode() == 0) {
                    captureDialog.dismiss();
                }
                AppUtils.toast(bean.getMsg());

            }

            @Override
            public void failed(String error) {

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
     * Builds the horizontal strip of coupon titles from the details response, with a new adapter
     * on every details load. Tapping any title fetches the full lists for commodityid and opens
     * the dialog; which title was tapped is not used.
     */
    private void initYouHui(List<DrugDetailsBean.DataBean.CouponListBean> youHuiList) {
        DrugDetailsCouponTitleAdapter drugDetailsCouponTitleAdapter = new DrugDetailsCouponTitleAdapter(this);
        drugDetailsCouponTitleAdapter.setData(youHuiList);
        rv_lingjuan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_lingjuan.setAdapter(drugDetailsCouponTitleAdapter);

        drugDetailsCouponTitleAdapter.setOnItemClickListner(new DrugDetailsCouponTitleAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(DrugDetailsBean.DataBean.CouponListBean data) {
                getCommodityAllCoupon(commodityid);
            }
        });
    }


    /**
     * Shows the discounted price, the list price and their difference in a bottom dialog. Both
     * strings must parse as floats, or Float.valueOf throws before the difference is shown.
     */
    private void showDiscountBottomDialog() {
        if (mData == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_discount, null);
        Dialog dialog = DialogUtils.showCaptureDialog(this, view);
        TextView tvJe1 = dialog.findViewById(R.id.tv1);
        TextView tvJe2 = dialog.findViewById(R.id.tv2);
        TextView tvJe3 = dialog.findViewById(R.id.tv3);
        TextView tvTag = dialog.findViewById(R.id.tv_text);


        tvJe1.setText("¥ " + mData.getDiscountAmount());
        tvJe2.setText("¥ " + mData.getLsj());
        // For example, an lsj of "12.5" and a discount of "10.3" give 2.1999998 as a float, which
        // the pattern rounds to two decimals, so the dialog shows "¥ -2.20".
        Float f = Float.valueOf(mData.getLsj()) - Float.valueOf(mData.getDiscountAmount());
        tvJe3.setText("¥ -" + new DecimalFormat("######0.00").format(f));
        tvTag.setText(mData.getCouponListmsg());


    }

    /**
     * Inflates the coupon dialog and fills it from getlist and showlist; it is called only after
     * getCommodityAllCoupon succeeds, so both lists hold the latest response.
     */
    private void showYouhui() {
        View view = getLayoutInflater().inflate(R.layout.youhui_dialog, null);
        captureDialog = DialogUtils.showCaptureDialog(this, view);
        ImageButton cleanBtn = captureDialog.findViewById(R.id.orderdetails_clean);
        TextView tv_lingqu = captureDialog.findViewById(R.id.tv_lingqu);
        RecyclerView recyclerView1 = captureDialog.findViewById(R.id.youhui_recycleview1);
        TextView tv_shiyong = captureDialog.findViewById(R.id.tv_shiyong);
        RecyclerView recyclerView2 = captureDialog.findViewById(R.id.youhui_recycleview2);
        // Each list's heading is shown only when that list has at least one coupon; an empty list
        // simply renders no rows.
        if (getlist.size() == 0) {
            tv_lingqu.setVisibility(View.GONE);
        } else {
            tv_lingqu.setVisibility(View.VISIBLE);
        }
        if (showlist.size() == 0) {
            tv_shiyong.setVisibility(View.GONE);
        } else {
            tv_shiyong.setVisibility(View.VISIBLE);
        }
        cleanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                captureDialog.dismiss();
            }
        });

        // Tapping a claimable coupon sends the claim request, which closes this dialog on success.
        DrugDetailsCouponAdapter drugDetailsCouponAdapter = new DrugDetailsCouponAdapter(this);
        drugDetailsCouponAdapter.setData(getlist);
        recyclerView1.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView1.setAdapter(drugDetailsCouponAdapter);
        drugDetailsCouponAdapter.setOnItemClickListner(new DrugDetailsCouponAdapter.OnItemClickListner() {
            @Override
            public void onItemClick(DrugCouponBean.DataBean.GetListBean data) {
                getReceive(data.getCouponId());
            }
        });

        // Tapping a usable coupon opens the search screen filtered by its couponId and closes the
        // dialog.
        DrugDetailsCoupon1Adapter drugDetailsCoupon1Adapter = new DrugDetailsCoupon1Adapter(this);
        drugDetailsCoupon1Adapter.setData(showlist);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView2.setAdapter(drugDetailsCoupon1Adapter);
        drugDetailsCoupon1Adapter.setOnItemClickListner(new DrugDetailsCoupon1Adapter.OnItemClickListner() {
            @Override
            public void onItemClick(DrugCouponBean.DataBean.ShowListBean data) {
                Intent intent = new Intent(DrugDetailsActivity.this, SearchDetailsActivity.class);
                intent.putExtra("couponId", data.getCouponId());
                startActivity(intent);
                captureDialog.dismiss();
            }
        });
    }


    /**
     * Sends the follow request for commodityid. The server message is always toasted; the icon,
     * the label and isGuanZhu change to the followed state only when the code is 0, so a failure
     * leaves the old state on screen.
     */
    private void guanZhu() {
        Map<String, String> map = ApiModel.getDrugDetails(commodityid);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/concern", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                if (baseBean.getCode() == 0) {
                    imgGuanZhu.setBackgroundResource(R.mipmap.icon_guanzhu2);
                    guanzhuText.setText("已关注");
                    isGuanZhu = "1";
                }
            }

            @Override
            public void failed(String error) {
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
     * Mirror of guanZhu for commodity/delConcern: on code 0 it shows the not-followed icon and
     * label and sets isGuanZhu to "0".
     */
    private void quxiaoGuanZhu() {
        Map<String, String> map = ApiModel.getDrugDetails(commodityid);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/delConcern", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                AppUtils.toast(baseBean.getMsg());
                if (baseBean.getCode() == 0) {
                    imgGuanZhu.setBackgroundResource(R.mipmap.ic_weiguanzhu2);
                    guanzhuText.setText("未关注");
                    isGuanZhu = "0";
                }
            }

            @Override
            public void failed(String error) {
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
     * Attaches every static click listener. The listeners that depend on loaded data read the
     * fields at click time, so they follow the product currently shown.
     */
    private void initListner() {
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rl_guanzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens until the details have set isGuanZhu. Only "0" counts as not
                // followed; any other value sends the unfollow request.
                if (isGuanZhu == null) {
                    return;
                }
                if (isGuanZhu.equals("0")) {
                    guanZhu();
                } else {
                    quxiaoGuanZhu();
                }
            }
        });

        // Opens the discount breakdown; showDataView makes this row visible only when the product
        // has coupons and a discount amount.
        tv_showInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDiscountBottomDialog();
            }
        });
        //商品收藏点击
        llGuanZhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isGuanZhu == null) {
                    return;
                }
                if (isGuanZhu.equals("0")) {
                    guanZhu();
                } else {
                    quxiaoGuanZhu();
                }
            }
        });
        lllingjuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only when the details have loaded and carry at least one coupon, with the
                // lists loaded afresh.
                if (mData != null && mData.getCouponList() != null && mData.getCouponList().size() != 0) {
                    getCommodityAllCoupon(commodityid);
                }
            }
        });
        // Opens the cart screen; onResume refreshes the badge when the user comes back.
        gouwucheLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DrugDetailsActivity.this, ShoppingCarActivity3.class));
            }
        });
        observableScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
            }
        });
        //联系客服
        kefuLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the number stored under "kefuphone" in the "phone" preferences, or null
                // if none was saved. ACTION_DIAL only opens the dialer with the number filled in,
                // so no call permission is needed.
                DialogUtils.showKfuDialog(DrugDetailsActivity.this, 1, SPUtils.getString(DrugDetailsActivity.this, "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String phone) {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        startActivity(intent);
                    }
                });
            }
        });

        // The two tabs switch between the parameters panel and the instructions panel; each click
        // shows one panel, hides the other and colours its own label with the theme colour.
        tvSpcs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSpcs.setTextColor(getResources().getColor(R.color.themecolor));
                tvSpsms.setTextColor(getResources().getColor(R.color.black));
                llSpcs.setVisibility(View.VISIBLE);
                LLSpsms.setVisibility(View.GONE);
            }
        });

        tvSpsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvSpcs.setTextColor(getResources().getColor(R.color.black));
                tvSpsms.setTextColor(getResources().getColor(R.color.themecolor));
                llSpcs.setVisibility(View.GONE);
                LLSpsms.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Chooses the starting quantity for the add request. The step is mediumPackage for retail
     * items (isRetail "1") and modCount otherwise, and the larger of the step and limitMin is
     * sent.
     */
    private void enterShoppingCar(DrugDetailsBean.DataBean data) {


        int i2,i3 ;
        if ("1".equals(data.getIsRetail())) {
            i2 = data.getMediumPackage();
        } else {
            i2 = data.getModCount();
        }

        // An empty limitMin counts as 0. Any other value must be an integer string, or parseInt
        // throws.
        if (TextUtils.isEmpty(data.getLimitMin())) {
            i3 = 0;
        } else {
            i3 = Integer.parseInt(data.getLimitMin());
        }


        // For example, a modCount of 10 with a limitMin of "5" adds 10, and the same step with a
        // limitMin of "20" adds 20. The true flag selects the add endpoint.
        updateNumber(data, i3>i2?i3:i2, true);
    }

    /**
     * Loads one product's details. A successful response redraws the whole screen and then
     * rebuilds the coupon strip; a failed one only toasts the error text.
     */
    private void initData(String commodityId) {
        Map<String, String> map = ApiModel.getDrugDetails(commodityId);
        OkHttps okHttps = new OkHttps();
        okHttps.put("commodity/getInfo", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                Log.e("商品详情", response + "");
                drugDetailsBean = new Gson().fromJson(response, DrugDetailsBean.class);
                // showDataView runs first so that mData is current before the coupon strip can be
                // tapped. Both calls dereference getData() without a check.
                showDataView(drugDetailsBean.getData());

                initYouHui(drugDetailsBean.getData().getCouponList());
            }

            @Override
            public void failed(String error) {
                AppUtils.toast(error);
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
     * Finds the position of the current product in the related list so the adapter can mark it;
     * the position stays -1 when the product is not in the list. This screen handles item taps
     * through onOtherDrugClick.
     */
    private void showOtherDrugView(List<OtherDrugBean.DataBean> list) {
        int selectIndex = -1;
        for (int i = 0; i < list.size(); i++) {
            if (commodityid.equals(list.get(i).getCommodityId())) {
                selectIndex = i;
                break;
            }
        }
        otherDrugAdapter = new OtherDrugAdapter(this);
        otherDrugAdapter.setData(list);
        otherDrugAdapter.setIndex(selectIndex);
        otherDrugAdapter.setOnItemClickListner(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(otherDrugAdapter);
    }

    /**
     * Last quantity chosen in the number dialog, after rounding and the stock cap.
     */
    int nn = 0;
    /**
     * Fills every view from one details object and attaches the cart handlers. Most views are set
     * in two passes, which both branch on login, audit status and commodityStatus.
     */
    private void showDataView(DrugDetailsBean.DataBean data) {
        String data1 = new Gson().toJson(data);
        // Stored before anything else so that the dialogs and coupon clicks use this product.
        // getCommodityStatus, getIsConcern, the text fields and getImgArr are all dereferenced
        // below, so each must be non-null.
        mData = data;

        if (mData.isShowExpirationIcon()) {
            jinXiaoQiTv.setVisibility(View.VISIBLE);
        } else {
            jinXiaoQiTv.setVisibility(View.GONE);
        }
        // The purchase-blocked button is hidden only for status "0"; every other status, including
        // 12 and 13, shows it.
        if (mData.getCommodityStatus().equalsIgnoreCase("0")) {
            jiaru.setVisibility(View.GONE);
        } else {
            jiaru.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(data.getLsj())) {
            dayang.setVisibility(View.GONE);
        } else {
            dayang.setVisibility(View.VISIBLE);
        }

        // Activity types 0, 1, 2, 3 and 9 are handled. Any other type leaves the activity row as
        // the previous load set it, which matters when a related product is loaded in place.
        if (data.getActivityType() == 0) {
            ll_activity.setVisibility(View.GONE);

        } else if (data.getActivityType() == 1) {
            ll_activity.setVisibility(View.VISIBLE);
            miaoshaIv.setVisibility(View.VISIBLE);
            ltv1.setText("秒杀");
            tvJe.setText(data.getLsj());
            // When limitMax has nine or more characters only the minimum is shown. Otherwise, with
            // limitMin "2", unit "盒" and limitMax "10", the text reads "2盒起购  限购10盒".
            if (data.getLimitMax().length() >= 9) {
                tvXg.setText(data.getLimitMin() + data.getPackageUnit() + "起购");
            } else {
                tvXg.setText(data.getLimitMin() + data.getPackageUnit() + "起购" + "  限购" + data.getLimitMax() + data.getPackageUnit());
            }
            tv_stime.setText(data.getActivityStartTime() + "至" + data.getActivityEndTime());
            miaoshaIv.setVisibility(View.VISIBLE);
        } else if (data.getActivityType() == 2) {
            miaoshaIv.setVisibility(View.VISIBLE);
            ll_activity.setVisibility(View.VISIBLE);
            ltv1.setText("特价");
            tvJe.setText(data.getLsj());
            if (data.getLimitMax().length() >= 9) {
                tvXg.setText(data.getLimitMin() + data.getPackageUnit() + "起购");
            } else {
                tvXg.setText(data.getLimitMin() + data.getPackageUnit() + "起购" + "  限购" + data.getLimitMax() + data.getPackageUnit());
            }
            tv_stime.setText(data.getActivityStartTime() + "至" + data.getActivityEndTime());
        } else if (data.getActivityType() == 3) {
            // Types 3 and 9 show only the maximum and put a "活动时间：" prefix on the time range;
            // unlike types 1 and 2, they do not touch the icon.
            ll_activity.setVisibility(View.VISIBLE);
            ltv1.setText("买赠");
            tvJe.setText(data.getLsj());
            tvXg.setText("限购" + data.getLimitMax() + data.getPackageUnit());
            tv_stime.setText("活动时间：" + data.getActivityStartTime() + "至" + data.getActivityEndTime());

        } else if (data.getActivityType() == 9) {
            ll_activity.setVisibility(View.VISIBLE);
            ltv1.setText("省代");
            tvJe.setText(data.getLsj());
            tvXg.setText("限购" + data.getLimitMax() + data.getPackageUnit());
            tv_stime.setText("活动时间：" + data.getActivityStartTime() + "至" + data.getActivityEndTime());
        }

        // The raw server value is kept for the follow buttons, while only "1" draws the followed
        // state here; any other value draws the not-followed state.
        isGuanZhu = data.getIsConcern();
        if (data.getIsConcern().equals("1")) {
            imgGuanZhu.setBackgroundResource(R.mipmap.icon_guanzhu2);
            guanzhuText.setText("已关注");
        } else {
            imgGuanZhu.setBackgroundResource(R.mipmap.ic_weiguanzhu2);
            guanzhuText.setText("未关注");
        }
        // The discount row is visible only when the coupon list is non-empty and a discount amount
        // exists. INVISIBLE keeps its space in the layout, and priceText1 keeps its old text in
        // that case.
        if (data.getCouponList() != null) {
            if (data.getCouponList().size() > 0) {
                if (data.getDiscountAmount() != null) {
                    tv_showInfo.setVisibility(View.VISIBLE);
                    priceText1.setText("折后约：￥" + data.getDiscountAmount());
                } else {
                    tv_showInfo.setVisibility(View.INVISIBLE);
                }
            } else {
                tv_showInfo.setVisibility(View.INVISIBLE);
            }
        } else {
            tv_showInfo.setVisibility(View.INVISIBLE);
        }


        //零售价

        priceText.setText(data.getLsj() + "");
        // priceText already holds the raw price; the branches below add the "￥" prefix or replace
        // it with a status text.
        priceUnit.setText("/" + data.getPackageUnit());
        // The first pass sets the price and the cart controls. Only a logged-in customer with
        // audit status 1 reaches the per-status branches.
        if (UserManager.isLoggedIn()) {
            if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                String commodityStatus = data.getCommodityStatus();
                // For status "0", the stepper with the cart quantity is shown if the cart already
                // holds this product, and the add button is shown otherwise.
                if ("0".equals(commodityStatus)) {
//                    在售
                    priceText.setText("￥" + priceText.getText().toString());
                    priceText1.setText(priceText1.getText().toString());
                    priceUnit.setVisibility(View.VISIBLE);
                    int shopCarCommodityNum = data.getShopCarCommodityNum();
                    if (shopCarCommodityNum > 0) {
                        enterShopping.setVisibility(View.GONE);
                        updateNumberRela.setVisibility(View.VISIBLE);
                        drugnumber.setText(shopCarCommodityNum + "");
                    } else {
                        updateNumberRela.setVisibility(View.GONE);
                        enterShopping.setVisibility(View.VISIBLE);
                    }
                    // The plus button sends the same add request as the add button, with the step
                    // quantity from enterShoppingCar.
                    addButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            enterShoppingCar(data);

                        }
                    });
                    // Tapping the quantity opens a dialog prefilled with this product's name,
                    // packaging, stock, expiry, limits and the current number; a chosen number is
                    // then rounded and sent as an update.
                    drugnumber.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The name rule: an empty drugName leaves the common name, or "" if
                            // that is empty too; otherwise drugName, a space, and the common name
                            // if any. For example, "A" and "B" give "A B".
                            ChangeShoppingCartNumDialogBean changeShoppingCartNumDialogBean = new ChangeShoppingCartNumDialogBean(TextUtils.isEmpty(mData.getDrugName()) ? TextUtils.isEmpty(mData.getDrugCommonName()) ? "" : mData.getDrugCommonName() : mData.getDrugName() + " " + (TextUtils.isEmpty(mData.getDrugCommonName()) ? "" : mData.getDrugCommonName())
                                    , mData.getSpecifications(), mData.getLsj(), "", "中/件包装:" + mData.getMediumPackage() + "/" + mData.getLargePackage() + "/" + mData.getPackageUnit(), "库  存:" + mData.getRepertory(), "效期: " + mData.getDateExpiration(), mData.getPackageUnit(), ""
                                    , drugnumber.getText().toString().trim() + ""
                                    , mData.getCommodityId(),
                                    mData.getLimitMin(),
                                    mData.getLimitMax(), mData.getManufacturer(), mData.getDrugImg(), mData.getActivityType() + "");
                            ChangeShoppingCartNum changeShoppingCartNum = new ChangeShoppingCartNum(changeShoppingCartNumDialogBean);
                            changeShoppingCartNum.showDialog(DrugDetailsActivity.this);
                            changeShoppingCartNum.setChangeShoppingCartNumListener(new ChangeShoppingCartNum.ChangeShoppingCartNumListener() {
                                @Override
                                public void changeNum(String num, String commodityId) {
                                    drugnumber.getText().toString().trim();
                                    //动画
                                    startAnim(v);
                                    // Retail items round with a step of 1, so the number is kept
                                    // as typed. Other items round down to a multiple of modCount:
                                    // "23" with a modCount of 10 becomes 20, and a stock of 15
                                    // would then cap it to 15.
                                    String isRetail = data.getIsRetail();
                                    int i3 = Integer.parseInt(num);
                                    int i;
                                    if ("1".equals(isRetail)) {
                                        int i2 = data.getMediumPackage();
                                        i = getMaxCommonMultipleNumber(i3, 1);
                                    } else {
                                        int i2 = data.getModCount();
                                        i = getMaxCommonMultipleNumber(i3, i2);
                                    }

                                    //避免修改数字大于物品库存
                                    if (i > drugDetailsBean.getData().getRepertory()) {
                                        i = drugDetailsBean.getData().getRepertory();
                                    }
                                    // The new number is shown before the request is sent;
                                    // updateNumber shows it again on success, or shows the add
                                    // button if the number is 0 or less.
                                    drugnumber.setText(i + "");
                                    nn = i;
                                    updateNumber(data, i, false);
                                }
                            });
                        }
                    });
                    // Minus subtracts one step from the displayed number and sends an update. For
                    // example, 20 with a step of 10 becomes 10, and 10 becomes 0, which brings
                    // back the add button. The text must be an integer.
                    deletebutton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String isRetail = data.getIsRetail();
                            int number = Integer.valueOf(drugnumber.getText().toString());
                            int i = "1".equals(isRetail) ? data.getMediumPackage() : data.getModCount();
                            number -= i;
                            updateNumber(data, number, false);
                        }
                    });
                } else if ("1".equals(commodityStatus)) {
//                    无权限
                    updateNumberRela.setVisibility(View.GONE);//加入购物车
                    // Status "1" shows the no-permission text in place of the price and hides the
                    // discount text; updateNumber also refuses this status.
                    priceUnit.setVisibility(View.GONE);
                    enterShopping.setVisibility(View.VISIBLE);
                    priceText.setText("无采购权限");
                    priceText1.setVisibility(View.GONE);
                    enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
                } else if ("2".equals(commodityStatus)) {
//                    售罄
                    updateNumberRela.setVisibility(View.GONE);
                    // Statuses "2" and "3" keep the prefixed price but hide the unit and the
                    // stepper and show the add button in a changed colour.
                    enterShopping.setVisibility(View.VISIBLE);
                    priceText.setText("￥" + priceText.getText().toString());
                    priceText1.setText(priceText1.getText().toString());
                    priceUnit.setVisibility(View.GONE);
                    enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));

                } else if ("3".equals(commodityStatus)) {
//                    已下架
                    updateNumberRela.setVisibility(View.GONE);
                    enterShopping.setVisibility(View.VISIBLE);
                    priceUnit.setVisibility(View.GONE);
                    priceText.setText("￥" + priceText.getText().toString());
                    priceText1.setText(priceText1.getText().toString());
                    enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
                }
            } else {
//                审核中
                updateNumberRela.setVisibility(View.GONE);//加入购物车
                enterShopping.setVisibility(View.VISIBLE);
                priceText.setText("无采购权限");
                priceText1.setVisibility(View.GONE);
                priceUnit.setVisibility(View.GONE);
                enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
            }
        } else {
            // A visitor who is not logged in sees the same layout as a customer who is still under
            // review: no price, no unit, and the add button in a changed colour.
            updateNumberRela.setVisibility(View.GONE);//加入购物车
            enterShopping.setVisibility(View.VISIBLE);
            priceText.setText("无采购权限");
            priceText1.setVisibility(View.GONE);
            priceUnit.setVisibility(View.GONE);
            enterShopping.setBackgroundColor(Color.parseColor("#8023D49F"));
        }

//        商品名称
        drugNameText.setText(TextUtils.isEmpty(data.getDrugName()) ? TextUtils.isEmpty(data.getDrugCommonName()) ? "" : data.getDrugCommonName() : data.getDrugName() + " " + (TextUtils.isEmpty(data.getDrugCommonName()) ? "" : data.getDrugCommonName()));
        tvHuodongMsg.setText(data.getSellingPoint());
//        库存
        if (data.getActivityType() != 2) {
            // For every activity type except 2, the server's ready-made stock string is shown;
            // type 2 builds "库存:" plus the numeric stock.
            kucunText.setText(data.getRepertoryStr());
        } else {
            kucunText.setText("库存:" + data.getRepertory());
        }
//        规格
        guigeText.setText(data.getSpecifications() + "/" + data.getManufacturer());

        // The batch is also written to name5 below.
        piciText.setText(data.getProductionBatch());
//        零售价
        lingshoujiaText.setText("-");
        // Second pass, which sets the overlays and status text. It also covers statuses 12 and 13,
        // which the first pass does not handle. The add-button click handler is attached only for
        // status "0" and cleared for the rest, as a tapped other product reuses the button.
        enterShopping.setOnClickListener(null);
        // The retail-price text was reset to "-" just above, so for status "0" it becomes "￥-".
        if (UserManager.isLoggedIn()) {
            if (1 == UserManager.getUser().getCustomer().getAuditStatus()) {
                String commodityStatus = data.getCommodityStatus();
                if ("0".equals(commodityStatus)) {
//                    在售
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.GONE);
                    wfgmImage.setVisibility(View.GONE);
                    wufagoumai.setVisibility(View.GONE);
                    lingshoujiaText.setText("￥" + lingshoujiaText.getText().toString());
//                加入购物车
                    enterShopping.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initShoppingCarCount();
                            enterShoppingCar(data);
                        }
                    });
                } else if ("1".equals(commodityStatus)) {
//                    无权限
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.GONE);
                    wfgmImage.setVisibility(View.VISIBLE);
                    wufagoumai.setVisibility(View.VISIBLE);
                    wufagoumai.setText("无采购权限");
                    lingshoujiaText.setText("无采购权限");

                } else if ("2".equals(commodityStatus)) {
//                    售罄
                    if (mData.getActivityType() == 2) {
                        lingshoujiaText.setText("抢光了");
                        xiajiaImage.setVisibility(View.VISIBLE);
                        xiajiaImage.setImageResource(R.mipmap.jieshu);
                        wfgmImage.setVisibility(View.GONE);
                        wufagoumai.setVisibility(View.VISIBLE);
                        wufagoumai.setText("抢光了");
                    } else {
                        lingshoujiaText.setText("售罄");
                        xiajiaImage.setVisibility(View.GONE);
                        kongImage.setVisibility(View.VISIBLE);
                        wfgmImage.setVisibility(View.GONE);
                        wufagoumai.setVisibility(View.VISIBLE);
                        wufagoumai.setText("售罄");
                    }


                } else if ("3".equals(commodityStatus)) {
//                    已下架
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.VISIBLE);
                    lingshoujiaText.setText("已下架");
                    wufagoumai.setVisibility(View.VISIBLE);
                    wufagoumai.setText("已下架");
                } else if ("13".equals(commodityStatus)) {
//                    活动结束
                    kongImage.setVisibility(View.GONE);
                    // Statuses 13 and 12 both show xiajiaImage, each with its own image, and set
                    // matching texts.
                    xiajiaImage.setVisibility(View.VISIBLE);
                    xiajiaImage.setImageResource(R.mipmap.jieshu);
                    lingshoujiaText.setText("活动已结束");
                    wufagoumai.setVisibility(View.VISIBLE);
                    wufagoumai.setText("活动已结束");
                } else if ("12".equals(commodityStatus)) {
//                    活动未开始
                    kongImage.setVisibility(View.GONE);
                    xiajiaImage.setVisibility(View.VISIBLE);
                    xiajiaImage.setImageResource(R.mipmap.weikaishi);
                    lingshoujiaText.setText("活动未开始");
                    wufagoumai.setVisibility(View.VISIBLE);
                    wufagoumai.setText("活动未开始");
                }
            } else {
//                审核中
                kongImage.setVisibility(View.GONE);
                lingshoujiaText.setText("无采购权限");
            }
        } else {
            kongImage.setVisibility(View.GONE);
            lingshoujiaText.setText("无采购权限");
        }
        //售罄等状态
        if (!data.getCommodityStatus().equalsIgnoreCase("0")) {
            // For any status other than "0", the text set in the branches above is replaced by the
            // server's own status text, so getCommodityStatusVal decides what the label says.
            wufagoumai.setVisibility(View.VISIBLE);
            wufagoumai.setText(data.getCommodityStatusVal());
        } else {
            wufagoumai.setVisibility(View.GONE);
        }
//        效期
        xiaoqiText.setText(data.getDateExpiration());
        // modCount is shown as the minimum purchase per unit, and mediumPackage and largePackage
        // are shown as medium/large/unit.
        String zuiXiaoCaiGou = data.getModCount()+"";
        String baoZhuang = data.getMediumPackage()+"";

        drugdetails_zuixiao.setText(zuiXiaoCaiGou + "/" + data.getPackageUnit());
        zhongbaozhuangText.setText(baoZhuang + "/" + data.getLargePackage() + "/" + data.getPackageUnit());
        // Only "0" shows 不可拆零; any other isRetail value, including null, shows 可拆零.
        if ("0".equals(data.getIsRetail())) {
            kechailingText.setText("不可拆零");
        } else {
            kechailingText.setText("可拆零");
        }


        gongyingshangText.setText(data.getSupplierName());


//        详情数据填充
        name0.setText(data.getCommodityCode());
        // Several values fill two views each: the expiry date, the production date and the
        // approval number. name11 to name13 get fixed texts.
        name1.setText(data.getDrugName());
        name2.setText(data.getDrugCommonName());
        name3.setText(data.getManufacturer());
        name4.setText(data.getSupplierName());
        name5.setText(data.getProductionBatch());
        name6.setText(data.getDateExpiration());
        scrq.setText(data.getProductionDate());
        yxqz.setText(data.getDateExpiration());
        name6_1.setText(data.getProductionDate());
        name7.setText(data.getSpecifications());
        name8.setText(data.getDosageForm());
        name9.setText(data.getApproveNumber());
        pzwh.setText(data.getApproveNumber());
        name10.setText(data.getRecipeType());
        name11.setText("暂无是否医保字段");
        name12.setText("暂无是否认证字段");
        name13.setText("暂无是否合格字段");
        name14.setText(data.getMajorFunctions());
        name15.setText(data.getStore());
        name16.setText(data.getUsageDosage());
        // Each of these fields must be non-null, since toString is called on it directly.
        tvChengfen.setText(data.getBases().toString());
        tvXingZhuang.setText(data.getAppearance().toString());
        tvBuliang.setText(data.getUntowardEffect().toString());
        tvJinji.setText(data.getTaboo().toString());
        tvZhuyi.setText(data.getWarnings().toString());
        tvXianghu.setText(data.getDrugInteractions().toString());
//        轮播图
        if (data.getImgArr().size() > 0) {
            // With at least one image the banner replaces the blank placeholder; an empty list
            // shows the placeholder instead. getImgArr must not be null.
            kongbaiImage.setVisibility(View.GONE);
            xBanner.setVisibility(View.VISIBLE);
            initBannerListner(data.getImgArr());
        } else {
            kongbaiImage.setVisibility(View.VISIBLE);
            xBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the image URLs into the banner and sets a tap handler. The URLs are copied into a new
     * list before they are handed to XBanner.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBannerListner(List<String> data) {
        List<String> images = new ArrayList<>();
        for (String xBannerBean : data) {
            images.add(xBannerBean);
        }
        // No tip texts are passed, only the images.
        xBanner.setData(images, null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                String imgUrl = (String) model;
                final ImageView imageView = (ImageView) view;
                // Each page casts its model back to the URL string and loads it through
                // GlideUtils, with R.mipmap.kunyi as both the placeholder and the error image.
                GlideUtils.glideLoader(DrugDetailsActivity.this, imgUrl, R.mipmap.kunyi, R.mipmap.kunyi, imageView, 1, 0);
            }
        });
        if (xBanner != null) {
            // A tap only records lastClickTime, and only when at least MIN_CLICK_DELAY_TIME has
            // passed since the last recorded tap.
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    if (xBanner != null) {
                        long currentClickTime = System.currentTimeMillis();
                        if (currentClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
                            lastClickTime = currentClickTime;
                        }
                    }

                }
            });

        }
    }

    /**
     * 发射小球
     */
    private void startAnim(View drugnumberText) {
        // Adds a new NXHooldeView to the window's decor view and animates it from the given view's
        // window position to the cart button's position. Coordinates come from
        // getLocationInWindow, so both points share the same window frame.
        NXHooldeView nxHooldeView = new NXHooldeView(DrugDetailsActivity.this);
        int[] start_location = new int[2];
        drugnumberText.getLocationInWindow(start_location);
        Point startPoint = new Point(start_location[0], start_location[1]);
        nxHooldeView.setStartPosition(startPoint);
        ((ViewGroup) getWindow().getDecorView()).addView(nxHooldeView);
        int[] end_lication = new int[2];
        gouwucheLinear.getLocationInWindow(end_lication);
        Point endPoint = new Point(end_lication[0], end_lication[1]);
        nxHooldeView.setEndPosition(endPoint);
        nxHooldeView.startBeizerAnimation();
    }

    /**
     * 加入购物车
     */
    private void updateNumber(DrugDetailsBean.DataBean data, int cunNum, boolean type) {
        // Sends the add request when type is true and the quantity update when it is false. The
        // request map is built first, but statuses "1" and "3" only show a toast and send nothing.
        Map<String, String> map = ApiModel.addShopping(data.getCommodityId(), cunNum + "");
        if (data.getCommodityStatus().equalsIgnoreCase("1")) {
            AppUtils.toast("无采购权限");
            return;
        }
        if (data.getCommodityStatus().equalsIgnoreCase("3")) {
            AppUtils.toast("商品已下架");
            return;
        }
        OkHttps okHttps = new OkHttps();
        okHttps.put(type ? "shoppingTrolley/add" : "shoppingTrolley/updateCommodityNumber", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                // Each success plays the animation from the plus button, notifies cart listeners
                // through EventBus and refreshes the badge, in that order. After a number-dialog
                // change this is a second animation, because changeNum already played one.
                startAnim(addButton);
                EventBus.getDefault().post(new UpdateShoppingCarEvent());
                initShoppingCarCount();
                AddShoppingBean addShoppingBean = new Gson().fromJson(response, AddShoppingBean.class);
                // For an add, the int in the response data is shown as the quantity when it is
                // positive; a value of 0 or less brings back the add button.
                if (type) {
                    int cartID = addShoppingBean.getData();
                    if (cartID > 0) {
                        enterShopping.setVisibility(View.GONE);
                        updateNumberRela.setVisibility(View.VISIBLE);
                        drugnumber.setText(cartID + "");
                    } else {
                        enterShopping.setVisibility(View.VISIBLE);
                        updateNumberRela.setVisibility(View.GONE);
                    }
                } else if (cunNum > 0) {
                    // For an update, the sent quantity is shown as it was requested, because the
                    // response is not read in this branch.
                    drugnumber.setText(cunNum + "");
                } else {
                    // An update to 0 or less hides the stepper and shows the add button again.
                    enterShopping.setVisibility(View.VISIBLE);
                    updateNumberRela.setVisibility(View.GONE);
                }
            }

            @Override
            public void failed(String error) {
            }

            @Override
            public void error(String msg) {
                // Only the error callback shows a message; the failed and gologin callbacks do
                // nothing.
                AppUtils.toast(msg);
            }

            @Override
            public void gologin() {
            }
        });
    }

    /**
     * 获取购物车数量
     */
    private void initShoppingCarCount() {
        // Requests the cart count with an empty map. The badge shows the valid-item count, or "0"
        // when the data or the count is missing.
        Map<String, String> map = new HashMap<>();
        OkHttps okHttps = new OkHttps();
        okHttps.put("shoppingTrolley/count", map, new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                ShoppingCarCountBean maplist = new Gson().fromJson(response, ShoppingCarCountBean.class);
                if (maplist.getData() != null) {
                    if (maplist.getData().getValidCommodityCount() != null)
                        badgeView.setText(maplist.getData().getValidCommodityCount());
                    else badgeView.setText("0");
                } else {
                    badgeView.setText("0");
                }

            }

            @Override
            public void failed(String error) {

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
     * Only the details request is sent again; the related list is not reloaded, so it stays the
     * list for the product the screen opened with.
     */
    @Override
    public void onOtherDrugClick(String commodityId, int position) {
        // Highlights the tapped entry and reloads the details in place, without starting a new
        // activity. The follow and coupon actions then act on the tapped product.
        otherDrugAdapter.setIndex(position);
        otherDrugAdapter.notifyDataSetChanged();
        commodityid = commodityId;
        initData(commodityId);
    }

    /**
     * Returns the largest number not above cunShopNum that is a multiple of m, falling back to m
     * when the search drops below 1. For example, 17 with m 5 gives 15, and 3 with m 5 gives 5. An
     * m of 0 throws ArithmeticException.
     */
    private int getMaxCommonMultipleNumber(int cunShopNum, int m) {
        int r = cunShopNum % m;
        while (r != 0) {
            // A value of 0 returns 0 at once because 0 % m is 0; negative values that are not
            // multiples reach this check and return m.
            if (--cunShopNum < 1) {
                return m;
            }
            r = cunShopNum % m;
        }
        return cunShopNum;
    }
}

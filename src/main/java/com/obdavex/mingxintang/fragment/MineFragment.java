/*
 * Builds the account screen. Each resume sends four independent PUT requests through OkHttps:
 * unread notices, customer profile, coupon count and order counts per status. Each success
 * callback writes straight into views bound by ButterKnife. The profile callback caches the
 * response in baseInfoBean and hands the customer to UserManager, which the qualification button
 * later reads. For unverified customers it may chain two prompts, qualification and then phone
 * binding, each shown at most once per day per customer through date strings kept with SPUtils.
 * Other controls launch activities or open the dialer, and all error, failure and login callbacks
 * are empty, so a failed request leaves the views unchanged.
 */
package com.obdavex.mingxintang.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.activity.AccountManagerActivity;
import com.obdavex.mingxintang.activity.BindingPhoneActivity;
import com.obdavex.mingxintang.activity.CouponActivity;
import com.obdavex.mingxintang.activity.FapiaoActivity;
import com.obdavex.mingxintang.activity.FollowGoodsActivity;
import com.obdavex.mingxintang.activity.MessageActivity;
import com.obdavex.mingxintang.activity.NoQualificationActivity;
import com.obdavex.mingxintang.activity.OrderActivity;
import com.obdavex.mingxintang.activity.PaymentInquiryActivity;
import com.obdavex.mingxintang.activity.QualificationManagerActivity;
import com.obdavex.mingxintang.activity.RechargeActivity;
import com.obdavex.mingxintang.activity.ScoreMallActivity;
import com.obdavex.mingxintang.activity.SettingActivity;
import com.obdavex.mingxintang.activity.YueActivity;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.bean.BaseInfoBean;
import com.obdavex.mingxintang.bean.NoticeMessage;
import com.obdavex.mingxintang.bean.OrderCountBean;
import com.obdavex.mingxintang.bean.UserInfoBean;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.BadgeUtils;
import com.obdavex.mingxintang.utils.DialogUtils;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.obdavex.mingxintang.utils.image.GlideUtils;
import com.obdavex.mingxintang.widget.BadgeView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Lifecycle order matters here: views are bound in onCreateView, click listeners are attached once
 * in onViewCreated, data is reloaded on every onResume, and bindings are released in
 * onDestroyView.
 */
public class MineFragment extends BaseFragment {


    @BindView(R.id.rl_add_user)
    LinearLayout rl_add_user;
    @BindView(R.id.mine_link_name_linear)
    LinearLayout linkLinear;
    @BindView(R.id.mine_link_name)
    TextView linkMan;
    @BindView(R.id.mine_link_name_phone)
    TextView linkManPhone;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView, so onDestroyView
     * depends on onCreateView having set it.
     */
    Unbinder unbinder;
    @BindView(R.id.avable_imageView)
    ImageView avableImageView;
    @BindView(R.id.name_text)
    TextView nameText;
    @BindView(R.id.message_imageButton)
    ImageButton messageImageButton;
    @BindView(R.id.set_imageButton)
    ImageButton setImageButton;
    @BindView(R.id.youhuiquan_rela)
    RelativeLayout youhuiquanRela;
    @BindView(R.id.youhuiquan_text)
    TextView youhuiquanText;
    @BindView(R.id.jifen_rela)
    RelativeLayout jifenRela;
    @BindView(R.id.jifen_text)
    TextView jifenText;
    @BindView(R.id.yue_rela)
    RelativeLayout yueRela;
    @BindView(R.id.yue_text)
    TextView yueText;
    @BindView(R.id.yue_button)
    Button yueButton;
    @BindView(R.id.guanzhu_button)
    Button guanzhuButton;
    @BindView(R.id.fapiao_button)
    Button fapiaoButton;
    @BindView(R.id.button1)
    Button button1;
    @BindView(R.id.button2)
    Button button2;
    @BindView(R.id.button3)
    Button button3;
    @BindView(R.id.button4)
    Button button4;
    @BindView(R.id.button5)
    Button button5;
    @BindView(R.id.quehuo_button)
    Button quehuoButton;
    @BindView(R.id.all_order_buton)
    Button allOrderButon;
    @BindView(R.id.daifukuan_rela)
    RelativeLayout daifukuanRela;
    /**
     * Each BadgeView in this group shows one count from the order/orderCount response and is
     * hidden while that count is zero.
     */
    @BindView(R.id.daifukuan_text)
    BadgeView daifukuanText;
    @BindView(R.id.yifukuan_rela)
    RelativeLayout yifukuanRela;
    @BindView(R.id.yifukuan_text)
    BadgeView yifukuanText;
    @BindView(R.id.daichuku_rela)
    RelativeLayout daichukuRela;
    @BindView(R.id.daichuku_text)
    BadgeView daichukuText;
    @BindView(R.id.peisong_rela)
    RelativeLayout peisongRela;
    @BindView(R.id.peisong_text)
    BadgeView peisongText;
    @BindView(R.id.finish_rela)
    RelativeLayout finishRela;
    @BindView(R.id.finish_text)
    BadgeView finishText;
    @BindView(R.id.kefu)
    LinearLayout kefu;
    @BindView(R.id.guanli_button)
    Button guanliButton;
    @BindView(R.id.binding_phone_ll)
    LinearLayout bindingPhoneLl;
    @BindView(R.id.binding_phone)
    TextView bindingPhoneTv;
    /**
     * Shows the sum of unread notice counts computed in getNewMsg; it is hidden when that sum is
     * zero.
     */
    @BindView(R.id.tv_msg_numcount)
    TextView tv_msg_numcount;
    @BindView(R.id.yue_chongzhi)
    TextView mineChongZhi;
    @BindView(R.id.chongzhi_rela)
    RelativeLayout mineChongZhiRela;
    /**
     * Filled once in onViewCreated from the saved customer-service phone, and read back as the
     * number to dial when linear2 is tapped.
     */
    @BindView(R.id.dialog_phone2)
    TextView dialog_phone2;
    /**
     * Refreshed from the same saved customer-service preference on every successful profile load.
     */
    @BindView(R.id.kefu_phone)
    TextView phone;
    /**
     * Verification label; initBaseInfo sets its text and colour from the audit status and
     * certificate validity, or hides it for a status outside 0 to 4.
     */
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.linear2)
    LinearLayout linear2;
    @BindView(R.id.pay_query)
    Button payQuery;
    /**
     * The last parsed getInfo response. showDialog and bindingPhone read the customer id and phone
     * from it, and both are reached only after a successful profile load has filled it.
     */
    private BaseInfoBean baseInfoBean;
    /**
     * Captured when the fragment is created and refreshed on each unverified profile load. Every
     * day string below is formatted from this instant.
     */
    private Calendar c = Calendar.getInstance();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding must happen before any bound field is used, including the listener setup that
        // onViewCreated starts through init.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the customer-service phone saved in the "phone" preference group under
        // "kefuphone", with null as the default when nothing has been stored.
        String kefuPhone = SPUtils.getString(getActivity(), "phone", "kefuphone", null);
        dialog_phone2.setText(kefuPhone);
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // All four loads run on every resume, so counts, balance and verification state are
        // refreshed after returning from any activity launched from this screen.
        getNewMsg();  //我的显示红点
        initBaseInfo();
        initJifenInfo();
        initOrderState();
    }

    private void initOrderState() {
        new OkHttps().put("order/orderCount", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                OrderCountBean orderCountBean = new Gson().fromJson(response, OrderCountBean.class);
                // When the response carries no data, all five badges keep the visibility and text
                // from the previous load.
                if (orderCountBean.getData() != null) {
                    OrderCountBean.DataBean data = orderCountBean.getData();
                    int waitPayCount = data.getWaitPayCount();
                    int payCount = data.getPayCount();
                    int outOfTheLibraryCount = data.getOutOfTheLibraryCount();
                    int deliveryCount = data.getDeliveryCount();
                    int endCount = data.getEndCount();
                    // Each count follows the same rule: zero hides its badge, a value above 99
                    // shows "99+", and any other value shows its digits. For example, 7 shows "7"
                    // and 150 shows "99+".
                    if (waitPayCount == 0) {
                        daifukuanText.setVisibility(View.GONE);
                    } else {
                        daifukuanText.setVisibility(View.VISIBLE);
                        daifukuanText.setText(waitPayCount > 99 ? "99+" : waitPayCount + "");
                    }
                    if (payCount == 0) {
                        yifukuanText.setVisibility(View.GONE);
                    } else {
                        yifukuanText.setVisibility(View.VISIBLE);
                        yifukuanText.setText(payCount > 99 ? "99+" : payCount + "");
                    }
                    if (outOfTheLibraryCount == 0) {
                        daichukuText.setVisibility(View.GONE);
                    } else {
                        daichukuText.setVisibility(View.VISIBLE);
                        daichukuText.setText(outOfTheLibraryCount > 99 ? "99+" : outOfTheLibraryCount + "");
                    }
                    if (deliveryCount == 0) {
                        peisongText.setVisibility(View.GONE);
                    } else {
                        peisongText.setVisibility(View.VISIBLE);
                        peisongText.setText(deliveryCount > 99 ? "99+" : deliveryCount + "");
                    }
                    if (endCount == 0) {
                        finishText.setVisibility(View.GONE);
                    } else {
                        finishText.setVisibility(View.VISIBLE);
                        finishText.setText(endCount > 99 ? "99+" : endCount + "");
                    }
                }
            }

            // Failures are ignored here, so the badges keep whatever the last successful load set.
            @Override
            public void error(String error) {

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
     * Loads the customer profile from mallCustomer/getInfo and fills most of the header: the name,
     * phone-binding row, verification label, salesperson row, points and balance. It also decides
     * whether to show the daily qualification prompt.
     */
    private void initBaseInfo() {
        new OkHttps().put("mallCustomer/getInfo", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                // The response is stored in the field first, so showDialog, bindingPhone and,
                // through UserManager, the qualification button all see this load's data.
                baseInfoBean = new Gson().fromJson(response, BaseInfoBean.class);
                UserManager.getUser().setCustomer(baseInfoBean.getData()); //保存获取到的用户信息
                //头像
                GlideUtils.glideLoader(getActivity(), "", R.mipmap.useravable, R.mipmap.useravable, avableImageView, 1, 0);
                nameText.setText(baseInfoBean.getData().getCompanyName());
                //绑定手机号按钮
                if (baseInfoBean.getData().getPhone() == null) {
                    // A null phone and an empty phone both count as unbound, so the binding row
                    // shows in either case and is hidden only when a number is present.
                    bindingPhoneLl.setVisibility(View.VISIBLE);
                } else {
                    if (TextUtils.isEmpty(baseInfoBean.getData().getPhone())) {
                        bindingPhoneLl.setVisibility(View.VISIBLE);
                    } else {
                        bindingPhoneLl.setVisibility(View.GONE);
                    }
                }
                //认证状态
                if (baseInfoBean.getData().getAuditStatus() == 0) { //未认证，每天弹窗提示一次
                    // Today's date is taken fresh here and formatted as year, month and day, so
                    // the prompt key changes once per calendar day. The same instant in c is
                    // reused by showDialog and bindingPhone when they save their dates.
                    c = Calendar.getInstance();
                    String df = new SimpleDateFormat("yyyy年MM月dd日").format(c.getTime());
                    String name2 = baseInfoBean.getData().getCustomerId() + "qualifications";
                    // The prompt appears when the date stored under customerId + "qualifications"
                    // differs from today, including when nothing is stored yet. showDialog then
                    // saves today's date, so a later resume on the same day finds a match and
                    // shows nothing.
                    if (!df.equalsIgnoreCase(SPUtils.getString(getContext(), "time", name2, null))) {
                        showDialog();
                    }
                }
                // The label is made visible up front and is hidden again only in the final branch,
                // for an audit status outside 0 to 4.
                tv_state.setVisibility(View.VISIBLE);
                if (baseInfoBean.getData().getAuditStatus() == 0) {
                    tv_state.setText("未认证");
                    tv_state.setTextColor(Color.parseColor("#FB602D"));
                } else if (baseInfoBean.getData().getAuditStatus() == 1) {
                    //证件有效期：0、1 显示已认证，2 部分已过期，3 部分即将过期
                    if (!baseInfoBean.getData().getCertificatesValidity().equals("0") && !baseInfoBean.getData().getCertificatesValidity().equals("1")) {
                        // A validity value that is none of "0", "1", "2" or "3" matches no branch
                        // and leaves the label's previous text and colour in place. The
                        // comparisons are case-sensitive string matches.
                        if (baseInfoBean.getData().getCertificatesValidity().equals("2")) {
                            tv_state.setText("部分证件已过期");
                            tv_state.setTextColor(Color.parseColor("#F1A33A"));
                        } else if (baseInfoBean.getData().getCertificatesValidity().equals("3")) {
                            tv_state.setText("部分证件即将过期");
                            tv_state.setTextColor(Color.parseColor("#F1A33A"));
                        }
                    } else {
                        tv_state.setText("已认证");
                        tv_state.setTextColor(Color.parseColor("#67C23A"));
                    }
                } else if (baseInfoBean.getData().getAuditStatus() == 2) {
                    tv_state.setText("已驳回");
                    tv_state.setTextColor(Color.parseColor("#FB602D"));
                } else if (baseInfoBean.getData().getAuditStatus() == 3) {
                    tv_state.setText("审核中");
                    tv_state.setTextColor(Color.parseColor("#FB602D"));
                } else if (baseInfoBean.getData().getAuditStatus() == 4) {
                    tv_state.setText("审核中");
                    tv_state.setTextColor(Color.parseColor("#FB602D"));
                } else {
                    tv_state.setVisibility(View.GONE);
                }
                //业务员
                if (TextUtils.isEmpty(baseInfoBean.getData().getPartnerLinkName())) {
                    linkLinear.setVisibility(View.GONE);
                } else {
                    // The phone set here is also what linkLinear's click handler dials, so the
                    // salesperson row is callable only when this load supplied a number.
                    linkLinear.setVisibility(View.VISIBLE);
                    linkMan.setText("责任业务员(" + baseInfoBean.getData().getPartnerLinkName() + ")：");
                    linkManPhone.setText(baseInfoBean.getData().getPartnerPhone());
                }

                // 会员积分
                jifenText.setText(TextUtils.isEmpty(baseInfoBean.getData()
                        .getIntegral()) ? "0" : baseInfoBean.getData().getIntegral());
                // 余额
                yueText.setText(!TextUtils.isEmpty(baseInfoBean.getData()
                        .getBalance()) ? baseInfoBean.getData().getBalance() : "0");
                //电话
                phone.setText(SPUtils.getString(getActivity(), "phone", "kefuphone", null));
            }

            // Errors and failures leave the whole header, including baseInfoBean, as the previous
            // load left it. In that case the daily prompt is not evaluated on this resume.
            @Override
            public void error(String error) {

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
     * Calls mallCustomer/index and reads only the coupon count from its response.
     */
    private void initJifenInfo() {
        new OkHttps().put("mallCustomer/index", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                UserInfoBean userInfoBean = new Gson().fromJson(response, UserInfoBean.class);
                youhuiquanText.setText(userInfoBean.getData().getCouponNum());
            }

            @Override
            public void error(String error) {

            }

            @Override
            public void failed(String failed) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    //弹窗
    private void showDialog() {
        // Shows the qualification prompt built from dialog_mine. Today's date is recorded for this
        // customer as soon as the prompt is shown, so closing it by any means still counts as
        // today's prompt.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.dialog_mine, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        // data comes from c, which initBaseInfo set just before calling here, so the saved date
        // equals the one that was compared.
        final String data = new SimpleDateFormat("yyyy年MM月dd日").format(c.getTime());
        String name2 = baseInfoBean.getData().getCustomerId() + "qualifications";
        SPUtils.saveString(getContext(), "time", name2, data); //保存时间
        // Clearing the window background lets the inflated layout's own background show instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(null);  //透明
        ImageButton cancel = view.findViewById(R.id.img_cancel);
        RelativeLayout sure = view.findViewById(R.id.rl_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling is the only way the phone-binding prompt is reached. It runs after
                // this dismissal, at most once per day per customer, and only while the profile
                // has no phone number.
                dialog.dismiss();
                //提示绑定手机号
                String name = baseInfoBean.getData().getCustomerId() + "bindingphone";
                String time = SPUtils.getString(getContext(), "time", name, null);
                Log.e(name, "" + time);
                // The comparison uses the day the qualification prompt opened, not the moment of
                // the click. A null stored time means the phone prompt has not been recorded yet,
                // which also passes.
                if (!data.equalsIgnoreCase(time)) {
                    if (baseInfoBean.getData().getPhone() == null) {
                        bindingPhone();
                    } else {
                        if (TextUtils.isEmpty(baseInfoBean.getData().getPhone())) {
                            bindingPhone();
                        }
                    }
                }
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming opens NoQualificationActivity with state "0", the same extra
                // guanliButton sends for an unverified customer. This handler does not dismiss the
                // prompt.
                startActivity(new Intent(getActivity(), NoQualificationActivity.class).putExtra("state", "0"));
            }
        });
    }

    //绑定手机号
    private void bindingPhone() {
        // Shows the phone-binding prompt from binding_phone_dialog_layout. Like showDialog, it
        // saves today's date as soon as it is shown, here under customerId + "bindingphone", which
        // is the key that showDialog's cancel handler checks.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        View view = getLayoutInflater().inflate(R.layout.binding_phone_dialog_layout, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.show();
        String data = new SimpleDateFormat("yyyy年MM月dd日").format(c.getTime());
        String name = baseInfoBean.getData().getCustomerId() + "bindingphone";
        SPUtils.saveString(getContext(), "time", name, data); //保存时间
        dialog.getWindow().setBackgroundDrawable(null);  //透明
        ImageButton cancel = view.findViewById(R.id.img_cancel);
        RelativeLayout sure = view.findViewById(R.id.rl_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming opens BindingPhoneActivity and leaves the prompt open; the same
                // activity can also be reached from the binding row in the header.
                startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }
        });
    }

    /**
     * 查看值是否有红点
     */
    private void getNewMsg() {
        // Feeds both the in-app unread counter and the launcher badge from a single total.
        new OkHttps().put("notice/getNoticeNewMsg", new HashMap<>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String response) {
                Log.d("MineFragment", response);
                NoticeMessage noticeMessage = new Gson().fromJson(response, NoticeMessage.class);
                List<NoticeMessage.DataBean> noticeMessages = noticeMessage.getData();
                int count = 0;
                // A null or empty list skips everything, so the counter and launcher badge keep
                // their earlier values. Otherwise the unread counts are summed, for example groups
                // with 2, 0 and 3 unread give 5, and a total of zero hides the counter.
                if (noticeMessages != null && noticeMessages.size() > 0) {
                    for (NoticeMessage.DataBean message : noticeMessages) {
                        int num = message.getUnReadNum();
                        count += num;
                    }
                    if (count == 0) {
                        tv_msg_numcount.setVisibility(View.GONE);
                    } else {
                        tv_msg_numcount.setVisibility(View.VISIBLE);
                        tv_msg_numcount.setText(String.valueOf(count));
                    }
                    // Any exception from the launcher badge update is printed rather than thrown
                    // out of the callback, and the in-app counter has already been updated by
                    // then.
                    try {
                        BadgeUtils.setCount(count, getContext());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(String error) {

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
     * Only attaches listeners. It runs once per view creation, while data loading is left to
     * onResume.
     */
    private void init() {
        initListener();
    }

    private void initListener() {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user. This handler dials the text shown in dialog_phone2, set in onViewCreated,
        // while the kefu handler below rereads the preference at click time.
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到拨号界面，同时传递电话号码
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dialog_phone2.getText().toString()));
                startActivity(dialIntent);
            }
        });
        payQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), PaymentInquiryActivity.class));
            }
        });
        bindingPhoneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BindingPhoneActivity.class));
            }
        });
        // 查看全部订单
        allOrderButon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderindex", 0));
            }
        });
        yueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YueActivity.class));
            }
        });
        guanzhuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FollowGoodsActivity.class));
            }
        });
        quehuoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.toast("功能暂未开发");
            }
        });
        fapiaoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), FapiaoActivity.class).putExtra("ischoice", false));
            }
        });
        messageImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MessageActivity.class));
            }
        });
        youhuiquanRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CouponActivity.class));
            }
        });
        jifenRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ScoreMallActivity.class));
            }
        });
        yueRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), YueActivity.class));
            }
        });
        mineChongZhiRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        setImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The saved customer-service phone is read again on each tap and passed to
                // DialogUtils, whose callback hands back the number to dial.
                DialogUtils.showKfuDialog(getActivity(), 1, SPUtils.getString(getActivity(), "phone", "kefuphone", null), new DialogUtils.OnCallPhoneListener() {
                    @Override
                    public void onCall(String phone) {
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(dialIntent);
                    }
                });
            }
        });
        linkLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty salesperson phone the tap does nothing; the text comes from the
                // last successful profile load.
                if (!TextUtils.isEmpty(linkManPhone.getText().toString())) {
                    DialogUtils.showKfuDialog(getActivity(), 1, linkManPhone.getText().toString(), new DialogUtils.OnCallPhoneListener() {
                        @Override
                        public void onCall(String phone) {
                            Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(dialIntent);
                        }
                    });
                }
            }
        });
        guanliButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only for a logged-in user and reads the audit status that initBaseInfo
                // cached through UserManager. Status 0 goes to NoQualificationActivity with state
                // "0", and every other status goes to QualificationManagerActivity.
                if (UserManager.isLoggedIn()) {
                    int state = UserManager.getUser().getCustomer().getAuditStatus();
                    if (state == 0) {
                        startActivity(new Intent(getActivity(), NoQualificationActivity.class).putExtra("state", "" + state));
                    } else {
                        startActivity(new Intent(getActivity(), QualificationManagerActivity.class));
                    }
                }
            }
        });
        /*订单的跳转，orderindex 对应订单页的分类下标，0 为全部订单*/
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderindex", 1));
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderindex", 2));
            }
        });
        button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderindex", 3));
            }
        });
        button4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderindex", 4));
            }
        });
        button5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), OrderActivity.class).putExtra("orderindex", 5));
            }
        });

        rl_add_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), AccountManagerActivity.class));
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings created in onCreateView once the view hierarchy is
        // torn down.
        unbinder.unbind();
    }
}

package com.obdavex.mingxintang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.bean.MessageBean;
import com.obdavex.mingxintang.bean.NoticeMessage;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.MessageMode_Table;
import com.obdavex.mingxintang.database.OrderMessageMode;
import com.obdavex.mingxintang.database.OrderMessageMode_Table;
import com.obdavex.mingxintang.event.MessageEvent;
import com.obdavex.mingxintang.fragment.ConversationListFragment;
import com.obdavex.mingxintang.internet.OkHttps;
import com.obdavex.mingxintang.utils.BadgeUtils;
import com.google.gson.Gson;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseSPUtils;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One screen with three notice rows (badge, time, text) and a conversation list fragment, fed by
 * the server and by EventBus messages.
 */
public class MessageActivity extends TitleBarActivity {
    @BindView(R.id.ll_dddt)
    LinearLayout ll_dddt;
    @BindView(R.id.ll_hdxx)
    LinearLayout ll_hdxx;
    @BindView(R.id.ll_xtxx)
    LinearLayout ll_xtxx;
    @BindView(R.id.bad_order)
    TextView badOrder;
    @BindView(R.id.tv_ddsj)
    TextView tvDdsj;
    @BindView(R.id.tv_ddxx)
    TextView tvDdxx;
    @BindView(R.id.bad_active)
    TextView badActive;
    @BindView(R.id.tv_hdsj)
    TextView tvHdsj;
    @BindView(R.id.tv_hdxx)
    TextView tvHdxx;
    @BindView(R.id.bad_system)
    TextView badSystem;
    @BindView(R.id.tv_xtsj)
    TextView tvXtsj;
    @BindView(R.id.tv_xtxx)
    TextView tvXtxx;
    private ConversationListFragment fragment;
    private List<OrderMessageMode> orderList = new ArrayList<>();
    private List<MessageMode> activityList = new ArrayList<>();
    private List<MessageMode> systemList = new ArrayList<>();
    private String userIdManage = "", targetType = "";
    private String name = "";
    private String mOrderNoticeId;
    private String mActNoticeId;
    private String mSysNoticeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        setTitle("消息");
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initListener();

        getSalesmanIMTarget();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume so the badges reflect notices read on the detail screens.
        searchMessage();
    }

    /**
     * Fills the three rows from the server's per-category summary: category 1 goes to the ll_dddt
     * row, 2 to ll_hdxx and 3 to ll_xtxx.
     */
    public void searchMessage(){
        OkHttps okHttps = new OkHttps();
        okHttps.put("notice/getNoticeNewMsg", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                Log.d("MessageActivity",result);

                NoticeMessage noticeMessage = new Gson().fromJson(result, NoticeMessage.class);

                List<NoticeMessage.DataBean> messages = noticeMessage.getData();
                // The app badge is the sum over every returned entry, even one with an unmatched
                // category. For example, unread counts 3, 0 and 5 give a badge of 8.
                int maxNum = 0;
                // An empty or missing list leaves the app badge and all rows as they were.
                if (null != messages && messages.size() > 0){
                    for (NoticeMessage.DataBean m : messages) {
                        maxNum += m.getUnReadNum();

                        if (3 == m.getNoticeCategory()){
                            // The notice id passed on row clicks is the category number as text,
                            // e.g. 3 becomes "3". It stays null until a reply carrying that
                            // category has arrived.
                            mSysNoticeId = m.getNoticeCategory()+"";
                            if (m.getUnReadNum() == 0){
                                badSystem.setVisibility(View.GONE);
                            }else{
                                badSystem.setVisibility(View.VISIBLE);
                                badSystem.setText(String.valueOf(m.getUnReadNum()));
                            }

                            tvXtsj.setText(m.getCreateTime());
                            tvXtxx.setText(m.getContent());
                        }else if (2 == m.getNoticeCategory()){
                            mActNoticeId = m.getNoticeCategory()+"";
                            if (m.getUnReadNum() == 0){
                                badActive.setVisibility(View.GONE);
                            }else{
                                badActive.setVisibility(View.VISIBLE);
                                badActive.setText(String.valueOf(m.getUnReadNum()));
                            }

                            tvHdsj.setText(m.getCreateTime());
                            tvHdxx.setText(m.getContent());
                        }else if (1 == m.getNoticeCategory()){
                            mOrderNoticeId = m.getNoticeCategory()+"";
                            if (m.getUnReadNum() == 0){
                                badOrder.setVisibility(View.GONE);
                            }else{
                                badOrder.setVisibility(View.VISIBLE);
                                badOrder.setText(String.valueOf(m.getUnReadNum()));
                            }

                            tvDdsj.setText(m.getCreateTime());
                            tvDdxx.setText(m.getContent());
                        }
                    }

                    // Badge failures are only printed, so they never interrupt the row updates.
                    try {
                        BadgeUtils.setCount(maxNum,MessageActivity.this);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }

            // On error, failure or a login redirect nothing changes and the rows keep their
            // previous values.
            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    /**
     * 客户获取业务员的IM账号
     */
    private void getSalesmanIMTarget() {
        OkHttps okHttps = new OkHttps();
        okHttps.put("/im/getCustomerIMTarget", new HashMap<String, String>(), new OkHttps.OnNetCallBack() {
            @Override
            public void succeed(String result) {
                Log.i("ddd", result);
                Gson gson = new Gson();
                MessageBean messageBean = gson.fromJson(result, MessageBean.class);
                for (int i = 0; i < messageBean.getData().size(); i++) {
                    // If several entries have targetName "salesman", the last one wins. If none
                    // do, the fragment receives empty strings.
                    if (messageBean.getData().get(i).getTargetName().equals("salesman")) {
                        userIdManage = messageBean.getData().get(i).getTarget();
                        targetType = messageBean.getData().get(i).getTargetType();
                        name = messageBean.getData().get(i).getName();
                        EaseSPUtils.saveString(MessageActivity.this, "MESSAGE", userIdManage, name);
                    }
                }
                if (isDestroyed()) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", userIdManage);
                bundle.putString("name", name);
                bundle.putString("targetType", targetType);
                fragment = new ConversationListFragment();
                fragment.setArguments(bundle);
                // replace() swaps out any fragment already in R.id.contact, so a repeated success
                // never stacks fragments.
                getSupportFragmentManager().beginTransaction().replace(R.id.contact, fragment).commitAllowingStateLoss();
            }

            @Override
            public void error(String result) {

            }

            @Override
            public void failed(String result) {

            }

            @Override
            public void gologin() {

            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initListener() {
        ll_dddt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MessageActivity.this,OrderMessageActivity.class);
                intent.putExtra("noticeId",mOrderNoticeId);
                intent.putExtra("title","订单消息");
                startActivity(intent);
            }
        });
        ll_hdxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MessageActivity.this,OrderMessageActivity.class);
                intent.putExtra("noticeId",mActNoticeId);
                intent.putExtra("title","活动优惠");
                startActivity(intent);
            }
        });
        ll_xtxx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(MessageActivity.this,OrderMessageActivity.class);
                intent.putExtra("noticeId",mSysNoticeId);
                intent.putExtra("title","系统消息");
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the local rows of one type whose state is "0". Any query exception yields an empty
     * list, which hides that row's badge.
     */
    private List<MessageMode> searchMessage(String action) {
        List<MessageMode> messageModeList = new ArrayList<>();
        try {
            OperatorGroup conditionGroup = OperatorGroup.clause();
            conditionGroup = OperatorGroup.clause(conditionGroup.and(MessageMode_Table.type.eq(action)).and(MessageMode_Table.state.eq("0")));
            messageModeList = SQLite.select().from(MessageMode.class).where(conditionGroup).queryList();
        } catch (Exception e) {
        }
        return messageModeList;
    }

    /**
     * Same as above, for order rows with state "0" and no type filter.
     */
    private List<OrderMessageMode> searchOrderMessage() {
        List<OrderMessageMode> orderMessageModeList = new ArrayList<>();
        try {
            OperatorGroup conditionGroup = OperatorGroup.clause();
            conditionGroup = OperatorGroup.clause(conditionGroup.and(OrderMessageMode_Table.state.eq("0")));
            orderMessageModeList = SQLite.select().from(OrderMessageMode.class).where(conditionGroup).queryList();
        } catch (Exception e) {
        }
        return orderMessageModeList;
    }

    /**
     * Runs on the main thread, so each local query here also runs on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // Only events of type 1 are handled. Messages without an "attr1" attribute are skipped.
        if (messageEvent.getType() == 1) {
            for (EMMessage message : messageEvent.getMessages()) {
                String messageAttribute = message.getStringAttribute("attr1", null);
                if (messageAttribute != null) {
                    // The "type" field of the attr1 JSON picks the row. Any value other than
                    // order, activity or system is ignored.
                    String messageType = JSONObject.parseObject(messageAttribute).getString("type");
                    //订单
                    if (messageType.equals("order")) {
                        orderList = searchOrderMessage();
                        Message message2 = Message.obtain();
                        message2.what = 1000;
                        // The what codes 1000, 2000 and 3000 tell handleMessage which row to
                        // redraw. They must match the branches there.
                        handler.sendMessage(message2);
                    } else if (messageType.equals("activity")) {
                        activityList = searchMessage(messageType);
                        Message message2 = Message.obtain();
                        message2.what = 2000;
                        handler.sendMessage(message2);
                    } else if (messageType.equals("system")) {
                        systemList = searchMessage(messageType);
                        Message message2 = Message.obtain();
                        message2.what = 3000;
                        handler.sendMessage(message2);
                    }
                }
            }

        }
    }

    /**
     * Created during construction on the main thread, so messages are handled there after the
     * current event finishes.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1000) {
                if (orderList.size() > 0) {
                    badOrder.setVisibility(View.VISIBLE);
                } else {
                    badOrder.setVisibility(View.GONE);
                }
                // Here the badge shows the local unread row count, replacing the server figure
                // until the next onResume.
                badOrder.setText(orderList.size() + "");
                if (!orderList.isEmpty()) {
                    // The last queried row is shown as the latest entry.
                    tvDdsj.setText(orderList.get(orderList.size() - 1).getOrderDate());
                    tvDdxx.setText(orderList.get(orderList.size() - 1).getDrugNames());
                }
            } else if (msg.what == 2000) {
                if (activityList.size() > 0) {
                    badActive.setVisibility(View.VISIBLE);
                } else {
                    badActive.setVisibility(View.GONE);
                }
                badActive.setText(activityList.size() + "");
                if (!activityList.isEmpty()) {
                    tvHdsj.setText(activityList.get(activityList.size() - 1).getCreateTime());
                    tvHdxx.setText(activityList.get(activityList.size() - 1).getContent());
                }
            } else if (msg.what == 3000) {
                if (systemList.size() > 0) {
                    badSystem.setVisibility(View.VISIBLE);
                } else {
                    badSystem.setVisibility(View.GONE);
                }
                badSystem.setText(systemList.size() + "");
                if (!systemList.isEmpty()) {
                    tvXtsj.setText(systemList.get(systemList.size() - 1).getCreateTime());
                    tvXtxx.setText(systemList.get(systemList.size() - 1).getContent());
                }
            }
        }
    };

}

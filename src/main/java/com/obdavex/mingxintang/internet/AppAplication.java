/*
 * Sets up the process at start: stores the Application in a static field, starts DBFlow, and
 * registers one chat listener for the life of the process. Each received batch is gone through
 * message by message, each usable one saved as an order row or a notice row, and then the whole
 * batch is announced on the default EventBus.
 */
package com.obdavex.mingxintang.internet;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.obdavex.mingxintang.database.MessageMode;
import com.obdavex.mingxintang.database.OrderMessageMode;
import com.obdavex.mingxintang.event.MessageEvent;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The app's Application: keeps itself as a static Context and sets up the local message store,
 * which keeps each chat notice (a message whose "attr1" is a JSON object with a "type") as an
 * unread row.
 */
public class AppAplication extends Application {
    private static AppAplication instance;

    public static AppAplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance, and AppUtils.toast through it, work for anything that
        // runs after onCreate; before this it returns null.
        instance = this;
        // DBFlow has to be initialised before the save calls below can write any row.
        FlowManager.init(new FlowConfig.Builder(this).build());
        EMClient.getInstance().chatManager().addMessageListener(new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                for (EMMessage message : messages) {
                    String attribute = message.getStringAttribute("attr1", null);
                    // Messages without attr1 are skipped here but still go out in the event below.
                    if (attribute == null) {
                        continue;
                    }
                    // A string that isn't valid JSON makes fastjson throw here, which ends the
                    // loop before later messages are saved and before the event is posted.
                    JSONObject json = JSONObject.parseObject(attribute);
                    // Only type "order" becomes an order row; every other type, a missing one
                    // included, is stored as a notice.
                    if ("order".equals(json.getString("type"))) {
                        OrderMessageMode order = new OrderMessageMode();
                        order.setState("0");
                        order.setOrderDate(json.getString("orderDate"));
                        order.setDrugNames(json.getString("drugNames"));
                        order.save();
                    } else {
                        MessageMode notice = new MessageMode();
                        notice.setType(json.getString("type"));
                        notice.setState("0");
                        notice.setTitle(json.getString("title"));
                        notice.setContent(json.getString("content"));
                        notice.setImage(json.getString("image"));
                        notice.setCreateTime(json.getString("createTime"));
                        notice.save();
                    }
                }
                // The event carries code 1 and the full received list, not only the messages that
                // were stored.
                EventBus.getDefault().post(new MessageEvent(1, messages));
            }
        });
    }
}

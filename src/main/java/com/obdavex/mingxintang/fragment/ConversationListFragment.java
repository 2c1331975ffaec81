package com.obdavex.mingxintang.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.base.BaseFragment;
import com.obdavex.mingxintang.utils.AppUtils;
import com.hyphenate.chat.EMClient;

/**
 * MessageActivity's chat list: one row for the salesman in the arguments ("userId", "name",
 * "targetType"), with the unread count while the chat client is connected, and
 * "无法连接聊天服务器" while it is not.
 */
public class ConversationListFragment extends BaseFragment {
    private static final String OFFLINE = "无法连接聊天服务器";

    LinearLayout llConversation;
    TextView tvName;
    TextView tvState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_conversation_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String name = getArguments() == null ? null : getArguments().getString("name");
        tvName.setText(TextUtils.isEmpty(name) ? "我的业务员" : name);
        llConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!EMClient.getInstance().isConnected()) {
                    AppUtils.toast(OFFLINE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        tvState.setText(EMClient.getInstance().isConnected()
                ? "未读消息" + EMClient.getInstance().chatManager().getUnreadMessageCount() + "条" : OFFLINE);
    }
}

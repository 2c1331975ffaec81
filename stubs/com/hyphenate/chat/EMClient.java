// Stand-in for the Hyphenate chat SDK (not rebuilt): there is no chat server, so login fails through its callback and nothing is unread.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    private final ChatManager chatManager = new ChatManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void login(String user, String password, EMCallBack callback) {
        callback.onError(2, "no chat server in this build");
    }

    public boolean isConnected() {
        return false;
    }

    public ChatManager chatManager() {
        return chatManager;
    }

    public static class ChatManager {
        public int getUnreadMessageCount() {
            return 0;
        }
    }
}

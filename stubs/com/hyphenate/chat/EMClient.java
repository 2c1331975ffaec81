// Stand-in for the Hyphenate chat SDK (not rebuilt): there is no chat server, so login fails through its callback and nothing is unread;
// the chat manager keeps its message listeners, and deliver() hands them messages as the chat server would.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
        private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

        public void addMessageListener(EMMessageListener listener) {
            listeners.add(listener);
        }

        /** Stand-in only: messages arriving from the chat server. */
        public void deliver(List<EMMessage> messages) {
            for (EMMessageListener listener : listeners) listener.onMessageReceived(messages);
        }

        public int getUnreadMessageCount() {
            return 0;
        }
    }
}

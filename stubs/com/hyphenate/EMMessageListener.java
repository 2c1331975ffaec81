// Stand-in for the Hyphenate chat SDK (not rebuilt): what the chat client hands the messages it receives to.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);
}

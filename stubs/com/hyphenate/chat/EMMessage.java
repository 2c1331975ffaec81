// Stand-in for the Hyphenate chat SDK (not rebuilt): a chat message; none arrive without a chat server.
package com.hyphenate.chat;

public class EMMessage {
    public String getStringAttribute(String name, String defaultValue) {
        return defaultValue;
    }
}

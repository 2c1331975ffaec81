/*
 * Pairs an integer type code with a list of EMMessage objects from the Hyphenate chat SDK; both
 * are set once in the constructor, have no setters, and the list is kept by reference.
 */
package com.obdavex.mingxintang.event;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public class MessageEvent {

    private int type;
    private List<EMMessage> messages;

    public MessageEvent(int type, List<EMMessage> messages) {
        this.type = type;
        this.messages = messages;
    }

    public int getType() {
        return type;
    }

    public List<EMMessage> getMessages() {
        return messages;
    }
}

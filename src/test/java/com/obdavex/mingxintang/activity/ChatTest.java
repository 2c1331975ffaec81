/*
 * Checks the message centre for customer 1001. It shows the assigned salesman's name and stores it
 * in the MESSAGE preferences under a fixed key. When the chat server cannot be reached, it shows
 * that state and repeats it as a toast when the conversation is opened.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.R;

import org.junit.Test;

public class ChatTest extends AppTest {

    @Test
    public void centreShowsTheSalesmanAndSaysTheChatServerCannotBeReached() throws Exception {
        loginAs("13800000001", "abc12345");
        MessageActivity centre = open(MessageActivity.class, new Intent());
        waitFor("salesman", () -> centre.findViewById(R.id.tv_name) != null && text(centre, R.id.tv_name).equals("王业务"));
        assertEquals("王业务", centre.getSharedPreferences("MESSAGE", Context.MODE_PRIVATE).getString("7-yyh", null));
        assertEquals("无法连接聊天服务器", text(centre, R.id.tv_state));
        click(centre, R.id.ll_conversation);
        assertEquals("无法连接聊天服务器", toast());
    }
}

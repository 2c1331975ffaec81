/*
 * Checks how OkHttps signs a request and handles answer codes. It runs a local JDK HttpServer that
 * records the last request body and replies with a preset answer. put sets that answer, points the
 * client's host at the recorder and sends one search request. The callback stores the outcome in
 * got[0], and the tests poll until it is set.
 */
package com.obdavex.mingxintang.internet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.activity.LoginActivity;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.utils.AppUtils;
import com.obdavex.mingxintang.utils.UserManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

public class OkHttpsTest extends AppTest {
    private HttpServer http;
    /**
     * body is written on the server's thread and read on the test thread, hence volatile.
     */
    private volatile String body, answer;
    /**
     * A one-element array lets the anonymous callback record its outcome.
     */
    private final String[] got = new String[1];

    @Before
    public void startRecorder() throws Exception {
        // Port 0 lets the system pick a free port, which put reads back when building the host.
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", ex -> {
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
            ex.close();
        });
        http.start();
    }

    @After
    public void stopRecorder() {
        http.stop(0);
    }

    private void put(String answer) {
        // The answer must be in place before the request arrives, because the handler reads it on
        // every exchange.
        this.answer = answer;
        System.setProperty("mingxintang.host", "http://127.0.0.1:" + http.getAddress().getPort());
        Map<String, String> map = new HashMap<>();
        map.put("keyword", "阿莫西林");
        new OkHttps().put("commodity/search", map, new OkHttps.OnNetCallBack() {
            public void succeed(String r) { got[0] = "ok"; }
            public void failed(String reason) { got[0] = reason; }
            public void error(String err) { got[0] = "error"; }
            public void gologin() { }
        });
    }

    @Test
    public void putSignsTheSortedKeysWithTheSaltAndAddsTheLogin() throws Exception {
        LoginUserBean user = loginAs("13800000001", "abc12345");
        put("{\"code\":0}");
        waitFor("answer", () -> got[0] != null);
        // The body is URL-encoded JSON, so it is decoded first and then parsed into a string map.
        Map<String, String> sent = new Gson().fromJson(URLDecoder.decode(body, "UTF-8"),
                new TypeToken<Map<String, String>>() { }.getType());
        assertEquals("阿莫西林", sent.get("keyword"));
        assertEquals("android", sent.get("systemType"));
        assertEquals(AppUtils.getAppVersionCode(RuntimeEnvironment.getApplication()) + "", sent.get("versionNum"));
        assertEquals(user.getToken(), sent.get("loginToken"));
        assertEquals(user.getCustomer().getCustomerId(), sent.get("customerId"));
        // The expected sign is rebuilt from a copy with sign emptied, serialized with sorted keys,
        // and followed by the salt. The result is hashed with MD5 and written as 32 lowercase hex
        // digits, zero-padded.
        Map<String, String> copy = new HashMap<>(sent);
        copy.put("sign", "");
        byte[] md5 = MessageDigest.getInstance("MD5").digest((JSON.toJSONString(copy, SerializerFeature.MapSortField)
                + "SIGN_SALT_PLACEHOLDER").getBytes(StandardCharsets.UTF_8));
        assertEquals(String.format("%032x", new BigInteger(1, md5)), sent.get("sign"));
        // The six entries are keyword, systemType, versionNum, loginToken, customerId and sign.
        assertEquals(6, sent.size());
    }

    @Test
    public void code500FailsWithItsMessageAnd401LogsOut() throws Exception {
        // Code 500 calls failed with the server's msg and also shows it as a toast.
        put("{\"code\":500,\"msg\":\"库存不足\"}");
        waitFor("failed", () -> got[0] != null);
        assertEquals("库存不足", got[0]);
        assertEquals("库存不足", toast());

        loginAs("13800000001", "abc12345");
        // A live activity is registered with AppManager before the 401 answer arrives.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(screen);
        put("{\"code\":401,\"msg\":\"登录已失效\"}");
        // Code 401 clears the stored user and starts LoginActivity from the application context.
        waitFor("logout", () -> !UserManager.isLoggedIn());
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("登录已失效", toast());
        assertNull(UserManager.getUser());
    }
}

package com.obdavex.mingxintang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obdavex.mingxintang.activity.AdvActivity;
import com.obdavex.mingxintang.activity.SplathActivity;
import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.server.BackendServer;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app under Robolectric against the backend stand-in, started afresh for each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("mingxintang.host", server.url());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        UserManager.setUser(null);
        // FileProvider keeps the roots of the first test's data dir in a static cache: forget them.
        java.lang.reflect.Field roots = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // ButterKnife's debounce stays off when the test before ended ahead of its re-enabling post.
        java.lang.reflect.Field debounce = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    @After
    public void stopBackend() throws Exception {
        server.stop();
        System.clearProperty("mingxintang.host");
        // The chat stand-in's client outlives the test's app: forget the message listener that app added.
        java.lang.reflect.Field listeners = com.hyphenate.chat.EMClient.ChatManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((java.util.List<?>) listeners.get(com.hyphenate.chat.EMClient.getInstance().chatManager())).clear();
    }

    /** Runs the main looper, letting time pass and the network answer, until the condition holds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Waits for the next screen that the given one starts. */
    protected Intent started(Activity from) {
        Intent[] i = new Intent[1];
        waitFor("a screen from " + from, () -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return i[0];
    }

    /** Waits for the activity that the given one starts, and brings it up. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = started(from);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The launcher screen, its consent accepted. */
    protected SplathActivity launch() {
        SplathActivity splash = Robolectric.buildActivity(SplathActivity.class).setup().get();
        click(dialog().findViewById(R.id.commit_tv).getRootView(), R.id.commit_tv);
        return splash;
    }

    /** From the launcher, consent accepted, the logged-in customer through the advert to the main screen. */
    protected MainActivity startToMain() {
        return next(next(launch(), AdvActivity.class), MainActivity.class);
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs in through the backend stand-in's password login and keeps the user as the app does. */
    protected LoginUserBean loginAs(String phone, String password) throws Exception {
        com.squareup.okhttp.Response r = new com.squareup.okhttp.OkHttpClient().newCall(new com.squareup.okhttp.Request.Builder()
                .url(server.url() + "/api-b2b-app/login/pwlogin")
                .post(com.squareup.okhttp.RequestBody.create(com.squareup.okhttp.MediaType.parse("application/json"),
                        java.net.URLEncoder.encode("{\"loginName\":\"" + phone + "\",\"loginPwd\":\"" + password + "\"}", "UTF-8")))
                .build()).execute();
        LoginUserBean user = new Gson().fromJson(r.body().string(), LoginUserBean.class);
        assertNotNull(user);
        UserManager.setUser(user);
        return user;
    }

    protected void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
    }

    protected void click(View root, int id) {
        root.findViewById(id).performClick();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    protected String sms(String phone) {
        return server.smsCodes.get(phone);
    }
}

/*
 * Exercises the launch path from the splash screen: consent, the hotline on the login screen, the
 * advert countdown and its skip, a stale session at start, and the update dialog.
 * startAndConsent() launches the splash through launch() and keeps it in the splash field, so
 * later steps such as next(splash, ...) can follow on from it. The update tests share
 * startToUpdateDialog(), which raises the server's version before launch and returns the dialog's
 * root view.
 */
package com.obdavex.mingxintang.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdavex.mingxintang.AppTest;
import com.obdavex.mingxintang.MainActivity;
import com.obdavex.mingxintang.R;
import com.obdavex.mingxintang.utils.SPUtils;
import com.obdavex.mingxintang.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTest {
    /**
     * Set by startAndConsent(); decliningConsentClosesTheApp builds its own local activity and
     * leaves this field untouched.
     */
    private SplathActivity splash;

    private SplathActivity startAndConsent() {
        return splash = launch();
    }

    @Test
    public void firstRunAsksConsentFetchesHotlineOpensLoginWhoseHotlineDials() {
        LoginActivity login = next(startAndConsent(), LoginActivity.class);
        // Accepting consent is stored as the yinsidialog flag in the address preference file.
        assertTrue(SPUtils.getBoolean(splash, "address", "yinsidialog", false));
        click(login, R.id.login_kefu);
        assertEquals("400-800-1234", ((TextView) dialog().findViewById(R.id.dialog_kefu_title)).getText().toString());
        // The dialog's button is clicked through its root view, because the dialog's views are not
        // part of the login activity's hierarchy.
        click(dialog().findViewById(R.id.dialog_kefu_hujiao).getRootView(), R.id.dialog_kefu_hujiao);
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        SplathActivity splash = Robolectric.buildActivity(SplathActivity.class).setup().get();
        // Cancelling the consent dialog must finish the splash activity.
        click(dialog().findViewById(R.id.cancel_tv).getRootView(), R.id.cancel_tv);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loggedInStartShowsTheAdvertThenTheHomeTab() throws Exception {
        loginAs("13800000001", "abc12345");
        AdvActivity adv = next(startAndConsent(), AdvActivity.class);
        // The label must match 跳过, one digit and S, so the wait passes once the timer shows any
        // single-digit count.
        waitFor("countdown", () -> text(adv, R.id.ad_time_tv).matches("跳过\\dS"));
        assertTrue(adv.findViewById(R.id.ad_time_tv).isClickable());
        click(adv, R.id.ad_iv);
        assertEquals(CollarRollActivity.class.getName(), shadowOf(adv).getNextStartedActivity().getComponent().getClassName());
        // After the advert tap, four more seconds of looper time must start nothing, so the
        // countdown may not go on to open the home screen by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(adv).getNextStartedActivity());
        click(adv, R.id.ad_time_tv);
        MainActivity main = next(adv, MainActivity.class);
        RecyclerView buttons = main.findViewById(R.id.home_rv_btn);
        // Home counts as loaded when four shortcut buttons are bound and the ticker shows the
        // headline.
        waitFor("home", () -> buttons.getAdapter() != null && buttons.getAdapter().getItemCount() == 4
                && "新品上架：感冒用药专区".equals(text(main, R.id.home_scrolltextview)));
    }

    @Test
    public void aStaleSessionAtStartIsDroppedAndLoginAsked() throws Exception {
        loginAs("13800000001", "abc12345");
        // Clearing the server's tokens invalidates the stored session, so the start request is
        // refused: the app logs out, shows the expiry toast and starts login.
        server.tokens.clear();
        startAndConsent();
        waitFor("logout", () -> !UserManager.isLoggedIn());
        assertEquals("登录已过期,请重新登录", toast());
        // The login intent is read from the application's shadow rather than an activity's,
        // because that is where this start is recorded.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    private View startToUpdateDialog() {
        // Raising versionNum before launch makes the start-up check offer an update, and the
        // dialog shows the size from the server record.
        server.db.getAsJsonObject("version").addProperty("versionNum", 2);
        startAndConsent();
        waitFor("update dialog", () -> dialog().findViewById(R.id.tv_update_update) != null);
        View update = dialog().findViewById(R.id.tv_update_update).getRootView();
        assertEquals("新版本大小：12.5M", ((TextView) update.findViewById(R.id.dialog_verssion_size)).getText().toString());
        return update;
    }

    @Test
    public void aNewerVersionOffersTheUpdateAndLaterGoesOn() {
        // Closing the update dialog lets start-up go on to the login screen.
        click(startToUpdateDialog(), R.id.tv_update_close);
        next(splash, LoginActivity.class);
    }

    @Test
    public void theUpdateDownloadsTheStandInsFileWhichIsNoPackage() {
        View update = startToUpdateDialog();
        click(update, R.id.tv_update_update);
        // The progress reaches 100% and the dialog closes, yet the toast reports 更新失败.
        waitFor("download", () -> "更新失败".equals(toast()));
        assertEquals("100%", ((TextView) update.findViewById(R.id.dialog_verssion_jindu)).getText().toString());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void skippingTheAdvertOpensTheHomeTabOnlyOnce() throws Exception {
        loginAs("13800000001", "abc12345");
        AdvActivity adv = next(startAndConsent(), AdvActivity.class);
        waitFor("countdown", () -> text(adv, R.id.ad_time_tv).matches("跳过\\dS"));
        click(adv, R.id.ad_time_tv);
        // Skipping starts the home screen at once; the four-second idle that follows must start
        // nothing more, so the countdown may not open it a second time.
        assertEquals(MainActivity.class.getName(), shadowOf(adv).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(adv).getNextStartedActivity());
    }
}

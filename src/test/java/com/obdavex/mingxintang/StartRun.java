/*
 * Follows the app from its launcher screen for at most four screens and prints the visible texts
 * of each screen and of any dialog that is showing. On each screen it clicks the dialog's
 * commit_tv button if there is one, and it fills in and submits the login form when it reaches
 * LoginActivity. It then waits for the screen to start another activity and builds that activity
 * from the recorded intent. The walk stops early when no new activity is started.
 */
package com.obdavex.mingxintang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdavex.mingxintang.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app in its host: starts the manifest's launcher activity with the backend stand-in running, accepts the
 * consent, signs in as a seeded customer and prints what each screen it reaches shows. Not part of the test run;
 * README: mvn -B test -Dtest=StartRun
 */
public class StartRun extends AppTest {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = start(launch);
        // The null check and the limit of four steps bound the walk, even if the screens keep
        // starting one another.
        for (int step = 0; step < 4 && screen != null; step++) {
            // The condition is true from the start, so this call only gives the new screen the
            // settling pass that waitFor makes before its first check.
            waitFor("the screen to settle", () -> true);
            print(screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
            Dialog dialog = dialog();
            if (dialog != null && dialog.isShowing()) {
                print("  dialog", dialog.getWindow().getDecorView());
                View accept = dialog.findViewById(R.id.commit_tv);
                if (accept != null) accept.performClick();
            }
            if (screen instanceof LoginActivity) {
                type(screen, R.id.login_phone, "13800000001");
                type(screen, R.id.login_pwd, "abc12345");
                ((CheckBox) screen.findViewById(R.id.cb)).setChecked(true);
                click(screen, R.id.login_login);
            }
            // Lambdas can only capture effectively final locals, so the started intent is passed
            // out through a one-element array, and the current screen is copied into from before
            // screen is reassigned below.
            Intent[] next = new Intent[1];
            Activity from = screen;
            try {
                waitFor("the next screen", () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
            } catch (AssertionError end) {
                break;
            }
            screen = start(next[0]);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component class; setup() takes the activity through
        // create, start and resume before it is returned.
        return Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent)
                .setup().get();
    }

    private static void print(String title, View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + title + ":" + texts);
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden and gone views are skipped together with all their children, so only what would
        // be on screen is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        // Texts are collected depth first in child order, and empty TextViews add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

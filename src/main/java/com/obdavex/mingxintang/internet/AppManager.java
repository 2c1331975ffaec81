package com.obdavex.mingxintang.internet;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * Stack of open activities, newest on top. Finished activities are dropped when a new one is added.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> stack = new Stack<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        for (Iterator<Activity> it = stack.iterator(); it.hasNext(); ) {
            Activity a = it.next();
            if (a.isFinishing() || a.isDestroyed()) {
                it.remove();
            }
        }
        stack.add(activity);
    }

    public Stack<Activity> getStack() {
        return stack;
    }
}

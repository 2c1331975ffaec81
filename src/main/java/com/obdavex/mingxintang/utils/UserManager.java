/*
 * Keeps the logged-in user in a static field and also stores it as Gson JSON through SPUtils, so
 * the user is still there after a restart. getUser reads it back only when first needed.
 */
package com.obdavex.mingxintang.utils;

import com.obdavex.mingxintang.bean.LoginUserBean;
import com.obdavex.mingxintang.internet.AppAplication;
import com.google.gson.Gson;

public class UserManager {
    public static final String KEY_USER = "key_user";
    public static final String LOGINKEY = "userinfo";
    private static LoginUserBean user;

    /**
     * Passing null clears both the cached user and the stored entry.
     */
    public static void setUser(LoginUserBean bean) {
        user = bean;
        if (bean != null) {
            Gson gson = new Gson();
            String json = gson.toJson(bean);
            SPUtils.saveString(AppAplication.getInstance(), KEY_USER, LOGINKEY, json);
        } else {
            SPUtils.remove(AppAplication.getInstance(), KEY_USER, LOGINKEY);
        }
    }

    public static LoginUserBean getUser() {
        // Storage is read only while the cache is empty; after that, the cached object is
        // returned.
        if (user == null) {
            String value = SPUtils.getString(AppAplication.getInstance(), KEY_USER, LOGINKEY, "");
            if (value != null) {
                Gson gson = new Gson();
                user = gson.fromJson(value, LoginUserBean.class);
            }
        }
        return user;
    }

    public static boolean isLoggedIn() {
        return getUser() != null;
    }
}

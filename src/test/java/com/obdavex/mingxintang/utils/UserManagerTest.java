/*
 * Checks that a logged-in user outlives the in-memory cache in UserManager, and that logging out
 * also removes the stored copy.
 */
package com.obdavex.mingxintang.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.obdavex.mingxintang.bean.LoginUserBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class UserManagerTest {

    /**
     * Clears the private static user field by reflection, so the next getUser must reload from
     * storage as a fresh process would.
     */
    private static void newProcess() throws Exception {
        Field f = UserManager.class.getDeclaredField("user");
        f.setAccessible(true);
        f.set(null, null);
    }

    @Test
    public void loggedInUserSurvivesRestartUntilLogout() throws Exception {
        LoginUserBean bean = new LoginUserBean();
        bean.setToken("t-1");
        bean.setCustomer(new LoginUserBean.CustomerBean());
        bean.getCustomer().setCustomerId("42");
        UserManager.setUser(bean);
        newProcess();
        assertEquals("t-1", UserManager.getUser().getToken());
        assertEquals("42", UserManager.getUser().getCustomer().getCustomerId());

        // Setting null clears storage as well, so the reload after the reset finds no user.
        UserManager.setUser(null);
        newProcess();
        assertNull(UserManager.getUser());
        assertFalse(UserManager.isLoggedIn());
    }
}

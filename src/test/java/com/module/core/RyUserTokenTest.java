/*
 * Checks RyUserRequest.checkToken against the credentials kept in TsMmkvUtils. With a stored
 * customer id and a token the server has not issued, the callback must get false and the stored
 * user must be cleared. With nothing stored, the callback must still get false. The answer arrives
 * asynchronously, so each test polls with HomeTestEnv.waitFor, and tearDown empties both keys
 * before closing the environment.
 */
package com.module.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alviria.mach.HomeTestEnv;
import com.jess.arms.base.BaseApplication;
import com.module.core.util.RyUserRequest;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.UserInfoManager;

/** The login rules the user service rests on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RyUserTokenTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        TsMmkvUtils.getInstance().putString("customer-id", "");
        TsMmkvUtils.getInstance().putString("access-token", "");
        env.close();
    }

    @Test
    public void failedTokenCheckClearsTheStoredUser() throws Exception {
        TsMmkvUtils.getInstance().putString("customer-id", "c1");
        // A token the environment's server has not issued, so the check fails and the stored user
        // must be cleared.
        TsMmkvUtils.getInstance().putString("access-token", "not-issued");
        AtomicReference<Boolean> answer = new AtomicReference<>();
        RyUserRequest.checkToken(answer::set);
        HomeTestEnv.waitFor(() -> answer.get() != null);
        assertFalse(answer.get());
        assertFalse(UserInfoManager.getInstance().isLogin());
        // Reading with the non-empty default x shows that the id was overwritten to empty rather
        // than left at c1.
        assertEquals("", TsMmkvUtils.getInstance().getString("customer-id", "x"));
    }

    @Test
    public void notLoggedInChecksNothingAndAnswersFalse() throws Exception {
        AtomicReference<Boolean> answer = new AtomicReference<>();
        // No credentials are stored here, yet the callback must still be invoked, with false, so
        // waitFor can finish.
        RyUserRequest.checkToken(answer::set);
        HomeTestEnv.waitFor(() -> answer.get() != null);
        assertFalse(answer.get());
    }
}

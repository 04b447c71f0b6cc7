/*
 * Exercises the UserService that ARouter supplies, inside a HomeTestEnv. Three cases are covered:
 * placing an order while logged out must start RyLoginActivity, a code request with credentials
 * already stored must answer at once, and a logged-in order that comes back unpaid must lead to
 * Ry29PayFailActivity and its message. setUp sets up networking, clears the stored customer id and
 * token, looks up the service, then builds a RyPay9Activity host whose started intents the tests
 * read through Robolectric's shadow. Login state lives in TsMmkvUtils under customer-id and
 * access-token, so setUp and tearDown both empty those keys.
 */
package com.module.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.common_sdk.base.http.NetworkHelper;
import com.jess.arms.base.BaseApplication;
import com.module.core.pay.activity.Ry29PayFailActivity;
import com.module.core.pay.activity.RyPay9Activity;
import com.module.core.user.activity.RyLoginActivity;
import com.module.core.util.RyUserRequest;
import com.service.user.UserService;
import com.service.user.bean.PriceBean;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import unnamed.LoginResult;
import unnamed.PayResult;

/** The user service (/user/service): login before pay, the token rule, and an order that stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RyUserServiceTest {
    private HomeTestEnv env;
    private UserService service;
    /**
     * Activity passed to the service as its context; shadowOf(host) records the activities the
     * service starts from it.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // the app's network set-up (StartupTasks): the request headers carry the token and customer id
        NetworkHelper.initNetwork();
        // Starting logged out matters to placeOrderWithoutLoginOpensTheLoginPage, which must not
        // inherit credentials from an earlier test.
        logout();
        service = ARouter.getInstance().navigation(UserService.class);
        host = Robolectric.buildActivity(RyPay9Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared again because orderStaysUnpaidAndThePageSaysSo logs in through
        // RyUserRequest.login and leaves a token behind.
        logout();
        env.close();
    }

    /**
     * Writes empty values into both credential keys, which these tests read as the logged-out
     * state.
     */
    private static void logout() {
        TsMmkvUtils.getInstance().putString("customer-id", "");
        TsMmkvUtils.getInstance().putString("access-token", "");
    }

    /**
     * Builds a fresh price item on each call, so no test sees changes another test made to it.
     */
    private static PriceBean price() {
        PriceBean price = new PriceBean();
        price.priceId = "huafei_29";
        price.price = "29";
        return price;
    }

    @Test
    public void placeOrderWithoutLoginOpensTheLoginPage() {
        // The callback throws, so the test fails if the service goes on to deliver an order result
        // instead of diverting to login.
        service.placeOrder(host, "29", price(), null, 1, result -> {
            throw new AssertionError("no order without login");
        });
        Intent login = shadowOf(host).getNextStartedActivity();
        assertEquals(RyLoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("I am startPay", login.getStringExtra("login_form_source"));
    }

    @Test
    public void requestVerifyCodeWhenLoggedInAnswersWithoutTheLoginPage() {
        TsMmkvUtils.getInstance().putString("customer-id", "c7");
        TsMmkvUtils.getInstance().putString("access-token", "t7");
        AtomicReference<LoginResult> answer = new AtomicReference<>();
        // Credentials are already stored, so the answer must arrive synchronously: it is read
        // right after the call without waitFor, and no activity may have been started.
        service.requestVerifyCode(host, answer::set, "page", 0);
        assertTrue(answer.get().success);
        assertEquals("c7", answer.get().customerId);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void orderStaysUnpaidAndThePageSaysSo() throws Exception {
        AtomicReference<LoginResult> login = new AtomicReference<>();
        // Logs in through the real request path against the environment's server, so the order
        // that follows is sent with a token.
        RyUserRequest.login("13800000002", null, login::set);
        HomeTestEnv.waitFor(() -> login.get() != null);
        AtomicReference<PayResult> paid = new AtomicReference<>();
        // The environment's server answers this order as unpaid, so the PayResult arrives with
        // success false.
        service.placeOrder(host, "29", price(), null, 1, paid::set);
        HomeTestEnv.waitFor(() -> paid.get() != null);
        assertFalse(paid.get().success);

        // Handing the unpaid result to startCashier must open Ry29PayFailActivity.
        service.startCashier(host, paid.get(), price(), null);
        Intent end = shadowOf(host).getNextStartedActivity();
        assertEquals(Ry29PayFailActivity.class.getName(), end.getComponent().getClassName());
        // Builds the failure page from the exact intent the service started, so its extras reach
        // the page.
        Ry29PayFailActivity page = Robolectric.buildActivity(Ry29PayFailActivity.class, end).setup().get();
        assertEquals("订单未支付：29 元", textOf(page));
    }

    /**
     * Reads child 0 of the content root as a TextView; the cast fails if the page sets anything
     * else there.
     */
    private static String textOf(Ry29PayFailActivity page) {
        android.view.ViewGroup content = page.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }
}

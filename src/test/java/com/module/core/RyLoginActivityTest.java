package com.module.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alviria.mach.HomeTestEnv;
import com.jess.arms.base.BaseApplication;
import com.module.core.user.activity.RyLoginActivity;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.UserInfoManager;

/** The login page signs in through the stand-in server and shows the user state. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RyLoginActivityTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        TsMmkvUtils.getInstance().putString("customer-id", "");
        TsMmkvUtils.getInstance().putString("access-token", "");
    }

    @After
    public void tearDown() {
        TsMmkvUtils.getInstance().putString("customer-id", "");
        TsMmkvUtils.getInstance().putString("access-token", "");
        env.close();
    }

    @Test
    public void loginThroughTheStandInShowsTheUser() throws Exception {
        Intent intent = new Intent(env.app, RyLoginActivity.class).putExtra("login_form_source", "jiangchi_page");
        RyLoginActivity page = Robolectric.buildActivity(RyLoginActivity.class, intent).setup().get();
        TextView state = page.findViewById(R.id.login_state);
        assertEquals("未登录", state.getText().toString());
        ((EditText) page.findViewById(R.id.login_phone)).setText("13800000000");
        page.findViewById(R.id.login_btn).performClick();
        HomeTestEnv.waitFor(page::isFinishing);
        assertTrue(UserInfoManager.getInstance().isLogin());
        assertEquals("已登录：c13800000000", state.getText().toString());
    }
}

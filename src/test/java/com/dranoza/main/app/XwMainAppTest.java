/*
 * Checks what application start leaves in place under Robolectric. XwMainApp is the running
 * application, and its static application field and getContext both point at it. The toast utility
 * uses the app's toast layout, ARouter reaches a routed part by path, and OsOkHttpWrapper has a
 * Retrofit instance.
 */
package com.dranoza.main.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sun.moon.weather.R;
import com.zalrilor.libary.utils.TsToastUtils;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XwMainAppTest {

    @Test
    public void applicationStartSetsTheAppUp() {
        // No Config application is given here, so the application under test is XwMainApp itself.
        assertTrue(RuntimeEnvironment.getApplication() instanceof XwMainApp);
        assertSame(RuntimeEnvironment.getApplication(), XwMainApp.application);
        assertSame(RuntimeEnvironment.getApplication(), XwMainApp.getContext());
        assertEquals(R.layout.xw_weather_common_toast_view, TsToastUtils.layoutId);
        // routes registered before ARouter.init: a part's service is reachable by its path
        assertNotNull(ARouter.getInstance().build("/dbComponent/component").navigation());
        // the startup tasks set the network layer up
        assertNotNull(OsOkHttpWrapper.getInstance().getRetrofit());
    }
}

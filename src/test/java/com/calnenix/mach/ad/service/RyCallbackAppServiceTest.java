/*
 * Exercises the app's OsCallbackAppService, found by the /weatherServer/callback ARouter path. It
 * covers opening a routed page with extras from operation slot entries. It also covers mapping
 * slot ids to page ids, close rules and header values. HomeTestEnv is opened before and closed
 * after each test, and started intents are read from its application's shadow.
 */
package com.calnenix.mach.ad.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.ads.core.commbean.OsCommYywExtra;
import com.dranoza.main.modules.settings.mvp.ui.activity.XwAboutUsActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** The ad library's callback into the app, found on /weatherServer/callback. */
@RunWith(RobolectricTestRunner.class)
public class RyCallbackAppServiceTest {
    private HomeTestEnv env;
    private OsCallbackAppService service;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // The cast fails the setup if the route resolves to any other type.
        service = (OsCallbackAppService) ARouter.getInstance().build("/weatherServer/callback").navigation();
    }

    @After
    public void tearDown() {
        env.close();
    }

    @Test
    public void anOperationSlotOpensTheRoutedPageWithItsExtras() {
        // Each OsCommYywExtra is a key and value pair. The expected result puts the value slot on
        // the started intent under the key from.
        OsCommYywExtra extra = new Gson().fromJson("{\"key\":\"from\",\"value\":\"slot\"}", OsCommYywExtra.class);
        service.startOpenPage(Collections.singletonList(extra), "/main/aboutUs");
        Intent started = shadowOf(env.app).getNextStartedActivity();
        assertEquals(XwAboutUsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("slot", started.getStringExtra("from"));
        // Only the presence of lastPageId is checked, not its value.
        assertTrue(started.hasExtra("lastPageId"));
    }

    @Test
    public void slotIdsMapToTheirPagesAndCloseRules() {
        assertEquals("set_page", service.getPageId("ry_set_city"));
        // An id with no page mapping gives an empty string rather than null.
        assertEquals("", service.getPageId("unknown"));
        assertFalse(service.isSupportClose("ry_start_cold"));
        // ry_start_cold refuses closing, while ry_new_slot allows it.
        assertTrue(service.isSupportClose("ry_new_slot"));
        assertEquals("Android", service.getHeaders("deviceType"));
    }
}

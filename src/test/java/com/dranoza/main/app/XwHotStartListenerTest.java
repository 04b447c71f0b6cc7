/*
 * Checks that after the app goes to the background and returns, the hot-start listener starts
 * XwMasterHotActivity only when the time away reaches AppConfigMgr.getStartHotTime seconds plus
 * RForegroundCallbacks.CHECK_DELAY. leaveFor stops the single page, advances the main looper's
 * clock by the given span and brings the page back. The time away is therefore simulated rather
 * than waited out. The RForegroundCallbacks singleton is cleared first so the listener registers
 * against this test's application.
 */
package com.dranoza.main.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.comm.common_res.config.AppConfigMgr;
import com.dranoza.main.modules.flash.XwMasterHotActivity;
import com.jalriria.component.regular.lifecyler.RForegroundCallbacks;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class XwHotStartListenerTest {

    @Test
    public void onlyALongStayInTheBackgroundOpensTheHotStewardPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the sandbox keeps statics from the tests before: register on this application, as a fresh process does
        Field instance = RForegroundCallbacks.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        instance.set(null, null);
        XwHotStartListener.register(app);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).setup();

        // One second short of the threshold, so no page may be started on return.
        leaveFor(page, Duration.ofSeconds(AppConfigMgr.getStartHotTime() - 1));
        assertNull(shadowOf(app).getNextStartedActivity());

        // the app counts as gone once no page comes back within RForegroundCallbacks.CHECK_DELAY
        leaveFor(page, Duration.ofSeconds(AppConfigMgr.getStartHotTime()).plusMillis(RForegroundCallbacks.CHECK_DELAY));
        Intent hot = shadowOf(app).getNextStartedActivity();
        assertEquals(XwMasterHotActivity.class.getName(), hot.getComponent().getClassName());
        // The extra names the page that came back, here the plain Activity built above.
        assertEquals("Activity", hot.getStringExtra("activity"));
    }

    /**
     * pause and stop mark the app as left; idleFor runs the looper's delayed tasks across the
     * span, and restart and resume bring the app back.
     */
    private static void leaveFor(ActivityController<Activity> page, Duration away) {
        page.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(away);
        page.restart().resume();
    }
}

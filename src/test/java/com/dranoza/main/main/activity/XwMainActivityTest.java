/*
 * Builds the main activity against a local server whose base URL is passed through the
 * standin.server system property, then walks every bottom tab from last to first. For each
 * selection it checks that the tab strip and the pager agree on the index. It also checks that the
 * page fragment at that position has the class the adapter reports and is added.
 */
package com.dranoza.main.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.component.statistic.event.XtMainTabItem;

import me.majiajie.pagerbottomtabstrip.NavigationController;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.videoplayer.WeatherForecastService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class XwMainActivityTest {
    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start();
        // Set before the activity is built and cleared in stopServer, so later tests do not see
        // this server's URL.
        System.setProperty("standin.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("standin.server");
        server.stop();
    }

    @Test
    public void mainScreenBuildsItsTabsAndSwitchesBetweenThem() {
        // the first tab is the home part's page (/weatherForcast/service): without it there is no main screen
        assertNotNull(ARouter.getInstance().navigation(WeatherForecastService.class));
        XwMainActivity activity = Robolectric.buildActivity(XwMainActivity.class).setup().get();
        // The test asserts the first tab's title is the home tab's name and that the tab strip and
        // the pager adapter have the same number of items.
        NavigationController tabs = XwMainActivity.getNavigationController(activity);
        assertEquals(XtMainTabItem.HOME_TAB.elementName, tabs.getItemTitle(0));
        assertEquals(tabs.getItemCount(), activity.pagerAdapter.getItemCount());

        for (int i = tabs.getItemCount() - 1; i >= 0; i--) {
            tabs.setSelect(i);
            // Idles after each selection so the pager's page change and the fragment add have run
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, tabs.getSelected());
            assertEquals(i, activity.binding.viewPager.getCurrentItem());
            // FragmentStateAdapter tags each page fragment "f" plus its item id, so this finds the
            // fragment for position i.
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag("f" + activity.pagerAdapter.getItemId(i));
            assertEquals(activity.pagerAdapter.getClassAt(i), page.getClass());
            assertTrue(page.isAdded());
        }
    }
}

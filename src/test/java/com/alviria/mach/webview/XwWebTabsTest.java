/*
 * Checks that the periphery and fishing web tabs each place one OsCommonWebView in their
 * webview_llyt container. Each must expose an OsBaseJavaScriptFunction under the js_bridge name
 * and load its nearby page. It also checks that the web view client falls back to a blank page on
 * a load error. The show helper builds a fresh activity, registers routes with RouterBoot, commits
 * the tab synchronously and idles the main looper before inspecting the layout. The fishing test
 * sets the standin.server property and clears it in finally, along with stopping the server.
 */
package com.alviria.mach.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alviria.mach.webview.fragment.XwFishingFragment;
import com.alviria.mach.webview.fragment.XwPeripheryFragment;
import com.comm.common_sdk.base.http.ApiManage;
import com.dranoza.main.app.RouterBoot;
import com.jalriria.webview.jsbridge.OsBaseJavaScriptFunction;
import com.jalriria.webview.web.webview.OsCommonWebView;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.StandInServer;

/** The periphery and fishing tabs put one web view with the JS bridge into their layout and open their page on it (on the stand-in server when set). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwWebTabsTest {

    /**
     * Returns the real WebView inside the container's single child. Its assertions make every
     * caller also cover the one-child and bridge checks.
     */
    private WebView show(Fragment tab) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RouterBoot.init(activity.getApplication());
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // Idling lets work posted while the fragment starts finish before the layout and URL are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout container = tab.requireView().findViewById(R.id.webview_llyt);
        assertEquals(1, container.getChildCount());
        WebView web = ((OsCommonWebView) container.getChildAt(0)).getRealWebView();
        assertTrue(shadowOf(web).getJavascriptInterface("js_bridge") instanceof OsBaseJavaScriptFunction);
        return web;
    }

    @Test
    public void aFailedPageIsReplacedByABlankOne() {
        OsCommonWebView view = new OsCommonWebView(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        WebView web = view.getRealWebView();
        // Error code -2, a description and a failing URL are fed straight to the client. The
        // expected result is that about:blank was the last URL loaded.
        view.mWebViewClient.onReceivedError(web, -2, "offline", "http://example.com/");
        assertEquals("about:blank", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void peripheryTabOpensTheNearbyPage() {
        WebView web = show(new XwPeripheryFragment());
        // With no standin.server property set, the page is the periphery H5 URL from ApiManage
        // with /nearby appended.
        assertEquals(ApiManage.INSTANCE.getPeripheryH5url() + "/nearby", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fishingTabOpensTheNearbyPageAndReloadsOnJump() throws Exception {
        StandInServer server = StandInServer.start();
        // The property is set before the tab is built, so the page URL is taken from this server's
        // base URL.
        System.setProperty("standin.server", server.baseUrl());
        try {
            XwFishingFragment tab = new XwFishingFragment();
            WebView web = show(tab);
            String page = server.baseUrl() + "/nearby";
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            // Loading about:blank first shows that initCurrentData(1) loads the nearby page again,
            // rather than the check seeing the earlier load.
            web.loadUrl("about:blank");
            tab.initCurrentData(1);
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
        } finally {
            System.clearProperty("standin.server");
            server.stop();
        }
    }
}

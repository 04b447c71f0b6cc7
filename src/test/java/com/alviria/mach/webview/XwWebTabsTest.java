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
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;

import standin.server.StandInServer;

/** The periphery and fishing tabs put one web view into their layout and open their page on it (on the stand-in server when set). */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class XwWebTabsTest {

    private WebView show(Fragment tab) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout container = tab.requireView().findViewById(R.id.webview_llyt);
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof WebView);
        return (WebView) container.getChildAt(0);
    }

    @Test
    public void peripheryTabOpensTheNearbyPage() {
        WebView web = show(new XwPeripheryFragment());
        assertEquals(ApiManage.INSTANCE.getPeripheryH5url() + "/nearby", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void fishingTabOpensTheStandInServersNearbyPageAndReloadsOnJump() throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("standin.server", server.baseUrl());
        try {
            XwFishingFragment tab = new XwFishingFragment();
            WebView web = show(tab);
            String page = server.baseUrl() + "/nearby";
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
            HttpURLConnection answer = (HttpURLConnection) new URL(page).openConnection();
            assertEquals(200, answer.getResponseCode());
            assertTrue(answer.getContentType().startsWith("text/html"));
            web.loadUrl("about:blank");
            tab.initCurrentData(1);
            assertEquals(page, shadowOf(web).getLastLoadedUrl());
        } finally {
            System.clearProperty("standin.server");
            server.stop();
        }
    }
}

/*
 * Opens the luck draw web pages by their ARouter paths and checks what their WebViews load and
 * what JavaScript they are sent. open routes with one string extra against env.app, then builds
 * the activity from the intent recorded on the application's shadow. webViewOf takes the WebView
 * out of the OsWebInterface at position 0 of each page's container. Expected URLs are built from
 * env.server.baseUrl(). The last test drives login and pay actions through OsAppJsActionService
 * and clears the stored credentials in a finally block.
 */
package com.module.luckdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.common.webviewservice.OsAppJsActionService;
import com.jess.arms.base.BaseApplication;
import com.module.core.user.activity.RyLoginActivity;
import com.zalrilor.libary.utils.TsMmkvUtils;
import com.module.luckdraw.activity.RyAwardAnnouncementActivity;
import com.module.luckdraw.activity.RyGroupProductDetailActivity;
import com.module.luckdraw.activity.RyGroupRecordActivity;
import com.module.luckdraw.activity.RyLuckDrawActivity;
import com.service.luckdraw.LuckDrawService;
import com.sun.moon.weather.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.ViewGroup;
import androidx.activity.ComponentActivity;

/** The luck draw H5 pages, opened by route, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RyLuckDrawPagesTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        env.close();
    }

    /**
     * Navigating with the application as context records the start on the application's shadow,
     * which is where the intent is read back.
     */
    private <A extends ComponentActivity> A open(String path, Class<A> type, String key, String value) {
        ARouter.getInstance().build(path).withString(key, value).navigation(env.app);
        Intent intent = shadowOf(env.app).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Child 0 of the container must be the OsWebInterface wrapper, or the cast fails.
     */
    private static WebView webViewOf(ComponentActivity activity, int containerId) {
        ViewGroup container = activity.findViewById(containerId);
        return ((com.common.webviewservice.listener.OsWebInterface) container.getChildAt(0)).getRealWebView();
    }

    @Test
    public void routeOpensThePageFromTheStandInServer() {
        // With only a from extra and no URL extra, the page must load its own path under the
        // server base.
        RyLuckDrawActivity page = open("/luckdraw/LuckDrawActivity", RyLuckDrawActivity.class, "from", "push");
        assertEquals(env.server.baseUrl() + "/groupProList",
                shadowOf(webViewOf(page, R.id.activity_webview_llyt)).getLastLoadedUrl());
    }

    @Test
    public void pagesOpenedWithoutAUrlLoadTheirOwnPage() {
        RyGroupRecordActivity record = open("/luckdraw/GroupRecordActivity", RyGroupRecordActivity.class, "from", "push");
        assertEquals(env.server.baseUrl() + "/recordList",
                shadowOf(webViewOf(record, R.id.record_webview_llyt)).getLastLoadedUrl());
        RyAwardAnnouncementActivity award = open("/luckdraw/AwardActivity", RyAwardAnnouncementActivity.class, "from", "push");
        assertEquals(env.server.baseUrl() + "/prizeCode",
                shadowOf(webViewOf(award, R.id.award_webview_llyt)).getLastLoadedUrl());
    }

    @Test
    public void productDetailEncodesExtraValues() {
        RyGroupProductDetailActivity page = open("/luckdraw/GroupProductDetailActivity",
                RyGroupProductDetailActivity.class, "goodsName", "伞&雨衣");
        // The extra is percent-encoded, ampersand included, so it stays a single goodsName value
        // instead of splitting the query into two parameters.
        assertEquals(env.server.baseUrl() + "/groupProDetails?goodsName=%E4%BC%9E%26%E9%9B%A8%E8%A1%A3",
                shadowOf(webViewOf(page, R.id.award_webview_llyt)).getLastLoadedUrl());
    }

    @Test
    public void productDetailPassesExtrasAndGetsJsAnswers() {
        RyGroupProductDetailActivity page = open("/luckdraw/GroupProductDetailActivity",
                RyGroupProductDetailActivity.class, "goodsId", "7");
        WebView webView = webViewOf(page, R.id.award_webview_llyt);
        assertEquals(env.server.baseUrl() + "/groupProDetails?goodsId=7", shadowOf(webView).getLastLoadedUrl());
        // jsCallback on the routed service sends the JSON text to the page's function; idling the
        // main looper lets the evaluation run before the check.
        ARouter.getInstance().navigation(LuckDrawService.class).jsCallback(page, "paymentCallback", "{\"status\":0}");
        shadowOf(Looper.getMainLooper()).idle();
        // JSONObject.quote turns the JSON into a JavaScript string literal, so its inner quotes
        // arrive escaped with backslashes.
        assertEquals("javascript:paymentCallback(" + JSONObject.quote("{\"status\":0}") + ")",
                shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void jsLoginAndPayActionsAnswerThePage() throws Exception {
        RyLuckDrawActivity page = open("/luckdraw/LuckDrawActivity", RyLuckDrawActivity.class, "from", "push");
        WebView webView = webViewOf(page, R.id.activity_webview_llyt);
        OsAppJsActionService js = ARouter.getInstance().navigation(OsAppJsActionService.class);
        try {
            // Reporting this event while logged out must start the login page from the web page.
            js.reportEvent(page, "jiangchi_page", "1");
            Intent login = shadowOf(page).getNextStartedActivity();
            RyLoginActivity loginPage = Robolectric.buildActivity(RyLoginActivity.class, login).setup().get();
            ((EditText) loginPage.findViewById(R.id.login_phone)).setText("13800000003");
            // Submitting a phone number logs in against the environment's server, and the result
            // is sent back to the web page as loginCallback.
            loginPage.findViewById(R.id.login_btn).performClick();
            HomeTestEnv.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:loginCallback"));
            // The payload arrives quoted, so the match includes the escaping backslash before the
            // quote that follows status.
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("status\\\":1"));

            // Alipay ("2"): the stand-in answers unpaid, and the page is told so
            js.shareContent(page, "2", "{\"orderNo\":\"1\"}", "0");
            // After shareContent with type 2 and an order number, the server answers unpaid, and
            // the page must get paymentCallback with status 0.
            HomeTestEnv.waitFor(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).startsWith("javascript:paymentCallback"));
            assertTrue(shadowOf(webView).getLastEvaluatedJavascript().contains("status\\\":0"));
        } finally {
            // The login above stored credentials, so they are cleared here even when an assertion
            // fails.
            TsMmkvUtils.getInstance().putString("customer-id", "");
            TsMmkvUtils.getInstance().putString("access-token", "");
        }
    }
}

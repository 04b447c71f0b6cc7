/*
 * Tests the web page screen that ARouter opens and the js_bridge object on its WebView, on
 * Robolectric with a HomeTestEnv for the application and a local server serving /h5/bridge.html.
 * open() routes to the page's path, takes back the started intent and builds the activity from it,
 * keeping the controller so tearDown can end its lifecycle. call() sends one JSON request through
 * the bridge, runs the main looper and unwraps the page callback's double-encoded argument into a
 * JsonObject, which the tests check for __code__, __message__ and payload fields. Other tests
 * reach the action factory's lookups and the result helpers directly.
 */
package com.jalriria.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.alviria.mach.business.rank.XwRankingShareActivity;
import com.dranoza.main.app.XwMainApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.component.share.activity.RySharePreviewActivity;
import com.jalriria.webview.entity.OsUserInfoBean;
import com.jalriria.webview.entity.OsUserInfoResponse;
import com.jalriria.webview.jsactions.OsJsActionHandler0001;
import com.jalriria.webview.jsactions.OsJsActionHandler2011;
import com.jalriria.webview.jsbridge.OsBaseJavaScriptFunction;
import com.jalriria.webview.jsbridge.OsJsActionFactory;
import com.jalriria.webview.utils.OsJsResultUtils;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.jalriria.webview.web.webview.OsCommonWebView;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;

/** The web page screen and the js_bridge the pages call. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OsWebPageTest {
    private HomeTestEnv env;
    /**
     * Set only by open(); it stays null in tests that never open the screen, which tearDown checks
     * for.
     */
    private ActivityController<OsWebPageWithoutTitleActivity> controller;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        // Runs the rest of the lifecycle so the screen and its web view are torn down before the
        // environment closes.
        if (controller != null) controller.pause().stop().destroy();
        env.close();
    }

    private OsWebPageWithoutTitleActivity open(String url) {
        // Under Robolectric a started activity is only recorded, so the intent is taken back out
        // below and the activity built by hand with its url and title extras.
        ARouter.getInstance().build("/webPage/webpagenew/webpageactivity")
                .withString("url", url).withString("title", "Page").navigation(env.app);
        Intent intent = shadowOf(env.app).getNextStartedActivity();
        controller = Robolectric.buildActivity(OsWebPageWithoutTitleActivity.class, intent).setup();
        return controller.get();
    }

    private static WebView webViewOf(OsWebPageWithoutTitleActivity activity) {
        FrameLayout container = activity.findViewById(R.id.web_container);
        // The web container holds the custom web view as its first child; the bridge is looked up
        // on the platform WebView that getRealWebView returns.
        return ((OsCommonWebView) container.getChildAt(0)).getRealWebView();
    }

    /** Answers a page call through js_bridge and returns the single argument given to the page's callback. */
    private static JsonObject call(WebView webView, String json) {
        OsBaseJavaScriptFunction bridge = (OsBaseJavaScriptFunction) shadowOf(webView).getJavascriptInterface("js_bridge");
        bridge.callNativeFunction(json);
        // Runs the posted evaluation, so the last evaluated script is the answer to this request
        // and not an earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:cb(\""));
        String arg = js.substring("javascript:cb(".length(), js.length() - 1);
        return JsonParser.parseString(JsonParser.parseString(arg).getAsString()).getAsJsonObject();
    }

    @Test
    public void opensTheUrlWithTitleAndBack() {
        String url = env.server.baseUrl() + "/h5/bridge.html";
        OsWebPageWithoutTitleActivity activity = open(url);
        // The url reaches the web view unchanged, the title extra shows in the screen's own title
        // view, and tapping back finishes the screen.
        assertEquals(url, shadowOf(webViewOf(activity)).getLastLoadedUrl());
        assertEquals("Page", ((TextView) activity.findViewById(R.id.web_title)).getText().toString());
        activity.findViewById(R.id.web_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bridgeCallsReachTheirHandlerAndAnswerThePage() {
        WebView webView = webViewOf(open(env.server.baseUrl() + "/h5/bridge.html"));
        // Function 0014 answers success code 0 with a statusBarHeight field.
        JsonObject bar = call(webView, "{\"function\":\"0014\",\"params\":{\"callbackMethod\":\"cb\"}}");
        assertEquals("0", bar.get("__code__").getAsString());
        assertTrue(bar.has("statusBarHeight"));

        OsBaseJavaScriptFunction bridge = (OsBaseJavaScriptFunction) shadowOf(webView).getJavascriptInterface("js_bridge");
        // Function 2010 stores v1 under k and names no callbackMethod, so it is sent without
        // call(); 2011 then reads k back, showing the two share one store.
        bridge.callNativeFunction("{\"function\":\"2010\",\"params\":{\"key\":\"k\",\"value\":\"v1\"}}");
        JsonObject stored = call(webView, "{\"function\":\"2011\",\"params\":{\"callbackMethod\":\"cb\",\"key\":\"k\"}}");
        assertEquals("v1", stored.get("value").getAsString());
    }

    @Test
    public void userInfoWithoutAUserAnswersNotLoggedIn() {
        WebView webView = webViewOf(open(env.server.baseUrl() + "/h5/bridge.html"));
        // With no user signed in, 0008 answers code 1 and the message 未登录 in place of user data.
        JsonObject user = call(webView, "{\"function\":\"0008\",\"params\":{\"callbackMethod\":\"cb\"}}");
        assertEquals("1", user.get("__code__").getAsString());
        assertEquals("未登录", user.get("__message__").getAsString());
    }

    @Test
    public void aCallWithNullParamsLeavesTheBridgeWorking() {
        WebView webView = webViewOf(open(env.server.baseUrl() + "/h5/bridge.html"));
        OsBaseJavaScriptFunction bridge = (OsBaseJavaScriptFunction) shadowOf(webView).getJavascriptInterface("js_bridge");
        // A request whose params is null comes first; the well-formed 0014 after it must still
        // answer code 0.
        bridge.callNativeFunction("{\"function\":\"0014\",\"params\":null}");
        JsonObject bar = call(webView, "{\"function\":\"0014\",\"params\":{\"callbackMethod\":\"cb\"}}");
        assertEquals("0", bar.get("__code__").getAsString());
    }

    @Test
    public void configKeysAreAnsweredFromTheServedConfig() throws Exception {
        WebView webView = webViewOf(open(env.server.baseUrl() + "/h5/bridge.html"));
        boolean[] loaded = {false};
        // The one-element array gives the anonymous callback a flag it can set, and waitFor below
        // blocks until the config has loaded from the env's server.
        unnamed.ConfigManager.getInstance().loadConfig(env.app, new unnamed.ConfigCallback() {
            @Override public void onConfigSuccess() { loaded[0] = true; }
            @Override public void onConfigFailed(int errorCode) { }
        });
        HomeTestEnv.waitFor(() -> loaded[0]);
        OsBaseJavaScriptFunction bridge = (OsBaseJavaScriptFunction) shadowOf(webView).getJavascriptInterface("js_bridge");
        bridge.callNativeFunction("{\"function\":\"1003\",\"params\":{\"callbackMethod\":\"cb\",\"key\":\"app_source\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The answer is the value as a quoted JS string; JSONObject.quote builds the same escaped
        // literal from the expected app_source value.
        assertEquals("javascript:cb(" + org.json.JSONObject.quote("中国气象局") + ")", shadowOf(webView).getLastEvaluatedJavascript());
        // a key the config does not carry is answered empty
        bridge.callNativeFunction("{\"function\":\"0023\",\"params\":{\"callbackMethod\":\"cb\",\"key\":\"not_served\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:cb(\"\")", shadowOf(webView).getLastEvaluatedJavascript());
    }

    @Test
    public void rankingPictureOpensTheShareScreenWhoseShareIconOpensThePreview() {
        WebView webView = webViewOf(open(env.server.baseUrl() + "/h5/bridge.html"));
        // Keeps the app's static context so it can be put back at the end of the test.
        android.content.Context appContext = XwMainApp.appContext;
        XwMainApp.appContext = env.app;   // the screen opens from the app's context, which this test's application stands for
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 40 by 20 PNG sent as a base64 data URL in the bitmap param of 0005; the width of 40
        // later shows the share screen decoded this very picture.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String picture = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        OsBaseJavaScriptFunction bridge = (OsBaseJavaScriptFunction) shadowOf(webView).getJavascriptInterface("js_bridge");
        bridge.callNativeFunction("{\"function\":\"0005\",\"params\":{\"bitmap\":\"" + picture + "\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        // The ranking share screen is started from the app context, so its intent is recorded on
        // env.app, not on the web page screen.
        Intent shown = shadowOf(env.app).getNextStartedActivity();
        assertEquals(XwRankingShareActivity.class.getName(), shown.getComponent().getClassName());

        ActivityController<XwRankingShareActivity> controller = Robolectric.buildActivity(XwRankingShareActivity.class, shown).setup();
        controller.recreate();   // the screen turns: the rebuilt screen still shows the picture
        XwRankingShareActivity share = controller.get();
        assertFalse(share.isFinishing());
        assertEquals(40, share.shareBitmap.getWidth());
        share.findViewById(R.id.iv_wei_xin).performClick();
        // Tapping the share icon starts the preview screen and leaves the picture in the
        // companion's static bitmap, the same object the share screen holds.
        Intent preview = shadowOf(share).getNextStartedActivity();
        assertEquals(RySharePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertSame(share.shareBitmap, RySharePreviewActivity.Companion.getBitmap());
        // Undoes both static changes so later tests start from the app's own state.
        RySharePreviewActivity.Companion.setBitmap(null);
        XwMainApp.appContext = appContext;
    }

    @Test
    public void factoryLooksUpExactCodes() {
        // Lookups match the exact code string: 0001, 2011 and 2015 map to their handlers, while 1,
        // not zero-padded, and null give no handler.
        assertTrue(OsJsActionFactory.lookup("0001") instanceof OsJsActionHandler0001);
        assertTrue(OsJsActionFactory.create("2011") instanceof OsJsActionHandler2011);
        assertTrue(OsJsActionFactory.lookup("2015") instanceof unnamed.OsJsActionHandler2015);
        assertNull(OsJsActionFactory.lookup("1"));
        assertNull(OsJsActionFactory.lookup(null));
    }

    @Test
    public void answersCarryCodeAndMessage() {
        // A success result carries __code__ 0 and __message__ SUCCESS beside the given payload; a
        // fail result carries the code and message passed in.
        JsonObject ok = JsonParser.parseString(OsJsResultUtils.getSuccessResult(new JsonObject())).getAsJsonObject();
        assertEquals("0", ok.get("__code__").getAsString());
        assertEquals("SUCCESS", ok.get("__message__").getAsString());
        JsonObject fail = JsonParser.parseString(OsJsResultUtils.getFailResult(new JsonObject(), "1", "未登录")).getAsJsonObject();
        assertEquals("1", fail.get("__code__").getAsString());
        assertEquals("未登录", fail.get("__message__").getAsString());
        OsUserInfoResponse response = new OsUserInfoResponse();
        response.setUserInfo(new OsUserInfoBean());
        response.getUserInfo().setUserId("u1");
        // The response's own fields are serialized beside the code and message, so userInfo
        // appears as a nested object holding userId.
        JsonObject user = JsonParser.parseString(OsJsResultUtils.getSuccessResult(response)).getAsJsonObject();
        assertEquals("0", user.get("__code__").getAsString());
        assertEquals("u1", user.getAsJsonObject("userInfo").get("userId").getAsString());
    }
}

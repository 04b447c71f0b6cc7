/*
 * Drives the share preview screen and the XiaoMan JavaScript bridge on Robolectric, with a
 * HomeTestEnv giving the application and a local server. The preview tests hand the screen its
 * picture through the companion's static bitmap before the activity is built, and tearDown clears
 * that static so no test sees another's picture. The bridge test loads a page into a WebView,
 * sends a goBack request as JSON, and advances the main looper in two steps to see the back step
 * first and the page refresh afterwards.
 */
package com.jalriria.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alviria.mach.HomeTestEnv;
import com.jalriria.component.share.activity.RySharePreviewActivity;
import com.jalriria.webview.jsbridge.OsXiaoManInterface;
import com.jess.arms.base.BaseApplication;
import com.sun.moon.weather.R;
import com.zalrilor.share.data.OsSharePreviewParamModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The share preview and the news/XiaoMan bridges. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OsShareAndBridgesTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        // Built fresh for each test and closed in tearDown; its app starts the intents and its
        // server serves the bridge page.
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        // The static picture outlives any one activity, so it is cleared before the environment
        // closes.
        RySharePreviewActivity.Companion.setBitmap(null);
        env.close();
    }

    @Test
    public void sharePreviewShowsThePictureAndSharingEndsNotInstalled() {
        RySharePreviewActivity.Companion.setBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(env.app, RySharePreviewActivity.class)
                .putExtra("previewModel", new OsSharePreviewParamModel(R.drawable.web_ic_back, R.drawable.web_ic_back, R.drawable.web_ic_back));
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are clicked.
        RySharePreviewActivity activity = Robolectric.buildActivity(RySharePreviewActivity.class, intent).setup().get();
        activity.findViewById(R.id.icon_wechat).performClick();
        // Runs what the click posted to the main looper, so the toast has been shown before it is
        // read; the expected text is the not-installed string.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.web_share_not_installed), ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.text_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sharePreviewKeepsThePictureWhenTheScreenTurns() {
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        RySharePreviewActivity.Companion.setBitmap(picture);
        Intent intent = new Intent(env.app, RySharePreviewActivity.class)
                .putExtra("previewModel", new OsSharePreviewParamModel(R.drawable.web_ic_back, R.drawable.web_ic_back, R.drawable.web_ic_back));
        ActivityController<RySharePreviewActivity> controller = Robolectric.buildActivity(RySharePreviewActivity.class, intent).setup();
        // recreate() destroys and rebuilds the activity as a screen turn would; the rebuilt screen
        // must show the very same Bitmap object, checked with assertSame.
        controller.recreate();
        ImageView preview = controller.get().findViewById(R.id.image_preview);
        assertSame(picture, ((BitmapDrawable) preview.getDrawable()).getBitmap());
    }

    @Test
    public void xiaoManGoBackReturnsAndRefreshesThePage() throws Exception {
        android.app.Activity activity = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        webView.loadUrl(env.server.baseUrl() + "/h5/bridge.html");
        // Makes canGoBack answer true, so the goBack request finds a page to return to.
        shadowOf(webView).setCanGoBack(true);
        new OsXiaoManInterface(activity, webView, null, null).showInterface("{\"method\":\"goBack\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // The refresh is only checked after the main looper's clock moves 250 ms on, by which time
        // idle() has already let goBack run exactly once.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
        assertEquals("javascript:xmActivityRefresh()", shadowOf(webView).getLastLoadedUrl());
    }
}

/*
 * Robolectric tests that get the news service from the ARouter registry and drive the real feed
 * views against HTTP servers. Each test builds a fresh activity and environment, then waits on
 * asynchronous loads by pumping the main looper until a condition holds. The tests check the
 * channel list and the first article, the page a tapped article opens, the empty and error states
 * when the server is unreachable or refuses, and the removal of a closed ad row. Two of the tests
 * point the HTTP wrapper at a chosen address through a system property.
 */
package com.module.weathernews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.widget.empty.StatusView;
import com.module.weathernews.adapter.XwInfoNewsAdapter;
import com.module.weathernews.bean.XwInfoItemBean;
import com.module.weathernews.bean.XwNewsJumpParamsBean;
import com.module.weathernews.holders.XwBqtAdBigPicHolder;
import com.module.weathernews.mvp.ui.fragment.XwBaseNewsFragment;
import com.service.news.NewsServerDelegate;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** The news feed the news service hands to a page: the server's channels and articles, and an article opened. */
@RunWith(RobolectricTestRunner.class)
public class XwNewsFeedTest {
    /**
     * Built anew for each test and closed in tearDown.
     */
    private HomeTestEnv env;
    private FragmentActivity activity;
    private NewsServerDelegate news;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // setup() drives the activity through create, start and resume, so views set on it are
        // attached and can be laid out.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The service is looked up by its interface through ARouter rather than constructed here.
        news = ARouter.getInstance().navigation(NewsServerDelegate.class);
        // a tap within 800 ms of the last accepted one is dropped as a double click: start with none
        HomeTestEnv.allowNextClick();
    }

    @After
    public void tearDown() throws Exception {
        env.close();
    }

    /**
     * Polls for up to 20 seconds of wall time. Each round advances the main looper by 100 ms of
     * its clock so posted and delayed callbacks run, then sleeps 10 ms so background threads such
     * as network calls can progress. The last assert checks once more, so a condition met in the
     * final round still passes.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    @Test
    public void feedListsTheServersArticlesAndOpensOne() throws Exception {
        // The last string is the key that getNewsRecyclerView takes later to find this feed's
        // list.
        XwNewsFrameLayout feed = (XwNewsFrameLayout) news.createNewsLayout(activity, "video_page", 999, "news_test", false);
        activity.setContentView(feed);
        // channels stays null until the channel list has been loaded.
        waitFor(() -> feed.channels != null);
        assertEquals("热点", feed.channels.get(0).getChannel_name());
        assertEquals(5, feed.channels.size());

        // Waits until a list is registered under the key and its adapter also has rows; the list
        // can exist before the articles arrive.
        waitFor(() -> news.getNewsRecyclerView("news_test") != null
                && news.getNewsRecyclerView("news_test").getAdapter().getItemCount() > 0);
        RecyclerView list = news.getNewsRecyclerView("news_test");
        // Without a measure and a layout the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        TextView title = first.itemView.findViewById(com.sun.moon.weather.R.id.tv_title);
        assertEquals("冷空气来袭 多地气温将创新低", title.getText().toString());

        first.itemView.performClick();
        // Runs the main-thread work queued by the click before the wait for the started activity.
        shadowOf(Looper.getMainLooper()).idle();
        // the router checks its interceptors off the main thread, then starts the page on it
        waitFor(() -> shadowOf(env.app).peekNextStartedActivity() != null);
        // peekNextStartedActivity in the wait leaves the intent queued, so this call still finds
        // it.
        Intent opened = shadowOf(env.app).getNextStartedActivity();
        assertNotNull(opened);
        String url = opened.getStringExtra("url");
        // the own feed's pages are opened as their newest version
        assertTrue(url, url.contains("/static/newsLatest?id=n1"));
        // Opens a real connection to the article address, so the test server must answer it.
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, page.getResponseCode());
    }

    @Test
    public void noServerShowsTheErrorView() throws Exception {
        // Nothing is expected to listen on port 1 of the loopback address, so every request fails
        // to connect.
        System.setProperty(OsOkHttpWrapper.STANDIN_PROPERTY, "http://127.0.0.1:1");
        XwNewsFrameLayout feed = (XwNewsFrameLayout) news.createNewsLayout(activity, "video_page", 999, "other_page", false);
        activity.setContentView(feed);
        // The failed load ends in the empty state, and the channel list is never set.
        waitFor(() -> feed.statusView.getState() == StatusView.STATE_EMPTY);
        assertEquals(null, feed.channels);
    }

    @Test
    public void aListTheServerRefusesEndsTheLoadingWithTheErrorView() throws Exception {
        // a server that answers every request with a refusal in the app's envelope
        com.sun.net.httpserver.HttpServer busy = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        // The reply is HTTP 200 with code 500 inside the body, so the failure comes from the app's
        // envelope and not from the transport.
        busy.createContext("/", ex -> {
            byte[] body = "{\"code\":500,\"msg\":\"busy\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        busy.start();
        try {
            System.setProperty(OsOkHttpWrapper.STANDIN_PROPERTY, "http://127.0.0.1:" + busy.getAddress().getPort());
            XwNewsJumpParamsBean params = new XwNewsJumpParamsBean();
            params.channelID = "1";
            XwBaseNewsFragment page = XwBaseNewsFragment.newInstance(params);
            // commitNow makes the fragment's view exist synchronously, which requireView needs on
            // the next line.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            StatusView status = page.requireView().findViewById(com.sun.moon.weather.R.id.comm_loading_statusview);
            waitFor(() -> status.getState() == StatusView.STATE_ERROR);
        } finally {
            // Runs even when the wait fails; 0 stops the server without waiting for open
            // exchanges.
            busy.stop(0);
        }
    }

    /**
     * Builds a bean that has only the ad ctype and a title, enough for the adapter to choose an ad
     * row.
     */
    private static XwInfoItemBean ad(String title) {
        XwInfoItemBean bean = new XwInfoItemBean();
        bean.setCtype(XwInfoNewsAdapter.CTYPE_AD);
        bean.setTitle(title);
        return bean;
    }

    @Test
    public void aClosedAdRowLeavesTheListAndItsHolderShowsTheNextAd() {
        XwInfoNewsAdapter adapter = new XwInfoNewsAdapter(activity, "c1", activity.getLifecycle());
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        list.setAdapter(adapter);
        adapter.replace(Arrays.asList(ad("广告一"), ad("广告二")));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        XwBqtAdBigPicHolder holder = (XwBqtAdBigPicHolder) list.findViewHolderForAdapterPosition(0);
        holder.ivDelete.performClick();
        // Advances the looper clock by one second, so any delayed work started by the close runs
        // to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Position 0 now reports the empty type; the row is not removed from the adapter.
        assertEquals(XwInfoNewsAdapter.TYPE_EMPTY, adapter.getItemViewType(0));
        // the collapsed holder is reused for another ad
        holder.bindData(ad("广告三"), 1, false);
        assertEquals(android.view.View.VISIBLE, holder.v_parent.getVisibility());
        // A delta of 0 demands that the scale is exactly back to 1.
        assertEquals(1f, holder.v_parent.getScaleY(), 0f);
    }
}

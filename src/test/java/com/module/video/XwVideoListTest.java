/*
 * Checks the video list page and the video tab fragment against the test server, with
 * Robolectric's media player playing each source as a one-minute clip. open starts the page
 * through the routed VideoService, keeps its controller for tearDown and waits until the adapter
 * has items. waitFor polls while advancing the main looper's clock, and holder finds the first
 * laid-out row of a given holder type. Later tests host the tab fragment in a plain activity and
 * cover auto-play, the back key, full window and a server that does not answer.
 */
package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.comm.widget.empty.StatusView;
import app.weather.core.tabs.TabFragmentProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.module.video.activity.XwVideoActivity;
import com.module.video.fragment.XwVideoFragment;
import com.sun.moon.weather.R;
import com.module.video.core.holder.XwVideoAgricultureItemHolder;
import com.module.video.core.holder.XwVideoWeatherItemHolder;
import com.service.video.VideoService;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The video list page, opened through the video service as the home day list does, lists and plays the server's videos. */
@RunWith(RobolectricTestRunner.class)
public class XwVideoListTest {
    private HomeTestEnv env;
    /**
     * Set by open and by the no-server test; tearDown stops it so a playing video does not outlive
     * the test.
     */
    private ActivityController<XwVideoActivity> controller;

    @Before
    public void setUp() throws Exception {
        // the host's media player knows every source as a one-minute video
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Clears the media info provider and other static player state so they do not leak into
        // later tests.
        ShadowMediaPlayer.resetStaticState();
        env.close();
    }

    private XwVideoActivity open(String date, String id, boolean autoPlay) throws Exception {
        // Passing null date and id asks for the default list.
        ARouter.getInstance().navigation(VideoService.class).gotoVideoListActivity(env.app, date, id, autoPlay);
        // The service starts the page from the application context, so the Intent is read from the
        // application's shadow.
        Intent started = shadowOf(env.app).getNextStartedActivity();
        assertEquals(XwVideoActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(XwVideoActivity.class, started).setup();
        XwVideoActivity page = controller.get();
        waitFor(() -> page.getMVideoAdapter().getItemCount() > 0);
        return page;
    }

    /** Runs the main looper, its clock going on (the pull-to-refresh and the list start on delays), until done holds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A 20 s real-time cap; each round advances the looper's clock by 100 ms and sleeps 10 ms
        // so network threads can deliver. The final assertion fails with a message if the
        // condition never held.
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * Only rows currently laid out are scanned, so a holder scrolled out of view returns null.
     */
    private static <T> T holder(RecyclerView list, Class<T> type) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(h)) {
                return type.cast(h);
            }
        }
        return null;
    }

    @Test
    public void listsTheServersVideosAndPlaysOne() throws Exception {
        XwVideoActivity page = open(null, null, false);
        RecyclerView list = page.binding.recyclerView;
        XwVideoWeatherItemHolder<?> weather = holder(list, XwVideoWeatherItemHolder.class);
        assertNotNull(weather);
        assertEquals("天气视频", weather.getBinding().titleText.getText().toString());
        // the newest batch's weather videos, each a button; none plays until asked
        assertEquals(4, weather.getBinding().recyclerView.getAdapter().getItemCount());
        assertEquals("早间天气预报", weather.current().getTitle());
        // The page sets its current position after loading; playback commands act on that row, so
        // the test waits for it.
        waitFor(() -> page.getMCurPosition() == weather.getLayoutPosition());
        assertFalse(weather.isPlaying());

        page.binding.includeBottomCtrl.playButton.performClick();
        waitFor(weather::isPlaying);
        // The URL the player got must point at the test server's video path for one of the batch's
        // ids.
        assertTrue(weather.getBinding().videoView.getUrl().contains("/static/video?id=v101-"));

        // next plays the batch's second video; the bar's play button pauses it
        page.binding.includeBottomCtrl.nextButton.performClick();
        waitFor(weather::isPlaying);
        assertEquals("午间天气快报", weather.current().getTitle());
        page.binding.includeBottomCtrl.playButton.performClick();
        // 4 is the same state the player test reads after pauseAuto.
        assertEquals(4, weather.getBinding().videoView.currentState);
    }

    @Test
    public void askedVideoPlaysByItself() throws Exception {
        XwVideoActivity first = open(null, null, false);
        XwVideoWeatherItemHolder<?> row = holder(first.binding.recyclerView, XwVideoWeatherItemHolder.class);
        // The date shown in the row and the third video's id are what a caller would pass to open
        // that video.
        String date = row.getBinding().selectDateText.getText().toString();
        String id = row.getMVideos().get(2).getId();
        // The first page is torn down before open replaces controller; otherwise tearDown would
        // reach only the second page.
        controller.pause().stop().destroy();

        XwVideoActivity page = open(date, id, true);
        XwVideoWeatherItemHolder<?> weather = holder(page.binding.recyclerView, XwVideoWeatherItemHolder.class);
        waitFor(weather::isPlaying);
        assertEquals("晚间天气预报", weather.current().getTitle());
    }

    @Test
    public void tabAskedToAutoPlayNoVideoPlaysTheFirst() throws Exception {
        // the home banner's 立即观看: the main screen selects the video tab as it loads, asking auto-play with no id
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwVideoFragment tab = new XwVideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.initCurrentData("", "", true);
        RecyclerView list = tab.requireView().findViewById(R.id.video_act_recyclerview);
        // The holder is looked up again on each poll because the list may rebind its rows between
        // loads.
        waitFor(() -> holder(list, XwVideoWeatherItemHolder.class) != null && holder(list, XwVideoWeatherItemHolder.class).isPlaying());
        // still playing once both loads have settled the list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(holder(list, XwVideoWeatherItemHolder.class).isPlaying());
        assertEquals("早间天气预报", holder(list, XwVideoWeatherItemHolder.class).current().getTitle());
    }

    @Test
    public void noServerLeavesTheListEmpty() throws Exception {
        // Points the network wrapper at port 1 on loopback, where nothing answers, so every load
        // fails.
        System.setProperty(OsOkHttpWrapper.STANDIN_PROPERTY, "http://127.0.0.1:1");
        ARouter.getInstance().navigation(VideoService.class).gotoVideoListActivity(env.app, null, null, false);
        controller = Robolectric.buildActivity(XwVideoActivity.class, shadowOf(env.app).getNextStartedActivity()).setup();
        XwVideoActivity page = controller.get();
        // A failed load must end in the status view's empty state with no adapter items.
        waitFor(() -> page.binding.networkErrorView.getState() == StatusView.STATE_EMPTY);
        assertEquals(0, page.getMVideoAdapter().getItemCount());
    }

    @Test
    public void videoTabListsAndPlaysAndGoesHomeOnBack() throws Exception {
        // The provider must hand out XwVideoFragment's class, which is then instantiated
        // reflectively as a tab host would.
        Class<Fragment> tabClass = TabFragmentProvider.getInstance().getVideoTabFragment(env.app);
        assertEquals(XwVideoFragment.class, tabClass);
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwVideoFragment tab = (XwVideoFragment) tabClass.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.getMVideoAdapter() != null && tab.getMVideoAdapter().getItemCount() > 0);
        RecyclerView list = tab.requireView().findViewById(R.id.video_act_recyclerview);
        XwVideoWeatherItemHolder<?> weather = holder(list, XwVideoWeatherItemHolder.class);
        // The play control acts on the current position, so the test waits until it is the weather
        // row.
        waitFor(() -> tab.getMCurPosition() == weather.getLayoutPosition());

        tab.requireView().findViewById(R.id.video_act_ctl_video_play).performClick();
        waitFor(weather::isPlaying);

        // back on the tab: no exit ad here, so the main screen goes home
        boolean[] home = {false};
        // The callback runs before toKeyCodeBack returns, since home is checked right after the
        // call.
        tab.toKeyCodeBack(new AppBaseFragment.KeyBackCallback() {
            @Override
            public void onBackHome() {
                home[0] = true;
            }

            @Override
            public void onHandled() {
            }
        });
        assertTrue(home[0]);
    }

    @Test
    public void videoTabShowsItsControlBarAgainAfterFullScreen() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XwVideoFragment tab = new XwVideoFragment();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(() -> tab.getMVideoAdapter() != null && tab.getMVideoAdapter().getItemCount() > 0);
        RecyclerView list = tab.requireView().findViewById(R.id.video_act_recyclerview);
        XwVideoWeatherItemHolder<?> weather = holder(list, XwVideoWeatherItemHolder.class);
        // The control bar's first child is the view whose visibility follows full window.
        android.view.View bar = ((android.view.ViewGroup) tab.requireView().findViewById(R.id.video_act_ctl_bar)).getChildAt(0);

        // Entering full window must report true and hide the bar; quitting must report true and
        // show it again.
        assertTrue(weather.getBinding().videoView.enterWindowFullscreen());
        assertEquals(android.view.View.GONE, bar.getVisibility());
        assertTrue(weather.getBinding().videoView.quitWindowFullscreen());
        assertEquals(android.view.View.VISIBLE, bar.getVisibility());
    }
}

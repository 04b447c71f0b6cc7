/*
 * Robolectric tests of the video channel, which is opened through the news service's openVideo
 * after the feed's channels load. A media-player provider gives every source a length, so video
 * rows can play. Tests cover the first row's title, source and play address, the like toggle and
 * its persistence across a rebind, play-address requests for known and unknown ids, where the
 * adapter places ad rows, and the change event that a next page reports. tearDown releases the
 * static playing holder and resets the media-player state so nothing carries into the next test.
 */
package com.module.weathernews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.HomeTestEnv;
import com.module.weathernews.adapter.XwVideoNewsAdapter;
import com.module.weathernews.bean.XwWeatherVideoBean;
import com.module.weathernews.holders.video.XwBaseNewsInfoVideoHolder;
import com.module.weathernews.holders.video.XwNewsInfoVideoPlayHolder;
import com.module.weathernews.mvp.ui.fragment.XwVideoNewsFragment;
import com.service.news.NewsServerDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The news feed's video channel: the short-video feed, its signed play-address request, likes and ad rows. */
@RunWith(RobolectricTestRunner.class)
public class XwShortVideoFeedTest {
    private HomeTestEnv env;
    private FragmentActivity activity;
    private NewsServerDelegate news;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        // Every data source gets a 60 000 ms length and no preparation delay; without media info
        // the shadow player cannot play a source.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        news = ARouter.getInstance().navigation(NewsServerDelegate.class);
    }

    @After
    public void tearDown() {
        // playingHolder is static, so a video left playing would outlive this test.
        if (XwBaseNewsInfoVideoHolder.playingHolder != null) {
            XwBaseNewsInfoVideoHolder.playingHolder.release();
        }
        // Clears the media-info provider set in setUp along with other static player state.
        ShadowMediaPlayer.resetStaticState();
        env.close();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * Each caller passes its own key, so lists registered by different tests under the news
     * service are not confused.
     */
    private RecyclerView openVideoChannel(String flag) throws InterruptedException {
        XwNewsFrameLayout feed = (XwNewsFrameLayout) news.createNewsLayout(activity, "home_page", 0, flag, false);
        activity.setContentView(feed);
        waitFor(() -> feed.channels != null);
        // The video channel is the last of the loaded channels.
        assertEquals("视频", feed.channels.get(feed.channels.size() - 1).getChannel_name());
        // the home's video card asks the feed for its video channel
        news.openVideo(flag, 2, null);
        // The instanceof check waits until the list under the key shows the video adapter rather
        // than any other adapter.
        waitFor(() -> news.getNewsRecyclerView(flag) != null
                && news.getNewsRecyclerView(flag).getAdapter() instanceof XwVideoNewsAdapter
                && news.getNewsRecyclerView(flag).getAdapter().getItemCount() > 0);
        RecyclerView list = news.getNewsRecyclerView(flag);
        // Unlike the article test, the list is measured with exact sizes, so rows are laid out at
        // the full width.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1800);
        return list;
    }

    @Test
    public void videoChannelPlaysTheFirstVideoFromItsSignedAddress() throws Exception {
        RecyclerView list = openVideoChannel("short_video_test");
        // Position 0 is a video row, because the first ad only comes after the second video.
        XwNewsInfoVideoPlayHolder first = (XwNewsInfoVideoPlayHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("今日全国天气", first.tv_title.getText().toString());
        assertEquals("气象台", first.tv_source.getText().toString());
        // the address comes from the encrypted, signed request; the row plays it on its own
        waitFor(first.qsVideoView::isPlaying);
        assertTrue(first.qsVideoView.getUrl(), first.qsVideoView.getUrl().contains("/static/video?id=" + first.videoBean.videoId));
    }

    @Test
    public void aLikeCountsOnceAndIsRemembered() throws Exception {
        RecyclerView list = openVideoChannel("short_video_like");
        XwNewsInfoVideoPlayHolder second = (XwNewsInfoVideoPlayHolder) list.findViewHolderForAdapterPosition(1);
        XwWeatherVideoBean video = second.videoBean;
        int likes = video.likeNum;
        // A tap on the like area followed by a tap on the count still raises the count by only
        // one.
        second.layLike.performClick();
        second.tv_like_count.performClick();
        assertEquals(String.valueOf(likes + 1), second.tv_like_count.getText().toString());
        // loaded again, the stored like adds one to the server's count
        XwWeatherVideoBean again = new XwWeatherVideoBean();
        again.videoId = video.videoId;
        again.likeNum = likes;
        second.bind(again, 1);
        assertEquals(String.valueOf(likes + 1), second.tv_like_count.getText().toString());
        assertTrue(second.iv_video_like.isSelected());
        // Clears the stored like so a later run starts unliked.
        com.module.weathernews.util.XwShareMmkvUtils.getInstance().putBoolean(video.videoId, false);
    }

    @Test
    public void playAddressOfAnUnknownVideoIsEmpty() throws Exception {
        XwVideoNewsFragment page = XwVideoNewsFragment.newInstance("视频");
        // The fragment is added with a tag and no container, so it has no place in the layout;
        // commitNow attaches it at once.
        activity.getSupportFragmentManager().beginTransaction().add(page, "video").commitNow();
        List<String> urls = new ArrayList<>();
        // Both answers are collected in arrival order, so the checks below test membership and not
        // order.
        page.requestVideoUrl("v101-1", (id, url) -> urls.add(url));
        page.requestVideoUrl("nosuch-1", (id, url) -> urls.add(url));
        waitFor(() -> urls.size() == 2);
        assertTrue(urls.toString(), urls.contains(""));
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> u.endsWith("/static/video?id=v101-1")));
    }

    @Test
    public void adRowsFollowTheSecondVideoThenEveryThird() {
        XwVideoNewsAdapter adapter = new XwVideoNewsAdapter(activity);
        List<XwWeatherVideoBean> videos = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            videos.add(new XwWeatherVideoBean());
        }
        adapter.replace(videos);
        // ads after videos 1, 4 and 7
        assertEquals(11, adapter.getItemCount());
        assertEquals(XwVideoNewsAdapter.AD_ITEM_TYPE, adapter.getItemViewType(2));
        assertEquals(XwVideoNewsAdapter.AD_ITEM_TYPE, adapter.getItemViewType(6));
        assertEquals(XwVideoNewsAdapter.TOP_VIDEO_ITEM_TYPE, adapter.getItemViewType(7));
        assertEquals(XwVideoNewsAdapter.AD_ITEM_TYPE, adapter.getItemViewType(10));
    }

    @Test
    public void aNextPageIsReportedAsInsertedRows() {
        XwVideoNewsAdapter adapter = new XwVideoNewsAdapter(activity);
        List<XwWeatherVideoBean> videos = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            videos.add(new XwWeatherVideoBean());
        }
        adapter.replace(videos);
        List<String> events = new ArrayList<>();
        // Only insert and change events are recorded; other notifications are ignored.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                events.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                events.add("changed " + start + "+" + count);
            }
        });
        // Three videos give four rows (v0, v1, ad, v2). Two more add v3, v4 and the ad after v4,
        // which is three rows starting at position 4, with no change event for the existing rows.
        adapter.addData(videos.subList(0, 2));
        // v0, v1, ad, v2 then v3, v4 and the ad after v4
        assertEquals("[inserted 4+3]", events.toString());
    }
}

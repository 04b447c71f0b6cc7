/*
 * Checks that the home video card and the video banner switch to the video tab by posting EventBus
 * events. The test instance subscribes to the two event types and records them in arrival order,
 * so assertions read them by index. setUp registers it and clears the double-click guard, tearDown
 * unregisters it. The last test covers a card with no videos and a card whose chooser picks its
 * extra entry.
 */
package com.module.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.HomeTestEnv;
import com.comm.common_res.entity.event.XwHomeTabEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.widget.helper.DoubleClickUtils;
import com.component.statistic.event.XtMainTabItem;
import com.module.video.widget.XwVideoBottomView;
import com.module.video.widget.XwVideoView;
import com.service.video.bean.BannerBean;
import com.service.video.bean.VideoBean;
import com.service.video.bean.VideoWeatherBean;
import com.sun.moon.weather.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home video card and banner switch to the video tab by the events the main screen listens to. */
@RunWith(RobolectricTestRunner.class)
public class XwVideoEntryTest {
    /**
     * Both event types land in one list in posting order; a tap that posts a guide then a tab
     * event yields index 0 and index 1.
     */
    private final List<Object> events = new ArrayList<>();
    private Activity activity;
    private HomeTestEnv env;

    @Subscriber
    public void onTab(XwHomeTabEvent event) {
        events.add(event);
    }

    @Subscriber
    public void onGuide(HomeVideoGuideEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered before any tap so the events are received; unregistered in tearDown so later
        // tests' events are not recorded here.
        EventBus.getDefault().register(this);
        // a tap within 800 ms of the last accepted one is dropped as a double click: start with none
        java.lang.reflect.Field last = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    @After
    public void tearDown() {
        // Unregistering keeps this instance from receiving events posted by later tests.
        EventBus.getDefault().unregister(this);
        env.close();
    }

    @Test
    public void cardMoreOpensVideoTab() {
        // One batch with one video is the smallest content the card builds its header and cover
        // from.
        VideoBean video = new VideoBean();
        video.setId("v101-1");
        video.setProperty("早间");
        video.setPageView("12");
        VideoWeatherBean.Batch batch = new VideoWeatherBean.Batch();
        batch.setPublishBatchDate("12月16日");
        batch.setList(Collections.singletonList(video));
        VideoWeatherBean bean = new VideoWeatherBean();
        bean.setTitle("天气视频");
        bean.setContent(Collections.singletonList(batch));

        XwVideoView card = new XwVideoView(activity, null, bean);
        // The header joins the batch date and the video's property with a slash.
        assertEquals("12月16日/早间", card.getBinding().topContent.getText().toString());
        card.getBinding().videoCover.performClick();
        // Event delivery may be posted to the main looper, so it is run before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The tap posts the guide event first, then a tab event naming the video tab, the tapped
        // video's id and auto-play on.
        assertTrue(events.get(0) instanceof HomeVideoGuideEvent);
        XwHomeTabEvent tab = (XwHomeTabEvent) events.get(1);
        assertEquals(XtMainTabItem.VIDEO_TAB, tab.tabItem);
        assertEquals("v101-1", tab.videoId);
        assertTrue(tab.videoAutoPlay);
    }

    @Test
    public void bannerTapClosesAndOpensVideoTab() {
        BannerBean banner = new BannerBean();
        banner.setTitle("早间天气预报");
        banner.setTimestamp(System.currentTimeMillis());
        // An array so the close callback lambda can write to it.
        boolean[] closed = {false};
        XwVideoBottomView view = new XwVideoBottomView(activity, null, banner, () -> closed[0] = true);
        assertEquals("早间天气预报", view.getBinding().titleView.getText().toString());
        view.getBinding().bottomLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(closed[0]);
        // The last recorded event is read, since earlier ones may come before the tab switch.
        assertEquals(XtMainTabItem.VIDEO_TAB, ((XwHomeTabEvent) events.get(events.size() - 1)).tabItem);
    }

    @Test
    public void cardWithoutVideosOrAfterChoosingMoreDoesNotCrash() throws Exception {
        VideoWeatherBean none = new VideoWeatherBean();
        none.setTitle("天气视频");
        // The card is built while the bean's content is still null, then refreshed with an empty
        // list; neither the refresh nor the cover tap may throw.
        XwVideoView empty = new XwVideoView(activity, null, none);
        none.setContent(Collections.emptyList());
        empty.refreshData(none);
        empty.getBinding().videoCover.performClick();

        List<VideoBean> videos = new ArrayList<>();
        // Three videos, one per property, so the chooser has three video rows before its extra
        // entry.
        for (String property : new String[]{"早间", "午间", "晚间"}) {
            VideoBean video = new VideoBean();
            video.setId("v101-" + property);
            video.setProperty(property);
            videos.add(video);
        }
        VideoWeatherBean.Batch batch = new VideoWeatherBean.Batch();
        batch.setPublishBatchDate("12月16日");
        batch.setList(videos);
        VideoWeatherBean bean = new VideoWeatherBean();
        bean.setContent(Collections.singletonList(batch));
        XwVideoView card = new XwVideoView(activity, null, bean);
        // A second lastClickTime, on TsDoubleClickUtils, is also cleared before the chooser taps,
        // just as setUp clears the one on DoubleClickUtils.
        java.lang.reflect.Field last = com.zalrilor.libary.utils.TsDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        // the chooser's fourth entry is 更多视频; the next refresh shows the first video
        card.getBinding().topRlyt.performClick();
        // The chooser shows in a popup window, and its list is found through the application
        // shadow's latest popup.
        RecyclerView choices = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerview);
        // Unspecified measure specs, then a 1000 by 1000 layout, make the chooser create its rows
        // so index 3 exists.
        choices.measure(0, 0);
        choices.layout(0, 0, 1000, 1000);
        choices.getChildAt(3).findViewById(R.id.date).performClick();
        card.refreshData(bean);
        // After the extra entry is chosen, a refresh shows the batch date with the first video's
        // property.
        assertEquals("12月16日/早间", card.getBinding().topContent.getText().toString());
    }
}

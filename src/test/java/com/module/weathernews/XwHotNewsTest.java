package com.module.weathernews;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alviria.mach.HomeTestEnv;
import com.module.weathernews.mvp.ui.fragment.XwHotNewsFragment;
import com.module.weathernews.util.XwWeatherHotNewsUtil;

import news.data.channel.NewsChannelManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The hot-weather news page the channel manager hands out, and its weather colours. */
@RunWith(RobolectricTestRunner.class)
public class XwHotNewsTest {
    private HomeTestEnv env;

    @Before
    public void setUp() throws Exception {
        env = new HomeTestEnv();
    }

    @After
    public void tearDown() {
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

    @Test
    public void hotNewsShowsTheChannelsAndTheHotArticles() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = NewsChannelManager.getInstance().getNewsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        XwHotNewsFragment hot = (XwHotNewsFragment) fragment;
        waitFor(() -> hot.statusView.getVisibility() == View.GONE);
        assertEquals(5, hot.channels.size());
        assertEquals("热点", ((TextView) hot.tabLayout.getTabAt(0)).getText().toString());
        // five channels: no "more channels" button
        assertEquals(View.GONE, hot.channelSelector.getVisibility());

        waitFor(() -> hot.getCurrentChildRecyclerView() != null
                && hot.getCurrentChildRecyclerView().getAdapter().getItemCount() > 0);
        RecyclerView list = hot.getCurrentChildRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1800);
        TextView title = list.findViewHolderForAdapterPosition(0).itemView.findViewById(com.sun.moon.weather.R.id.tv_title);
        assertEquals("冷空气来袭 多地气温将创新低", title.getText().toString());

        hot.tabLayout.getTabAt(1).performClick();
        waitFor(() -> hot.viewPager.getCurrentItem() == 1);
        // the tab chosen is kept for the statistics
        assertEquals("天气", com.module.weathernews.util.XwTabUtils.getTabName());
    }

    @Test
    public void headerColoursFollowTheWeather() {
        assertArrayEquals(new int[]{Color.parseColor("#FF1E69AE"), Color.WHITE},
                XwWeatherHotNewsUtil.getBgGradientDrawable("CLEAR_DAY", true).getColors());
        assertArrayEquals(new int[]{Color.parseColor("#FF4C92E5"), Color.WHITE},
                XwWeatherHotNewsUtil.getBgGradientDrawable("CLEAR_DAY", false).getColors());
        // unknown or missing weather: the default blue
        assertArrayEquals(new int[]{Color.parseColor("#FF3A96E4"), Color.WHITE},
                XwWeatherHotNewsUtil.getBgGradientDrawable("clear_day", false).getColors());
        // the tab shadow is the weather colour at half opacity fading out
        assertArrayEquals(new int[]{Color.parseColor("#801E69AE"), Color.TRANSPARENT},
                XwWeatherHotNewsUtil.getHotTabShadowGradientDrawable("CLEAR_NIGHT").getColors());
        assertArrayEquals(new int[]{Color.parseColor("#803A96E4"), Color.TRANSPARENT},
                XwWeatherHotNewsUtil.getHotTabShadowGradientDrawable(null).getColors());
    }
}

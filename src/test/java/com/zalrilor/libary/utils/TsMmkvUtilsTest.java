package com.zalrilor.libary.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalrilor.libary.TsCommonLibrary;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings kept by TsMmkvUtils: defaults when absent, values per store, kept for the next reader. */
@RunWith(RobolectricTestRunner.class)
public class TsMmkvUtilsTest {

    @Test
    public void namedStoreIsSeparateAndValuesAreKept() {
        TsCommonLibrary.getInstance().init(RuntimeEnvironment.getApplication());
        TsMmkvUtils settings = TsMmkvUtils.getInstance();
        TsMmkvUtils tabConf = TsMmkvUtils.getInstance("tab_conf");

        assertNull(tabConf.getString("data", null));
        assertTrue(settings.getBoolean("user_click_protocol", true));
        assertEquals(7L, settings.getLong("home_video_tip_time_key", 7L));

        settings.putBoolean("user_click_protocol", false);
        settings.putInt("home_video_tip_show_times_key", 2);
        settings.putLong("home_video_tip_time_key", 1700000000000L);
        tabConf.putString("data", "H4sI");

        assertNull(settings.getString("data", null));
        assertEquals(0, tabConf.getInt("home_video_tip_show_times_key", 0));
        assertFalse(TsMmkvUtils.getInstance().getBoolean("user_click_protocol", true));
        assertEquals(2, TsMmkvUtils.getInstance().getInt("home_video_tip_show_times_key", 0));
        assertEquals(1700000000000L, TsMmkvUtils.getInstance().getLong("home_video_tip_time_key", 0L));
        assertEquals("H4sI", TsMmkvUtils.getInstance("tab_conf").getString("data", null));
    }
}

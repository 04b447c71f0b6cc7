/*
 * Checks WeatherIconUtils.getSkycon, which gets its icons through the routed WeatherBgService. It
 * compares the resource ids the returned drawables were created from.
 */
package com.comm.common_res.resUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.sun.moon.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sky icons come from the routed WeatherBgService (the Application registers the routes first). */
@RunWith(RobolectricTestRunner.class)
public class WeatherIconUtilsTest {

    private static int icon(String skycon, boolean isNight) {
        Context context = RuntimeEnvironment.getApplication();
        return shadowOf(WeatherIconUtils.getSkycon(context, skycon, isNight)).getCreatedFromResId();
    }

    @Test
    public void skiesHaveTheirOwnIconsAndAnUnknownCodeTheUnknownOne() {
        assertNotEquals(icon("CLEAR_DAY", false), icon("LIGHT_SNOW", false));
        assertNotEquals(R.mipmap.static_unknow, icon("CLEAR_DAY", false));
        // A CLEAR_DAY code at night is expected to give the same icon as CLEAR_NIGHT by day, so
        // isNight changes the icon for a clear sky.
        assertEquals(icon("CLEAR_NIGHT", false), icon("CLEAR_DAY", true));
        // A code that is not a known sky gives the static_unknow mipmap.
        assertEquals(R.mipmap.static_unknow, icon("NOT_A_SKY", false));
    }
}

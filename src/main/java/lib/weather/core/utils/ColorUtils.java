package lib.weather.core.utils;

import android.graphics.Color;

/**
 * Title-bar colour over the weather background: dark text over the light (clear or cloudy day)
 * backgrounds, white text over the others.
 */
public final class ColorUtils {
    public static final int SKY_CLEAR = 0;
    public static final int SKY_CLOUDY = 1;
    public static final int SKY_OTHER = 2;

    private ColorUtils() {
    }

    public static int getSkyconType(String skycon) {
        if (skycon == null) {
            return SKY_OTHER;
        }
        if (skycon.startsWith("CLEAR")) {
            return SKY_CLEAR;
        }
        if (skycon.startsWith("PARTLY_CLOUDY")) {
            return SKY_CLOUDY;
        }
        return SKY_OTHER;
    }

    public static int getTitleColor(int skyconType, boolean isNight) {
        if (!isNight && (skyconType == SKY_CLEAR || skyconType == SKY_CLOUDY)) {
            return Color.parseColor("#FF222222");
        }
        return Color.WHITE;
    }
}

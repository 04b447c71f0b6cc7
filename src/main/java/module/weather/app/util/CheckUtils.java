package module.weather.app.util;

import android.text.TextUtils;

/**
 * Argument checks of the weather requests.
 */
public class CheckUtils {

    /** Throws IllegalArgumentException with the message when the value is empty. */
    public static void check(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
    }
}

/*
 * Static helpers: a null-or-empty check for collections and one for strings, plus a debug log
 * under the tag "AppUtils".
 */
package lib.weather.core.utils;

import android.text.TextUtils;
import android.util.Log;

import java.util.Collection;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static void log(String msg) {
        Log.d("AppUtils", msg);
    }
}

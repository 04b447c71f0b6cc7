/*
 * Answers whether the device has a usable network; all three public checks give the same result,
 * since each delegates to TsNetworkUtils.isNetworkAvailable with the given context.
 */
package app.common.core.utils;

import android.content.Context;

import com.zalrilor.libary.utils.TsNetworkUtils;

/**
 * Whether the device has a usable network connection.
 */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isNetworkAvailable(Context context) {
        return TsNetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return TsNetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return TsNetworkUtils.isNetworkAvailable(context);
    }
}

/*
 * Reports whether a network is connected and classifies the active one through
 * ConnectivityManager; the no-argument forms use TsCommonLibrary's context.
 */
package com.zalrilor.libary.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrilor.libary.TsCommonLibrary;

public class TsNetworkUtils {

    /** The kind of the active network; getName() is its name as sent in the "net" header. */
    public enum NetType {
        NONE("none"), WIFI("wifi"), MOBILE("mobile"), OTHER("other");

        private final String name;

        NetType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isNetworkAvailable(TsCommonLibrary.getInstance().getContext());
    }

    public static NetType getNetType() {
        NetworkInfo info = activeNetwork(TsCommonLibrary.getInstance().getContext());
        // A missing context, manager or active network, or one that is not connected, all map to
        // NONE.
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        // Only Wi-Fi and mobile are named; any other transport, such as Ethernet, falls to OTHER.
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetType.MOBILE;
            default:
                return NetType.OTHER;
        }
    }

    private static NetworkInfo activeNetwork(Context context) {
        // No context, as before TsCommonLibrary.init, gives null, so callers report no network.
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}

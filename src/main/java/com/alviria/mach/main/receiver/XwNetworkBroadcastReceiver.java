/*
 * Receives connectivity-change broadcasts, checks whether a network is available at that moment,
 * logs the result and passes it to the listener given to setListener. Broadcasts with any other
 * action are ignored.
 */
package com.alviria.mach.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.zalrilor.libary.utils.log.TsLog;

import lib.weather.core.component.listener.NetworkChangeListener;
import app.common.core.utils.NetworkUtils;

public class XwNetworkBroadcastReceiver extends BroadcastReceiver {

    public static final String TAG = "NetworkBroadcastReceiver";
    public NetworkChangeListener listener;

    public void setListener(NetworkChangeListener listener) {
        this.listener = listener;

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean connected = NetworkUtils.isNetworkAvailable(context);
            TsLog.e("dkk", "----------- 网络切换：" + (connected ? "可用" : "不可用") + "----------");
            // With no listener set, the change is only logged.
            if (listener != null) {
                listener.onNetworkChange(connected);
            }
        }

    }
}

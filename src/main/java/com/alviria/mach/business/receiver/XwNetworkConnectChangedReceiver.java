/*
 * Listens for connectivity-change broadcasts and reports a simple connected flag, 1 or 0, to one
 * optional listener. onReceive ignores any other action, computes the status through
 * getNetworkStatus and forwards it when a listener is set. setListener replaces any earlier
 * listener.
 */
package com.alviria.mach.business.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrilor.libary.utils.log.TsLog;

/**
 * 网络连接状态变化监听
 */
public class XwNetworkConnectChangedReceiver extends BroadcastReceiver {

    public static final String TAG = "NetworkConnectChangedReceiver";
    public NetworkStatusListener listener;

    public interface NetworkStatusListener {
        void onNetworkStatusChanged(int status);
    }

    public void setListener(NetworkStatusListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        TsLog.d(TAG, "NetworkConnectChangedReceiver->onReceive()");
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            TsLog.d(TAG, "NetworkConnectChangedReceiver->onReceive()->CONNECTIVITY_ACTION");
            int status = getNetworkStatus(context);
            // With no listener set, the broadcast is consumed and the computed status is dropped.
            if (listener != null) {
                listener.onNetworkStatusChanged(status);
            }
        }
    }

    /**
     * 判断网络状态：1 已连接，0 未连接
     */
    public static int getNetworkStatus(Context context) {
        // The status defaults to 0, so a missing active network, a network that is not connected
        // and any exception during the lookup all report as disconnected.
        int status = 0;
        try {
            ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = conn.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                status = 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

}

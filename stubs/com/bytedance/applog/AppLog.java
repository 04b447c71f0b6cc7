// Stand-in for ByteDance AppLog (statistics SDK): an instance that sends no events and has no device
// id (getDid/getSsid give null), so no attribution is ever reported.
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

public final class AppLog {
    private AppLog() {
    }

    public static IAppLogInstance newInstance() {
        return new IAppLogInstance() {
            @Override
            public void init(Context context, InitConfig config) {
            }

            @Override
            public void init(Context context, InitConfig config, Activity activity) {
            }

            @Override
            public String getDid() {
                return null;
            }

            @Override
            public String getSsid() {
                return null;
            }

            @Override
            public void setUserUniqueID(String id) {
            }

            @Override
            public void setALinkListener(IALinkListener listener) {
            }

            @Override
            public void addDataObserver(IDataObserver observer) {
            }

            @Override
            public void onEventV3(String event, JSONObject params) {
            }
        };
    }

    public static void setEncryptAndCompress(boolean enable) {
    }
}

// Stand-in for ByteDance AppLog's IAppLogInstance (one statistics SDK instance).
package com.bytedance.applog;

import android.app.Activity;
import android.content.Context;

import com.bytedance.applog.alink.IALinkListener;

import org.json.JSONObject;

/**
 * Declares eight methods only; the SDK's own interface declares many more.
 */
public interface IAppLogInstance {
    void init(Context context, InitConfig config);

    void init(Context context, InitConfig config, Activity activity);

    String getDid();

    String getSsid();

    void setUserUniqueID(String id);

    void setALinkListener(IALinkListener listener);

    void addDataObserver(IDataObserver observer);

    void onEventV3(String event, JSONObject params);
}

package com.comm.ads.config;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.config.listener.OsAdConfigListener;

/**
 * Ad configuration of the ad library, looked up through ARouter. No ad library is in this build, so
 * no provider is registered and callers skip the request.
 */
public interface OsAdConfigService extends IProvider {
    void requestAdConfig(Context context, String source, OsAdConfigListener listener);
}

package com.comm.ads.lib;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * The ad library's entry point, looked up through ARouter.
 */
public interface OsAdLibService extends IProvider {
    void loadAd(OsAdRequestParams params, OsAdListener listener);
}

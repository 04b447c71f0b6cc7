package com.comm.ads.lib;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.ads.lib.listener.OsAdListener;

/**
 * Plain stand-in for the ad library: no ad SDK is present, so every request ends on the listener's
 * no-ad path and the screen goes on without an ad.
 */
@Route(path = "/adLib/OsAdLibService")
public class OsAdLibServiceImpl implements OsAdLibService {
    /** Error code of the no-ad answer. */
    public static final int CODE_NO_AD = -1;

    @Override
    public void loadAd(OsAdRequestParams params, OsAdListener listener) {
        if (listener != null) {
            listener.onAdError(new OsAdCommModel<>(params == null ? null : params.getAdPosition()), CODE_NO_AD, "no ad");
        }
    }

    @Override
    public void init(Context context) {
    }
}

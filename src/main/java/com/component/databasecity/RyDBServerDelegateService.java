package com.component.databasecity;

import android.content.Context;

import com.zalrilor.libary.TsCommonLibrary;

/**
 * Gives the city database component the application context (the one the base library keeps).
 */
public class RyDBServerDelegateService {

    private static volatile RyDBServerDelegateService mInstance;

    public static RyDBServerDelegateService getInstance() {
        if (null == mInstance) {
            synchronized (RyDBServerDelegateService.class) {
                if (null == mInstance) {
                    mInstance = new RyDBServerDelegateService();
                }
            }
        }
        return mInstance;
    }

    public Context getContext() {
        return TsCommonLibrary.getInstance().getContext();
    }
}

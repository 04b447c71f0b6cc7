/*
 * Holds the process-wide application context behind a lazily created singleton and starts MMKV
 * from it. init must run before getContext, TsMmkvUtils, or helpers that read this context; until
 * then getContext returns null.
 */
package com.zalrilor.libary;

import android.content.Context;

import com.tencent.mmkv.MMKV;


/**
 * Entry of the base library: keeps the application context and opens the key-value store.
 */
public class TsCommonLibrary {
    private static volatile TsCommonLibrary instance;
    private Context context;

    public static TsCommonLibrary getInstance() {
        if (instance == null) {
            synchronized (TsCommonLibrary.class) {
                if (instance == null) {
                    instance = new TsCommonLibrary();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        MMKV.initialize(this.context);
    }

    public Context getContext() {
        return context;
    }
}

package com.zalrilor.libary;

import android.content.Context;


/**
 * Entry of the base library: keeps the application context.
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
    }

    public Context getContext() {
        return context;
    }
}

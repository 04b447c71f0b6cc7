/*
 * Wraps android.util.Log in static methods. Each one-argument form passes the fixed tag to its
 * two-argument form. Verbose, debug and info messages are gated on one shared static flag, while
 * warnings and errors are written whatever the flag says.
 */
package com.zalrilor.libary.utils.log;

import android.util.Log;

/**
 * Library log: one call with a message (default tag) or with a tag and a message.
 * setDebug(false) silences everything below warnings.
 */
public class TsLog {
    private static final String TAG = "TsLog";
    /**
     * Starts true, so every level is written until setDebug(false) is called.
     */
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        // String.valueOf turns a null message into the text "null" before it reaches Log.
        if (debug) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (debug) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (debug) Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

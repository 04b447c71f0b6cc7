package com.zalrilor.libary.utils;

/**
 * The library's fast double-click check: a tap within 800 ms of the last one it let through is dropped (the rule of
 * DoubleClickUtils). It keeps its own time, apart from DoubleClickUtils', so that a tap checked by both (a holder's
 * click that goes on to a helper, as the life index's) is let through by both.
 */
public class TsDoubleClickUtils {
    private static long lastClickTime;

    public static boolean isFastDoubleClick() {
        long now = System.currentTimeMillis();
        long interval = now - lastClickTime;
        if (0 < interval && interval < 800) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}

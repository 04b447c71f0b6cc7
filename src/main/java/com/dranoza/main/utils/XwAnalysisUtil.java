/*
 * Timing and logging entry points whose bodies are empty, so calls to startTime, endTime and print
 * have no effect.
 */
package com.dranoza.main.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class XwAnalysisUtil {
    private static final boolean flag = false;
    private static final String TAG = "tq_analysis";
    /**
     * Set once, when the class is loaded.
     */
    private static long startTime = System.currentTimeMillis();
    private static final ConcurrentMap<String, Long> sAalysisUtil = new ConcurrentHashMap<>();

    public static void startTime(String classPath) {

    }

    public static void endTime(String classPath) {

    }

    private static String getProcessName() {
        return "";
    }

    private static void logMsg(String tag) {
    }

    public static void print(String str) {
    }

}

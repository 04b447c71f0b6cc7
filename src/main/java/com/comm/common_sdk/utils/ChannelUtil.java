package com.comm.common_sdk.utils;

/**
 * The distribution channel this build reports.
 */
public class ChannelUtil {
    private static final String CHANNEL = "official";

    public static String getChannel() {
        return CHANNEL;
    }

    public static String getChannelName() {
        return CHANNEL;
    }
}

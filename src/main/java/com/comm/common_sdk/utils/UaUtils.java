package com.comm.common_sdk.utils;

/**
 * The HTTP user agent of this device.
 */
public class UaUtils {
    public static String getUa() {
        String ua = System.getProperty("http.agent");
        return ua == null ? "" : ua;
    }
}

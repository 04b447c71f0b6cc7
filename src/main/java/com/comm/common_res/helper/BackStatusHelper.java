package com.comm.common_res.helper;

/**
 * Whether the app went to the background for a permission request (so coming back is no hot start).
 */
public class BackStatusHelper {
    public static boolean isRequestPermission = false;
}

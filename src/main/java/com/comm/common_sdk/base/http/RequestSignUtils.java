package com.comm.common_sdk.base.http;

import com.zalrilor.libary.utils.TsMD5Utils;

/**
 * Request signature: digest of the "areaCode=..,timestamp=..,secret=..,path=.." text.
 */
public final class RequestSignUtils {
    private RequestSignUtils() {
    }

    public static String sign(String text) {
        return TsMD5Utils.getMD5(text);
    }
}

package com.comm.common_sdk.utils;

import android.content.Context;

/**
 * The key that request signatures are made with. No key is shipped in this build, so signatures are
 * made with an empty key.
 */
public class SignInnerUtil {
    private static final SignInnerUtil INSTANCE = new SignInnerUtil();

    public static SignInnerUtil getInstance() {
        return INSTANCE;
    }

    public String getAuthKey(Context context) {
        return "";
    }
}

/*
 * Opens an article by routing to the in-app web page screen with its address, title and a
 * dark-font flag set to true.
 */
package com.module.weathernews.util;

import android.os.Bundle;

import com.comm.common_sdk.utils.RouterUtils;

/**
 * Opens an article in the app's web page screen.
 */
public class XwNavigationUtil {
    public static void goToWebPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", true);
        RouterUtils.navigation(null, "/webPage/webpagenew/webpageactivity", bundle);
    }
}

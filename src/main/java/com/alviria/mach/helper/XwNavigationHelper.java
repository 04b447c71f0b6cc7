package com.alviria.mach.helper;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseApplication;
import com.service.weather.service.WeatherServerDelegate;

/**
 * Navigation helper: opens the app's pages from items of the weather screens.
 */
public class XwNavigationHelper {

    /** Opens the system settings (the location-failed dialog offers it without a network). */
    public static void openSystemSettings(Context context) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the web page at url under the given title. */
    public static void openWebPage(String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ARouter.getInstance().build("/webPage/webpagenew/webpageactivity")
                .withString("url", url)
                .withString("title", title)
                .navigation();
    }

    /** Opens the day page of the city at the date, through the weather service. */
    public static void openDayDetail(String areaCode, String cityName, String date) {
        WeatherServerDelegate delegate = ARouter.getInstance().navigation(WeatherServerDelegate.class);
        if (delegate != null) {
            delegate.turnToDayInfoPage(BaseApplication.getContext(), delegate.getCurrentTemperature(), areaCode,
                    cityName, date, "home_page");
        }
    }
}

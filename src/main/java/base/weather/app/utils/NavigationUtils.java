/*
 * Opens the web page screen through its ARouter path with the url as an extra, with or without a
 * title bar. The day detail activity is started with an explicit intent from the application
 * context.
 */
package base.weather.app.utils;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwEverydayDetailActivity;
import com.alviria.mach.business.weatherdetail.mvp.ui.activity.XwWeather15DetailFragment;
import com.jess.arms.base.BaseApplication;

/**
 * Opens the pages the weather service offers to other parts: the web page screen and the day detail page.
 */
public final class NavigationUtils {
    private static final String WEB_PAGE = "/webPage/webpagenew/webpageactivity";

    private NavigationUtils() {
    }

    public static void openWebpage(Context context, String url) {
        // Navigates from the given context.
        ARouter.getInstance().build(WEB_PAGE).withString("url", url).navigation(context);
    }

    public static void openWebpageWithoutTitle(String url) {
        // No context is passed, so ARouter starts the page from its own context; isShowTitleBar
        // false hides the title bar.
        ARouter.getInstance().build(WEB_PAGE).withString("url", url).withBoolean("isShowTitleBar", false).navigation();
    }

    public static void openDayInfo(String areaCode, String cityName, String date) {
        Context context = BaseApplication.getContext();
        // Started from the application context rather than an activity, so the intent needs
        // FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, XwEverydayDetailActivity.class)
                .putExtra(XwWeather15DetailFragment.KEY_AREA_CODE, areaCode)
                .putExtra(XwWeather15DetailFragment.KEY_CITY_NAME, cityName)
                .putExtra(XwWeather15DetailFragment.KEY_DATE, date)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

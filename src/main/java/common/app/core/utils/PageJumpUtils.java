/*
 * Routes to the app's web page screen through its ARouter path, with the title and the url as
 * string extras, and opens two system settings screens with plain intents. Every method is static
 * and keeps no state.
 */
package common.app.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alibaba.android.arouter.launcher.ARouter;

import common.app.core.config.AppUrls;

/**
 * Opens the app's web pages (through the web page screen) and the system settings pages.
 */
public final class PageJumpUtils {
    /**
     * ARouter path the web page screen is looked up by when navigation runs.
     */
    private static final String WEB_PAGE = "/webPage/webpagenew/webpageactivity";

    private PageJumpUtils() {
    }

    public static void openWebPage(Context context, String title, String url) {
        ARouter.getInstance().build(WEB_PAGE).withString("title", title).withString("url", url).navigation(context);
    }

    public static void openUrl(Context context, String url) {
        openWebPage(context, "", url);
    }

    public static void openUserAgreement(Context context) {
        openWebPage(context, "用户协议", AppUrls.USER_AGREEMENT_URL);
    }

    public static void openPrivacyPolicy(Context context) {
        openWebPage(context, "隐私政策", AppUrls.PRIVACY_POLICY_URL);
    }

    /**
     * The package: URI built from this app's own package name picks which app's details page
     * opens.
     */
    public static void openAppSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openGpsSettings(Context context) {
        context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

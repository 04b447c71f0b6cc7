/*
 * Static shortcuts to three system settings screens: this app's details page, location sources,
 * and date and time. Each builds its Intent and passes it to open(), which does nothing for a null
 * context.
 */
package lib.weather.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings pages the home page's tips lead to.
 */
public final class SettingUtils {
    private SettingUtils() {
    }

    public static void openAppSettings(Context context) {
        open(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openLocationSettings(Context context) {
        open(context, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    public static void openDateSettings(Context context) {
        open(context, new Intent(Settings.ACTION_DATE_SETTINGS));
    }

    private static void open(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        // Lets the screen start from a non-Activity context such as the Application, where
        // startActivity without a new task throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}

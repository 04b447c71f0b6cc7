/*
 * Reports the installed package's version name and code as a JSON object string.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.gson.JsonObject;
import com.zalrilor.libary.utils.TsContextUtils;

/**
 * The app's version as the pages read it (JSON: versionName, versionCode).
 */
public class AppVersionUtil {
    public static String getVersion() {
        JsonObject object = new JsonObject();
        // Any failure is only printed; the method then returns whatever properties were added
        // before it, down to an empty object.
        try {
            Context context = TsContextUtils.getContext();
            // Flags 0 asks only for the basic package info, which already carries both version
            // fields.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            object.addProperty("versionName", info.versionName);
            object.addProperty("versionCode", info.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}

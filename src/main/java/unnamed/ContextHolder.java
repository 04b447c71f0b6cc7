package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsContextUtils;

/**
 * The application context the user part keeps for its checks: the app's own until init sets it.
 */
public class ContextHolder {
    public static Context appContext = TsContextUtils.getContext();

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }
}

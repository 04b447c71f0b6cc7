package ext.startup.core.init;

import android.text.TextUtils;

/**
 * Startup configuration applied at the end of Application.onCreate. An empty config keeps the defaults.
 */
public final class StartupConfig {
    static String config = "";

    private StartupConfig() {
    }

    public static void apply(String value) {
        if (!TextUtils.isEmpty(value)) {
            config = value;
        }
    }
}

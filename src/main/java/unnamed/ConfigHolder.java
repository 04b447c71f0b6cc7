/*
 * Process-wide singleton that holds a mutable cached token and returns a fixed value.
 */
package unnamed;

import android.content.Context;

public class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();
    public String cachedToken = "";

    public static ConfigHolder getInstance() {
        return INSTANCE;
    }

    /**
     * The context is unused, and every call returns the same constant.
     */
    public String getValue(Context context) {
        return "mal7thEHynLq==";
    }
}

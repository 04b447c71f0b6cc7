package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Plain stored values of the app (WeChat auth code, pay success flag, widget data).
 */
public class PrefsHelper {
    public static final String KEY_WX_AUTH_CODE = "wx_auth_code";
    public static final String KEY_PAY_SUCCESS = "pay_success";

    public static void putString(String key, String value) {
        TsMmkvUtils.getInstance().putString(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return TsMmkvUtils.getInstance().getString(key, defaultValue);
    }
}

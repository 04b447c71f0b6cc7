package unnamed;

import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Plain key-value settings of the user part.
 */
public class SpHelper {
    public static final String TOKEN_KEY = "token_key";

    public static void put(String key, String value) {
        TsMmkvUtils.getInstance().putString(key, value);
    }
}

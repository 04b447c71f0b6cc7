package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsContextUtils;

/**
 * The user part's cached answers (a store of their own), dropped on logout.
 */
public class CacheManager {
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        TsContextUtils.getContext().getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit().clear().apply();
    }
}

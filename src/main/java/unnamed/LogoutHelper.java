package unnamed;

import android.content.Context;

import com.zalrilor.libary.utils.TsMmkvUtils;

import org.simple.eventbus.EventBus;

/**
 * Logs the user out: drops the user, the stored token and customer id and the cache.
 */
public class LogoutHelper {
    public static void logout(Context context) {
        UserInfoManager.getInstance().setUserInfo(null);
        SpHelper.put(SpHelper.TOKEN_KEY, "");
        TsMmkvUtils.getInstance().putString("customer-id", "");
        TsMmkvUtils.getInstance().putString("access-token", "");
        CacheManager.getInstance().clear();
        EventBus.getDefault().post(new LogoutEvent());
    }
}

package unnamed;

import com.comm.ads.config.listener.OsAdConfigListener;

/**
 * What an ad configuration listener does by default when the request fails: nothing more.
 */
public class OsAdConfigListenerDefaults {
    public static void onFailed(OsAdConfigListener listener, int code, String message) {
    }
}

package unnamed;

import com.comm.common_sdk.base.http.RequestHeaderHelper;

/**
 * The app's common request parameters (device, city, channel, version) handed to the ad library.
 */
public final class ParamsProvider {
    private ParamsProvider() {
    }

    public static Object get() {
        return RequestHeaderHelper.getInstance().getHeadersMap(null, null);
    }
}

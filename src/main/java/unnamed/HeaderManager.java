package unnamed;

import com.comm.common_sdk.base.http.RequestHeaderHelper;

/**
 * Request headers by group: a group is the Domain-Name the app's requests carry, and its headers are the
 * ones RequestHeaderHelper builds for that domain.
 */
public class HeaderManager {
    private static final HeaderManager INSTANCE = new HeaderManager();

    public static HeaderManager getInstance() {
        return INSTANCE;
    }

    public Object getValue(String group, String key) {
        return RequestHeaderHelper.getInstance().getHeadersMap(group, null).get(key);
    }
}

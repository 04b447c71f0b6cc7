// Stand-in for ByteDance AppLog's IALinkListener (deep-link / attribution callbacks); the stand-in
// SDK has no attribution server, so it never calls these.
package com.bytedance.applog.alink;

import java.util.Map;

public interface IALinkListener {
    void onALinkData(Map<String, String> data, Exception e);

    void onAttributionData(Map<String, String> data, Exception e);
}

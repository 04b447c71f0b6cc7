// Stand-in for the SN ad SDK's SNAdConfig: the app's settings for the SDK.
package com.sntech.ads;

public interface SNAdConfig {
    String getUserId();

    boolean isDebug();

    String getAppId();

    String getChannel();

    String getMainProcessName();
}

// Stand-in for the SN ad SDK's SNEvent: the ad platforms its events name.
package com.sntech.ads.api.event;

public final class SNEvent {
    private SNEvent() {
    }

    public enum AdPlatform {
        UNKNOWN, BQT, YLH, KUAISHOU, CSJ
    }
}

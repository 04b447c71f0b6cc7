/*
 * Read-only holder of six string fields about one ad. There are no setters or constructor
 * arguments, and ecpm is a string too, so any numeric use has to parse it.
 */
package com.comm.ads.callback.bean;

/**
 * What the ad library reports about one ad for statistics.
 */
public class OsAdStatisticBean {
    private String adAgency;
    private String richAdUnion;
    private String richPlacementId;
    private String adSessionId;
    private String ecpm;
    private String adMotivating;

    public String getAdAgency() { return adAgency; }
    public String getRichAdUnion() { return richAdUnion; }
    public String getRichPlacementId() { return richPlacementId; }
    public String getAdSessionId() { return adSessionId; }
    public String getEcpm() { return ecpm; }
    public String getAdMotivating() { return adMotivating; }
}

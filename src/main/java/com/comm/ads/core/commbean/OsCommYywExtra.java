package com.comm.ads.core.commbean;

/**
 * One key/value extra of an operation slot's jump.
 */
public class OsCommYywExtra {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

package com.calnenix.mach.ad.provider;

/**
 * One extra (key, value) a page passes when it opens another page.
 */
public class RyWebViewExtra {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

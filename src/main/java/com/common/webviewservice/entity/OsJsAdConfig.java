package com.common.webviewservice.entity;

/**
 * Where the page wants an ad view: key is the page element id, value its offset in dp.
 */
public class OsJsAdConfig {
    public String key;
    public String value;
}

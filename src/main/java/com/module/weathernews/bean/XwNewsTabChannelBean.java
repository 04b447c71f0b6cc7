package com.module.weathernews.bean;

/**
 * One news channel as the server lists it.
 */
public final class XwNewsTabChannelBean {
    public String channelId;
    public String channelName;
    public String source;
}

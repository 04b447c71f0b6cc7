package com.module.weathernews.bean;

import java.io.Serializable;

/**
 * What a news page is opened with: its channel, the page it sits on and how it behaves.
 */
public class XwNewsJumpParamsBean implements Serializable {
    public String channelID;
    public String channelName;
    public String currentPageId;
    public boolean isWeatherHot;
    public String source;
    public boolean isFirstShowRemind;
    public boolean disableRefresh;
}

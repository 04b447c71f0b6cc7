package com.module.weathernews.bean;

/**
 * One video of the short-video feed. The play address (videoUrl) is asked for separately by id.
 */
public class XwWeatherVideoBean {
    public String videoId;
    public String videoUrl;
    public String videoCover;
    public String subTitle;
    public String mediaName;
    public String pageView;
    public int likeNum;
    public String publishDate;
    public String publishTime;
    /** Freshly loaded and not yet bound to a row. */
    public boolean isNewData = true;
}

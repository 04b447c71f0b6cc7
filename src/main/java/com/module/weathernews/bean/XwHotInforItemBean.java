package com.module.weathernews.bean;

import java.util.List;

/**
 * One article of the own news feed as the server sends it.
 */
public class XwHotInforItemBean {
    public String id;
    public String title;
    public String source;
    public String ctype;
    public String dtype;
    public String url;
    public String image_url;
    public List<String> image_urls;
    public String update_time;
    public String summary;
    public int duration;
}

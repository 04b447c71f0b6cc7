/*
 * A plain holder with no checks or derived values. The first twelve fields, id through duration,
 * have both getters and setters. see_nums through the monitor lists have getters only, so unless
 * something fills them by reflection they keep their defaults: null, 0 or false.
 */
package com.module.weathernews.bean;

import java.util.List;

/**
 * One row of a news list: an article, a picture set, a video or an ad; the list picks the row
 * type from ctype and dtype.
 */
public final class XwInfoItemBean {
    private String id;
    private String ctype;
    private String dtype;
    private String title;
    private String source;
    private String info_source;
    private String summary;
    private String url;
    private String image_url;
    private List<String> image_urls;
    private String update_time;
    /**
     * Zero when it is never set.
     */
    private int duration;
    /**
     * Has a getter only, so it stays 0 unless filled by reflection.
     */
    private int see_nums;
    private String template;
    private String deepLinkUrl;
    private String actionUrl;
    private String pn;
    /**
     * Has a getter only, so it stays false unless filled by reflection.
     */
    private boolean yidianInfo;
    /**
     * These five lists are null unless filled by reflection, so callers must check them before
     * iterating.
     */
    private List<String> clickMonitorUrls;
    private List<String> alMonitorUrls;
    private List<String> alfMonitorUrls;
    private List<String> cdMonitorUrls;
    private List<String> stdMonitorUrls;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCtype() {
        return ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getDtype() {
        return dtype;
    }

    public void setDtype(String dtype) {
        this.dtype = dtype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getInfo_source() {
        return info_source;
    }

    public void setInfo_source(String info_source) {
        this.info_source = info_source;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
    public List<String> getImage_urls() {
        return image_urls;
    }

    public void setImage_urls(List<String> image_urls) {
        this.image_urls = image_urls;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSee_nums() {
        return see_nums;
    }

    public String getTemplate() {
        return template;
    }

    public String getDeepLinkUrl() {
        return deepLinkUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getPn() {
        return pn;
    }

    public boolean isYidianInfo() {
        return yidianInfo;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public List<String> getAlMonitorUrls() {
        return alMonitorUrls;
    }

    public List<String> getAlfMonitorUrls() {
        return alfMonitorUrls;
    }

    public List<String> getCdMonitorUrls() {
        return cdMonitorUrls;
    }

    /**
     * Like the other monitor lists, this returns the stored list or null.
     */
    public List<String> getStdMonitorUrls() {
        return stdMonitorUrls;
    }
}

/*
 * Holds a time series of map images parsed from a weather response; ChartAssembleBean groups such
 * series for the wind, humidity, temperature and minute-rain charts. Each entry carries a
 * timestamp string, an image URL and two latitude/longitude pairs.
 */
package com.comm.common_res.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 降水/温度/风速/湿度分布图序列
 */
public class MinutelyShowerImages implements Serializable {
    public List<ImagesBean> images;

    public List<ImagesBean> getImages() { return images; }
    public void setImages(List<ImagesBean> images) { this.images = images; }

    /**
     * One frame: its date string, image URL and two latitude/longitude pairs, all plain fields
     * with setters so a parser can fill them.
     */
    public static class ImagesBean implements Serializable {
        public String date;
        public String url;
        public double lat1;
        public double lng1;
        public double lat2;
        public double lng2;

        public String getDate() { return date; }
        public void setDate(String date) { this.date = date; }
        public String getUrl() { return url; }
        public void setUrl(String url) { this.url = url; }
        public double getLat1() { return lat1; }
        public void setLat1(double lat1) { this.lat1 = lat1; }
        public double getLng1() { return lng1; }
        public void setLng1(double lng1) { this.lng1 = lng1; }
        public double getLat2() { return lat2; }
        public void setLat2(double lat2) { this.lat2 = lat2; }
        public double getLng2() { return lng2; }
        public void setLng2(double lng2) { this.lng2 = lng2; }
    }
}

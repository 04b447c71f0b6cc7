/*
 * Data for a flipping news strip: its items, each with a sign, content and url, and the flip
 * interval in seconds.
 */
package app.weather.core.news;

import java.util.List;

/**
 * 翻页资讯条：条目与翻页间隔（秒）
 */
public class XwNewsFlipperData {
    public List<Item> list;
    public int loopTime;

    public static class Item {
        public String sign;
        public String content;
        public String url;
    }
}

package lib.weather.app.news;

import java.util.List;

/**
 * News list answer: the items of one page.
 */
public class NewsListResponse {
    public List<NewsItem> data;

    public static class NewsItem {
    }
}

package core.weather.app.tracker;

/**
 * Whether the news feed of a page (by its cache key) is on screen.
 */
public class NewsScrollTracker {
    private static final NewsScrollTracker INSTANCE = new NewsScrollTracker();
    private boolean newsVisible;
    private String key;

    public static NewsScrollTracker getInstance() {
        return INSTANCE;
    }

    public void setNewsVisible(boolean visible, String key) {
        this.newsVisible = visible;
        this.key = key;
    }
}

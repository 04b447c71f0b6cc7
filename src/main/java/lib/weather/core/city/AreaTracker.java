package lib.weather.core.city;

/**
 * The area code of the news feed being read on the home page; cleared when the page goes back to
 * the weather.
 */
public class AreaTracker {
    private static final AreaTracker INSTANCE = new AreaTracker();
    private String areaCode;

    public static AreaTracker getInstance() {
        return INSTANCE;
    }

    public void clear() {
        areaCode = null;
    }
}

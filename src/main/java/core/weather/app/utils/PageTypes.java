package core.weather.app.utils;

/**
 * Kinds of weather page.
 */
public final class PageTypes {
    public static final int NORMAL = 0;

    private PageTypes() {
    }
}

package app.weather.core.ui.init;

/**
 * UI set-up after the main screen's tabs are built; the pages set themselves up, so nothing is left to do.
 */
public final class UiInitializer {
    private UiInitializer() {
    }

    public static void init() {
    }
}

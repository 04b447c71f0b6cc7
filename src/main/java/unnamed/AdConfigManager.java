package unnamed;

/**
 * The ad switches and show times per ad position. No ad configuration is served here (ads are a
 * stand-in), so every position is off and a splash waits the default time.
 */
public final class AdConfigManager {
    /** How long a splash page waits for its ad before going on, in ms. */
    private static final long DEFAULT_SHOW_TIME = 3000L;

    private static final AdConfigManager INSTANCE = new AdConfigManager();

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    public void init() {
    }

    public boolean isAdOpen(String adPosition) {
        return false;
    }

    public long getAdShowTime(String adPosition) {
        return DEFAULT_SHOW_TIME;
    }
}

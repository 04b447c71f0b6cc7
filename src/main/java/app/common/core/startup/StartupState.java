package app.common.core.startup;

/**
 * Whether the running start is a cold start (process start) or a hot one (back from the background).
 */
public final class StartupState {
    private static final StartupState INSTANCE = new StartupState();
    public boolean coldStart = true;

    public static StartupState getInstance() {
        return INSTANCE;
    }
}

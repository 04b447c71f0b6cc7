package ext.startup.core.init;

/**
 * Loaded from XwMainApp's static initialiser, before attachBaseContext: marks the process start time that
 * StartupConfig and StartupTasks measure from.
 */
public final class StartupLoader {
    static long loadTime;

    private StartupLoader() {
    }

    public static void load() {
        if (loadTime == 0) {
            loadTime = System.currentTimeMillis();
        }
    }
}

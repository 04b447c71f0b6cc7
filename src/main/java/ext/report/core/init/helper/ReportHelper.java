package ext.report.core.init.helper;

/**
 * Reporting (statistics) set-up of the main process. Statistics SDKs are plain stand-ins here, so the
 * configuration is only kept.
 */
public final class ReportHelper {
    private static final ReportHelper INSTANCE = new ReportHelper();
    private String appId = "", appKey = "", channel = "";

    public static ReportHelper getInstance() {
        return INSTANCE;
    }

    public void configure(String appId, String appKey, String channel) {
        this.appId = appId;
        this.appKey = appKey;
        this.channel = channel;
    }
}

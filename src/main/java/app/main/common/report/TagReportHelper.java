package app.main.common.report;

/**
 * Reports the user's tags to the statistics SDK, which is a plain stand-in here: nothing is sent.
 */
public final class TagReportHelper {
    private TagReportHelper() {
    }

    public static void reportTag() {
    }
}

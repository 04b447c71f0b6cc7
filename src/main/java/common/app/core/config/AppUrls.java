/*
 * Builds the agreement and privacy page addresses as compile-time constants by joining one shared
 * prefix with a page file name; the private constructor prevents instances.
 */
package common.app.core.config;

/**
 * The app's agreement and privacy pages.
 */
public final class AppUrls {
    /**
     * All five page constants are built on this prefix, so changing it moves every page together.
     */
    private static final String H5 = "http://www.forecast-app.example/h5/";
    public static final String USER_AGREEMENT_URL = H5 + "user_agreement.html";
    public static final String PRIVACY_POLICY_URL = H5 + "privacy_policy.html";
    public static final String PRIVACY_VALUES_URL = H5 + "privacy_values.html";
    public static final String PRIVACY_GUIDE_URL = H5 + "privacy_guide.html";
    public static final String PRIVACY_TECH_URL = H5 + "privacy_tech.html";

    private AppUrls() {
    }
}

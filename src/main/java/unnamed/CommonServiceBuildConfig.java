/*
 * Fixed build values: release type, debug off, and the common-service package name.
 */
package unnamed;

public final class CommonServiceBuildConfig {
    //是否是开发版
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String COMMON_SERVICE_PACKAGE = "com.comm.common_service";
}

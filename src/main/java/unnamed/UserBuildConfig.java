/*
 * Release constants for one module: debug and the three lettered flags are off, plus an
 * application id, a package, a flavor and a name prefix.
 */
package unnamed;

public final class UserBuildConfig {
  public static final boolean DEBUG = false;

  public static final boolean enableC = false;

  public static final String APPLICATION_ID = "com.module.core.user";

  public static final String BUILD_TYPE = "release";

  public static final String APP_PACKAGE = "com.sun.moon.weather";

  public static final String FLAVOR_1 = "1";

  public static final boolean enableB = false;

  public static final String PREFIX = "rytq_";

  public static final boolean enableA = false;
}

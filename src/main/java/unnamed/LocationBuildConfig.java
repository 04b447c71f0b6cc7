/*
 * Fixed release build constants for another module: debug off, an application id and a build type.
 */
package unnamed;

public final class LocationBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.cpt.location";

  public static final String BUILD_TYPE = "release";
}

/*
 * Fixed release build constants for one module: debug off, an application id and a build type.
 */
package unnamed;

public final class CityBuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.service.dbcitys";

  public static final String BUILD_TYPE = "release";
}

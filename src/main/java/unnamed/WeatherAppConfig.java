/*
 * Release constants for the app build. Every boolean switch here is false. The rest are version
 * strings, theme and widget keys, two service base addresses, and id, key and secret fields for
 * several services.
 */
package unnamed;

public final class WeatherAppConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.calnenix.mach";

  public static final String BUILD_TYPE = "release";

  public static final boolean enableV = false;

  public static final String emptyToken = "";

  /**
   * Holds the digits of versionCode1 followed by two more; both are strings, so comparing them as
   * numbers needs parsing.
   */
  public static final String versionCode2 = "110701";

  public static final String secretKey = "YOUR_SECRET_KEY";

  public static final String appIdAlt = "YOUR_APP_ID";

  public static final String versionCode1 = "1107";

  /**
   * Same value as UserBuildConfig.APP_PACKAGE; changing one without the other makes them differ.
   */
  public static final String SHARE_PACKAGE = "com.sun.moon.weather";

  public static final boolean enableO = false;

  public static final boolean enableN = false;

  public static final boolean enableM = false;

  public static final String themeName = "riyue";

  public static final boolean enableSplash = false;

  /**
   * Same value as UserBuildConfig.PREFIX.
   */
  public static final String rytqPrefix = "rytq_";

  public static final boolean enableCrashReport = false;

  /**
   * Same value as UserBuildConfig.FLAVOR_1.
   */
  public static final String channelId = "1";

  public static final String statAppId = "YOUR_STAT_APP_ID";

  public static final String pushAppKey = "YOUR_PUSH_APP_KEY";

  public static final String pushAppId = "YOUR_PUSH_APP_ID";

  public static final boolean enableAnalytics = false;

  public static final String opBaseUrl = "http://o.go2yd.com/open-api/op1063/";

  public static final String apiSecret = "YOUR_API_SECRET";

  public static final String apiKey = "YOUR_API_KEY";

  /**
   * Ends with a slash, so relative paths can be appended to it directly.
   */
  public static final String baseUrl = "https://saas.hixiaoman.com/";

  public static final String wxMchKey = "";

  public static final String wxMchId = "";

  public static final String wxAppSecret = "YOUR_WX_APP_SECRET";

  public static final String wxAppId = "YOUR_WX_APP_ID";

  public static final String dayWidgetKey = "riyuetq_day";

  public static final String days15WidgetKey = "riyuetq_days15";

  public static final String clientId = "YOUR_CLIENT_ID";

  public static final String clientSecret = "YOUR_CLIENT_SECRET";
}

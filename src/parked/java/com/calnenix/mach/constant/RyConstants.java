/*
 * Holds the app's shared constants: string keys, push codes, weather condition names and a few
 * numbers, grouped into nested interfaces and one nested class. Nothing here computes values at
 * runtime. Most fields are compile-time constants. The exceptions are FIRST_INSTALL_TIME and
 * CALENDAR_BACKGROUND, which are plain static fields and can be reassigned.
 */
package com.calnenix.mach.constant;

public class RyConstants {
    public static final int LOCATION_CITY = 1;
    public static final int infoStreamCorner = 5;
    public static final String HISTORY_TODAY_DATE = "history_today_date";
    /**
     * Both suffixes start with an underscore, so appending one to a base string such as "rain"
     * gives "rain_day" or "rain_night".
     */
    public static final String DAY_SUFFIX = "_day";
    public static final String NIGHT_SUFFIX = "_night";
    public static final int FLIP_DEFAULT_INTERVAL = 3;

    /**
     * This field and the next are not final, so any code can reassign them, and every later reader
     * then sees the new value.
     */
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";
    public static String CALENDAR_BACKGROUND = "CALENDAR_BACKGROUND";
    public static final int H5_GO_BACK = 9876;

    public static final String KEY_OAID = "key_oaid";

    /**
     * These values are plain "day" and "night", without the leading underscore that DAY_SUFFIX and
     * NIGHT_SUFFIX carry, so the two pairs cannot be swapped for each other.
     */
    public static final String SKYCON_DAY = "day";
    public static final String SKYCON_NIGHT = "night";

    /**
     * Each value matches its constant name exactly, letter for letter, so a condition received as
     * text can be checked with equals against these fields.
     */
    public interface WeatherType {
        String HAIL = "HAIL";

        String STORM_SNOW = "STORM_SNOW";

        String HEAVY_SNOW = "HEAVY_SNOW";

        String SLEET = "SLEET";

        String LIGHT_RAIN = "LIGHT_RAIN";

        String MODERATE_RAIN = "MODERATE_RAIN";

        String HEAVY_RAIN = "HEAVY_RAIN";

        String STORM_RAIN = "STORM_RAIN";

        String SNOW = "SNOW";

        String LIGHT_SNOW = "LIGHT_SNOW";

        String MODERATE_SNOW = "MODERATE_SNOW";

        String FOG = "FOG";

        String WIND = "WIND";

        String CLOUDY = "CLOUDY";


        String DUST = "DUST";

        String SAND = "SAND";

        String THUNDER_SHOWER = "THUNDER_SHOWER";

        String PARTLY_RAIN = "PARTLY_RAIN";

        String RAIN = "RAIN";

        String CLEAR_NIGHT = "CLEAR_NIGHT";

        String CLEAR_DAY = "CLEAR_DAY";

        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";

        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";

        String LIGHT_HAZE = "LIGHT_HAZE";

        String MODERATE_HAZE = "MODERATE_HAZE";

        String HEAVY_HAZE = "HEAVY_HAZE";
    }

    public interface SPUtilsConstant{
        String ADSHOWEVENT = "adshowevent";
    }

    /**
     * Each push category is a distinct String from "1" to "8", so compare codes with equals on the
     * string, for example "3".equals(type), rather than as ints.
     */
    public interface PushType {
        String TODAY_WEATHER = "1";
        String TOMORROW_WEATHER = "2";
        String WARNNING_WEATHER = "3";
        String AIRQUALITY_WEATHER = "4";
        String HEALTH_WEATHER = "5";
        String ALERTRAIN_WEATHER = "6";
        String DAY15_WEATHER = "7";
        String NEWS_WEATHER = "8";
    }

    /**
     * Three key names used to read push fields; only KEY_TYPE is all lowercase, and the other two
     * are camelCase.
     */
    public interface PushKey {
        String KEY_TYPE = "type";
        String KEY_AREACODE = "areaCode";
        String KEY_PUSH_DATA = "pushData";
    }

    public interface PermissionStatus {
        String REFUSE = "refuse"; //拒绝
        String NERVER = "nerver"; //拒绝+不再询问,或重复拒绝
        String NONE = "none"; //同意+无数据
    }

    /**
     * Values that end in an underscore act as prefixes when a further string is appended. For
     * example, Day_15 + "101" gives "Zx_day_15_101", so each appended value gets its own key.
     * Values without a trailing underscore are complete keys as written.
     */
    public interface SharePre {

        String APP_LOCATION_PERMISSION_STATUS = "app_location_permission_status";
        String AqiPosition = "New_Aqi_Position_";//AQI
        String AqiPositionLatitude = "New_Aqi_Position_Latitude_";//AQI坐标
        String AqiPositionLongitude = "New_Aqi_Position_Longitude_";//AQI坐标
        String HealthAdvice = "New_Health_Advice_";//健康建议
        String Living_New = "New_Living_";//生活指数
        String RealTimeAqiNew = "new_aqi_realtime_";//新10日和今日实时空气
        String RealTimeNew = "new_realtime_";//新15日和今日实时天气
        String Day_15_Aqi_New = "new_day_aqi_15_";//新15日天气
        String Day_15_New = "new_day_15_";//新15日天气
        /**
         * "New_Hour_72_" differs from Hour_72 ("Zx_Hour_72_") and from ThreeHundredHours, so data
         * stored under these prefixes stays separate.
         */
        String Hour_72_New = "New_Hour_72_";//新24小时天气
        String AlertStatus = "Ts_AlertStatus_";// 缓存预警状态
        String Home_Day_15_New = "home_new_day_15_";//首页显示
        String Home_Day_15_New_New = "home_new_new_day_15_";//首页显示,新
        String Home_Air_Quality = "home_air_quality_";//空气质量,一周数据
        String Home_Day_3 = "home_day_3_";//天气质量,今天及两天的数据
        String Home_Day_3_Compare = "home_day_3_compare_";//天气质量,今天及两天的数据,上一版本
        String CUR_APP_DATETIME = "current_app_date_time";// 当前时间（天）


        /**
         * Together with the next three, these keys hold the ad switch data, its cached version and
         * the two request times. Changing a value here points reads at a different key, so data
         * saved under the old key is no longer found.
         */
        String ConfigData = "Zx_ConfigData";// 广告开关设置
        String ConfigVersion = "Zx_ConfigVersion";// 缓存用的广告配置
        String ConfigRequestTime="ConfigRequestTime";// 广告开关请求时间
        String AdConfigRequestTime="AdConfigRequestTime";// 广告参数请求时间


        String UI_Mode = "UI_Mode";
        String days_15_temp_trend="days_15_temp_trend_";
        String days_15_rain_trend="days_15_rain_trend_";
        String days_45_temp_trend="days_45_temp_trend_";
        String days_45_rain_trend="days_45_rain_trend_";

        String YY_CENTER = "Zx_yy_center_"; //月柚获取数据


        String Zx_Permsssion_Location = "zx_permsssion_location";
        String Zx_Permsssion_ReadPhoneState = "zx_permsssion_readphonestate";

        String Zx_Permsssion_WriteStorage = "zx_permsssion_writestorage";

        String Zx_Permsssion_Cold = "zx_permsssion_cold";
        String xw_day45_permission_date = "xw_day45_permission_date";
        String Zx_Refuse_Cur_Date = "zx_refuse_cur_date";

        //缓存第一次安装的时间
        String First_Install = "First_Install_";

        String HUAWEI_ATTRIBUTION_CUSTOM_KEY = "huawei_attribution_custom_key";

        String UMENG_CRASH_USER_ID_KEY = "umeng_crash_user_id_key";

        //首页天气预报视频
        String HOME_WEATHER_FORECAST_VIDEO = "HOME_WEATHER_FORECAST_VIDEO_NEW";
        //首页天气预报视频 List
        String HOME_WEATHER_FORECAST_VIDEO_LIST = "HOME_WEATHER_FORECAST_VIDEO_LIST";

        String HOUR24_PERMISSION_TIME = "hour24_permission_time";//24小时雨滴动画下雨数据返回时过滤切换时间用到的，其他不要使用
        String MINUTE_WATER_PERMISSION_TIME = "minute_water_permission_time";//分钟级降水动画下雨数据返回时过滤切换时间用到的，其他不要使用

        String DAY2_BANNER_TYPE = "day2_banner_type";//天气24视频banner 条件banner为1 还是杭州序列帧视频banner为2
        String DAY2_ANIM_TIME = "day2_anim_time";//序列帧视频banner播放时长的缓存  16天的 时长
        String DAY2_ANIM_COUNT = "day2_anim_count";//一天播放该序列帧的内容次数

        //更新协议版本号
        String Regular_Native_Protocol_Version = "Regular_Native_Protocol_Version";

        String LOCATION_AREACODE = "Location_AreaCode_Key";

        /**
         * The "Zx_" prefix keeps these keys apart from Hour_72_New and Day_15_New, even when the
         * same suffix is appended to both.
         */
        String Hour_72 = "Zx_Hour_72_";                 //72小时
        String Day_15 = "Zx_day_15_";                   //15日
        String ThreeHundredHours = "JK_360_";

        String HOME_SUSPENDED_WINDOW_DIALOG="HOME_SUSPENDED_WINDOW_DIALOG";

        String HOME_SUSPENDED_WINDOW_TIME_DIALOG="HOME_SUSPENDED_WINDOW_TIME_DIALOG";

        String HOME_FIRST_LOCATION_DIALOG="HOME_FIRST_LOCATION_DIALOG";

        String HOME_PUSH_PERMISSION_DIALOG="HOME_PUSH_PERMISSION_DIALOG";

        String NewAlertWarning = "New_AlertWarning_";//预警气象
    }

    public interface CityType {
        //四级城市
        int FOURTH_LEVEL = 4;
    }

    /**
     * Settings is a static nested class, not an interface, but its keys are still reached as
     * RyConstants.Settings.SWITCHKEY_ANIMATION. The two values differ only by the "_operate"
     * ending.
     */
    public static class Settings {
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
    }

}

/*
 * Holds the string keys and int codes shared across the app: keys grouped in SharePre, push type
 * codes and field names, permission status strings, weather type names, and loose ints and
 * suffixes. Every field is a constant except FIRST_INSTALL_TIME and CALENDAR_BACKGROUND, which are
 * non-final statics. Nested groups are reached as XwConstants.Group.NAME. These strings are the
 * lookup keys themselves. Renaming a constant is harmless, but editing its value means anything
 * stored under the old string is no longer found.
 */
package com.alviria.mach.constant;

/**
 * @desc 全局变量
 */
public class XwConstants {

    /**
     * App内第一次安装的时间
     */
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";

    /**
     * Like FIRST_INSTALL_TIME above, this is a non-final static whose value equals its own name.
     * Any code may reassign it, and readers see the latest assignment rather than an inlined
     * constant.
     */
    public static  String CALENDAR_BACKGROUND = "CALENDAR_BACKGROUND";

    /**
     * Fields of an interface are implicitly public static final, so each key here is a
     * compile-time constant, and the explicit public static on Home_Day_15_New changes nothing.
     * Older Zx_ keys and newer New_/new_ keys sit side by side for the same kinds of data, and
     * many values end in an underscore. Keep each exact string and case.
     */
    public interface SharePre {
        /**
         * The value is the name itself, in the same lower case.
         */
        String xw_day45_permission_date = "xw_day45_permission_date";
        /** 后台配置版本号 */
        String ConfigVersion = "Zx_ConfigVersion";
        /** 后台配置数据JSON */
        String ConfigData = "Zx_ConfigData";
        String Comm_In_Home = "Comm_In_Home";
        /** 已读取权限 */
        String Zx_Permsssion_ReadPhoneState = "zx_permsssion_readphonestate";
        /** 已冷启动标记 */
        String Zx_Permsssion_Cold = "zx_permsssion_cold";
        /** 已定位权限 */
        String Zx_Permsssion_Location = "zx_permsssion_location";
        /** 文件读写权限 */
        String Zx_Permsssion_WriteStorage = "zx_permsssion_writestorage";
        /** 15天天气缓存 */
        String Day_15 = "Zx_day_15_";
        /** 15天天气缓存 新接口 */
        String Day_15_New = "new_day_15_";
        /** 15天天气缓存 新接口 */
        public static String Home_Day_15_New = "home_new_day_15_";
        /** 15天空气缓存 新接口 */
        String Day_15_Aqi_New = "new_day_aqi_15_";
        /** 15天雨量缓存 新接口 */
        String days_15_rain_trend = "days_15_rain_trend_";
        /** 15天温度趋势 */
        String days_15_temp_trend = "days_15_temp_trend_";
        /** 45天雨量趋势 */
        String days_45_rain_trend = "days_45_rain_trend_";
        /** 45天温度趋势 */
        String days_45_temp_trend = "days_45_temp_trend_";
        /** 天气警报 */
        String AlertStatus = "Ts_AlertStatus_";
        /** 新版天气警报 */
        String NewAlertWarning = "New_AlertWarning_";

        /** 拒绝读取手机权限时间 */
        String Zx_Refuse_Cur_Date = "zx_refuse_cur_date";
        /** 生活指数缓存 */
        String Living_New = "New_Living_";
        /** 72小时天气 */
        String Hour_72 = "Zx_Hour_72_";
        /** 72小时天气 新接口 */
        String Hour_72_New = "New_Hour_72_";
        /**
         * This key uses a JK_ prefix rather than the Zx_ or New_ forms of the 72-hour keys above.
         * Refer to the constant rather than retyping the literal.
         */
        String ThreeHundredHours = "JK_360_";
        /** 实时天气 */
        String RealTimeNew = "new_realtime_";
        /** 老的详情页实时天气，如果修改了逻辑，需要处理老的存储数据，重新存入 */
        String YY_CENTER = "Zx_yy_center_";
        /** 天气详情页实时天气缓存 */
        String RealTimeAqiNew = "new_aqi_realtime_";
        /** 空气质量 新 */
        String AqiPosition = "New_Aqi_Position_";
        /** 空气质量 维度 新 */
        String AqiPositionLatitude = "New_Aqi_Position_Latitude_";
        /** 空气质量 新 经度 */
        String AqiPositionLongitude = "New_Aqi_Position_Longitude_";
        /** 健康建议 */
        String HealthAdvice = "New_Health_Advice_";
        /** App记录的应用第一次安装的日期 */
        String First_Install = "First_Install_";
        /** 首次安装当前应用时间 */
        String FIRST_APP_INSTALL = "first_app_install";
        /** 请求天气配置信息间隔 */
        String ConfigRequestTime = "ConfigRequestTime";
        /** adConfig配置 */
        String AdConfigRequestTime = "AdConfigRequestTime";
        /**
         * UI_Mode keeps its mixed case in the value, while the next key's value is the lower-cased
         * name. Matching is case-sensitive, so the two styles cannot be swapped.
         */
        String UI_Mode = "UI_Mode";
        String APP_LOCATION_PERMISSION_STATUS = "app_location_permission_status";
        /** 天气视频缓存 */
        String HOME_WEATHER_FORECAST_VIDEO = "HOME_WEATHER_FORECAST_VIDEO_NEW";
        /** 天气视频缓存列表 */
        String HOME_WEATHER_FORECAST_VIDEO_LIST = "HOME_WEATHER_FORECAST_VIDEO_LIST";
        String Regular_Native_Protocol_Version = "Regular_Native_Protocol_Version";

        /* 权限  */
        String HOME_PUSH_PERMISSION_DIALOG = "HOME_PUSH_PERMISSION_DIALOG";
        String HOME_FIRST_LOCATION_DIALOG = "HOME_FIRST_LOCATION_DIALOG";
        String HOME_SUSPENDED_WINDOW_DIALOG = "HOME_SUSPENDED_WINDOW_DIALOG";
        String HOME_UNLOCATION_DIALOG = "HOME_UNLOCATION_DIALOG";
        /**
         * Unlike the upper-case dialog keys just above, this value is the lower-case form of the
         * name.
         */
        String LAST_LOCATION_SUCCESS_TIME = "last_location_success_time";

        /**
         * It sits apart from the other dialog keys but follows their pattern, with the value equal
         * to the name.
         */
        String HOME_SUSPENDED_WINDOW_TIME_DIALOG = "HOME_SUSPENDED_WINDOW_TIME_DIALOG";

        String UMENG_CRASH_USER_ID_KEY = "umeng_crash_user_id_key";


        String CUR_APP_DATETIME = "current_app_date_time";


        /** huawei 归因用户自定义key*/
        String HUAWEI_ATTRIBUTION_CUSTOM_KEY = "huawei_attribution_custom_key";

        /** 设置表示唯一缓存位置 */
        String LOCATION_AREACODE = "Location_AreaCode_Key";
    }

    /**
     * A separate group holding a single key whose value is the name lower-cased.
     */
    public interface SPUtilsConstant{

        String ADSHOWEVENT = "adshowevent";

    }
    /**
     * 用户自定义首页设置
     */
    public static class Settings {
        //设置表示唯一动画的KEY（待操作指引js反馈）
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
        //设置表示动画需要被操作的KEY（待操作指引js反馈）
        public static final String SWITCHKEY_ANIMATION_OPERATE = "setting_switch_anim_operate";
    }

    /**
     * Push types are digit strings, not ints, so compare them with equals(), since == on strings
     * tests identity. Each of "1" to "8" is used once, so every code maps to exactly one type.
     */
    public interface PushType {
        /** 今日天气 */
        public static final String TODAY_WEATHER = "1";
        /** 明日天气 */
        public static final String TOMORROW_WEATHER = "2";
        /** 恶劣天气 */
        public static final String WARNNING_WEATHER = "3";
        /** 空气质量 更新版*/
        public static final String AIRQUALITY_WEATHER = "4";
        /** 健康生活 */
        public static final String HEALTH_WEATHER = "5";
        /** 下雨提醒 */
        public static final String ALERTRAIN_WEATHER = "6";
        /** 天气15日 */
        public static final String DAY15_WEATHER = "7";
        /** 新闻push */
        public static final String NEWS_WEATHER = "8";
    }


    /**
     * Field names for a push's type, area code and data. The camel-case values are matched
     * case-sensitively.
     */
    public interface PushKey {
        /** 类型 */
        public static final String KEY_TYPE = "type";
        /** 区域码 */
        public static final String KEY_AREACODE = "areaCode";
        /** 推送数据 */
        public static final String KEY_PUSH_DATA = "pushData";
    }

    /** 权限状态 */
    public interface PermissionStatus {
        /**
         * Three lower-case status strings. NERVER is spelled the same way in both its name and its
         * value, so changing either one alone breaks the match with stored "nerver" text.
         */
        public static final String REFUSE = "refuse";
        public static final String NERVER = "nerver";
        public static final String NONE = "none";
    }

    /** 地理位置类型枚举 */
    public interface CityType {
        /**
         * Only the fourth level has a constant here, and its value is the level number 4.
         */
        int FOURTH_LEVEL = 4; // 地区
    }

    /** 日出日落和月出月落 白天 */
    public static final String SKYCON_DAY = "day";
    /** 日出日落和月出月落 晚上 */
    public static final String SKYCON_NIGHT = "night";

    /** 天气类型 */
    public interface WeatherType {
        //晴天白天
        String CLEAR_DAY = "CLEAR_DAY";
        //晴天夜间
        String CLEAR_NIGHT = "CLEAR_NIGHT";
        //多云
        String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
        //阴
        String CLOUDY = "CLOUDY";
        //夜间多云
        String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
        //小雨
        String LIGHT_RAIN = "LIGHT_RAIN";
        //中雨
        String MODERATE_RAIN = "MODERATE_RAIN";
        //大雨
        String HEAVY_RAIN = "HEAVY_RAIN";
        //暴雨
        String STORM_RAIN = "STORM_RAIN";
        //雷阵雨
        String THUNDER_SHOWER = "THUNDER_SHOWER";
        //冰雹
        String HAIL = "HAIL";
        //雨加雪
        String SLEET = "SLEET";
        //阵雨
        String PARTLY_RAIN = "PARTLY_RAIN";
        //小雪
        String LIGHT_SNOW = "LIGHT_SNOW";
        //中雪
        String MODERATE_SNOW = "MODERATE_SNOW";
        //大雪
        String HEAVY_SNOW = "HEAVY_SNOW";
        //暴雪
        String STORM_SNOW = "STORM_SNOW";
        //雾
        String FOG = "FOG";
        //轻度雾霾
        String LIGHT_HAZE = "LIGHT_HAZE";
        //中度雾霾
        String MODERATE_HAZE = "MODERATE_HAZE";
        //重度雾霾
        String HEAVY_HAZE = "HEAVY_HAZE";
        //雪
        String SNOW = "SNOW";
        //雨
        String RAIN = "RAIN";
        //风
        String WIND = "WIND";
        //沙尘暴
        String SAND = "SAND";
        //浮尘
        String DUST = "DUST";
    }

    public  static final int infoStreamCorner = 5;

    /**
     * 是定位城市
     */
    public static final int LOCATION_CITY = 1;
    /**
     * Both suffixes begin with an underscore, so appending one to a base name needs no separator.
     * For example, "icon" + DAY_SUFFIX gives "icon_day".
     */
    public static final String DAY_SUFFIX = "_day";
    public static final String NIGHT_SUFFIX = "_night";
    public static final int H5_GO_BACK = 9876;

    /** 历史上的今天查询位置存储 */
    public static final String HISTORY_TODAY_DATE = "history_today_date";

    //视频默认轮播时间
    public static final int FLIP_DEFAULT_INTERVAL=3;

    /**oaid的key**/
    public static final String KEY_OAID = "key_oaid";
}

/*
 * Central table of string identifiers for statistics events: page ids, tab start and end ids,
 * element contents, event codes and module ids, grouped into nested interfaces. Fields of an
 * interface are implicitly public, static and final, and nested interfaces are implicitly public
 * and static, so code reads them as XtConstant.PageId.HOME_PAGE and so on. The one mutable piece
 * is sPageId, a public static field shared by all callers. It starts as the home page id, and any
 * code can reassign it.
 */
package com.component.statistic.constant;

public class XtConstant {
    //page start end 埋点 id==tab 上个页面
    public static String sPageId = PageId.HOME_PAGE;

    //page 页面
    public interface PageId {
        //开屏界面单独page
        String START_PAGE = "start_page";
        //首页
        String HOME_PAGE = "home_page";
        //桌面
        String DESK = "desk";
        /**
         * DESK_PAGE adds a _page suffix to DESK's value, so the two are different strings and
         * cannot stand in for each other.
         */
        String DESK_PAGE = "desk_page";
        //加城市
        String ADDCTIY_PAGE = "addctiy_page";
        //编辑城市
        String EDITCITY_PAGE = "editcity_page";
        //设置
        String SET_PAGE = "set_page";
        /**
         * The value contains a dot, which the constant name cannot.
         */
        String PM2_5_PAGE = "pm2.5_page";
        String PM10_PAGE = "pm10_page";
        String AIRQUALITY_PAGE = "airquality_page";
        //天气预警
        String WARNING_PAGE = "warning_page";
        /**
         * The name says every day but the value is edweather_page, matching EVERY_DAY_CLICK and
         * the edweather pair in TabPageId.
         */
        String EVERY_DAY_PAGE = "edweather_page";
        //定时提醒页
        String ALARM_PAGE = "desktop_alarm";
        //台风页
        String TYPHOON_PAGE = "typhoon_page";
        //分时天气
        String MINUTE_PAGE = "minute_page";
        /**
         * A Java name cannot start with a digit, so the value 45day_page is kept under DAY45_PAGE.
         * The DAY15 and HOUR24 event codes follow the same pattern.
         */
        String DAY45_PAGE = "45day_page";
        String AQI_PAGE = "aqi_page";
        String GRAM_PAGE = "gram_page";
        //月亮
        String MOON_PAGE = "Moon_page";
        //潮汐
        String TIDE_PAGE = "tidal_page";
        //健康
        String HEALTH_PAGE = "health_page";
        /**
         * These full-page start and end ids sit in PageId rather than TabPageId, though they use
         * the same page_start_ and page_end_ form.
         */
        String PAGE_END_FULL_PAGE = "page_end_full_page";
        String PAGE_START_FULL_PAGE = "page_start_full_page";
        String VIDEO_PAGE = "video_page";
        String AGRICULTURE_PAGE = "agriculture_page";
        String FISH_PAGE = "fish_page";
        String SEARCH_PAGE = "search_page";
        String FEEDBACK_PAGE = "feedback_page";
        String MY_FEEDBACK_PAGE = "my_feedback_page";
        String CO_PAGE = "co_page";
        String NO2_PAGE = "no2_page";
        String O3_PAGE = "o3_page";
        String SO2_PAGE = "so2_page";
        String DATE_PAGE = "date_page";
        String LIFE_LIST_PAGE = "lifelist_page";
        String LIFE_DETAIL_PAGE = "lifedetail_page";
        String HOT_WEATHER_PAGE = "hotweather_page";
        String AIRMAP = "airmap";
        /**
         * The steward start and end ids likewise live in PageId beside STEWARD_PAGE rather than in
         * TabPageId.
         */
        String PAGE_START_STEWARD_PAGE = "page_start_steward_page";
        String PAGE_END_STEWARD_PAGE = "page_end_steward_page";
        String STEWARD_PAGE = "steward_page";
        /**
         * This value has no _page suffix, unlike most ids in this interface.
         */
        String NEWSDETAIL_PAGE = "newsdetail";
        /**
         * The video tab is identified as nation_page, the same core value used by the VIDEO_TAB
         * pair in TabPageId.
         */
        String VIDEO_TAB_PAGE = "nation_page";
        String FONT_SET_PAGE = "font_set_page";
        String ABOUT_PAGE = "about_page";
        String PERMISSION_GUIDANCE = "permission_guidance";
        String VOICE_PAGE = "voice_page";
        String SHARE_PAGE = "share_page";

        String FORECAST_VIDEO = "forecast_video";
        //组件
        String SET_PLUGIN = "set_plugin";
        //全屏页
        String FULL_PAGE = "full_page";

        String VOICE_SETTING_PAGE = "voice_set_page";
        //充电
        String CHARGINE_SCREEN = "charging_screen";
        //壁纸
        String WALLPAPER_PAGE = "wallpaper_page";
        //声音
        String MUSIC_PAGE = "music_page";
        //一点新闻
        String YIDIANNEWS_PAGE = "yidiannews";
        String WIDGETS_PAGE = "widgets_page";
        //周边page
        interface Periphery{
            /**
             * Because it is nested in PageId, this is read as
             * XtConstant.PageId.Periphery.PERIPHERY_PAGE. The nesting only groups the name and
             * adds no behaviour.
             */
            String PERIPHERY_PAGE = "periphery_page";
        }

        String HELP_CENTER_PAGE = "help_center_page";
        String HELP_FEEDBACK_PAGE = "help_feedback_page";
        String LOADING_PAGE = "loading_page";
        //气象雷达
        String METEOROLOGY_PAGE = "meteorology_page";
        /**
         * Shares its simple name with EventCode.WeatherList, so a reference needs the enclosing
         * interface to say which one it means.
         */
        interface WeatherList{
            String WEATHER_LIST_PAGE = "weatherlist_page";
        }
    }

    /**
     * @Description tab  end pageid
     */
    public interface TabPageId {
        /**
         * Start and end ids come in pairs, and the middle of a value can differ from the name:
         * HOME maps to local here, and SET below maps to mine.
         */
        String PAGE_START_HOME_PAGE = "page_start_local_page";
        String PAGE_END_HOME_PAGE = "page_end_local_page";

        String PAGE_START_EDWEATHER_PAGE = "page_start_edweather_page";
        String PAGE_END_EDWEATHER_PAGE = "page_end_edweather_page";

        String PAGE_START_SET_PAGE = "page_start_mine_page";
        String PAGE_END_SET_PAGE = "page_end_mine_page";

        String PAGE_START_AIRQUALITY_PAGE = "page_start_airquality_page";
        String PAGE_END_AIRQUALITY_PAGE = "page_end_airquality_page";

        String PAGE_START_VIDEO_PAGE = "page_start_video_page";
        String PAGE_END_VIDEO_PAGE = "page_end_video_page";

        /**
         * In this pair and the voice pair, the end id is declared before the start id. The order
         * changes nothing about the values.
         */
        String PAGE_END_VIDEO_TAB_PAGE = "page_end_nation_page";
        String PAGE_START_VIDEO_TAB_PAGE = "page_start_nation_page";

        String PAGE_END_VOICE_PAGE = "page_end_voice_page";
        String PAGE_START_VOICE_PAGE = "page_start_voice_page";


    }

    /**
     * @Description 埋点元素内容
     */
    public interface ElementContent {
        String TODAY = "today";
        String TOMORROW = "tomorrow";
        String AFTERTOMORROW = "aftertomorrow";
        String TEMPERATURE = "temperature";
        String GREETING = "greetings";
        String WARNING = "warning";
        String AIR_QUALITY = "air_quality";
        String TYPHOON = "typhoon";
        /**
         * This value contains a space, unlike the other element contents.
         */
        String HOURLY_FORECAST = "hourly forecast";//时间温度带
        String WIND = "wind";//风力
        String MINUTE = "minute";
        //语音引导的点击
        String VOICE_ICON = "voice_icon";
        String VOICE_GUIDE_1 = "voice_guide_1";
        String VOICE_GUIDE_2 = "voice_guide_2";
        /**
         * ADD is addcity, while WIDGET_ADD below is just add, so the two are different strings.
         */
        String ADD = "addcity";
        String WIDGET_WIDGETS = "widgets";
        String WIDGET_ADD = "add";
        String WIDGET_REFRESH = "refresh";
        String WIDGET_VOICEBROADCAST = "voicebroadcast";
        String WIDGET_MINUTE_RAINFALL = "minute_rainfall";
        String WIDGET_15DAY_FORECAST = "15day_forecast";
        String WIDGET_MULTI_DAYWEATHER = "multi_dayweather";
        String SHARE = "share";
    }

    //event id
    public interface EventCode {

        String PUSH_CLICK = "push_click";

        String Huawei_attribution_custom = "Huawei_attribution_custom";

        String CUSTOM_UMENG_USER_ID = "umeng_custom";
        String PERMISSION_GUIDANCE_CLICK = "permission_guidance_click";

        String INFO_CLICK = "info_click";
        String INFO_SLIDE = "info_slide";
        String INFO_SHOW = "info_show";
        //微气象
        String METEOROLOGY_SHOW = "rain_show";
        String RAIN_CLICK = "rain_click";

        String AIR_QUALITY_CLICK = "airquality_click";

        /**
         * The name is spelled CALENDER but the value uses calendar, as CALENDAR_SHOW does.
         */
        String CALENDER_CLICK = "calendar_click";
        String CALENDAR_SHOW = "calendar_show";

        //点击健康模块
        String HEALTH_CLICK = "health_click";
        //健康模块显示
        String HEALTH_SHOW = "health_show";
        //功能 - 任务
        String TASK_CLICK = "task_click";

        String LOADING_CLICK = "loading_click";
        String ASK_CLICK = "ask_click";
        String FARMING_PLAY_CLICK = "farming_play_click";
        String FISH_CLICK = "fish_click";

        //小组件点击事件埋点
        String WIDGETS_CLICK = "widgets_click";

        String ADDCITY_CLICK = "addcity_click";
        String EDITCITY_CLICK = "editcity_click";
        String HOME1_CLICK = "home1_click";
        String AIRQUALITY1_CLICK = "airquality1_click";

        String EVERY_DAY_CLICK = "edweather_click";
        String SET_CLICK = "set_click";
        String TAB_CLICK = "tab_click";
        String BACK_CLICK = "back_click";

        String MINUTE_CLICK = "minute_click";
        String TYPHOON_CLICK = "typhoon_click";

        //日期带
        String DATE_CLICK = "date_click";

        //加入新手引导
        String NEW_GUIDE_CLICK = "newguide_click";

        String VIDEO_CLICK = "video_click";
        String VIDEO_SHOW = "video_show";
        String VIDEO_PLAY_CLICK = "video_play_click";
        String VOICE_SET_PAGE_CLICK = "voice_set_click";
        String VOICE_PAGE_CLICK = "voice_page_click";

        String MUSIC_CLICK = "music_click";

        String WALLPAPER_PAGE_CLICK = "wallpaper_page_click";

        //AQI 天气组件
        String AIRQUALITY_SHOW = "airquality_show";

        //15日趋势图
        String DAY15_CLICK = "15day_click";

        //24小时预报
        String HOUR24_SHOW = "24hour_show";
        String HOUR24_CLICK = "24hour_click";
        String HOUR24_SLIDE = "24hour_slide";

        String OUTPUSH_CLICK = "outpush_click";

        //弹框
        String DIALOG_CLICK = "dialog_click";

        String VIDEO_ENTRY_CLICK = "video_entry_click";

        //全屏模式
        String FULL_PAGE_CLICK = "full_page_click";

        String VIDEO_ENTRY_SHOW = "video_entry_show";


        //伪卸载
        String PSEUDO_UNLOAD_CLICK = "pseudo_unload_click";

        //充电屏锁
        String CHARGING_SCREEN_CLICK = "charging_screen_click";

        String AIRMAP_CLICK = "airmap_click";

        String NEARBYDAY_SHOW = "nearbyday_show";
        String NEARBYDAY_CLICK = "nearbyday_click";

        String FORTUNE_CLICK = "fortune_click";
        String FORTUNE_SHOW = "fortune_show";

        String SCENES_REQUEST_CUSTOM = "scenes_request_custom";
        String SCENES_SOURCES_CUSTOM = "scenes_sources_custom";

        String NEXT_CLICK = "next_click";



        /**
         * Same digit-first pattern as DAY45_PAGE: the 45day values sit behind DAY45 names.
         */
        String DAY45_SHOW = "45day_show";
        String DAY45_CLICK = "45day_click";

        String WEATHERINDEX_SHOW = "weatherindex_show";

        String HEALTH_LIFE_SHOW = "healthlife_show";
        String LIFEINDEX_SHOW = "lifeindex_show";
        String LIFEINDEX_CLICK = "lifeindex_click";

        String WEEKLY_SHOW = "weekly_show";

        //城市滑动
        String SWITCH_CITY_SLIDE = "switch_city_slide";

        String OPERATION_CLICK = "operation_click";

        String Day15_AQI_SHOW = "15day_aqi_show";

        String HOUR_24_AQI_SHOW = "24hour_aqi_show";

        String DAY15_SLIDE = "15day_slide";

        String HELP_CENTER_CLICK = "help_center_click";

        String FEEDBACK_CLICK = "feedback_click";

        String SITE_SHOW = "site_show";

        String SITE_CLICK = "site_click";

        String SHARE_CLICK = "share_click";

        /**
         * A second nested WeatherList, holding event codes, distinct from PageId.WeatherList,
         * which holds the page id.
         */
        interface WeatherList{
            String WEATHERLIST_SHOW = "weatherlist_show";
            String WEATHERLIST_CLICK = "weatherlist_click";
        }

        String FONT_SETTING_CLICK = "font_set_click";

    }

    /**
     * 页面module id  level match 三级
     */
    public interface ModuleId{
        String LOCATE_PROCESS = "locate_process";   //开屏定位流程 开屏埋点
        /**
         * Its value starts with home_ but is not one of the PageId values.
         */
        String HOME_24_HOUR = "home_24_hour";   //24小时预报
    }
}

/*
 * Holds the string identifiers sent with statistics events: page ids, module ids, event codes,
 * labels for on-screen elements, and page start/end markers, grouped by category in nested
 * interfaces. Only `sPageId` can change; every other value is a constant declared in an interface,
 * so it is implicitly public, static and final. Each value is a literal, and receivers match on
 * that exact, case-sensitive string, not on the constant's name. Several constants under different
 * names hold the same value. `PageId` and `EventCode` each contain nested interfaces with the same
 * simple names, so callers must qualify which one they mean. Nothing here needs to be called in
 * any order.
 */
package com.component.statistic.constant;

/**
 * Constant config file
 */

public class RyConstant {

  /**
   * Shared page id for the whole process, readable and writable from any class. It is neither
   * final nor volatile, so any assignment replaces the value for every reader. It starts as the
   * value of `PageId.HOME_PAGE`, "home_page". Code that writes it on one thread and reads it on
   * another must provide its own synchronization for the change to be seen.
   */
  public static String sPageId = RyConstant.PageId.HOME_PAGE;

  /**
   * Page identifiers. Interface fields initialised with literals are compile-time constants, and
   * Java copies them into each class that uses them at compile time. A changed value therefore
   * reaches a caller only after that caller is recompiled.
   */
  public interface PageId {

    String START_PAGE = "start_page";
    String HOME_PAGE = "home_page";
    String LIFE_LIST_PAGE = "lifelist_page";
    String LIFE_DETAIL_PAGE = "lifedetail_page";
    String SEARCH_PAGE = "search_page";
    String SET_PAGE = "set_page";
    String ADDCTIY_PAGE = "addcity_page";
    String AIRQUALITY_PAGE = "airquality_page";
    String EDITCITY_PAGE = "editcity_page";
    /**
     * The value is "edweather_page", not a form of the constant name.
     * `TabPageId.PAGE_START_EDWEATHER_PAGE` and `PAGE_END_EDWEATHER_PAGE` are built on this same
     * string.
     */
    String EVERY_DAY_PAGE = "edweather_page";
    String SHARE_PAGE = "share_page";
    String WIDGETS_PAGE = "widgets_page";
    String FEEDBACK_PAGE = "feedback_page";
    String MY_FEEDBACK_PAGE = "my_feedback_page";
    String HELP_FEEDBACK_PAGE = "help_feedback_page";
    String HELP_CENTER_PAGE = "help_center_page";
    String LOGOUT_PAGE = "logout_page";
    String ABOUT_PAGE = "about_page";
    String LOADING_PAGE = "loading_page";
    String VOICE_PAGE = "voice_page";
    String FULL_PAGE = "full_page";
    /**
     * The mixed case in "3Dmap_page" is part of the value, and matching is case-sensitive, so
     * "3dmap_page" would be a different id. Java identifiers cannot begin with a digit, which is
     * why the name spells out THREE_D.
     */
    String THREE_D_MAP_PAGE = "3Dmap_page";
    String THREE_D_PIC_PAGE = "3Dpic_page";
    String STEWARD_PAGE = "steward_page";
    /**
     * `VIDEO_TAB_PAGE` below holds the same value, "video_page", so an event tagged with either
     * constant cannot be told apart from the other.
     */
    String VIDEO_PAGE = "video_page";
    /**
     * Each marker in this run is a literal equal to "page_start_" or "page_end_" followed by a
     * base page id. For example, "page_start_" + "3Dpic_page" gives "page_start_3Dpic_page".
     * Because the strings are written out in full rather than computed, changing a base id leaves
     * its markers unchanged, and both must be edited together.
     */
    String PAGE_END_FULL_PAGE = "page_end_full_page";
    String PAGE_START_FULL_PAGE = "page_start_full_page";
    String PAGE_START_3D_MAP_PAGE = "page_start_3Dmap_page";
    String PAGE_END_3D_MAP_PAGE = "page_end_3Dmap_page";
    String PAGE_START_3D_PIC_PAGE = "page_start_3Dpic_page";
    String PAGE_END_3D_PIC_PAGE = "page_end_3Dpic_page";
    String PAGE_START_STEWARD_PAGE = "page_start_steward_page";
    String PAGE_END_STEWARD_PAGE = "page_end_steward_page";
    /**
     * `DESK_PAGE` is "desk_page" and `DESK` further down is "desk". These are two separate ids,
     * not aliases of each other.
     */
    String DESK_PAGE = "desk_page";
    String AQI_PAGE = "aqi_page";
    /**
     * The value contains a dot ("pm2.5_page"). Java identifiers cannot contain dots, so the name
     * writes it as an underscore instead.
     */
    String PM2_5_PAGE = "pm2.5_page";
    String PM10_PAGE = "pm10_page";
    String SO2_PAGE = "so2_page";
    String NO2_PAGE = "no2_page";
    String CO_PAGE = "co_page";
    String O3_PAGE = "o3_page";
    String METEOROLOGY_PAGE = "meteorology_page";
    String TYPHOON_PAGE = "typhoon_page";
    String DESK = "desk";
    /**
     * This value and the next have no "_page" suffix, unlike most ids here, so the suffix alone
     * cannot be used to recognise a page id.
     */
    String NEWSDETAIL_PAGE = "newsdetail";
    String YIDIANNEWS_PAGE = "yidiannews";
    String MUSIC_PAGE = "music_page";
    /**
     * The value stems "hongbao" and "huafei" are reused, unchanged, by the event codes in
     * `EventCode.RedPacket` and by the top-level `HUAFEI_*` codes.
     */
    String RED_PACKET = "hongbao_page";
    String PAY_CENTER_PAGE = "huafei_page";
    String HOT_WEATHER_PAGE = "hotweather_page";
    String MINUTE_PAGE = "minute_page";
    String TIDE_PAGE = "tidal_page";
    /**
     * The value starts with a capital "M" ("Moon_page"). Matching is case-sensitive, so
     * "moon_page" would not equal it.
     */
    String MOON_PAGE = "Moon_page";
    String DATE_PAGE = "date_page";
    String HEALTH_PAGE = "health_page";
    String DAY45_PAGE = "45day_page";
    String AGRICULTURE_PAGE = "agriculture_page";
    String WALLPAPER_PAGE = "wallpaper_page";
    String FORECAST_VIDEO = "forecast_video";
    /**
     * Same value as `VIDEO_PAGE`. The tab start/end markers in `TabPageId` named for the video tab
     * use "nation_page" instead of this string.
     */
    String VIDEO_TAB_PAGE = "video_page";
    String FISH_PAGE = "fish_page";
    String WARNING_PAGE = "warning_page";
    String GRAM_PAGE = "gram_page";
    String CHARGINE_SCREEN = "charging_screen";
    String FONT_SET_PAGE = "font_set_page";
    String ALARM_PAGE = "desktop_alarm";
    String SET_PLUGIN = "set_plugin";
    String VOICE_SETTING_PAGE = "voice_set_page";
    String AIRMAP = "airmap";
    String PERMISSION_GUIDANCE = "permission_guidance";
    /**
     * The two huafeiquan ids differ only after "huafeiquan_page_", so records reported under the
     * old and the new constant stay separate.
     */
    String NINETEEN_PAY_PAGE_OLD = "huafeiquan_page_2.2.3";
    String NINETEEN_PAY_PAGE = "huafeiquan_page_2.7";

    /**
     * Nested interfaces inside an interface are implicitly public and static. Callers reach this
     * one as `RyConstant.PageId.Activity.ACTIVITY_PAGE`. `TabPageId` builds its activity start/end
     * markers on "activity_page".
     */
    interface Activity {
      String ACTIVITY_PAGE = "activity_page";
    }

    /**
     * `AIR_QUALITY_PAGE` here has the same value, "airquality_page", as `PageId.AIRQUALITY_PAGE`.
     * Either constant yields the same id.
     */
    interface AirQuality {
      String AIR_QUALITY_PAGE = "airquality_page";
    }

    /**
     * `EventCode` also declares a nested interface named `Ranking`. The two are unrelated types,
     * so a class that imports both simple names will not compile, and at least one must be written
     * qualified.
     */
    interface Ranking {

      String GETUP_PAGE = "getup_page";
      /**
       * The voting and task markers are "page_start_" or "page_end_" prefixed to the `VOTING_PAGE`
       * ("voting_page") and `TASK_PAGE` ("task_page") values declared below.
       */
      String PAGE_START_VOTING_PAGE = "page_start_voting_page";
      String PAGE_END_VOTING_PAGE = "page_end_voting_page";
      String PAGE_START_TASK_PAGE = "page_start_task_page";
      String PAGE_END_TASK_PAGE = "page_end_task_page";
      String DRINK_PAGE = "drink_page";
      String SLEEP_PAGE = "sleep_page";
      String VOTING_PAGE = "voting_page";
      String TASK_PAGE = "task_page";
      String WALK_PAGE = "walk_page";
      String SHARE_ACTIVITY_PAGE = "share_activity_page";
      String SHARE_WEATHER_PAGE = "share_weather_page";
    }

    interface LuckDraw {
      String CHOUJIANG_GOODS_PAGE = "choujiang_goods_page";
      String JACK_POT_PAGE = "jiangchi_page";
    }

    interface Shopping {
      String GOODS_PAGE = "goods_page";
    }

    interface Periphery {
      String PERIPHERY_PAGE = "periphery_page";
    }

    interface WeatherList {
      String WEATHER_LIST_PAGE = "weatherlist_page";
    }

    /**
     * The value equals `PageId.SEARCH_PAGE`. Inside this interface the simple name `SEARCH_PAGE`
     * refers to this field, shadowing the outer one, but both give "search_page".
     */
    interface SearchWeather {
      String SEARCH_PAGE = "search_page";
    }

    interface ShortPlay {
      /**
       * "juchang_page" is the base of the `EventCode.ShortPLay` markers "page_start_juchang_page"
       * and "page_end_juchang_page".
       */
      String JUCHANG_PAGE = "juchang_page";
    }
  }

  /**
   * Module identifiers, kept apart from page ids. "home_24_hour" keeps the digits in the middle,
   * unlike the "24hour_*" event codes.
   */
  public interface ModuleId {

    String LOCATE_PROCESS = "locate_process";
    String HOME_24_HOUR = "home_24_hour";
  }

  /**
   * Event codes. Many come in "_show"/"_click" pairs for the same element, and several are a page
   * id followed by "_click" or "_show".
   */
  public interface EventCode {

    /**
     * The explicit public static final adds nothing in an interface, so these fields behave
     * exactly like the bare String fields in `PageId`.
     */
    public static final String SIGNIN_PAGE_SHOW = "signin_page_show";
    public static final String SIGNIN_CLICK = "signin_click";
    public static final String SIGNIN_SUCCESS = "signin_success";
    public static final String SIGNIN_FAIL = "signin_fail";
    public static final String SIGNOUT_SUCCESS = "signout_sucess";

    /**
     * `ShortPLay` differs from `PageId.ShortPlay` only in letter case. Java names are
     * case-sensitive, so they are two distinct types.
     */
    interface ShortPLay {

      /**
       * The page start/end markers in this group are built the same way as `PageId`'s:
       * "page_start_" + "duanju_video_page" gives "page_start_duanju_video_page".
       */
      String DUANJU_VIDEO_PAGE_CLICK = "duanju_video_page_click";
      String DUANJU_PLAY = "duanju_play";
      String PAGE_START_JUCHANG_PAGE = "page_start_juchang_page";
      String PAGE_START_DUANJU_VIDEO_PAGE = "page_start_duanju_video_page";
      String PAGE_END_JUCHANG_PAGE = "page_end_juchang_page";
      String PAGE_END_DUANJU_VIDEO_PAGE = "page_end_duanju_video_page";
      String JUCHANG_PAGE_CLICK = "juchang_page_click";
      String UNLOCK_SHOW = "unlock_show";
      String UNLOCK_CLICK = "unlock_click";
    }

    interface Yyw {
      /**
       * "selfad_show"/"selfad_click" are the bare stems that the location-prefixed top-level codes
       * extend, such as "home_selfad_show" and "start_selfad_show".
       */
      public static final String SELFAD_SHOW = "selfad_show";
      public static final String SELFAD_CLICK = "selfad_click";
    }

    interface WeatherList {
      public static final String WEATHERLIST_SHOW = "weatherlist_show";
      public static final String WEATHERLIST_CLICK = "weatherlist_click";
    }

    interface RedPacket {

      /**
       * Each code here pairs a "_click" with a "_show" for the same element.
       * `RED_PACKET_RECEIVE_RESULT` is the exception: its value is "hongbao_receive_results", with
       * a plural ending.
       */
      public static final String HONGBAO_PAY_PAGE_CLICK = "hongbao_pay_page_click";
      public static final String HONGBAO_PAY_PAGE_SHOW = "hongbao_pay_page_show";
      public static final String HONGBAO_PAY_DETAIN_CLICK = "hongbao_pay_detain_click";
      public static final String HONGBAO_PAY_DETAIN_SHOW = "hongbao_pay_detain_show";
      public static final String RED_PACKET_RECEIVE_RESULT = "hongbao_receive_results";
      public static final String RED_PACKET_POPUP_CLICK = "hongbao_popup_click";
      public static final String RED_PACKET_POPUP_SHOW = "hongbao_popup_show";
      public static final String RED_PACKET_PAGE_CLICK = "hongbao_page_click";
      public static final String RED_PACKET_PAGE_SHOW = "hongbao_page_show";
      //红包图标出现
      public static final String RED_PACKET_ICON_SHOW = "hongbao_icon_show";
      //红包图标点击
      public static final String RED_PACKET_ICON_CLICK = "hongbao_icon_click";
      //兑换弹窗点击
      public static final String RED_PACKET_EXCHANGE_POPUP_CLICK = "hongbao_exchange_popup_click";
      //兑换弹窗显示
      public static final String RED_PACKET_EXCHANGE_POPUP_SHOW = "hongbao_exchange_popup_show";
    }

    /**
     * These values begin with an upper-case "3D_". The page click codes below instead follow the
     * mixed-case page ids.
     */
    public static final String THREE_D_ENTRY_SHOW = "3D_entry_show";
    public static final String THREE_D_GUIDE_SHOW = "3D_guide_show";
    public static final String THREE_D_ICON_ENTRY_CLICK = "3D_icon_entry_click";
    public static final String THREE_D_ADDCITY_ENTRY_CLICK = "3D_addcity_entry_click";
    public static final String THREE_D_BANNER_ENTRY_CLICK = "3D_banner_entry_click";
    public static final String THREE_D_MODE_ENTRY_CLICK = "3D_mode_entry_click";
    /**
     * The value equals `PageId.THREE_D_PIC_PAGE` + "_click", but it is written as a literal, so
     * the two stay linked only by hand.
     */
    public static final String THREE_D_PIC_PAGE_CLICK = "3Dpic_page_click";
    public static final String THREE_D_MAP_PAGE_CLICK = "3Dmap_page_click";

    interface Attribution {

      public static final String INITIALIZE_HSSDK = "initialize_hsSDK";
      public static final String DISPOSE_REQUEST = "dispose_request";
      public static final String ALL_PURE = "all_pure_app";
      public static final String GUIYIN_FAIL = "guiyin_fail";
      public static final String GUIYIN_REPORT = "guiyin_report";
    }

    /**
     * Not the same type as `PageId.Ranking`. The lower-case `voting_page_click` and
     * `VOTING_PAGE_CLICK` below hold the same value, "voting_page_click".
     */
    interface Ranking {

      public static final String voting_page_click = "voting_page_click";
      /**
       * In the 8888 codes the number sits at the end of the name but at the start of the value.
       * For example, `LOGIN_GUIDE_POPUP_8888_SHOW` is "8888_login_guide_popup_show", so search by
       * value rather than by name order.
       */
      public static final String LOGIN_GUIDE_POPUP_8888_SHOW = "8888_login_guide_popup_show";
      public static final String LOGIN_GUIDE_POPUP_8888_CLICK = "8888_login_guide_popup_click";

      public static final String TASK_ENTRY_8888_SHOW = "8888_taskentry_show";
      public static final String TASK_ENTRY_8888_CLICK = "8888_taskentry_click";
      public static final String TASK_FINISH_POPUP_SHOW = "task_finish_popup_show";
      public static final String TASK_FINISH_POPUP_CLICK = "task_finish_popup_click";
      public static final String PAID_POPUP_8888_SHOW = "8888_paid_popup_show";
      public static final String PAID_POPUP_8888_CLICK = "8888_paid_popup_click";
      public static final String VALUE_RANKING_ICON_SHOW = "8888_value_ranking_icon_show";
      public static final String VALUE_RANKING_ICON_CLICK = "8888_value_ranking_icon_click";
      /**
       * The value "8888_entry_click" contains no "vote", even though the constant name does.
       */
      public static final String VOTE_ENTRY_CLICK = "8888_entry_click";
      public static final String VOTE_ENTRY_SHOW = "8888_entry_show";
      public static final String SHARE_PAGE_CLICK = "share_page_click";
      public static final String SHARE_PAGE_SHOW = "share_page_show";
      public static final String DRINK_PAGE_CLICK = "drink_page_click";
      public static final String DRINK_PAGE_SHOW = "drink_page_show";
      public static final String VOTING_PAGE_CLICK = "voting_page_click";
      public static final String TASK_PAGE_CLICK = "task_page_click";
      public static final String WALK_PAGE_CLICK = "walk_page_click";
      public static final String SLEEP_PAGE_CLICK = "sleep_page_click";
      public static final String SLEEP_PAGE_SHOW = "sleep_page_show";
      public static final String WALK_PAGE_SHOW = "walk_page_show";
      public static final String ADDCARD_POPUP_SHOW = "addcard_popup_show";
      public static final String ADDCARD_POPUP_CLICK = "addcard_popup_click";
      public static final String DONATE_POPUP_SHOW = "donate_popup_show";
      public static final String DONATE_POPUP_CLICK = "donate_popup_click";
      public static final String AUTHENTICATION_POPUP_SHOW = "authentication_popup_show";
      public static final String AUTHENTICATION_POPUP_CLICK = "authentication_popup_click";
      public static final String SAVING_BANK_POPUP_SHOW = "saving_bank_popup_show";
      public static final String SAVING_BANK_POPUP_CLICK = "saving_bank_popup_click";
      public static final String DESTINATION_DETAIL_PAGE_SHOW = "destination_detail_page_show";
      public static final String DESTINATION_DETAIL_PAGE_CLICK = "destination_detail_page_click";
      public static final String NOTHINGCARD_POPUP_SHOW = "nothingcard_popup_show";
      public static final String NOTHINGCARD_POPUP_CLICK = "nothingcard_popup_click";
      public static final String ADDCARD_FINISH_POPUP_CLICK = "addcard_finish_popup_click";
      public static final String ADD_ATTEND_PAGE_SHOW = "add_attend_page_show";
      public static final String ADD_ATTEND_PAGE_CLICK = "add_attend_page_click";
      public static final String ATTEND_POPUP_SHOW = "attend_popup_show";
      public static final String ATTEND_POPUP_CLICK = "attend_popup_click";
      public static final String CHASE_POPUP_SHOW = "chase_popup_show";
      public static final String CHASE_POPUP_CLICK = "chase_popup_click";
    }

    interface Shopping {

      public static final String GOODS_MALL_SHOW = "goods_mall_show";
      public static final String GOODS_ENTRY_POPUP_CLICK = "goods_entry_popup_click";
      public static final String GOODS_ENTRY_POPUP_SHOW = "goods_entry_popup_show";
      public static final String GOODS_DETAIN_POPUP_CLICK = "goods_detain_popup_click";
      public static final String GOODS_DETAIN_POPUP_SHOW = "goods_detain_popup_show";
    }

    interface Periphery {

      public static final String PERIPHERY_SHOW = "periphery_show";
      public static final String PERIPHERY_CLICK = "periphery_click";
      public static final String PERIPHERY_SLIDE = "periphery_slide";
    }

    interface LuckDraw {

      public static final String CHOUJIANG_JIANGCHI_SHOW = "choujiang_jiangchi_show";
      public static final String CHOUJIANG_SHAIDAN_SHOW = "choujiang_shaidan_show";
      public static final String CHOUJIANG_INFORM_SHOW = "choujiang_inform_show";
      public static final String CHOUJIANG_INVOVLE_SHOW = "choujiang_involve_show";
      public static final String CHOUJIANG_ENTRY_SHOW = "choujiang_entry_show";
      public static final String CHOUJIANG_ENTRY_CLICK = "choujiang_entry_click";
    }

    interface Permission {

      public static final String JURISDICTION_POPUP_SHOW = "jurisdiction_popup_show";
      public static final String JURISDICTION_POPUP_CLICK = "jurisdiction_popup_click";
    }

    public static final String FULL_PAGE_CLICK = "full_page_click";
    public static final String AIRMAP_CLICK = "airmap_click";
    public static final String TYPHOON_CLICK = "typhoon_click";
    public static final String RAIN_CLICK = "rain_click";
    public static final String AIR_QUALITY_CLICK = "airquality_click";
    public static final String AIRQUALITY1_CLICK = "airquality1_click";
    /**
     * Java identifiers cannot start with a digit, so names move the number to the end: `DAY15`
     * maps to "15day" and `HOUR24` maps to "24hour".
     */
    public static final String DAY15_SLIDE = "15day_slide";
    public static final String DAY15_CLICK = "15day_click";
    public static final String DAY45_CLICK = "45day_click";
    public static final String DAY45_SLIDE = "45day_slide";
    public static final String HOUR24_CLICK = "24hour_click";
    public static final String NEARBYDAY_CLICK = "nearbyday_click";
    public static final String HOUR24_SLIDE = "24hour_slide";
    public static final String NEARBYDAY_SLIDE = "nearbyday_slide";
    public static final String LIFEINDEX_CLICK = "lifeindex_click";
    public static final String CALENDER_CLICK = "calendar_click";
    public static final String SITE_CLICK = "site_click";
    public static final String SET_PAGE_SERVICE_CLICK = "set_page_service_click";
    public static final String VOICE_PAGE_CLICK = "voice_page_click";
    public static final String HEALTH_CLICK = "health_click";
    public static final String FISH_CLICK = "fish_click";
    public static final String MUSIC_CLICK = "music_click";
    public static final String SHARE_CLICK = "share_click";
    public static final String WALLPAPER_PAGE_CLICK = "wallpaper_page_click";
    public static final String HOME_OPERATION_CLICK = "home_operation_click";
    public static final String VIDEO_CLICK = "video_click";
    public static final String WIDGETS_CLICK = "widgets_click";

    public static final String MINUTE_CLICK = "minute_click";
    public static final String NEW_GUIDE_CLICK = "newguide_click";
    public static final String AIRQUALITY_SHOW = "airquality_show";
    public static final String WEATHERINDEX_SHOW = "weatherindex_show";
    public static final String LIFEINDEX_SHOW = "lifeindex_show";
    public static final String HEALTH_SHOW = "health_show";
    public static final String VIDEO_SHOW = "video_show";
    public static final String CALENDAR_SHOW = "calendar_show";
    public static final String HEALTH_LIFE_SHOW = "healthlife_show";
    public static final String DAY45_SHOW = "45day_show";
    public static final String CONTRAST_SHOW = "contrast_show";
    /**
     * Same rule as above: "15day_aqi_show" is named `Day15_AQI_SHOW`, and "24hour_aqi_show" is
     * named `HOUR_24_AQI_SHOW`.
     */
    public static final String Day15_AQI_SHOW = "15day_aqi_show";
    public static final String HOUR_24_AQI_SHOW = "24hour_aqi_show";
    public static final String WEEKLY_SHOW = "weekly_show";
    public static final String INFO_SLIDE = "info_slide";
    /**
     * The value is "rain_show", not "meteorology_show". The matching page id,
     * `PageId.METEOROLOGY_PAGE`, is "meteorology_page".
     */
    public static final String METEOROLOGY_SHOW = "rain_show";
    public static final String INFO_SHOW = "info_show";
    public static final String INFO_CLICK = "info_click";
    public static final String OPERATION_ICON_CLICK = "operation_icon_click";
    public static final String HOME_IS_DINGWEI = "home_is_dingwei";
    public static final String DATE_CLICK = "date_click";
    public static final String TASK_CLICK = "task_click";
    public static final String Huawei_attribution_custom = "Huawei_attribution_custom";
    public static final String SWITCH_CITY_SLIDE = "switch_city_slide";

    /**
     * These codes extend the `PageId.PAY_CENTER_PAGE` value: "huafei_page" + "_click" gives
     * "huafei_page_click".
     */
    public static final String HUAFEI_PAGE_CLICK = "huafei_page_click";
    public static final String HUAFEI_PAGE_SHOW = "huafei_page_show";
    public static final String HUAFEI_POPUP_CLICK = "huafei_popup_click";
    public static final String HUAFEI_POPUP_SHOW = "huafei_popup_show";
    public static final String HUAFEI_ENTRY_CLICK = "huafei_entry_click";
    public static final String HUAFEI_ENTRY_SHOW = "huafei_entry_show";

    public static final String ADDCITY_CLICK = "addcity_click";
    public static final String ASK_CLICK = "ask_click";
    public static final String BACK_CLICK = "back_click";
    public static final String CHARGING_SCREEN_CLICK = "charging_screen_click";
    public static final String CONTRAST_CLICK = "contrast_click";
    public static final String CONTRAST_POPUP_SHOW = "contrast_popup_show";
    public static final String CUSTOM_UMENG_USER_ID = "umeng_custom";
    public static final String DIALOG_CLICK = "dialog_click";
    public static final String DIALOG_SHOW = "dialog_show";
    public static final String EDITCITY_CLICK = "editcity_click";
    public static final String EVERY_DAY_CLICK = "edweather_click";
    public static final String FARMING_PLAY_CLICK = "farming_play_click";
    public static final String FEEDBACK_CLICK = "feedback_click";
    public static final String FIRSTADD_PAGE_CLICK = "firstadd_page_click";
    public static final String FIRSTADD_PAGE_SHOW = "firstadd_page_show";
    public static final String FONT_SETTING_CLICK = "font_set_click";
    public static final String FORTUNE_CLICK = "fortune_click";
    public static final String FORTUNE_SHOW = "fortune_show";
    public static final String GOODS_ORDER_SUBMIT = "goods_order_submit";
    public static final String HELP_CENTER_CLICK = "help_center_click";
    public static final String HFCOUPON_PAID_POPUP_CLICK = "hfcoupon_paid_popup_click";
    public static final String HFCOUPON_PAID_POPUP_SHOW = "hfcoupon_paid_popup_show";
    public static final String HFGOODS_ORDER_SUBMIT = "hfgoods_order_submit";
    public static final String HFRETAIN_POPUP_CLICK = "hfretain_popup_click";
    public static final String HFRETAIN_POPUP_SHOW = "hfretain_popup_show";
    public static final String HF_NUMBER_ABNORMAL = "hf_number_abnormal";
    public static final String HF_PAID_POPUP_CLICK = "hf_paid_popup_click";
    public static final String HF_PAID_POPUP_SHOW = "hf_paid_popup_show";
    public static final String HOME1_CLICK = "home1_click";
    public static final String HOME_OPERATION_SHOW = "home_operation_show";
    public static final String HOME_SELFAD_CLICK = "home_selfad_click";
    public static final String HOME_SELFAD_SHOW = "home_selfad_show";
    public static final String HOME_SLIDE = "home_slide";
    public static final String HOUR24_SHOW = "24hour_show";
    public static final String LOADING_CLICK = "loading_click";
    /**
     * The names say LOCATION but the values use "dingwei", so a search for one word will not find
     * the other.
     */
    public static final String LOCATION_PAGE_CLICK = "dingwei_page_click";
    public static final String LOCATION_PAGE_SHOW = "dingwei_page_show";
    public static final String LOCATION_REMIND_CLICK = "dingwei_remind_click";
    public static final String LOCATION_REMIND_SHOW = "dingwei_remind_show";
    public static final String NEARBYDAY_SHOW = "nearbyday_show";
    public static final String NEXT_CLICK = "next_click";
    public static final String OPERATION_CLICK = "operation_click";
    public static final String OUTPUSH_CLICK = "outpush_click";
    public static final String PAID_POPUP_CLICK = "paid_popup_click";
    public static final String PAID_POPUP_SHOW = "paid_popup_show";
    public static final String PERMISSION_GUIDANCE_CLICK = "permission_guidance_click";
    public static final String PSEUDO_UNLOAD_CLICK = "pseudo_unload_click";
    public static final String PUSH_CLICK = "push_click";
    /**
     * The numbers 1 and 2 are part of both the names and the values, which keeps the two popups'
     * counts separate.
     */
    public static final String RETAIN_POPUP1_CLICK = "retain_popup1_click";
    public static final String RETAIN_POPUP1_SHOW = "retain_popup1_show";
    public static final String RETAIN_POPUP2_CLICK = "retain_popup2_click";
    public static final String RETAIN_POPUP2_SHOW = "retain_popup2_show";
    public static final String SCENES_REQUEST_CUSTOM = "scenes_request_custom";
    public static final String SCENES_SOURCES_CUSTOM = "scenes_sources_custom";
    public static final String SEARCH_PAGE_CLICK = "search_page_click";
    public static final String SERVICE_BUBLLE_CLICK = "service_bublle_click";
    public static final String SERVICE_BUBLLE_SHOW = "service_bublle_show";
    public static final String SET_CLICK = "set_click";
    public static final String SITE_SHOW = "site_show";
    public static final String START_SELFAD_CLICK = "start_selfad_click";
    public static final String START_SELFAD_SHOW = "start_selfad_show";
    public static final String STEWARD_SELFAD_CLICK = "steward_selfad_click";
    public static final String STEWARD_SELFAD_SHOW = "steward_selfad_show";
    public static final String TAB_CLICK = "tab_click";
    public static final String VIDEO_ENTRY_CLICK = "video_entry_click";
    public static final String VIDEO_ENTRY_SHOW = "video_entry_show";
    public static final String VIDEO_PLAY_CLICK = "video_play_click";
    public static final String VOICE_SET_PAGE_CLICK = "voice_set_click";
    public static final String WEATHER_WARN_POPUP_CLICK = "weather_warn_popup_click";
    public static final String WEATHER_WARN_POPUP_SHOW = "weather_warn_popup_show";

    /**
     * Binding is reported as show, click, success and fail, following the same pattern as the
     * top-level `SIGNIN_*` codes.
     */
    interface UserCenter {

      public static final String BINDING_PAGE_SHOW = "binding_page_show";
      public static final String BINDING_CLICK = "binding_click";
      public static final String BINDING_SUCCESS = "binding_success";
      public static final String BINDING_FAIL = "binding_fail";
    }

    interface UserPay {

      public static final String FEEDBACK_POPUP_SHOW = "feedback_popup_show";
      public static final String FEEDBACK_POPUP_CLICK = "feedback_popup_click";
      public static final String MY_GOODS_CLICK = "my_goods_click";
      public static final String MY_GOODS_SHOW = "my_goods_show";
      public static final String HUIYUAN_ENTRY_CLICK = "huiyuan_entry_click";
      public static final String HUIYUAN_ENTRY_SHOW = "huiyuan_entry_show";
      public static final String HUAFEI_PAID_SUCCESS_CLICK = "huafei_paid_success_click";
      public static final String HUAFEI_PAID_SUCCESS_SHOW = "huafei_paid_success_show";
      public static final String HUAFEI_PAID_FEEDBACK_CLICK = "huafei_paid_feedback_click";
      public static final String HUAFEI_PAID_FEEDBACK_SHOW = "huafei_paid_feedback_show";
      public static final String HUAFEI_PAID_FAILURE_CLICK = "huafei_paid_failure_click";
      public static final String HUAFEI_PAID_FAILURE_SHOW = "huafei_paid_failure_show";
      public static final String HUAFEI_PAID_SUCCESS_POP_CLICK = "huafei_paid_success_pop_click";
      public static final String HUAFEI_PAID_SUCCESS_POP_SHOW = "huafei_paid_success_pop_show";

      /**
       * The values begin with "19.9_" and "9.9_", which contain dots. Identifiers cannot hold
       * dots, so the names spell the numbers as `NINETEEN` and `NINE`.
       */
      public static final String NINETEEN_PAGE_SHOW = "19.9_page_show";
      public static final String NINETEEN_PAGE_CLICK = "19.9_page_click";
      public static final String NINETEEN_RETAIN_POPUP_SHOW = "19.9_retain_popup_show";
      public static final String NINETEEN_RETAIN_POPUP_CLICK = "19.9_retain_popup_click";

      public static final String NINE_PAGE_SHOW = "9.9_page_show";
      public static final String NINE_PAGE_CLICK = "9.9_page_click";
    }

    interface Senc {

      public static final String ON_CREATE_CRASH = "on_create_crash";
      public static final String ON_CREATE = "on_create";
      public static final String ON_RESUME = "on_resume";
      public static final String PEOPLE_VALUE_HUICHUANG = "people_value_huichuan";
      public static final String PEOPLE_VALUE = "people_value";
      public static final String GG_VALUE_HUICHUANG = "gg_value_huichuan";
      public static final String GG_VALUE = "gg_value";
      public static final String GG_OR_PEOPLE_VALUE_HUICHUANG = "gg_or_people_value_huichuan";
      public static final String GG_OR_PEOPLE_VALUE = "gg_or_people_value";
      public static final String STAY_ALOVE = "stay_alove";
      public static final String STAY_ALOVE_TIME = "stay_alove_time";
      public static final String TRY_PWC = "try_pwc";
      /**
       * These four values differ only in the digit after "i_love", from 3 to 6. The plain `I_LOVE`
       * code below is "i_love".
       */
      public static final String I_LOVE3_GG_OR_PEOPLE_VALUE_HUICHUAN = "i_love3_gg_or_people_value_huichuan";
      public static final String I_LOVE4_GG_OR_PEOPLE_VALUE_HUICHUAN = "i_love4_gg_or_people_value_huichuan";
      public static final String I_LOVE5_GG_OR_PEOPLE_VALUE_HUICHUAN = "i_love5_gg_or_people_value_huichuan";
      public static final String I_LOVE6_GG_OR_PEOPLE_VALUE_HUICHUAN = "i_love6_gg_or_people_value_huichuan";
      public static final String SWITCH_WALLPAPER_IMPRESSION = "switch_wallpaper_impression";
      public static final String SWITCH_WALLPAPER_INVOKE = "switch_wallpaper_invoke";
      public static final String EA_APP_IMPRESSION = "ea_app_impression";
      public static final String EA_APP_OFFER = "ea_app_offer";
      public static final String I_LOVE = "i_love";
      public static final String EA_APP_REQUEST = "ea_app_request";
      public static final String RECORD_GCB = "record_gcb";
    }

    interface PP {

      public static final String INVOKE_LAUNCH = "invoke_launch";
      public static final String FALLBACK = "fallback";
      public static final String IMPRESSION_AGAIN = "impression_again";
      public static final String REQUEST_AGAIN = "request_again";
      public static final String EA_APP_PRELOAD = "ea_app_preload";
      public static final String EA_APP_PRE_REQUEST = "ea_app_pre_request";
      public static final String EA_APP_CRASH = "ea_app_crash";
      public static final String EA_APP_CRASH_CATCH = "ea_app_crash_catch";
      public static final String EA_APP_BLOCK = "ea_app_block";
      /**
       * Each code here has a "_result" partner with the same stem, as do `Register.REGISTER_GCB`
       * and `REGISTER_GCB_RESULT`.
       */
      public static final String PP_GCB = "pp_gcb";
      public static final String PP_GCB_RESULT = "pp_gcb_result";
    }

    interface HomeBubble {

      public static final String CALENDAR_BUBBLE_SHOW = "calendar_bubble_show";
      public static final String CALENDAR_BUBBLE_CLICK = "calendar_bubble_click";
      public static final String WARNING_BUBBLE_SHOW = "warning_bubble_show";
      public static final String WARNING_BUBBLE_CLICK = "warning_bubble_click";
    }

    interface Wish {
      //祈福按钮点击
      public static final String WISH_BARRAGE_BUTTON_CLICK = "qifu_danmubutton_click";
      //祈福按钮
      public static final String WISH_BARRAGE_BUTTON_SHOW = "qifu_danmubutton_show";
      //祈福结果弹窗
      public static final String WISH_BARRAGE_RESULT_POPUP_SHOW = "qifu_danmuresultpop_show";
    }

    interface Register {

      public static final String REGISTER_GCB = "register_gcb";
      public static final String REGISTER_GCB_RESULT = "register_gcb_result";
    }

    interface Ad {

      public static final String AD_GG_SHOW = "gg_show";
      public static final String AD_VIDEO_GG_SHOW = "video_gg_show";
    }

    interface SelfAd {
      /**
       * These popup codes extend the top-level `HOME_SELFAD_SHOW`/`HOME_SELFAD_CLICK` stem with
       * "_popup".
       */
      public static final String HOME_SELFAD_POPUP_SHOW = "home_selfad_popup_show";
      public static final String HOME_SELFAD_POPUP_CLICK = "home_selfad_popup_click";
    }

    interface Like {
      //点赞按钮点击
      public static final String DIANZAN_CLICK = "dianzan_click";
      //点过赞按钮点击
      public static final String DIANZAN_ALREADY_CLICK = "dianzan_already_click";
      //点赞按钮引导气泡显示
      public static final String DIANZAN_GUIDE_SHOW = "dianzan_guide_show";
      //点赞按钮引导气泡点击
      public static final String DIANZAN_GUIDE_CLICK = "dianzan_guide_click";
      //点赞按钮新引导气泡显示
      public static final String DIANZAN_NEW_GUIDE_SHOW = "dianzan_new_guide_show";
      //点赞按钮新引导气泡点击
      public static final String DIANZAN_NEW_GUIDE_CLICK = "dianzan_new_guide_click";

    }
  }

  /**
   * Labels for the element an event refers to, not the event itself. `REFRESH` and
   * `WIDGET_REFRESH` share "refresh", while `ADD` is "addcity" and `WIDGET_ADD` is "add".
   */
  public interface ElementContent {

    String MINUTE = "minute";
    /**
     * Because the name cannot start with a digit, it spells the number as `TWOHOUR` while the
     * value is "2hour".
     */
    String TWOHOUR = "2hour";
    String TODAY = "today";
    String TOMORROW = "tomorrow";
    String AFTERTOMORROW = "aftertomorrow";
    String ASPECT = "aspect";
    /**
     * The only value here that contains a space ("hourly forecast"). Any matching must keep the
     * space.
     */
    String HOURLY_FORECAST = "hourly forecast";
    String WIND = "wind";
    String HUMIDITY = "humidity";
    String PRESSURE = "pressure";
    String NEW_TEMPERATURE = "new_temperature";
    String TYPHOON = "typhoon";
    String REFRESH = "refresh";
    String VOICE_ICON = "voice_icon";
    String WEATHERINDEX_ARROW = "weatherindex_arrow";
    String SHARE = "share";
    String SERVICE = "service";
    String MINE = "mine";
    String ADD = "addcity";
    String GREETING = "greetings";
    String SATELLITE_DING = "satellite_ding";
    String SATELLITE_NODING = "satellite_noding";
    /**
     * The value is the short "air", not "airquality" as in the page id and the event codes.
     */
    String AIR_QUALITY = "air";

    //15天
    String WIDGET_15DAY_FORECAST = "15day_forecast";
    //多日天气
    String WIDGET_MULTI_DAYWEATHER = "multi_dayweather";
    //小部件
    String WIDGET_WIDGETS = "widgets";
    //分钟级降雨
    String WIDGET_MINUTE_RAINFALL = "minute_rainfall";
    //语音播报
    String WIDGET_VOICEBROADCAST = "voicebroadcast";
    //刷新
    String WIDGET_REFRESH = "refresh";
    //添加
    String WIDGET_ADD = "add";
    /**
     * "warning" is the element label. The page id `PageId.WARNING_PAGE` is "warning_page", a
     * different string.
     */
    String WARNING = "warning";
    //语音播报第一次提示
    String VOICE_GUIDE_1 = "voice_guide_1";
    //语音播报第二次提示
    String VOICE_GUIDE_2 = "voice_guide_2";
  }

  /**
   * Tab start/end markers. Each literal is "page_start_" or "page_end_" plus a base id, for
   * example "page_start_" + "home_page" gives "page_start_home_page". Editing a base id does not
   * update these literals.
   */
  public interface TabPageId {

    String PAGE_START_HOME_PAGE = "page_start_home_page";
    String PAGE_END_HOME_PAGE = "page_end_home_page";
    String PAGE_START_ACTIVITY_TAB_PAGE = "page_start_activity_page";
    String PAGE_END_ACTIVITY_TAB_PAGE = "page_end_activity_page";
    /**
     * The base "video_page" is the value shared by `PageId.VIDEO_PAGE` and
     * `PageId.VIDEO_TAB_PAGE`.
     */
    String PAGE_START_VIDEO_PAGE = "page_start_video_page";
    String PAGE_END_VIDEO_PAGE = "page_end_video_page";
    /**
     * Despite the VIDEO_TAB name, the base is "nation_page", which has no constant of its own in
     * `PageId`.
     */
    String PAGE_START_VIDEO_TAB_PAGE = "page_start_nation_page";
    String PAGE_END_VIDEO_TAB_PAGE = "page_end_nation_page";
    String PAGE_START_VOICE_PAGE = "page_start_voice_page";
    String PAGE_END_VOICE_PAGE = "page_end_voice_page";
    String PAGE_START_EDWEATHER_PAGE = "page_start_edweather_page";
    String PAGE_END_EDWEATHER_PAGE = "page_end_edweather_page";
    /**
     * The base "airquality_page" is shared by `PageId.AIRQUALITY_PAGE` and
     * `PageId.AirQuality.AIR_QUALITY_PAGE`.
     */
    String PAGE_START_AIRQUALITY_PAGE = "page_start_airquality_page";
    String PAGE_END_AIRQUALITY_PAGE = "page_end_airquality_page";
    String PAGE_START_SET_PAGE = "page_start_set_page";
    String PAGE_END_SET_PAGE = "page_end_set_page";
    String PAGE_START_SEARCH_PAGE = "page_start_search_page";
    String PAGE_END_SEARCH_PAGE = "page_end_search_page";
  }
}

/*
 * Declares string keys as interface constants, which Java makes implicitly public, static and
 * final, so any class can read them and implementing classes can use them unqualified. Each key
 * except RY_PREFIX is RY_PREFIX followed by a fixed suffix. Both operands are constants, so every
 * key is a compile-time constant expression whose resolved text is copied into the classes that
 * read it. Constant names are the suffix in upper case, with any dot in the suffix written as an
 * underscore. The interface declares no methods, so nothing here is computed at run time.
 */
package unnamed;

public interface AdResourceKeys {

    /**
     * Shared first segment of every key in this interface. Because the keys are inlined at compile
     * time, a change here reaches other classes only when they are recompiled; a class compiled
     * against the old value keeps the old strings.
     */
    String RY_PREFIX = "ry_";

    /**
     * Resolves to "ry_home_2F_bigpig". The suffix keeps its mixed case, and String.equals and
     * hashCode are case-sensitive, so a key read from elsewhere matches only if it has the same
     * upper-case F.
     */
    String RY_HOME_2F_BIGPIG  = RY_PREFIX + "home_2F_bigpig";

    /**
     * Resolves to "ry_weather_home2"; the trailing 2 is part of the key text, and no constant in
     * this interface resolves to a plain "ry_weather_home".
     */
    String RY_WEATHER_HOME2  = RY_PREFIX + "weather_home2";

    /**
     * This constant and the next differ only in amongbig versus amongsmall;
     * RY_WEATHER_ICON_LEFT_AMONGBIG and RY_WEATHER_ICON_LEFT_AMONGSMALL further down complete the
     * set of four by swapping right for left.
     */
    String RY_WEATHER_ICON_RIGHT_AMONGBIG    = RY_PREFIX + "weather_icon_right_amongbig";
    String RY_WEATHER_ICON_RIGHT_AMONGSMALL    = RY_PREFIX + "weather_icon_right_amongsmall";
    /**
     * The three float_icon keys share the text "ry_weather_float_icon_" and differ only in the
     * final segment: left, right and underwarn.
     */
    String RY_WEATHER_FLOAT_ICON_LEFT    = RY_PREFIX + "weather_float_icon_left";

    String RY_WEATHER_FLOAT_ICON_RIGHT    = RY_PREFIX + "weather_float_icon_right";
    String RY_WEATHER_FLOAT_ICON_UNDERWARN    = RY_PREFIX + "weather_float_icon_underwarn";
    /**
     * "ry_weather_icon" is a leading part of the next key, "ry_weather_icon_video", so code that
     * matched keys with startsWith rather than equals would treat the two as one.
     */
    String RY_WEATHER_ICON    = RY_PREFIX + "weather_icon";
    String RY_WEATHER_ICON_VIDEO    = RY_PREFIX + "weather_icon_video";
    /**
     * Resolves to "ry_wb_video"; the wb segment is kept in lower case, and RY_WB_INSERT below
     * shares the same "ry_wb_" start.
     */
    String RY_WB_VIDEO    = RY_PREFIX + "wb_video";

    String RY_WB_INSERT    = RY_PREFIX + "wb_insert";
    String RY_WEATHER_REMINDER_CONTENT    = RY_PREFIX + "weather_reminder_content";
    String RY_RAIN_POPUP    = RY_PREFIX + "rain_popup";

    String RY_BROADCAST_TODAY    = RY_PREFIX + "broadcast_today";
    /**
     * Resolves to "ry_airquality_24H" with an upper-case H. RY_WEATHER_24H_VIDEO further down
     * resolves to "ry_weather_24h_video" with a lower-case h, so the 24H in a constant name does
     * not show the case of the stored text.
     */
    String RY_AIRQUALITY_24H    = RY_PREFIX + "airquality_24H";
    /**
     * Resolves to "ry_weather_24H_insert"; RY_WEATHER_24H_INSERT_ALT further down holds exactly
     * the same text, so both names refer to one key value.
     */
    String RY_WEATHER_24H_INSERT    = RY_PREFIX + "weather_24H_insert";
    String RY_WEATHER_24H_CORNER    = RY_PREFIX + "weather_24H_corner";
    String RY_WEATHER_VOICE    = RY_PREFIX + "weather_voice";

    String RY_WEATHER_CONTRAST_INSERT    = RY_PREFIX + "weather_contrast_insert";
    /**
     * Resolves to "ry_weather_45days" with a plural s, while keys such as RY_WEATHER_45DAY_INSERT
     * use the singular 45day; the two spellings are different strings.
     */
    String RY_WEATHER_45DAYS    = RY_PREFIX + "weather_45days";
    /**
     * The suffix "45day_rain" begins with a digit, which a Java identifier cannot do; the RY_ at
     * the start of every constant name keeps names like this one legal.
     */
    String RY_45DAY_RAIN    = RY_PREFIX + "45day_rain";


    String RY_45DAY_WEATHERINFO    = RY_PREFIX + "45day_weatherinfo";

    /**
     * Resolves to "ry_airquality_15day"; compare RY_AIRQUALITY_24H above, which differs in the
     * period segment and in letter case.
     */
    String RY_AIRQUALITY_15DAY    = RY_PREFIX + "airquality_15day";

    String RY_AIRQUALITY_INSERT    = RY_PREFIX + "airquality_insert";

    String RY_WEATHER_45DAY_INSERT    = RY_PREFIX + "weather_45day_insert";

    String RY_WEATHER_45DAY_FULLINSERT    = RY_PREFIX + "weather_45day_fullinsert";
    /**
     * Resolves to "ry_weather_45day_video", a leading part of RY_WEATHER_45DAY_VIDEO1 further
     * down; under equals the two are still different strings.
     */
    String RY_WEATHER_45DAY_VIDEO    = RY_PREFIX + "weather_45day_video";

    /**
     * The unnumbered "ry_weather_voice_insert" sits beside weather_voice_insert1 to
     * weather_voice_insert3 below; each numbered key is its own literal suffix, not derived from
     * this one.
     */
    String RY_WEATHER_VOICE_INSERT    = RY_PREFIX + "weather_voice_insert";

    String RY_WEATHER_VOICE_VIDEO    = RY_PREFIX + "weather_voice_video";
    String RY_WEATHER_VOICE_INSERT1    = RY_PREFIX + "weather_voice_insert1";
    String RY_WEATHER_VOICE_INSERT2    = RY_PREFIX + "weather_voice_insert2";

    String RY_WEATHER_VOICE_INSERT3    = RY_PREFIX + "weather_voice_insert3";

    /**
     * The two voice corner keys differ only in today versus 15day; RY_WEATHER_15DAY_CORNER further
     * down resolves to a different string, "ry_weather_15day_corner".
     */
    String RY_VOICE_TODAY_CORNER    = RY_PREFIX + "voice_today_corner";
    String RY_VOICE_15DAY_CORNER    = RY_PREFIX + "voice_15day_corner";
    String RY_WEATHER_45DAY_CORNER    = RY_PREFIX + "weather_45day_corner";

    /**
     * Resolves to "ry_weather_45day_txtlink"; RY_WEATHER_LIFE_TXTLINK and RY_EDWEATHER_24H_TXTLINK
     * follow the same form of an area segment ending in "_txtlink".
     */
    String RY_WEATHER_45DAY_TXTLINK    = RY_PREFIX + "weather_45day_txtlink";
    String RY_WEATHER_VIDEOGUIDE    = RY_PREFIX + "weather_videoguide";

    String RY_WEATHER_RAIN1    = RY_PREFIX + "weather_rain1";
    String RY_WEATHER_MAP    = RY_PREFIX + "weather_map";
    String RY_WEATHER_WEATHERVIDEO    = RY_PREFIX + "weather_weathervideo";


    String RY_WEATHER_LIFE_TXTLINK    = RY_PREFIX + "weather_life_txtlink";

    String RY_WEATHER_LIFE_CARD    = RY_PREFIX + "weather_life_card";

    String RY_WEATHER_SLIDE    = RY_PREFIX + "weather_slide";


    /**
     * The 2pic and 3pic segments begin with a digit after "insert_" and are kept as written:
     * "ry_weather_insert_2pic" and "ry_weather_insert_3pic".
     */
    String RY_WEATHER_INSERT_2PIC    = RY_PREFIX + "weather_insert_2pic";
    String RY_WEATHER_INSERT_3PIC    = RY_PREFIX + "weather_insert_3pic";
    String RY_WEATHER_CALENDAR    = RY_PREFIX + "weather_calendar";

    String RY_WEATHER_CALENDARTAILS    = RY_PREFIX + "weather_calendartails";

    String RY_WEATHER_TODAY    = RY_PREFIX + "weather_today";

    String RY_WEATHER_NEARDAY    = RY_PREFIX + "weather_nearday";

    String RY_WEATHER_15DAY_CORNER    = RY_PREFIX + "weather_15day_corner";

    String RY_WEATHER_TOP_PUSH    = RY_PREFIX + "weather_top_push";
    String RY_WEATHER_LIFE_DETAIL    = RY_PREFIX + "weather_life_detail";

    String RY_WEATHER_BANNER    = RY_PREFIX + "weather_banner";
    String RY_WEATHER_FLOAT_BANNER    = RY_PREFIX + "weather_float_banner";
    String RY_INFO_INSERT    = RY_PREFIX + "info_insert";
    String RY_WEATHER_PERIPHERY_CORNER    = RY_PREFIX + "weather_periphery_corner";
    String RY_WEATHER_LIST_CORNER    = RY_PREFIX + "weather_list_corner";
    String RY_VIDEO_INSERT    = RY_PREFIX + "video_insert";


    /**
     * Resolves to "ry_3Dpic_recommend" with an upper-case D; the constant name spells it 3DPIC, so
     * lowercasing the name does not recover the value.
     */
    String RY_3DPIC_RECOMMEND    = RY_PREFIX + "3Dpic_recommend";
    /**
     * The three recommend keys end in upper-case AD1, AD2 and AD3, so the first resolves to
     * "ry_3Dmap_recommend_AD1"; the info_ad keys further down use a lower-case ad instead.
     */
    String RY_3DMAP_RECOMMEND_AD1    = RY_PREFIX + "3Dmap_recommend_AD1";
    String RY_3DMAP_RECOMMEND_AD2    = RY_PREFIX + "3Dmap_recommend_AD2";
    String RY_3DMAP_RECOMMEND_AD3    = RY_PREFIX + "3Dmap_recommend_AD3";
    String RY_SEARCH_PAGE    = RY_PREFIX + "search_page";
    String RY_3DMAP_VIDEO    = RY_PREFIX + "3Dmap_video";
    String RY_3DMAP_INSERT    = RY_PREFIX + "3Dmap_insert";
    String RY_3DMAP_FULLSCREEN_INSERT    = RY_PREFIX + "3Dmap_fullscreen_insert";


    /**
     * The two backinsert keys mirror the insert and fullscreen_insert pair just above, with
     * "backinsert" in place of "insert".
     */
    String RY_3DMAP_BACKINSERT   = RY_PREFIX + "3Dmap_backinsert";
    String RY_3DMAP_FULLSCREEN_BACKINSERT   = RY_PREFIX + "3Dmap_fullscreen_backinsert";

    String RY_WEATHER_BOTTOM_CARD    = RY_PREFIX + "weather_bottom_card";
    String RY_WEATHER_AIR_INSERT    = RY_PREFIX + "weather_air_insert";


    String RY_WEATHER_PERIPHERY_INSERT    = RY_PREFIX + "weather_periphery_insert";

    String RY_WEATHER_LIST_INSERT    = RY_PREFIX + "weather_list_insert";
    String RY_WEATHER_24H_VIDEO    = RY_PREFIX + "weather_24h_video";
    /**
     * Holds the same text as RY_WEATHER_24H_INSERT, "ry_weather_24H_insert". Used together as
     * labels in one switch they would be duplicate case labels and fail to compile, and as map
     * keys they address a single entry.
     */
    String RY_WEATHER_24H_INSERT_ALT    = RY_PREFIX + "weather_24H_insert";
    /**
     * Resolves to "ry_weather_45day_video1"; a startsWith check against RY_WEATHER_45DAY_VIDEO's
     * value would also match this key.
     */
    String RY_WEATHER_45DAY_VIDEO1    = RY_PREFIX + "weather_45day_video1";
    /**
     * Resolves to "ry_life_card1", which differs from RY_WEATHER_LIFE_CARD's
     * "ry_weather_life_card" both in the missing weather segment and in the trailing 1.
     */
    String RY_LIFE_CARD1    = RY_PREFIX + "life_card1";
    String RY_LIFE_CARD2    = RY_PREFIX + "life_card2";
    String RY_LIFE_TRAVEL_CARD    = RY_PREFIX + "life_travel_card";
    String RY_LIFE_HEALTH_CARD    = RY_PREFIX + "life_health_card";



    String RY_SEARCH_MYCITY_INSERT    = RY_PREFIX + "search_mycity_insert";
    String RY_SEARCH_ADD_INSERT    = RY_PREFIX + "search_add_insert";
    String RY_SEARCH_LIST_INSERT    = RY_PREFIX + "search_list_insert";

    String RY_SEARCH_PERIPHERY_INSERT    = RY_PREFIX + "search_periphery_insert";
    /**
     * weathervideo_AD1 and weathervideo_AD2 keep the upper-case AD; RY_VIDEO_AD1 to RY_VIDEO_AD5
     * further down resolve to "ry_video_AD1" and onward, a separate set.
     */
    String RY_WEATHERVIDEO_AD1    = RY_PREFIX + "weathervideo_AD1";
    String RY_WEATHERVIDEO_AD2    = RY_PREFIX + "weathervideo_AD2";
    String RY_VIDEO_BACKINSERT    = RY_PREFIX + "video_backinsert";

    /**
     * The three video_videoview keys share "ry_video_videoview_" and end in insert, video or
     * fullscreen; RY_VIDEO_INSERT is "ry_video_insert" and not part of this set.
     */
    String RY_VIDEO_VIDEOVIEW_INSERT  = RY_PREFIX + "video_videoview_insert";
    String RY_VIDEO_VIDEOVIEW_VIDEO  = RY_PREFIX + "video_videoview_video";
    String RY_VIDEO_VIDEOVIEW_FULLSCREEN  = RY_PREFIX + "video_videoview_fullscreen";
    String RY_AGRICULTURE_AGRI_INDEX  = RY_PREFIX + "agriculture_agri_index";
    String RY_AGRICULTURE_AGRI_INFO  = RY_PREFIX + "agriculture_agri_info";
    String RY_AGRICULTURE_AGRI_TXTLINK  = RY_PREFIX + "agriculture_agri_txtlink";
    String RY_AGRICULTURE_SOIL  = RY_PREFIX + "agriculture_soil";
    String RY_FISH_TITLE  = RY_PREFIX + "fish_title";
    String RY_FISH_WEATHER  = RY_PREFIX + "fish_weather";
    String RY_FISH_FISHSPACE  = RY_PREFIX + "fish_fishspace";
    String RY_FISH_FISHINFO_AD1  = RY_PREFIX + "fish_fishinfo_AD1";
    String RY_SET_INSERT  = RY_PREFIX + "set_insert";
    String RY_SET_CITY  = RY_PREFIX + "set_city";
    String RY_SET_ICON  = RY_PREFIX + "set_icon";
    String RY_SET_SERVICE  = RY_PREFIX + "set_service";


    String RY_SET_ICON_VIDEO  = RY_PREFIX + "set_icon_video";
    /**
     * These two differ only in their last segment, weizan versus yizan, after the common text
     * "ry_dianzan_popup_enter_".
     */
    String RY_DIANZAN_POPUP_ENTER_WEIZAN  = RY_PREFIX + "dianzan_popup_enter_weizan";
    String RY_DIANZAN_POPUP_ENTER_YIZAN  = RY_PREFIX + "dianzan_popup_enter_yizan";
    /**
     * Resolves to "ry_choujiang_popup"; RY_CHOUJIANG_2_0_POPUP and RY_V2_8_CHOUJIANG_POPUP_NEW
     * further down resolve to distinct strings, not to this one.
     */
    String RY_CHOUJIANG_POPUP  = RY_PREFIX + "choujiang_popup";
    String RY_CHOUJIANG_PRODUCT  = RY_PREFIX + "choujiang_product";
    String RY_METEOROLOGY_45DAY_VIDEO  = RY_PREFIX + "meteorology_45day_video";
    String RY_METEOROLOGY_45DAY_FULLINSERT  = RY_PREFIX + "meteorology_45day_fullinsert";
    String RY_METEOROLOGY_INSERT  = RY_PREFIX + "meteorology_insert";
    String RY_METEOROLOGY_BANNER  = RY_PREFIX + "meteorology_banner";
    String RY_METEOROLOGY_AGRI  = RY_PREFIX + "meteorology_agri";
    String RY_METEOROLOGY_FISH  = RY_PREFIX + "meteorology_fish";
    String RY_METEOROLOGY_GRAM  = RY_PREFIX + "meteorology_gram";
    /**
     * Every edweather key starts with "ry_edweather_", so a prefix match on "ry_weather_" does not
     * catch any of them.
     */
    String RY_EDWEATHER_ICON  = RY_PREFIX + "edweather_icon";
    String RY_EDWEATHER_ICON_VIDEO  = RY_PREFIX + "edweather_icon_video";
    String RY_EDWEATHER_BANNER  = RY_PREFIX + "edweather_banner";
    String RY_EDWEATHER_INFO  = RY_PREFIX + "edweather_info";
    String RY_EDWEATHER_INSERT  = RY_PREFIX + "edweather_insert";
    String RY_EDWEATHER_BACKINSERT  = RY_PREFIX + "edweather_backinsert";
    String RY_EDWEATHER_INFO_INSERT  = RY_PREFIX + "edweather_info_insert";
    /**
     * The edweather info single, double1 and double2 keys are spread out: double2 is declared
     * further down beside the other double2 keys, yet resolves in the same pattern to
     * "ry_edweather_info_insert_double2".
     */
    String RY_EDWEATHER_INFO_INSERT_SINGLE  = RY_PREFIX + "edweather_info_insert_single";

    String RY_EDWEATHER_INFO_INSERT_DOUBLE1  = RY_PREFIX + "edweather_info_insert_double1";
    String RY_EDWEATHER_24H  = RY_PREFIX + "edweather_24H";
    String RY_EDWEATHER_24H_AIR  = RY_PREFIX + "edweather_24H_air";
    String RY_EDWEATHER_24H_TXTLINK  = RY_PREFIX + "edweather_24H_txtlink";
    String RY_EDWEATHER_24HAIR_TXTLINK  = RY_PREFIX + "edweather_24Hair_txtlink";
    String RY_EDWEATHER_LIFECARD  = RY_PREFIX + "edweather_lifecard";
    String RY_WEATHERVIDEO_VIDEO  = RY_PREFIX + "weathervideo_video";
    String RY_WEATHER_OPERATE_BANNER  = RY_PREFIX + "weather_operate_banner";
    String RY_SCENICSPOT_OPERATE_BANNER  = RY_PREFIX + "scenicspot_operate_banner";
    String RY_VIDEO_3DMAP  = RY_PREFIX + "video_3Dmap";

    /**
     * The suffix has two underscores, "8888__banner", and the constant name keeps both, so the
     * value is "ry_8888__banner", which does not equal "ry_8888_banner".
     */
    String RY_8888__BANNER  = RY_PREFIX + "8888__banner";
    /**
     * The selfad_pic keys run from pic1 to pic8 as eight separate constants; a key built as
     * "ry_selfad_pic" + n equals one of them only for n from 1 to 8.
     */
    String RY_SELFAD_PIC1  = RY_PREFIX + "selfad_pic1";
    String RY_SELFAD_PIC2  = RY_PREFIX + "selfad_pic2";
    String RY_SELFAD_PIC3  = RY_PREFIX + "selfad_pic3";
    String RY_SELFAD_PIC4  = RY_PREFIX + "selfad_pic4";
    String RY_SELFAD_PIC5  = RY_PREFIX + "selfad_pic5";
    String RY_SELFAD_PIC6  = RY_PREFIX + "selfad_pic6";

    String RY_SELFAD_PIC7  = RY_PREFIX + "selfad_pic7";
    String RY_SELFAD_PIC8  = RY_PREFIX + "selfad_pic8";

    String RY_APPLY_TOPFIXED_BANNER  = RY_PREFIX + "apply_topfixed_banner";
    /**
     * Resolves to "ry_8888_task_mantl"; the five task keys that follow share "ry_8888_task_" and
     * each ends in "_video".
     */
    String RY_8888_TASK_MANTL  = RY_PREFIX + "8888_task_mantl";

    String RY_8888_TASK_SIGNIN_VIDEO  = RY_PREFIX + "8888_task_signin_video";
    String RY_8888_TASK_DRINK_VIDEO  = RY_PREFIX + "8888_task_drink_video";
    String RY_8888_TASK_WALK_VIDEO  = RY_PREFIX + "8888_task_walk_video";
    String RY_8888_TASK_GETUP_VIDEO  = RY_PREFIX + "8888_task_getup_video";
    String RY_8888_TASK_SLEEP_VIDEO  = RY_PREFIX + "8888_task_sleep_video";
    String RY_8888_VOTINGLIST_MANTL  = RY_PREFIX + "8888_votinglist_mantl";
    String RY_8888_VOTING_PERSON_MANTL  = RY_PREFIX + "8888_voting_person_mantl";


    String RY_APPLY_BACK  = RY_PREFIX + "apply_back";

    /**
     * The four keys up to RY_HONGBAO_ICON start with "ry_hongbao_"; the 2NDPAGE name resolves to
     * "ry_hongbao_popup_2ndpage" in lower case.
     */
    String RY_HONGBAO_POPUP_KAI  = RY_PREFIX + "hongbao_popup_kai";
    String RY_HONGBAO_POPUP_LING  = RY_PREFIX + "hongbao_popup_ling";
    String RY_HONGBAO_POPUP_2NDPAGE  = RY_PREFIX + "hongbao_popup_2ndpage";
    String RY_HONGBAO_ICON  = RY_PREFIX + "hongbao_icon";

    String RY_HONGBAO_MEMBER_RETAIN  = RY_PREFIX + "hongbao_member_retain";


    /**
     * The hb_ keys resolve to strings starting "ry_hb_", so they are not matched by a prefix check
     * on "ry_hongbao_".
     */
    String RY_HB_2NDPAGE_VIDEO  = RY_PREFIX + "hb_2ndpage_video";
    String RY_HB_STAY_VIDEO  = RY_PREFIX + "hb_stay_video";
    String RY_HB_PASS_VIDEO  = RY_PREFIX + "hb_pass_video";
    String RY_HB_WEATHER_VIDEO  = RY_PREFIX + "hb_weather_video";


    /**
     * Resolves to "ry_video_weathervideo"; RY_WEATHER_WEATHERVIDEO and RY_WEATHERVIDEO_VIDEO are
     * different strings built from the same words in another order.
     */
    String RY_VIDEO_WEATHERVIDEO = RY_PREFIX + "video_weathervideo";
    String RY_VIDEO_FARMINGVIDEO = RY_PREFIX + "video_farmingvideo";


    String RY_ADDCITY_BOTTOM = RY_PREFIX + "addcity_bottom";
    String RY_ADDCITY_TOPBANNER = RY_PREFIX + "addcity_topbanner";
    String RY_APPLY_BOTTOM_INSERT = RY_PREFIX + "apply_bottom_insert";
    String RY_APPLY_ROBOT = RY_PREFIX + "apply_robot";
    String RY_APPLY_VIDEO = RY_PREFIX + "apply_video";
    String RY_APPLY_TITLE = RY_PREFIX + "apply_title";
    String RY_DESKTOP_UNINSTALL = RY_PREFIX + "desktop_uninstall";
    String RY_DESKTOP_ALARM = RY_PREFIX + "desktop_alarm";
    String RY_EDITCITY_BOTTOM = RY_PREFIX + "editcity_bottom";


    String RY_HOT_TOPBANNER = RY_PREFIX + "hot_topbanner";
    String RY_HOT_NEWS_AD1 = RY_PREFIX + "hot_news_AD1";
    String RY_HOT_NEWS_AD2 = RY_PREFIX + "hot_news_AD2";
    String RY_HOT_NEWS_AD3 = RY_PREFIX + "hot_news_AD3";
    String RY_HOT_NEWS_AD4 = RY_PREFIX + "hot_news_AD4";
    String RY_HOT_NEWSDETAILS_AD1 = RY_PREFIX + "hot_newsdetails_AD1";
    String RY_HOT_NEWSDETAILS_AD2 = RY_PREFIX + "hot_newsdetails_AD2";

    String RY_YIDIANNEWS_AD1 = RY_PREFIX + "yidiannews_AD1";
    String RY_YIDIANNEWS_AD2 = RY_PREFIX + "yidiannews_AD2";
    /**
     * The info_ad keys end in a lower-case ad, giving "ry_info_ad1" to "ry_info_ad5", unlike the
     * upper-case AD in the hot_news and video keys.
     */
    String RY_INFO_AD1 = RY_PREFIX + "info_ad1";
    String RY_INFO_AD2 = RY_PREFIX + "info_ad2";
    String RY_INFO_AD3 = RY_PREFIX + "info_ad3";
    String RY_INFO_AD4 = RY_PREFIX + "info_ad4";
    String RY_INFO_AD5 = RY_PREFIX + "info_ad5";

    String RY_WEATHER_REMINDER_ABOVE = RY_PREFIX + "weather_reminder_above";
    String RY_WEATHER_REMINDER_BELOW = RY_PREFIX + "weather_reminder_below";
    String RY_WEATHER_VOICE_FINISH_INSERT = RY_PREFIX + "weather_voice_finish_insert";
    String RY_WEATHER_VOICE_BACKINSERT = RY_PREFIX + "weather_voice_backinsert";
    String RY_WEATHER_VOICE_PLAY_INSERT = RY_PREFIX + "weather_voice_play_insert";
    String RY_WEATHER_VOICE_PLAY_INSERT1 = RY_PREFIX + "weather_voice_play_insert1";

    /**
     * Left-hand counterparts of the two _RIGHT_ icon keys, resolving to
     * "ry_weather_icon_left_amongbig" and "ry_weather_icon_left_amongsmall".
     */
    String RY_WEATHER_ICON_LEFT_AMONGBIG = RY_PREFIX + "weather_icon_left_amongbig";
    String RY_WEATHER_ICON_LEFT_AMONGSMALL = RY_PREFIX + "weather_icon_left_amongsmall";
    String RY_XIAOMAN_TITLE_VIDEO = RY_PREFIX + "xiaoman_title_video";

    String RY_LIFE_DETAIL = RY_PREFIX + "life_detail";
    /**
     * The suffix contains a dot, "choujiang_popup_2.0"; an identifier cannot hold a dot, so the
     * name writes it as _2_0 while the value is "ry_choujiang_popup_2.0".
     */
    String RY_CHOUJIANG_2_0_POPUP = RY_PREFIX + "choujiang_popup_2.0";
    String RY_CHOUJIANG_2_0_PRODUCT = RY_PREFIX + "choujiang_product_2.0";
    String RY_CHOUJIANG_GET_VIDEO = RY_PREFIX + "choujiang_get_video";
    String RY_CHOUJIANG_REFUND_VIDEO = RY_PREFIX + "choujiang_refund_video";



    /**
     * The huafei keys down to RY_HUAFEI_29_9 follow the same dot rule: RY_HUAFEI_9_9 resolves to
     * "ry_huafei_9.9", with the dot present in the value.
     */
    String RY_HUAFEI_1 = RY_PREFIX + "huafei_1";
    String RY_HUAFEI_3 = RY_PREFIX + "huafei_3";
    String RY_HUAFEI_5 = RY_PREFIX + "huafei_5";
    String RY_HUAFEI_9_9 = RY_PREFIX + "huafei_9.9";
    String RY_HUAFEI_19_9 = RY_PREFIX + "huafei_19.9";
    String RY_HUAFEI_29_9 = RY_PREFIX + "huafei_29.9";
    String RY_HUAFEI_FREE = RY_PREFIX + "huafei_free";
    String RY_HUAFEI_FREE_BACK = RY_PREFIX + "huafei_free_back";

    String RY_HUAFEI_BANNER = RY_PREFIX + "huafei_banner";
    String RY_HUAFEI_MID_BANNER = RY_PREFIX + "huafei_mid_banner";
    String RY_HUAFEI_ICON = RY_PREFIX + "huafei_icon";

    String RY_HUAFEI_PAY_VIDEO = RY_PREFIX + "huafei_pay_video";
    String RY_HUAFEI_FREE_VIDEO = RY_PREFIX + "huafei_free_video";
    /**
     * Resolves to "ry_29.9_insert"; it shares the ending "29.9_insert" with RY_HUAFEI_29_9_INSERT
     * but is a different string under equals.
     */
    String RY_29_9_INSERT = RY_PREFIX + "29.9_insert";

    String RY_HUAFEI_29_9_INSERT = RY_PREFIX + "huafei_29.9_insert";
    String RY_HUAFEI_29_9_DIRECT = RY_PREFIX + "huafei_29.9_direct";
    String RY_HUAFEI_29_9_RECEIVE = RY_PREFIX + "huafei_29.9_receive";
    String RY_HUAFEI_FREE_RECEIVE = RY_PREFIX + "huafei_free_receive";
    String RY_HUAFEI_FREE_PAY = RY_PREFIX + "huafei_free_pay";
    String RY_HUAFEI_19_9_PAY = RY_PREFIX + "huafei_19.9_pay";

    String RY_APPLY_BACK_HUAFEI_VIDEO = RY_PREFIX + "apply_back_huafei_video";
    String RY_APPLY_BACK_HUAFEI = RY_PREFIX + "apply_back_huafei";
    String RY_TEMP_POPUP = RY_PREFIX + "temp_popup";
    String RY_WARNING_POPUP = RY_PREFIX + "warning_popup";
    String RY_HUAFEI_BACK = RY_PREFIX + "huafei_back";

    /**
     * Each group in this block has double1, double2 and single keys; the home 24H and contrast
     * groups also have replace forms, six keys each, while nearday has only its three insert keys.
     */
    String RY_BROADCAST_TODAY_INSERT_DOUBLE1 = RY_PREFIX + "broadcast_today_insert_double1";
    String RY_BROADCAST_TODAY_INSERT_DOUBLE2 = RY_PREFIX + "broadcast_today_insert_double2";
    String RY_BROADCAST_TODAY_INSERT_SINGLE = RY_PREFIX + "broadcast_today_insert_single";
    String RY_EDWEATHER_24H_INSERT_DOUBLE1 = RY_PREFIX + "edweather_24H_insert_double1";
    String RY_EDWEATHER_24H_INSERT_DOUBLE2 = RY_PREFIX + "edweather_24H_insert_double2";
    String RY_EDWEATHER_24H_INSERT_SINGLE = RY_PREFIX + "edweather_24H_insert_single";
    String RY_EDWEATHER_INFO_INSERT_DOUBLE2 = RY_PREFIX + "edweather_info_insert_double2";

    String RY_HOME_24H_INSERT_DOUBLE1 = RY_PREFIX + "home_24H_insert_double1";
    String RY_HOME_24H_INSERT_DOUBLE2 = RY_PREFIX + "home_24H_insert_double2";
    String RY_HOME_24H_INSERT_SINGLE = RY_PREFIX + "home_24H_insert_single";
    String RY_HOME_24H_REPLACE_DOUBLE1 = RY_PREFIX + "home_24H_replace_double1";
    String RY_HOME_24H_REPLACE_DOUBLE2 = RY_PREFIX + "home_24H_replace_double2";
    String RY_HOME_24H_REPLACE_SINGLE = RY_PREFIX + "home_24H_replace_single";
    String RY_HOME_NEARDAY_INSERT_DOUBLE1 = RY_PREFIX + "home_nearday_insert_double1";
    String RY_HOME_NEARDAY_INSERT_DOUBLE2 = RY_PREFIX + "home_nearday_insert_double2";
    String RY_HOME_NEARDAY_INSERT_SINGLE = RY_PREFIX + "home_nearday_insert_single";
    String RY_HOME_CONTRAST_INSERT_DOUBLE1 = RY_PREFIX + "home_contrast_insert_double1";
    String RY_HOME_CONTRAST_INSERT_DOUBLE2 = RY_PREFIX + "home_contrast_insert_double2";
    String RY_HOME_CONTRAST_INSERT_SINGLE = RY_PREFIX + "home_contrast_insert_single";
    String RY_HOME_CONTRAST_REPLACE_DOUBLE1 = RY_PREFIX + "home_contrast_replace_double1";
    String RY_HOME_CONTRAST_REPLACE_DOUBLE2 = RY_PREFIX + "home_contrast_replace_double2";
    String RY_HOME_CONTRAST_REPLACE_SINGLE = RY_PREFIX + "home_contrast_replace_single";




    /**
     * The start keys come in cold and hot pairs, including the _2 forms "ry_start_cold_2" and
     * "ry_start_hot_2"; within a pair only the word cold or hot differs.
     */
    String RY_START_COLD = RY_PREFIX + "start_cold";
    String RY_START_HOT = RY_PREFIX + "start_hot";
    String RY_START_COLD_2 = RY_PREFIX + "start_cold_2";
    String RY_START_HOT_2 = RY_PREFIX + "start_hot_2";
    String RY_START_FULLSCREEN_COLDINSERT_CHANGE = RY_PREFIX + "start_fullscreen_coldinsert_change";
    String RY_START_FULLSCREEN_HOTINSERT_CHANGE = RY_PREFIX + "start_fullscreen_hotinsert_change";
    String RY_START_FULLSCREEN_ACTIVITY_HOT = RY_PREFIX + "start_fullscreen_activity_hot";
    String RY_START_FULLSCREEN_ACTIVITY_COLD = RY_PREFIX + "start_fullscreen_activity_cold";
    String RY_START_ACTIVITY_COLD = RY_PREFIX + "start_activity_cold";
    String RY_START_ACTIVITY_HOT = RY_PREFIX + "start_activity_hot";
    /**
     * The biginsert pair follows the same cold and hot pairing as the start keys but begins with
     * "ry_weather_".
     */
    String RY_WEATHER_BIGINSERT_COLD = RY_PREFIX + "weather_biginsert_cold";
    String RY_WEATHER_BIGINSERT_HOT = RY_PREFIX + "weather_biginsert_hot";
    String RY_8888_POPUP = RY_PREFIX + "8888_popup";

    String RY_HEALTH_BANNER = RY_PREFIX + "health_banner";
    String RY_HEALTH_MUSIC = RY_PREFIX + "health_music";
    String RY_HEALTH_SCORE = RY_PREFIX + "health_score";
    String RY_HEALTH_ASK = RY_PREFIX + "health_ask";
    String RY_HEALTH_KNOWLEDGE_CARD1 = RY_PREFIX + "health_knowledge_card1";
    String RY_HEALTH_INSERT = RY_PREFIX + "health_insert";
    String RY_DUANJU_VIDEO= RY_PREFIX + "duanju_video";
    /**
     * Five separate constants with upper-case AD, resolving to "ry_video_AD1" through
     * "ry_video_AD5".
     */
    String RY_VIDEO_AD1 = RY_PREFIX + "video_AD1";
    String RY_VIDEO_AD2 = RY_PREFIX + "video_AD2";
    String RY_VIDEO_AD3 = RY_PREFIX + "video_AD3";
    String RY_VIDEO_AD4 = RY_PREFIX + "video_AD4";
    String RY_VIDEO_AD5 = RY_PREFIX + "video_AD5";

    String RY_HUAFEI_BACK_SALE = RY_PREFIX + "huafei_back_sale";
    /**
     * Resolves to "ry_huafei_back_sale_2.0"; "ry_huafei_back_sale" above is a leading part of it,
     * yet the two differ under equals.
     */
    String RY_HUAFEI_BACK_SALE_2_0 = RY_PREFIX + "huafei_back_sale_2.0";
    String RY_HUAFEI_BACK_NOMAL = RY_PREFIX + "huafei_back_nomal";
    String RY_HUAFEI_PAYSUCCESS_SERVICE = RY_PREFIX + "huafei_paysuccess_service";
    String RY_HUAFEI_PAYSUCCESS_SERVICE_GIFT = RY_PREFIX + "huafei_paysuccess_service_gift";
    String RY_HUAFEI_PAYBACK_SALE = RY_PREFIX + "huafei_payback_sale";
    String RY_ORDER_INSERT = RY_PREFIX + "order_insert";

    String RY_WISH_SHOUYE_BANNER_VIDEO = RY_PREFIX + "wish_shouye_banner_video";
    String RY_GOODS_INTRODUCTION_POPUP = RY_PREFIX + "goods_introduction_popup";
    String RY_GOODS_MEMBER_POPUP = RY_PREFIX + "goods_member_popup";
    String RY_GOODS_NONMEMBER_POPUP = RY_PREFIX + "goods_nonmember_popup";
    String RY_GOODS_POPUP_DETAIN = RY_PREFIX + "goods_popup_detain";
    String RY_GOODS_ACTIVITY_POPUP = RY_PREFIX + "goods_activity_popup";
    String RY_HUODONG_POPUP = RY_PREFIX + "huodong_popup";

    /**
     * Resolves to "ry_huafei_9.9_banner_2"; no constant here resolves to "ry_huafei_9.9_banner"
     * without the _2, while the 19.9 banner keys below have both forms.
     */
    String RY_HUAFEI_9_9_BANNER_2 = RY_PREFIX + "huafei_9.9_banner_2";
    String RY_HUAFEI_9_9_PAY = RY_PREFIX + "huafei_9.9_pay";

    String RY_HUAFEI_19_9_BANNER = RY_PREFIX + "huafei_19.9_banner";
    String RY_HUAFEI_19_9_BANNER_2 = RY_PREFIX + "huafei_19.9_banner_2";

    /**
     * Each of these four follows "ry_huafei_"; entryback is one word in the value, so
     * "ry_huafei_entryback_double_video" does not equal entry and back joined by an underscore.
     */
    String RY_HUAFEI_ENTRY_DOUBLE_VIDEO = RY_PREFIX + "huafei_entry_double_video";
    String RY_HUAFEI_BACK_DOUBLE_SUCCESS = RY_PREFIX + "huafei_back_double_success";
    String RY_HUAFEI_BACK_DOUBLE_VIDEO = RY_PREFIX + "huafei_back_double_video";
    String RY_HUAFEI_ENTRYBACK_DOUBLE_VIDEO = RY_PREFIX + "huafei_entryback_double_video";

    /**
     * The name ends in _NEW but the value does not: it resolves to "ry_v2.8_choujiang_popup", with
     * the dot kept, which keeps it distinct from RY_CHOUJIANG_POPUP.
     */
    String RY_V2_8_CHOUJIANG_POPUP_NEW = RY_PREFIX + "v2.8_choujiang_popup";
    String RY_V2_8_CHOUJIANG_PRODUCT_NEW = RY_PREFIX + "v2.8_choujiang_product";

}

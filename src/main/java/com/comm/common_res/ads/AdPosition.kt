/*
 * Defines the string keys that name each ad slot, grouped by screen: launch, app, edit weather,
 * video, news, weather forecast, fish, settings, voice, health and life. Every key is built at
 * compile time by appending a slot name to the shared IDENTY prefix, so each value begins with
 * "ry_". The interface declares no members of its own and serves only as a holder for these
 * companion constants, read as AdPosition.NAME. Because they are const vals, their values are
 * inlined where they are used, so a changed value takes effect only in code recompiled against it.
 */
package com.comm.common_res.ads

interface AdPosition {

    companion object{
        /**
         * Shared prefix for every key below. Each key is a constant expression built from it, so
         * changing it changes all keys at once; for example "ry_" + "start_hot" gives
         * "ry_start_hot".
         */
        const val IDENTY                       = "ry_"                                   //标识
        /**
         * Hot and cold launch slots are separate keys, and the "_2" variants below are separate
         * slots again, not aliases.
         */
        const val AD_START_HOT                 = IDENTY + "start_hot"                    //热启屏
        const val AD_START_COLD                = IDENTY + "start_cold"                   //冷启开屏
        const val AD_START_HOT_2               = IDENTY + "start_hot_2"                  //热启屏2
        const val AD_START_COLD_2              = IDENTY + "start_cold_2"                 //冷启开屏2
        const val AD_START_FULLSCREEN_HOTINSERT = IDENTY + "start_fullscreen_hotinsert" //开屏全屏插屏(热启)
        /**
         * Note the doubled "insert" naming: the hot and cold full-screen keys differ only in "hot"
         * versus "cold" before "insert".
         */
        const val AD_START_FULLSCREEN_COLDINSERT = IDENTY + "start_fullscreen_coldinsert"//开屏全屏插屏(冷启)

        /**
         * Values do not always follow constant names. AD_HOME_ROBOT yields "ry_apply_robot" and
         * AD_HOME_TITLE yields "ry_xiaoman_title_video", so match a slot by its value, not its
         * name.
         */
        const val AD_HOME_ROBOT                = IDENTY + "apply_robot"                  //应用类型,首页逛一逛
        const val AD_HOME_TITLE                = IDENTY + "xiaoman_title_video"          //应用类型，首页标题视频
        const val AD_APPLY_BOTTOM_INSERT       = IDENTY + "apply_bottom_insert"          //应用类型,地图底下插屏广告
        const val AD_APPLY_TOPFIXED_BANNER     = IDENTY + "apply_topfixed_banner"        //应用类型，置顶banner广告
        const val AD_APPLY_TITLE               = IDENTY + "apply_title"                  //应用类型，广场banner广告位填充
        const val AD_DESKTOP_UNINSTALL         = IDENTY + "desktop_uninstall"            //应用类型，标题视频广告位填充
        /**
         * AD_APPLY_INSERT resolves to "ry_weather_insert", not to a key with "apply" in it.
         */
        const val AD_APPLY_INSERT              = IDENTY + "weather_insert"               //APP首页-插屏
        const val AD_APPLY_VIDEO               = IDENTY + "apply_video"                  //常用资源-常用音乐
        const val AD_LAUNCHER_ALARM            = IDENTY + "desktop_alarm"                //原生(大图视频)
        /**
         * AD_APPLY_BACK yields "ry_apply_back", while AD_LAUNCHER_ALARM above yields
         * "ry_desktop_alarm"; the constant prefix and the key prefix differ.
         */
        const val AD_APPLY_BACK                = IDENTY + "apply_back"                   //应用卸载钩子
        const val AD_METEOROLOGY_BANNER        = IDENTY + "meteorology_banner"           //气象知识banner
        const val AD_METEOROLOGY_INSERT        = IDENTY + "meteorology_insert"           //气象知识插屏
        const val AD_METEOROLOGY_FISH          = IDENTY + "meteorology_fish"             //气象知识--鱼观天
        const val AD_METEOROLOGY_AGRI          = IDENTY + "meteorology_agri"             //气象知识--农业气象
        const val AD_METEOROLOGY_GRAM          = IDENTY + "meteorology_gram"             //气象知识--气象小课堂
        const val AD_METEOROLOGY_45DAY_VIDEO   = IDENTY + "meteorology_45day_video"      //气象知识--45天视频
        /**
         * Same prefix pattern, only spaced differently: the value is
         * "ry_meteorology_45day_fullinsert".
         */
        const val AD_METEOROLOGY_45DAY_FULLINSERT= IDENTY+ "meteorology_45day_fullinsert"//气象知识-45天预报-全屏插屏
        /**
         * Text-link slots end in "_txtlink". The air variant yields "ry_edweather_24Hair_txtlink",
         * with no separator between "24H" and "air".
         */
        const val AD_TEXTCHAIN_EDWEATHER_24H   = IDENTY + "edweather_24H_txtlink"        //编辑天气24小时文字链广告位
        const val AD_TEXTCHAIN_EDWEATHER_AIR   = IDENTY + "edweather_24Hair_txtlink"     //编辑天气（生活建议）文字链广告位
        const val AD_ADDCITY_BANNER            = IDENTY + "addcity_topbanner"            //添加城市banner
        const val AD_ADDCITY_BOTTOM            = IDENTY + "addcity_bottom"               //添加城市插屏
        const val AD_EDITCITY_BOTTOM           = IDENTY + "editcity_bottom"              //管理城市插屏
        const val AD_EDWEATHER_BANNER          = IDENTY + "edweather_banner"             //编辑天气banner
        const val AD_EDWEATHER_INSERT          = IDENTY + "edweather_insert"             //编辑天气插屏
        /**
         * Key case matters here. "24H" is upper case in these values, while
         * AD_WEATHER_24HOUR_VIDEO uses lower-case "24h", and string comparison is case sensitive.
         */
        const val AD_EDWEATHER_24H             = IDENTY + "edweather_24H"                //编辑天气插屏(24小时)
        const val AD_EDWEATHER_24H_AIR         = IDENTY + "edweather_24H_air"            //编辑天气插屏(生活建议)
        const val AD_EDWEATHER_INFO            = IDENTY + "edweather_info"               //编辑天气插屏(信息流)
        /**
         * This constant shares its trailing comment with AD_EDWEATHER_INFO, but the values differ:
         * "ry_edweather_info" versus "ry_edweather_info_insert".
         */
        const val AD_EDWEATHER_INFO_INSERT     = IDENTY + "edweather_info_insert"        //编辑天气插屏(信息流)
        const val AD_EDWEATHER_ICON            = IDENTY + "edweather_icon"               //编辑天气小图标
        const val AD_EDWEATHER_ICON_VIDEO      = IDENTY + "edweather_icon_video"         //编辑天气插屏(编辑天气图标)
        const val AD_EDWEATHER_LIFECARD        = IDENTY + "edweather_lifecard"           //编辑天气插屏(天气卡片-生活建议插屏位)
        const val AD_EDWEATHER_BACKINSERT      = IDENTY + "edweather_backinsert"         //天气预报回退钩子插屏广告
        /**
         * The suffixes keep upper-case "AD1" and "AD2", so "ry_weathervideo_ad1" would not equal
         * this key.
         */
        const val AD_WEATHERVIDEO_AD1          = IDENTY + "weathervideo_AD1"             //天气视频资讯信息流广告01
        const val AD_WEATHERVIDEO_AD2          = IDENTY + "weathervideo_AD2"             //天气视频资讯信息流广告02
        const val AD_WEATHERVIDEO_VIDEO        = IDENTY + "weathervideo_video"           //天气视频资讯视频广告
        const val AD_AIRQUALITY_INSERT         = IDENTY + "airquality_insert"            //科普视频插屏
        const val AD_AIRQUALITY_24H            = IDENTY + "airquality_24H"               //科普视频插屏-24小时
        const val AD_AIRQUALITY_15DAY          = IDENTY + "airquality_15day"             //科普视频插屏-15日
        const val AD_AGRICULTURE_SOIL          = IDENTY + "agriculture_soil"             //农田墒情插屏
        const val AD_AGRICULTURE_AGRI_INDEX    = IDENTY + "agriculture_agri_index"       //农业指数专业插屏广告
        const val AD_AGRICULTURE_AGRI_INFO     = IDENTY + "agriculture_agri_info"        //农业指数周边插屏广告
        const val AD_TEXTCHAIN_AGRICULTURE     = IDENTY + "agriculture_agri_txtlink"     //农业指数文字链
        /**
         * Five numbered video slots, whose keys run from "ry_video_AD1" to "ry_video_AD5".
         */
        const val AD_VIDEO_AD1                 = IDENTY + "video_AD1"                    //视频广告1
        const val AD_VIDEO_AD2                 = IDENTY + "video_AD2"                    //视频广告2
        const val AD_VIDEO_AD3                 = IDENTY + "video_AD3"                    //视频广告3
        const val AD_VIDEO_AD4                 = IDENTY + "video_AD4"                    //视频广告4
        const val AD_VIDEO_AD5                 = IDENTY + "video_AD5"                    //视频广告5

        /**
         * The comments keep counting video slots (6 to 12), but these keys use descriptive names
         * instead of numbers.
         */
        const val AD_VIDEO_BACK_INSERT         = IDENTY + "video_backinsert"             //视频广告6   回退钩子
        const val AD_VIDEO_INSERT              = IDENTY + "video_insert"                 //视频广告7   常用视频 插屏(点击视频跳出插屏）

        /**
         * The values mirror the constant names with a "video_" start, e.g.
         * "ry_video_videoview_video".
         */
        const val AD_VIDEO_VIDEOVIEW_VIDEO     = IDENTY + "video_videoview_video"        //视频广告8   视频页 全屏视频广告   常用视频
        const val AD_VIDEO_VIDEOVIEW_INSERT    = IDENTY + "video_videoview_insert"       //视频广告9   视频页 插屏           常用视频
        const val AD_VIDEO_FARMINGVIDEO        = IDENTY + "video_farmingvideo"           //视频广告10  农业       常用视频 视频
        const val AD_VIDEO_WEATHERVIDEO        = IDENTY + "video_weathervideo"           //视频广告11  视频页广告 天气预报 视频
        const val AD_VIDEO_VIDEOVIEW_FULLSCREEN= IDENTY + "video_videoview_fullscreen"   //视频广告12  视频页 全屏视频广告  猜你喜欢

        /**
         * Hot-news feed slots use upper-case "AD" numbering, and the details keys add "details" to
         * "news".
         */
        const val AD_HOT_NEWS_AD1              = IDENTY + "hot_news_AD1"                 //热点资讯信息流广告01
        const val AD_HOT_NEWS_AD2              = IDENTY + "hot_news_AD2"                 //热点资讯信息流广告02
        const val AD_HOT_NEWS_AD3              = IDENTY + "hot_news_AD3"                 //热点资讯信息流广告03
        const val AD_HOT_NEWS_AD4              = IDENTY + "hot_news_AD4"                 //热点资讯信息流广告04
        const val AD_HOT_NEWSDETAILS_AD1       = IDENTY + "hot_newsdetails_AD1"          //热点资讯信息流01
        const val AD_HOT_NEWSDETAILS_AD2       = IDENTY + "hot_newsdetails_AD2"          //热点资讯信息流02
        const val AD_HOT_TOPBANNER             = IDENTY + "hot_topbanner"                //热点资讯banner广告
        /**
         * The info feed keys use lower-case "ad1" to "ad5", unlike the upper-case "AD" suffixes of
         * the hot-news and video keys.
         */
        const val AD_INFO_AD1                  = IDENTY + "info_ad1"                     //资讯信息流广告01
        const val AD_INFO_AD2                  = IDENTY + "info_ad2"                     //资讯信息流广告02
        const val AD_INFO_AD3                  = IDENTY + "info_ad3"                     //资讯信息流广告03
        const val AD_INFO_AD4                  = IDENTY + "info_ad4"                     //资讯信息流广告04
        const val AD_INFO_AD5                  = IDENTY + "info_ad5"                     //资讯信息流广告05
        const val AD_INFO_INSERT               = IDENTY + "info_insert"                  //资讯插屏

        /**
         * From here the alignment changes, but every value still follows the IDENTY + name
         * pattern.
         */
        const val AD_WEATHER_FLOAT_BANNER = IDENTY + "weather_float_banner"               //天气预报左侧 浮窗广告位    天气预报 - 浮窗广告位
        /**
         * AD_WEATHER_2F yields "ry_home_2F_bigpig"; its value does not contain "weather".
         */
        const val AD_WEATHER_2F = IDENTY + "home_2F_bigpig"                               //天气预报 - 首页2Fbanner 大猪蹄子
        const val AD_WEATHER_ICON = IDENTY + "weather_icon"                               //天气预报图标广告位
        const val AD_WEATHER_CALENDAR = IDENTY + "weather_calendar"                       //天气预报日历banner
        const val AD_WEATHER_CALENDARTAILS = IDENTY + "weather_calendartails"             //天气预报日历详情页banner
        const val AD_WEATHER_BANNER = IDENTY + "weather_banner"                           //天气首页banner
        const val AD_BROADCAST_TODAY = IDENTY + "broadcast_today"                         //今日播报
        const val AD_WEATHER_24HOUR_VIDEO = IDENTY + "weather_24h_video"                  //24小时(气象短视频)
        /**
         * AD_WEATHER_24HOUR_INSERT and AD_WEATHER_24H_INSERT both evaluate to
         * "ry_weather_24H_insert". Any comparison or map lookup by value therefore treats them as
         * one slot.
         */
        const val AD_WEATHER_24HOUR_INSERT = IDENTY + "weather_24H_insert"                //24小时(插屏)
        const val AD_WEATHER_24H_INSERT = IDENTY + "weather_24H_insert"                   //24小时-回退钩子
        const val AD_WEATHER_45DAYS = IDENTY + "weather_45days"                           //45图文(banner栏)
        const val AD_WEATHER_45DAY_VIDEO = IDENTY + "weather_45day_video"                 //45天（气象短视频）
        /**
         * AD_WEATHER_45DAY_VIDEO1 differs from AD_WEATHER_45DAY_VIDEO only by the trailing "1" in
         * its value.
         */
        const val AD_WEATHER_45DAY_VIDEO1 = IDENTY + "weather_45day_video1"               //45天（气象短视频）
        const val AD_WEATHER_45DAY_TXTLINK = IDENTY + "weather_45day_txtlink"             //45图文(文字链)
        const val AD_WEATHER_45DAY_INSERT = IDENTY + "weather_45day_insert"               //45图文(插屏)
        const val AD_WEATHER_45DAY_FULLINSERT = IDENTY + "weather_45day_fullinsert"       //45图文(全屏插屏)
        const val AD_WEATHER_HOME2 = IDENTY + "weather_home2"                             //天气预报-首页2F上方banner   全屏
        const val AD_WEATHER_LIFE_TXTLINK = IDENTY + "weather_life_txtlink"               //天气预报 生活建议 文字链
        const val AD_WEATHER_NEARDAY = IDENTY + "weather_nearday"                         //天气预报 15天（文字链位）
        const val AD_WEATHER_WEATHERVIDEO = IDENTY + "weather_weathervideo"               //天气视频广告 全屏
        /**
         * These two 45-day keys start with "45day_" after the prefix, not with "weather_", e.g.
         * "ry_45day_rain".
         */
        const val AD_45DAY_WEATHERINFO = IDENTY + "45day_weatherinfo"                     //天气预报 - 45日（首页2F下方banner）
        const val AD_45DAY_RAIN = IDENTY + "45day_rain"                                   //天气预报 - 45日（首页降水预警）
        const val AD_WEATHER_MAP = IDENTY + "weather_map"                                 //天气预报 - 45日（天气预报地图广告位）
        /**
         * AD_WEATHER_RAIN yields "ry_weather_rain1", with a trailing "1" that its name does not
         * show.
         */
        const val AD_WEATHER_RAIN = IDENTY + "weather_rain1"                               //天气预报-降水落地

        /**
         * Two native-ad keys, "ry_yidiannews_AD1" and "ry_yidiannews_AD2".
         */
        const val AD_YIDIANNEWS_AD1 = IDENTY + "yidiannews_AD1"                           //一点资讯原生广告(平台-一点资讯)
        const val AD_YIDIANNEWS_AD2 = IDENTY + "yidiannews_AD2"                           //一点资讯原生广告2(平台-一点资讯)

        /**
         * The JIKE prefix appears only in the constant names. The values are plain slot names such
         * as "ry_fish_title" and "ry_health_banner".
         */
        const val AD_JIKE_FISH_TITLE = IDENTY+"fish_title"                                  // 鱼观天banner详情页
        const val AD_JIKE_HEALTH_BANNER = IDENTY+"health_banner"                            // 健康banner
        const val AD_WEATHER_FISH = IDENTY+"fish_weather"                                   // 鱼观天天气
        const val AD_WEATHER_FISHINFO_AD1 = IDENTY+"fish_fishinfo_AD1"                      // 鱼观天信息流广告01
        /**
         * AD_WEATHER_FISH_SPACE yields "ry_fish_fishspace".
         */
        const val AD_WEATHER_FISH_SPACE = IDENTY+"fish_fishspace"                           // 鱼观天钓点

        //设置页
        const val AD_SETTING_ICON  = IDENTY + "set_icon"               //应用图标广告
        /**
         * The video variant of the setting icon appends "_video" to the icon key, giving
         * "ry_set_icon_video".
         */
        const val AD_SETTING_ICON_VIDEO  = IDENTY + "set_icon_video"   //应用图标广告视频广告位
        /**
         * AD_SETTING_CITY_BOTTOM yields "ry_set_city", with no "bottom" in the value.
         */
        const val AD_SETTING_CITY_BOTTOM  = IDENTY + "set_city"        //设置城市(插页广告)
        const val AD_SET_INSERT  = IDENTY + "set_insert"               //应用设置(插页广告)

        /**
         * AD_VOICE_PLAY_DETAIL yields "ry_weather_voice", which is also the start of every other
         * voice key's value. Exact comparison keeps them apart; prefix matching would not.
         */
        const val AD_VOICE_PLAY_DETAIL   = IDENTY + "weather_voice"   //语音提醒-插屏
        const val AD_VOICE_GUIDE_VIDEO   = IDENTY + "weather_voice_video"   //语音提醒-视频

        /**
         * The finish-insert key differs from AD_WEATHER_VOICE_PLAY_INSERT below:
         * "ry_weather_voice_finish_insert" versus "ry_weather_voice_play_insert".
         */
        const val AD_WEATHER_VOICE_FINISH_INSERT   = IDENTY + "weather_voice_finish_insert" //语音天气-填充广告

        /**
         * The four voice inserts use the suffixes "", "1", "2" and "3". The first has no numeral,
         * so comment numbers 1 to 4 are one higher than the key suffixes.
         */
        const val AD_WEATHER_VOICE_INSERT  = IDENTY + "weather_voice_insert"   //语音天气-插屏广告1
        const val AD_WEATHER_VOICE_INSERT1  = IDENTY + "weather_voice_insert1" //语音天气-插屏广告2
        const val AD_WEATHER_VOICE_INSERT2  = IDENTY + "weather_voice_insert2" //语音天气-插屏广告3
        const val AD_WEATHER_VOICE_INSERT3  = IDENTY + "weather_voice_insert3" //语音天气-插屏广告4
        /**
         * AD_WEATHER_HOME_TODAY yields "ry_weather_today", with no "home" in the value.
         */
        const val AD_WEATHER_HOME_TODAY   = IDENTY + "weather_today"                 //主页今日视屏返回广告
        /**
         * The health keys share the "ry_health_" start with AD_JIKE_HEALTH_BANNER
         * ("ry_health_banner").
         */
        const val AD_HEALTH_INSERT  = IDENTY + "health_insert"                       //健康师填充广告
        const val AD_HEALTH_ASK  = IDENTY + "health_ask"                             //健康问答
        const val AD_HEALTH_KNOWLEDGE_CARD1  = IDENTY + "health_knowledge_card1"     //健康知识卡片1
        const val AD_HEALTH_MUSIC  = IDENTY + "health_music"                         //健康音乐
        const val AD_HEALTH_SCORE  = IDENTY + "health_score"                         //健康评分

        /**
         * The video variant of the forecast icon slot appends "_video" to AD_WEATHER_ICON's value.
         */
        const val AD_WEATHER_ICON_VIDEO  = IDENTY + "weather_icon_video"        //天气预报图标广告位（视频）
        const val AD_WEATHER_LIFE_CARD  = IDENTY + "weather_life_card"               //天气预报 生活建议 卡片
        const val AD_LIFE_DETAIL  = IDENTY + "life_detail"                           //生活详情
        const val AD_LIFE_HEALTH_CARD  = IDENTY + "life_health_card"                 //生活 健康卡片
        /**
         * The constant names say LIFEAD_CARD, but the values are "ry_life_card1" and
         * "ry_life_card2".
         */
        const val AD_LIFE_LIFEAD_CARD1  = IDENTY + "life_card1"                      //生活卡片1
        const val AD_LIFE_LIFEAD_CARD2  = IDENTY + "life_card2"                      //生活卡片2
        const val AD_LIFE_TRAVEL_CARD  = IDENTY + "life_travel_card"                 //生活 出行卡片
        const val AD_WEATHER_SLIDE  = IDENTY + "weather_slide"                       //天气预报 二级页 右侧摇一摇
        const val AD_WEATHER_VOICE_BACKINSERT  = IDENTY + "weather_voice_backinsert" //天气预报 二级页 语音提醒回退钩子
        /**
         * The play-end insert pair uses the suffixes "" and "1", so "ry_weather_voice_play_insert"
         * is the first slot and "ry_weather_voice_play_insert1" is the second.
         */
        const val AD_WEATHER_VOICE_PLAY_INSERT = IDENTY + "weather_voice_play_insert" //天气预报 二级页 语音提醒播放结束填充插页广告1
        const val AD_WEATHER_VOICE_PLAY_INSERT1 = IDENTY + "weather_voice_play_insert1" //天气预报 二级页 语音提醒播放结束填充插页广告2

        /**
         * This is the last key, "ry_weather_videoguide", and it is distinct from
         * "ry_weathervideo_video" and "ry_weather_weathervideo".
         */
        const val AD_WEATHER_VIDEOGUIDE  = IDENTY + "weather_videoguide"            //气象视频信息流广告位

    }
}

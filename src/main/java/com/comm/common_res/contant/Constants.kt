/*
 * Holds string constants grouped into nested interfaces, each with a companion object of const
 * vals, so code reads them as Constants.WeatherType.CLOUDY or
 * Constants.SharePre.HOME_VOICE_TIPS_IS_SHOW_KEY without creating an instance. The outer class has
 * no members of its own and serves only as a namespace. Every value is a const val, so the
 * compiler inlines it at each use site, and a changed value reaches other modules only after they
 * are recompiled.
 */
package com.comm.common_res.contant

class Constants {
    /**
     * Weather codes whose string value equals the constant name. Clear and partly cloudy have
     * separate day and night codes, and the plain RAIN, SNOW and PARTLY_RAIN codes sit beside the
     * graded rain and snow codes.
     */
    interface WeatherType {
        companion object {
            const val PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY" //局部多云（白天）
            const val PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT" //局部多云（夜晚）
            const val CLOUDY = "CLOUDY" //多云
            const val CLEAR_DAY = "CLEAR_DAY" //晴天（白天）
            const val CLEAR_NIGHT = "CLEAR_NIGHT" //晴天（夜晚）
            const val LIGHT_HAZE = "LIGHT_HAZE" //轻度雾霾
            const val MODERATE_HAZE = "MODERATE_HAZE" //中度雾霾
            const val HEAVY_HAZE = "HEAVY_HAZE" //重度雾霾
            const val LIGHT_RAIN = "LIGHT_RAIN" //小雨
            const val MODERATE_RAIN = "MODERATE_RAIN" //中雨
            const val HEAVY_RAIN = "HEAVY_RAIN" //大雨
            const val STORM_RAIN = "STORM_RAIN" //暴雨
            const val THUNDER_SHOWER = "THUNDER_SHOWER" //雷阵雨
            const val LIGHT_SNOW = "LIGHT_SNOW" //小雪
            const val MODERATE_SNOW = "MODERATE_SNOW" //中雪
            const val HEAVY_SNOW = "HEAVY_SNOW" //大雪
            const val STORM_SNOW = "STORM_SNOW" //暴雪
            const val SLEET = "SLEET" //雨夹雪
            const val FOG = "FOG" //雾
            const val DUST = "DUST" //浮尘
            const val SAND = "SAND" //扬沙
            const val WIND = "WIND" //大风
            const val HAIL = "HAIL" //冰雹
            const val RAIN = "RAIN" // 雨
            const val SNOW = "SNOW"// 雪
            const val PARTLY_RAIN = "PARTLY_RAIN" // 局部雨
        }
    }


    /**
     * Key strings here mix cases: most are lower case, but the last four are upper case, so any
     * match against them must use the exact value.
     */
    interface SharePre {
        companion object {
            const val Zx_Permsssion_Location = "zx_permsssion_location"

            const val HOME_VOICE_TIPS_IS_SHOW_KEY = "home_voice_tips_is_show_key"
            const val HOME_VOICE_TIPS_LAST_TIME_KEY =
                "home_voice_tips_last_time_key"

            const val HOME_VIDEO_TIP_SHOW_TIME_KEY =
                "home_video_tip_show_time_key"
            const val HOME_VIDEO_BANNER_TIME_KEY =
                "home_video_tip_time_key"
            const val HOME_VIDEO_TIP_SHOW_TIMES_KEY =
                "home_video_tip_show_times_key"

            const val HOME_VOICE_NEW_GUIDE_TIPS = "home_voice_new_guide_tips"
            const val HOME_VOICE_GUIDE_SHOW_TIME = "HOME_VOICE_GUIDE_SHOW_TIME"
            const val HOME_VOICE_GUIDE_TOTAL_SHOW_TIMES = "HOME_VOICE_GUIDE_TOTAL_SHOW_TIMES"
            const val HOME_VIDEO_TIPS_CAN_SHOW_KEY = "HOME_VIDEO_TIPS_CAN_SHOW_KEY"


        }
    }

    /**
     * Two distinct key strings that differ in prefix and case, so they cannot be used
     * interchangeably.
     */
    interface LocalStorage {

        companion object {
            const val ConfigData = "Zx_ConfigData"
            const val Config_Data = "Config_Data"

        }

    }

}

/*
 * Holds the weather news module's fixed values: preference key strings grouped under SharePre, a
 * request code and two numeric layout and timing defaults, all compile-time constants.
 */
package com.module.weathernews.constant

/**
 * 天气资讯配置文件
 */
object RyNewsConstants {

    interface SharePre {
        companion object {
            /**
             * 天气资讯栏目统计Index
             */
            const val INFO_TAB_STATISTIC_INDEX = "info_tab_statistic_index"

            /**
             * 天气资讯栏目统计Name
             */
            const val INFO_TAB_STATISTIC_NAME = "info_tab_statistic_name"

            /**
             * 天气资讯栏目统计类型
             */
            const val INFO_TAB_PRE_STATISTIC_TYPE = "INFO_TAB_PRE_STATISTIC_TYPE"


            /**
             * The area keys share the ydinfo_ prefix, and their values must stay distinct so that
             * no two fields map to the same key.
             */
            const val YdInfo_AreaCode = "ydinfo_areacode"
            const val YdInfo_Province = "ydinfo_province"
            const val YdInfo_City = "ydinfo_city"
            const val YdInfo_District = "ydinfo_district"
            const val YdInfo_parentAreaCode = "ydinfo_parentAreaCode"
        }
    }

    const val H5_GO_BACK = 9876

    /**
     * 天气资讯卡片间隔
     */
    const val FLIP_DEFAULT_INTERVAL = 3
    const val infoStreamCorner = 5
}

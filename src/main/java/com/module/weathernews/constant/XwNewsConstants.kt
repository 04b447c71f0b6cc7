/*
 * Shared constants for the news module: an Int flip interval, an Int ad corner value and an Int
 * go-back code. It also holds string keys for info tab statistics and YdInfo area fields, grouped
 * under SharePre's companion object.
 */
package com.module.weathernews.constant

/**
 * Description: 资讯相关常用常量
 */
object XwNewsConstants {
    const val FLIP_DEFAULT_INTERVAL = 3//头条滚动间隔时间
    const val infoStreamCorner = 5//资讯信息流广告圆角

    const val H5_GO_BACK = 9876//返回

    interface SharePre {
        companion object {

            const val INFO_TAB_PRE_STATISTIC_TYPE = "INFO_TAB_PRE_STATISTIC_TYPE"
            const val INFO_TAB_STATISTIC_NAME = "info_tab_statistic_name"
            const val INFO_TAB_STATISTIC_INDEX = "info_tab_statistic_index"

            const val YdInfo_Province = "ydinfo_province"
            const val YdInfo_City = "ydinfo_city"
            const val YdInfo_District = "ydinfo_district"
            const val YdInfo_AreaCode = "ydinfo_areacode"
            const val YdInfo_parentAreaCode = "ydinfo_parentAreaCode"

        }

    }

}

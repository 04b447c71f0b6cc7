/*
 * Holds the string codes that identify each bottom tab; RyTabConfigManager compares a tab item's
 * tabCode with these to pick its icons and fragment class.
 */
package com.rennotra.main.main.tab

class RyTabC {
    companion object {
        const val TAB_WeatherList = "weatherlist_page"
        const val TAB_Home = "home_page"
        const val TAB_Voice = "voice_page"
        const val TAB_Search = "search_page"
        const val TAB_Settings = "set_page"
        const val TAB_Air = "airquality_page"
        const val TAB_Nation = "nation_page"
        const val TAB_Periphery = "periphery_page"
        const val TAB_Fishing = "fishing_page"
    }
}

/*
 * Holds the text and icon of a three-hour forecast tip.
 */
package com.alviria.mach.main.bean

/**
 * 3小时预报的小贴士
 */
class XwHourFocusBean {
    var focus: String? = null
    var icon: String? = null
}

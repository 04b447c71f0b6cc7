package com.service.editcity.bean

/** Today's weather of one attention city, for the city list in the side drawer. */
class EditUpDateEntity {
    var isToday: Boolean = false
    var curDate: String? = null
    var skyDayValue: String? = null
    var maxTemp: Int = 0
    var minTemp: Int = 0
    var sunRiseTime: String? = null
    var sunSetTime: String? = null
}

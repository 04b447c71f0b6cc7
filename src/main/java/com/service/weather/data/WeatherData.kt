package com.service.weather.data

import com.jalriria.ossservice.data.OsSpeechDayModel
import com.jalriria.ossservice.data.OsSpeechMonthModel

/** Realtime weather of the current city, as WeatherServerDelegate hands it to other modules. */
data class RealTimeWeatherModel(
    val windDirection: String?,
    val windSpeed: Int,
    val humidity: Float,
    val aqi: Float,
    val aqiDesc: String?,
    val skycon: String?,
    val temperature: Double,
    val isNight: Boolean,
    val sunriseTime: Long,
    val sunsetTime: Long,
    val pressure: Double,
    val windTarget: String?,
    val humidityTarget: String?,
    val pressureTarget: String?
)

/** The short realtime summary shown on the splash pages. */
class RealtimeModel(var temper: String?) {
    var cityName: String? = null
    var skycon: String? = null
    var skyconDesc: String? = null
    var isPosition: Boolean = false
}

/** The selected city and its position, as request parameters. */
class WeatherCityParamModel(
    var areaCode: String?,
    var cityName: String?,
    var longitude: String?,
    var latitude: String?,
    var isLocationCity: Boolean
)

/** The located (or default) city. */
class WeatherLocationCityModel(var areaCode: String?, var cityName: String?)

/** Today/tomorrow voice card of one city. */
class VoiceDayEntity(var areaCode: String?) {
    var cityName: String? = null
    var currentSkycon: String? = null
    var isNight: Boolean = false
    var todayDaySkycon: String? = null
    var todayNightSkycon: String? = null
    var tomorrowDaySkycon: String? = null
    var tomorrowNightSkycon: String? = null
    var dayModel: OsSpeechDayModel? = null
}

/** Fifteen-day voice card of one city. */
class VoiceMonthEntity(var areaCode: String?) {
    var waterCount: Int = 0
    var daySkyCon: String? = null
    var nightSkyCon: String? = null
    /** The counts of warmings and coolings the card shows; empty while there is none to tell. */
    var heatUpTime: Any? = ""
    var heatDownTime: Any? = ""
    var monthModel: OsSpeechMonthModel? = null
}

package com.service.fortyfive

/** The summary line above the 45-day card: rain days, highest and lowest temperature. */
class TopWeatherBean(
    val leftDesc: Int?,
    val highTempDesc: String?,
    val lowTempDesc: String?,
    val position: Int
)

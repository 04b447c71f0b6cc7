package com.module.fortyfivedays.mvp.entity

/**
 * The 45-day answer under the name the service, model and presenter use; the page's view names the same
 * class XwD45AllWeather.
 */
typealias RyD45AllWeather = XwD45AllWeather

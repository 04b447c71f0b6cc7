/*
 * Callback with one argument-free method, passed to EditCityServerDelegateSub.startLocation.
 */
package com.service.editcity.callback

interface AddCityListener {
    fun finishActivity()
}

/*
 * Holds one user-agent token string as a compile-time constant.
 */
package com.jalriria.webview.utils

class OsWebPageConstants {
    companion object{
        const val UA = "JWeather"
    }
}

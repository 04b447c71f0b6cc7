/*
 * Callback that receives the Int position of an ad being closed.
 */
package com.module.weathernews.listener

interface XwNewsAdCloseListener {
    fun adClose(position: Int)
}

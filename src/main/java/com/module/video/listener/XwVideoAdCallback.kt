/*
 * Single no-argument callback, and the optional callback type that XwVideoInsertAdHelper.loadAd
 * accepts.
 */
package com.module.video.listener

interface XwVideoAdCallback {
    fun onNextOption()
}

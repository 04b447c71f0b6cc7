package com.module.voicebroadcast.mvp.ui.vm

/**
 * When the voice plays by itself: on the first open of each day, or on every open.
 */
enum class Checked {
    EveryDay, EveryTime
}

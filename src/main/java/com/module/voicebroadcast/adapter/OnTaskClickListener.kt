package com.module.voicebroadcast.adapter

import com.module.voicebroadcast.dialog.TimeEntity

/**
 * A tap on one weekday of the repeat choice.
 */
interface OnTaskClickListener {
    fun onItemClick(time: TimeEntity?)
}

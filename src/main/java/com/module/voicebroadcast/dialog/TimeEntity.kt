package com.module.voicebroadcast.dialog

/**
 * One weekday of the repeat choice: its index (0 = Monday), the day's short name and whether it is chosen.
 */
data class TimeEntity(val index: Int, val desc: String, var isSelect: Boolean = false)

/*
 * Callback interfaces for results that arrive later: a realtime summary or a failure, the day and
 * month voice cards (each nullable), and a success flag.
 */
package com.service.weather.listener

import com.service.weather.data.RealtimeModel
import com.service.weather.data.VoiceDayEntity
import com.service.weather.data.VoiceMonthEntity

interface MasterCallback {
    fun onSuccess(data: RealtimeModel)

    fun onFailed()
}

interface VoiceNewCallback {
    fun onFinish(dayInfo: VoiceDayEntity?, monthInfo: VoiceMonthEntity?)
}

interface OnYywFinishCallBack {
    fun onYywFinish(isSuccess: Boolean)
}

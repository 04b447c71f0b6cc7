/*
 * Each setter writes the new value to the XwVoicePlayStatus singleton and then mirrors it into the
 * LiveData the page observes. The LiveData start values are read from storage once, when the view
 * model is built. The page-finish and dialog flags work as events: an action sets a flag to true,
 * and the page calls the matching Finish or Complete method after handling it, so that an observer
 * attaching later does not receive the event again.
 */
package com.module.voicebroadcast.mvp.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.module.voicebroadcast.dialog.TimeEntity
import com.module.voicebroadcast.status.XwVoicePlayStatus

/**
 * State of the voice settings page: switches, remind choice, play time and repeat days are read
 * from and written to XwVoicePlayStatus; the click flags drive the page's dialogs.
 */
class VoiceSettingViewModel : ViewModel() {
    companion object {
        /**
         * isLayoutPlayChecked treats any type other than 0 as timed play, while onTimeChecked
         * ignores any type other than 0 or 1.
         */
        const val TYPE_AUTO_PLAY = 0
        const val TYPE_TIMING_PLAY = 1
    }

    private val status = XwVoicePlayStatus.get()

    val pageFinish = MutableLiveData(false)
    val timingAutoPlaySwitch = MutableLiveData(status.isAutoPlay)
    val timingPlayChecked = MutableLiveData(status.isTimingPlay)
    /**
     * Only one of the two radio flags is true at a time, because remind holds a single Checked
     * value.
     */
    val everyDayChecked = MutableLiveData(status.remind == Checked.EveryDay)
    val everyTimeChecked = MutableLiveData(status.remind == Checked.EveryTime)
    val onClickPlayTime = MutableLiveData(false)
    val onClickRepeatTime = MutableLiveData(false)
    /**
     * The value is an empty string when no play time has been stored.
     */
    val voicePlayTime = MutableLiveData(status.getPlayVoiceTime())
    val voiceRepeatPlayTime = MutableLiveData(status.getRepeatTime())
    val showTimingTipsDialog = MutableLiveData(false)

    fun pageFinish() {
        pageFinish.value = true
    }

    fun pageFinishComplete() {
        pageFinish.value = false
    }

    fun isLayoutPlayChecked(type: Int): Boolean {
        // Reads storage directly rather than the LiveData mirrors.
        return if (type == TYPE_AUTO_PLAY) status.isAutoPlay else status.isTimingPlay
    }

    fun onTimeChecked(isChecked: Boolean, type: Int) {
        if (type == TYPE_AUTO_PLAY) {
            status.isAutoPlay = isChecked
            timingAutoPlaySwitch.value = isChecked
        } else if (type == TYPE_TIMING_PLAY) {
            status.isTimingPlay = isChecked
            timingPlayChecked.value = isChecked
        }
    }

    /**
     * The second argument comes from the radio button's callback and does not change the choice.
     */
    fun onChecked(checked: Checked?, isChecked: Boolean) {
        // A null choice leaves both storage and the radio flags as they were.
        if (checked == null) {
            return
        }
        status.remind = checked
        everyDayChecked.value = checked == Checked.EveryDay
        everyTimeChecked.value = checked == Checked.EveryTime
    }

    fun onPlayTimeClick() {
        onClickPlayTime.value = true
    }

    fun onPlayTimeClickFinish() {
        onClickPlayTime.value = false
    }

    fun onSetRepeatTimeClick() {
        onClickRepeatTime.value = true
    }

    fun onSetRepeatTimeClickFinish() {
        onClickRepeatTime.value = false
    }

    fun setRepeatTime(list: List<TimeEntity>) {
        // Unlike the other setters, this one only updates the LiveData; storing the list goes
        // through XwVoicePlayStatus.setRepeatTime.
        voiceRepeatPlayTime.value = list
    }

    fun showTimingDialog() {
        if (!status.isTimingDialogShown()) {
            // The stored shown flag is set by XwVoicePlayStatus.showTimingDialogFinish, not here;
            // until that is called, each call raises the flag again.
            showTimingTipsDialog.value = true
        }
    }
}

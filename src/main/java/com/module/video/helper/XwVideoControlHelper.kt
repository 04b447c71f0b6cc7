/*
 * Drives the bottom control bar of the video screen. Button taps are routed through onClick to the
 * XwControlListener given by setControlListener, and updateUI and updatePlaytypeUI redraw the bar
 * from the player's state. The volume seek bar shows the system music stream volume as a 0–100
 * percentage of maxVolume. A VolumeReceiver registered during construction keeps the bar in step
 * with outside volume changes, and it is unregistered and registered again as the root view leaves
 * and rejoins a window. Until a listener is set, taps on the previous, play and next buttons have
 * no effect.
 */
package com.module.video.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.SeekBar

import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.utils.GlideUtil
import com.component.statistic.helper.XtStatisticHelper
import com.zalrilor.libary.utils.TsAudioUtil
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.module.video.databinding.ActivityVideoLayoutBinding
import com.module.video.listener.XwControlListener
import com.service.video.FeedbackService
import com.service.video.bean.VideoBean
import com.service.video.listener.DialogListener
import com.sun.moon.weather.R


/**
 * 视频控制
 */
class XwVideoControlHelper(
    private val mContext: Context?,
    binding: ActivityVideoLayoutBinding
) : View.OnClickListener {
    private val mBinding: ActivityVideoLayoutBinding? = binding
    private var mListener: XwControlListener? = null
    /**
     * Highest music stream volume step, read once in initSeekBar; it stays 0 when there is no
     * context.
     */
    private var maxVolume = 0
    private var mVolumeReceiver: VolumeReceiver? = null
    private var mIntentFilter: IntentFilter? = null
    /**
     * Tracks whether mVolumeReceiver is currently registered, so attach and detach never register
     * it twice or unregister an absent receiver.
     */
    private var mReceiverRegistered = false
    /**
     * Last seek bar progress (0–100), updated on every change, including ones set from code; it is
     * applied to the volume only when a drag ends.
     */
    var mCurProcess = 0


    init {
        initView()
    }

    private fun initView() {
        initSeekBar()
        mBinding?.includeBottomCtrl?.apply {
            // A null click listener still marks the bar clickable, so taps on its empty area are
            // consumed instead of reaching views beneath it.
            rootLayout.setOnClickListener(null)
            preButton?.setOnClickListener(this@XwVideoControlHelper)
            playButton?.setOnClickListener(this@XwVideoControlHelper)
            nextButton?.setOnClickListener(this@XwVideoControlHelper)
            feedbackLayout?.setOnClickListener(this@XwVideoControlHelper)
            definitionLayout?.setOnClickListener(this@XwVideoControlHelper)
            playTypeLayout?.setOnClickListener(this@XwVideoControlHelper)
            volumeDownButton?.setOnClickListener(this@XwVideoControlHelper)
            volumeSeekBar?.setOnClickListener(this@XwVideoControlHelper)
            volumeUpButton?.setOnClickListener(this@XwVideoControlHelper)
        }
    }

    private fun initSeekBar() {
        // Any exception is printed and the steps after it are skipped, so the receiver or the seek
        // bar listener may stay unset.
        try {
            if (mContext != null) {
                maxVolume = TsAudioUtil.getMaxMusicStreamVolume(mContext)
            }
            setSeekBarProgress(mContext)
            mVolumeReceiver = VolumeReceiver()
            mIntentFilter = IntentFilter()
            mIntentFilter?.addAction("android.media.VOLUME_CHANGED_ACTION")
            mContext?.registerReceiver(mVolumeReceiver, mIntentFilter)
            // Registration above only happens when a context exists, and the flag follows that.
            mReceiverRegistered = mContext != null
            // The receiver lives while the screen's views are attached to a window.
            mBinding?.root?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Runs after a detach. The progress is refreshed because the volume may have
                    // changed while no receiver was listening.
                    if (!mReceiverRegistered && mContext != null) {
                        mContext.registerReceiver(mVolumeReceiver, mIntentFilter)
                        mReceiverRegistered = true
                        setSeekBarProgress(mContext)
                    }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    if (mReceiverRegistered) {
                        // The flag is cleared before unregistering so that a failed unregister
                        // does not leave it set; unregisterReceiver throws
                        // IllegalArgumentException for a receiver it does not hold.
                        mReceiverRegistered = false
                        try {
                            mContext?.unregisterReceiver(mVolumeReceiver)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                        }
                    }
                }
            })
            mBinding?.includeBottomCtrl?.volumeSeekBar
                ?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progress: Int,
                        fromUser: Boolean
                    ) {
                        mCurProcess = progress
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar) {
                        XtStatisticHelper.operationClick(
                            "video_page",
                            "调整音量"
                        )

                        // The volume is applied once, at the end of a drag, not on each progress
                        // step.
                        voiceSeek(mCurProcess)
                    }
                })
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Takes the context as a parameter so that the receiver can pass the one it was called with.
     */
    private fun setSeekBarProgress(mContext: Context?) {
        mContext?.apply {
            val curVolume = TsAudioUtil.getCurrentMusicStreamVolume(mContext)
            // Integer percentage: a volume of 7 out of 15 gives 700 / 15 = 46.
            mBinding?.includeBottomCtrl?.volumeSeekBar?.progress = curVolume * 100 / maxVolume
        }
    }

    fun clickOrder(view: View? = null, tips: View? = null) {
        mListener?.ctlPlayStatus(view, tips)
    }

    fun feedback() {
        // Records whether this call paused a running video, so that closing the dialog knows
        // whether to call the listener again.
        var playTag = false
        val isPlaying = mListener?.ctlGetIsPlaying()
        if (isPlaying == true) {
            playTag = true
            mListener?.ctlPlayOrPause(false)
        }
        // Checked after the pause, so a repeated tap within the double-click interval still pauses
        // playback but opens no dialog.
        if (TsDoubleClickUtils.isFastDoubleClick()) {
            return
        }

        mContext?.apply {
            val service = ARouter.getInstance().navigation(
                FeedbackService::class.java
            )
            service?.let {
                it?.showFeedbackDialog(this, object : DialogListener {
                    override fun onDismiss() {
                        mListener?.apply {
                            val status = ctlGetIsPlaying()
                            // ctlPlayOrPause(false) is called once more only when this call had
                            // paused a running video and it is still not playing.
                            if (playTag && status != true) {
                                ctlPlayOrPause(false)
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares against the id of a bound view; a missing view gives that branch a
        // null id.
        when (v?.id) {
            mBinding?.includeBottomCtrl?.preButton?.id -> {
                mListener?.ctlPre()
            }
            mBinding?.includeBottomCtrl?.playButton?.id -> {
                mListener?.apply {
                    ctlPlayOrPause(true)
                }
            }
            mBinding?.includeBottomCtrl?.nextButton?.id -> {
                mListener?.ctlNext()
            }
            mBinding?.includeBottomCtrl?.feedbackLayout?.id -> {
                XtStatisticHelper.operationClick("video_page", "反馈")
                feedback()
            }
            mBinding?.includeBottomCtrl?.definitionLayout?.id -> {
                // Quality switching only shows a notice and records the tap; nothing changes in
                // playback.
                TsToastUtils.setToastStrShort("即将推出更高清画质")
                XtStatisticHelper.operationClick(
                    "video_page",
                    "点击切换画质按钮"
                )
            }
            mBinding?.includeBottomCtrl?.playTypeLayout?.id -> {
                clickOrder()
            }
            mBinding?.includeBottomCtrl?.volumeDownButton?.id -> {
                XtStatisticHelper.operationClick(
                    "video_page",
                    "调整音量"
                )
                voiceReduce()
            }
            mBinding?.includeBottomCtrl?.volumeSeekBar?.id -> {

            }
            mBinding?.includeBottomCtrl?.volumeUpButton?.id -> {
                XtStatisticHelper.operationClick(
                    "video_page",
                    "调整音量"
                )
                voiceIncrease()
            }
        }


    }

    fun setControlListener(listener: XwControlListener?) {
        mListener = listener
    }


    fun updatePlaytypeUI(playSequence: Boolean) {
        mBinding?.includeBottomCtrl?.apply {
            // True selects playTypeTips and sets the repeat label; false clears the selection and
            // sets the sequential label.
            if (playSequence) {
                playTypeTips?.isSelected = true
                playTypeDesc?.setText("重复播放")
            } else {
                playTypeTips?.isSelected = false
                playTypeDesc?.setText("顺序播放")
            }
        }
    }

    fun updateUI(playStatus: Boolean, videoBean: VideoBean?) {
        mBinding?.also {
            it.includeBottomCtrl.apply {
                // A bean that is not selected leaves the bar untouched. A null bean passes every
                // check, which enables all three buttons and clears the title.
                if (videoBean != null && !videoBean!!.selected) {
                    return
                }
                // While the bean is waiting, play is disabled and shows its own image; otherwise
                // the selector image shows playStatus through the selected state.
                if (videoBean != null && videoBean!!.isAwait) {
                    playButton?.isEnabled = false
                    playButton?.setImageResource(R.mipmap.xw_video_ctl_play_disable)
                } else {
                    playButton?.isEnabled = true
                    playButton?.setSelected(playStatus)
                    playButton?.setImageResource(R.drawable.xw_btn_video_play_selector)
                }
                if (videoBean != null && !videoBean!!.hasNext) {
                    nextButton?.isEnabled = false
                } else {
                    nextButton?.isEnabled = true
                }
                if (videoBean != null && !videoBean!!.hasPreview) {
                    preButton?.isEnabled = false
                } else {
                    preButton?.isEnabled = true
                }
                videoTitle?.text = videoBean?.ctlDesc

                GlideUtil.loadAdImage(mContext,videoIcon,videoBean?.videoIcon)
            }
        }
    }

    fun voiceIncrease() {
        var curVolume = 0
        mContext?.apply {
            // Steps one volume unit from the current level. This method does not touch the seek
            // bar; VolumeReceiver refreshes it when a volume-changed broadcast arrives.
            curVolume = TsAudioUtil.getCurrentMusicStreamVolume(this)
            TsAudioUtil.adjustMusicStreamVolume(this, curVolume + 1)
        }

    }

    fun voiceReduce() {
        var curVolume = 0
        mContext?.apply {
            curVolume = TsAudioUtil.getCurrentMusicStreamVolume(this)
            TsAudioUtil.adjustMusicStreamVolume(this, curVolume - 1)
        }
    }

    fun voiceSeek(mCurProcess: Int) {
        mContext?.apply {
            // Maps the percentage back to steps with integer division: 46 with a maximum of 15
            // gives 690 / 100 = 6.
            TsAudioUtil.adjustMusicStreamVolume(this, mCurProcess * maxVolume / 100)
        }
    }

    /**
     * Inner so that it can refresh this helper's seek bar and notify mListener; this is the
     * receiver registered and unregistered above.
     */
    inner class VolumeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val innerAction = intent.action
            if (innerAction == "android.media.VOLUME_CHANGED_ACTION") {
                setSeekBarProgress(context)
                mListener?.onUpdateVoiceSeekbar(context)
            }
        }
    }


}

/*
 * Voice broadcast settings screen: it inflates a data-bound layout tied to VoiceSettingViewModel
 * and observes the view model's LiveData to show or hide sections, open dialogs for play time,
 * repeat days and timing tips, and save the chosen values to XwVoicePlayStatus. Click events
 * arrive as boolean LiveData, and the activity calls the view model's matching finish method
 * before the dialog opens. The repeat-day observer fills selectRepeatTimeList, which the repeat
 * dialog receives as its earlier selection. onResume and onPause report the start and end of the
 * page to statistics.
 */
package com.module.voicebroadcast.mvp.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.comm.common_sdk.base.activity.BaseBusinessActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.component.statistic.XtPageId
import com.component.statistic.base.XtStatistic
import com.module.voicebroadcast.databinding.XwActivityVoiceSettingBinding
import com.module.voicebroadcast.dialog.PlayTimeRepeatSelectDialog
import com.module.voicebroadcast.dialog.TimeEntity
import com.module.voicebroadcast.dialog.XwPlayTimeSelectDialog
import com.module.voicebroadcast.dialog.XwTimingTipsDialog
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel
import com.module.voicebroadcast.status.XwVoicePlayStatus
import com.sun.moon.weather.R

class XwVoiceSettingActivity : BaseBusinessActivity() {
    private val viewModel by viewModels<VoiceSettingViewModel>()
    /**
     * Null until voiceRepeatPlayTime emits a non-empty list; after that it holds the index of each
     * selected entry, which the repeat dialog uses to preselect days.
     */
    var selectRepeatTimeList: List<Int>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = XwActivityVoiceSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setColor(this, resources.getColor(R.color.app_theme_bg_color))
        binding.viewModel = viewModel
        // The layout's LiveData bindings only refresh while a lifecycle owner is set.
        binding.lifecycleOwner = this
        initObserver(binding)
    }

    private fun initObserver(binding: XwActivityVoiceSettingBinding) {
        /**
         * 页面消耗
         */
        viewModel.pageFinish.observe(this) {
            if (it) {
                finish()
                // The view model is told the finish event was handled once finish() has been
                // requested.
                viewModel.pageFinishComplete()
            }
        }

        /**
         * 定时播报开关
         */
        viewModel.timingAutoPlaySwitch.observe(this) {
            if (it) {
                binding.layoutTimingPlaySwitch.visibility = View.VISIBLE
            } else {
                binding.layoutTimingPlaySwitch.visibility = View.GONE
            }
        }

        viewModel.timingPlayChecked.observe(this) {
            // The value is compared with true so a null value falls into the hidden branch;
            // showTimingDialog runs each time the value turns true.
            if (it == true) {
                binding.layoutVoiceTiming.visibility = View.VISIBLE
                viewModel.showTimingDialog()
            } else {
                binding.layoutVoiceTiming.visibility = View.GONE
            }
        }

        viewModel.onClickPlayTime.observe(this) {
            if (it) {
                viewModel.onPlayTimeClickFinish()
                // The dialog starts from the text the label shows now; its callback writes the
                // picked time to the label and to XwVoicePlayStatus.
                val dialog = XwPlayTimeSelectDialog(this, binding.textPlayTime.text.toString()) { time ->
                    binding.textPlayTime.text = time
                    XwVoicePlayStatus.get().setPlayVoiceTime(time)
                }
                dialog.show()
            }
        }

        viewModel.onClickRepeatTime.observe(this) {
            if (it) {
                viewModel.onSetRepeatTimeClickFinish()
                PlayTimeRepeatSelectDialog(this, this.selectRepeatTimeList) { resultList: List<TimeEntity> ->
                    if (resultList.isEmpty()) {
                        // An empty result clears the label and the stored repeat time; the view
                        // model and selectRepeatTimeList keep the earlier selection.
                        binding.textRepeatTime.setText("")
                        XwVoicePlayStatus.get().setRepeatTime(resultList)
                    } else {
                        // A non-empty result goes through the view model, so voiceRepeatPlayTime
                        // updates the label and selectRepeatTimeList.
                        viewModel.setRepeatTime(resultList)
                        XwVoicePlayStatus.get().setRepeatTime(resultList)
                    }
                }.show()
            }
        }

        viewModel.voicePlayTime.observe(this) {
            binding.textPlayTime.text = it
        }

        // Remember the selected weekday indexes and show the selected days joined after the "周" prefix
        viewModel.voiceRepeatPlayTime.observe(this){ repeatTimeList ->
            if(repeatTimeList == null || repeatTimeList.isEmpty()) return@observe
            val selectedRepeatTimeList = repeatTimeList.filter { it.isSelect }
            this.selectRepeatTimeList = selectedRepeatTimeList.map { it.index }
            // For example, selected entries with desc "A" and "B" give "周A、B"; with none selected,
            // the label shows just "周".
            val repeatTime = selectedRepeatTimeList.joinToString(separator = "、", prefix = "周", transform = { it.desc })
            binding.textRepeatTime.text = repeatTime
        }

        viewModel.showTimingTipsDialog.observe(this){
            if(it){
                XwTimingTipsDialog(this).show()
                // XwVoicePlayStatus is told the tips dialog was shown right after show() is
                // called.
                XwVoicePlayStatus.get().showTimingDialogFinish()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        //统计
        XtStatistic.onViewPageEnd("voice_set_page", XtPageId.getInstance().lastPageId);
    }

    override fun onResume() {
        super.onResume()
        //统计
        XtPageId.getInstance().pageId = "voice_set_page"
        // onResume sets this page's id before it reports the start, and onPause reports the end
        // with XtPageId's lastPageId.
        XtStatistic.onViewPageStart("voice_set_page")
    }
}

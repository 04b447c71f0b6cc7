/*
 * Shows the 15-day broadcast card. The holder observes monthPlay of the activity-scoped
 * XwVoiceViewModel, keeps its last value in playing, and swaps between the pause and play icons. A
 * tap then asks the fragment callback to stop or start the month broadcast, depending on that
 * value. bindData writes up to 15 days into one text view.
 */
package com.alviria.mach.main.holder.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alviria.mach.business.voice.vm.XwVoiceViewModel
import com.alviria.mach.main.bean.item.XwVideo45DayItemBean
import com.comm.common_res.holder.CommItemHolder
import com.sun.moon.weather.R
import com.zalrilor.libary.utils.TsDoubleClickUtils
import core.weather.app.callback.item.VoiceItemCallback

/**
 * Card of the voice tab's 15-day broadcast: the play button (its icon follows the month play state) and
 * the coming 15 days, one a line.
 */
class XwVoice45DayItemHolder(itemView: View, fragment: Fragment) : CommItemHolder<XwVideo45DayItemBean>(itemView, fragment) {
    private val playIcon: ImageView = itemView.findViewById<ImageView>(R.id.month_voice_icon)!!
    private val days: TextView = itemView.findViewById<TextView>(R.id.month_voice_days)!!
    private var callback: VoiceItemCallback? = null
    private var playing = false

    init {
        // Activity scope lets other fragments share monthPlay. Observing with viewLifecycleOwner
        // requires the fragment view to exist when the holder is built.
        val viewModel = ViewModelProvider(fragment.requireActivity()).get(XwVoiceViewModel::class.java)
        viewModel.monthPlay.observe(fragment.viewLifecycleOwner) {
            playing = it
            playIcon.setImageResource(if (it) R.mipmap.xw_icon_voice_pause else R.mipmap.xw_icon_voice_play)
        }
        playIcon.setOnClickListener {
            if (TsDoubleClickUtils.isFastDoubleClick()) return@setOnClickListener
            if (playing) {
                callback?.onStopVoiceClick(playIcon, XwVoiceViewModel.TYPE_MONTH)
            } else {
                // The day broadcast is asked to stop before the month one starts.
                callback?.onStopVoiceClick(playIcon, XwVoiceViewModel.TYPE_DAY)
                callback?.onPlayVoiceClick(playIcon, XwVoiceViewModel.TYPE_MONTH)
            }
        }
    }

    fun setFragmentCallback(callback: VoiceItemCallback?) {
        this.callback = callback
    }

    /** The card shows all 15 days at once, so the spoken part changes nothing on it. */
    fun changeAnim(type: String?) {
    }

    fun resetAnim() {
    }

    override fun bindData(bean: XwVideo45DayItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // Entries past the fifteenth are dropped. Each line joins date, sky and range with two
        // spaces, and a null bean or list gives an empty text.
        days.text = bean?.day45List?.take(15)?.joinToString("\n") {
            "${it.currentDateForMonth}  ${it.skyStatusDesc}  ${it.tempScopeValue}"
        } ?: ""
    }
}

/*
 * Shows a bottom dialog with the seven weekdays in a four-column grid, each cell bound to one
 * TimeEntity through the generated item binding. A tap flips that entity's isSelect flag in place
 * and redraws only that cell, so the days list holds the current choice. Confirm reads the same
 * list, passes the selected entries to the callback and closes the dialog. Cancel closes it
 * without calling the callback.
 */
package com.module.voicebroadcast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.widget.dialog.BaseBottomDialog
import com.module.voicebroadcast.adapter.OnTaskClickListener
import com.module.voicebroadcast.databinding.XwVoiceLayoutItemRepeatBinding
import com.sun.moon.weather.R

/**
 * The repeat days of timed play: seven weekdays, each tapped on or off; confirm hands back the chosen ones.
 */
class PlayTimeRepeatSelectDialog(
    context: Context,
    selectList: List<Int>?,
    confirm: (list: List<TimeEntity>) -> Unit
) : BaseBottomDialog(context, R.layout.xw_voice_dialog_select_repeat) {

    /**
     * Indexes run 0 to 6 in list order, and a day starts selected only when selectList contains
     * its index. A null selectList leaves every day unselected; for example, selectList [0, 6]
     * preselects the first and last cells.
     */
    private val days = listOf("一", "二", "三", "四", "五", "六", "日").mapIndexed { index, desc ->
        TimeEntity(index, desc, selectList?.contains(index) == true)
    }

    init {
        val recyclerView = getView(R.id.layoutRecyclerview) as RecyclerView
        // Four columns put the seven cells in two rows, four and then three.
        recyclerView.layoutManager = GridLayoutManager(context, 4)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The holder keeps no reference to the binding; onBindViewHolder finds it again on
                // the item view through DataBindingUtil.getBinding.
                val binding = XwVoiceLayoutItemRepeatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return object : RecyclerView.ViewHolder(binding.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The binding was attached when the view was inflated in onCreateViewHolder, so
                // getBinding finds it here; the !! throws if it is missing.
                val binding = DataBindingUtil.getBinding<XwVoiceLayoutItemRepeatBinding>(holder.itemView)!!
                binding.time = days[position]
                // The tapped entity is the same object stored in days, so toggling it changes the
                // state that confirm filters later.
                binding.taskClickListener = object : OnTaskClickListener {
                    override fun onItemClick(time: TimeEntity?) {
                        time ?: return
                        time.isSelect = !time.isSelect
                        // The entity's index is used as the adapter position; this works because
                        // mapIndexed gave each entity its list position as its index.
                        notifyItemChanged(time.index)
                    }
                }
                // Applies the new day and listener now rather than on the next frame, so a
                // recycled cell never shows the previous day's state.
                binding.executePendingBindings()
            }

            override fun getItemCount(): Int = days.size
        }
        getView(R.id.textConfirm).setOnClickListener {
            // The filter keeps weekday order whatever order the taps came in: tapping index 6 and
            // then index 0 yields [0, 6]. If nothing is selected, the callback gets an empty list.
            confirm.invoke(days.filter { it.isSelect })
            dismiss()
        }
        getView(R.id.textCancel).setOnClickListener {
            dismiss()
        }
    }
}

/*
 * Recycler adapter for the forty-five-day page that maps each numeric view type to a view-binding
 * holder and forwards bind and attach events to it. Items come from the inherited mList and are
 * cast to BaseListItem. getItemViewType is not overridden here, so the types the items report must
 * match the numbers 1, 3, 4 and 5 below.
 */
package com.module.fortyfivedays.mvp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemCalendarBinding
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.databinding.XwFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.holder.XwWeatherBottomHolder
import com.module.fortyfivedays.mvp.holder.XwWeatherCalendarHolder
import com.module.fortyfivedays.mvp.holder.XwWeatherRainHolder
import com.module.fortyfivedays.mvp.holder.XwWeatherTemperatureHolder
import lib.list.adapter.bean.BaseListItem

class XwWeather45DaysAdapter(lifecycle: Lifecycle?) : CommAdapter(lifecycle) {
    /**
     * Declared payload kind for updates; this adapter itself never reads payloads and passes them
     * to holders unchanged.
     */
    enum class UpdateType {
        WeatherDetail,
    }


    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Skips binding when the list is empty; without this check, mList[position] would throw on
        // an empty list.
        if (mList.isEmpty()) return
        // Payloads are forwarded so the holder can tell a partial refresh from a full bind. The
        // cast throws at runtime if an item is not a BaseListItem.
        holder.bindData(mList[position] as BaseListItem, payloads)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Runs after the base class's own attach handling, so the holder can react to becoming
        // visible.
        holder.onAttachedToWindow()
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        // Type 2 has no branch, so it falls through to the blank fallback like any unknown type.
        return when (viewType) {
            1 -> {
                // attachToRoot is false because RecyclerView adds the item view itself; passing
                // the parent still lets the layout params from the XML apply.
                val binding = XwFortyfiveHolderItemCalendarBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                XwWeatherCalendarHolder(binding)
            }
            3 -> {
                val binding = XwFortyfiveHolderItemRainBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                XwWeatherRainHolder(binding)
            }
            4 -> {
                val binding = XwFortyfiveHolderItemTemperatureBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                XwWeatherTemperatureHolder(binding)
            }
            5 -> {
                val binding = XwFortyfiveHolderItemBottomBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
                XwWeatherBottomHolder(binding)
            }
            else -> {
                // Unknown types get an empty plain View, so the row binds but shows nothing.
                CommItemHolder<Any>(View(viewGroup.context))
            }
        }
    }
}

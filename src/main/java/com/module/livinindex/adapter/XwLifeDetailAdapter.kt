/*
 * Builds the rows of a detail list and keeps references to two of them so that settings can be
 * forwarded later. View type 1 inflates a weather row, 2 a remind row, 3 a news row, and any other
 * type gets an empty placeholder view. The weather and news holders are stored as they are
 * created, and the three setters pass their values to those stored holders through safe calls. A
 * setter called before its row has been created therefore does nothing, so callers have to wait
 * until the list has inflated those rows.
 */
package com.module.livinindex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.holder.CommItemHolder
import com.module.livinindex.holder.XwLifeDetailRemindHolder
import com.module.livinindex.holder.XwLifeDetailWeatherHolder
import com.module.livinindex.holder.XwLifeIndexNewsHolder
import com.module.livinindex.listener.XwLifeTitleChangeListener
import com.sun.moon.weather.R

import lib.list.adapter.bean.BaseListItem
import lib.news.feed.listener.SingleNewsRequestListener

class XwLifeDetailAdapter(
    var fragmentManager: FragmentManager,
    lifecycle: Lifecycle?
) :
    CommAdapter(lifecycle) {

    /**
     * Holds the most recently created type 1 holder; a later type 1 row replaces the earlier
     * reference.
     */
    var detailWeatherHolder: XwLifeDetailWeatherHolder? = null
    /**
     * Holds the most recently created type 3 holder, which receives the news title flag and the
     * request listener.
     */
    var mNewHolder: XwLifeIndexNewsHolder? = null

    override fun onCreateBaseViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): CommItemHolder<*>? {
        return when (viewType) {
            1 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.xw_view_life_detail_weather_layout, viewGroup, false)
                XwLifeDetailWeatherHolder(view).also {
                    detailWeatherHolder = it
                }
            }

            2 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.xw_view_life_detail_remind_layout, viewGroup, false)
                XwLifeDetailRemindHolder(view)
            }

            3 -> {
                val view = LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.xw_view_life_detai_news, viewGroup, false)
                XwLifeIndexNewsHolder(view, fragmentManager).also {
                    mNewHolder = it
                }
            }

            else -> CommItemHolder<Any>(View(viewGroup.context))
        }
    }


    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: List<Any>
    ) {
        // Returns early on an empty list, so an index into an empty list is never attempted.
        if (mList.isEmpty()) return
        val item = mList[position] as BaseListItem
        holder.bindData(item, payloads)
    }

    public fun setLifeTitleChangeListener(
        changeListener: XwLifeTitleChangeListener?
    ) {
        detailWeatherHolder?.setLifeTitleChangeListener(changeListener)
    }

    public fun setShowNewsTitle(isShow : Boolean){
        mNewHolder?.setShowNewsTitle(isShow)
    }

    public fun setSingleNewsRequestListener(listener: SingleNewsRequestListener?){
        mNewHolder?.setSingleNewsRequestListener(listener)
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // Runs after the base class has handled the attach, so each holder can react to its row
        // becoming visible.
        holder.onAttachedToWindow()
    }
}

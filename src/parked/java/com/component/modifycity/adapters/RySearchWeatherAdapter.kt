/*
 * Creates view holders by view type for a search-weather list and binds each item from
 * CommAdapter's mList. View types 1 to 5 each get their own binding-based holder, the four ad
 * types share one ad layout, TYPE_YYW_SEVEN gets a top holder, and any other type gets an empty
 * placeholder view. The constructor flags and showLocation are read only when holders are created,
 * so later changes affect only holders created afterwards. The block callback receives each newly
 * created my-city holder.
 */
package com.component.modifycity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.comm.common_res.adapter.CommAdapter
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.databinding.RyItemSearchWeatherTopYywBinding
import com.component.modifycity.databinding.RyLayoutItemSearchNearbyBinding
import com.component.modifycity.databinding.RyLayoutItemSearchWeatherAddCityBinding
import com.component.modifycity.databinding.RyLayoutItemSearchWeatherListBinding
import com.component.modifycity.databinding.RyLayoutItemSearchWeatherLocationBinding
import com.component.modifycity.databinding.RyLayoutItemSearchWeatherMyCityBinding
import com.component.modifycity.holders.RyNearbyHolder
import com.component.modifycity.holders.RySearchWeatherAddCityHolder
import com.component.modifycity.holders.RySearchWeatherLocationHolder
import com.component.modifycity.holders.RySearchWeatherMyCityHolder
import com.component.modifycity.holders.RySearchWeatherTopYywHolder
import com.component.modifycity.holders.RyWeatherListHolder
import com.sun.moon.weather.R

class RySearchWeatherAdapter(
    val mActivity: FragmentActivity?,
    lifecycle: Lifecycle?,
    val block: ((RySearchWeatherMyCityHolder) -> Unit)?,
    val isActivity: Boolean,
    val listener: View.OnClickListener? = null
) :
    CommAdapter(lifecycle) {

    /**
     * Read only when a type-2 holder is created, as part of its third argument.
     */
    var showLocation = true

    override fun onBindBaseViewHolder(
        holder: CommItemHolder<Any>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With an empty list nothing is bound, so any holder shown keeps whatever it had before.
        if (mList.isEmpty()) {
            return
        }
        // The item is taken by adapter position, and payloads are handed on so a holder can do a
        // partial update.
        holder.bindData(mList[position], payloads)
    }

    override fun onCreateBaseViewHolder(viewGroup: ViewGroup, viewType: Int): CommItemHolder<*> {
        val holder = when (viewType) {
            1 -> {
               val mViewBinding = RyLayoutItemSearchWeatherMyCityBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                val holder =
                    RySearchWeatherMyCityHolder(
                        mActivity,
                        mViewBinding,
                        mLifecycle,
                        listener
                    )
                // Called once per created my-city holder, not per bind, so the caller can keep a
                // reference to the holder or set it up.
                block?.let { it(holder) }
                holder
            }
            2 -> {
                val mViewBinding = RyLayoutItemSearchWeatherAddCityBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                // The flags come from isActivity and showLocation: with isActivity true and
                // showLocation false the call gets (false, false, true); with isActivity false it
                // gets (false, true, false).
                RySearchWeatherAddCityHolder(mActivity, mViewBinding, isActivity && showLocation, !isActivity, isActivity)
            }
            CommItemADBean.TYPE_YYW_SEVEN -> {
                val mViewBinding = RyItemSearchWeatherTopYywBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                RySearchWeatherTopYywHolder(mActivity, mViewBinding)
            }
            CommItemADBean.TYPE_AD_TEN,
            CommItemADBean.TYPE_AD_ELEVEN,
            CommItemADBean.TYPE_AD_TWELVE,
            CommItemADBean.TYPE_AD_THIRTEEN, -> {
                // Inflating with a null parent means the root layout_ attributes in the XML are
                // not applied.
                val view =
                    LayoutInflater.from(viewGroup.context).inflate(R.layout.comm_item_holder_ad, null, false)
                CommItemAdHolder(view, mLifecycle)
            }
            3 -> {
                val mViewBinding = RyLayoutItemSearchNearbyBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                RyNearbyHolder(mViewBinding)
            }
            4 -> {
                val mViewBinding = RyLayoutItemSearchWeatherListBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                RyWeatherListHolder(mViewBinding)
            }
            5 -> {
                val mViewBinding = RyLayoutItemSearchWeatherLocationBinding.inflate(
                    LayoutInflater.from(viewGroup.context), viewGroup, false
                )
                RySearchWeatherLocationHolder(mActivity, mViewBinding)
            }
            else -> {
                // Unknown view types get a blank View, so holder creation still returns a holder
                // instead of throwing.
                CommItemHolder<Any>(View(viewGroup.context))
            }
        }
        return holder
    }

    override fun onViewAttachedToWindow(holder: CommItemHolder<*>) {
        super.onViewAttachedToWindow(holder)
        // The attach event is forwarded to the holder after the base handling.
        holder.onAttachedToWindow()
    }
}

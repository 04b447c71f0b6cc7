/*
 * Binds a nearby-data row in a list. When the item carries a non-empty list, the row is shown, a
 * show event is recorded, clicks are counted, and the container is refilled with a view built by
 * the SurroundingService that ARouter looks up. Otherwise the row is hidden.
 */
package com.component.modifycity.holders

import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.RyNearByItemBean
import com.component.modifycity.databinding.RyLayoutItemSearchNearbyBinding
import com.component.statistic.helper.RyPeripheryStatisticHelper
import com.service.surrounding.SurroundingService

class RyNearbyHolder(val binding: RyLayoutItemSearchNearbyBinding)
    :CommItemHolder<RyNearByItemBean>(binding.root){

    override fun bindData(data: RyNearByItemBean?, payload: MutableList<Any>?) {
        // A null item, a null list and an empty list all fall through to the hidden branch.
        if (data?.data != null && !(data?.data?.size == 0)) {
            setHomeViewVisible(binding.rootView)
            RyPeripheryStatisticHelper.peripheryShow()
            binding.rootView.setOnClickListener{
                Tracker.onClick(it)
                RyPeripheryStatisticHelper.peripheryClick()
            }
            // 周边数据数据
            binding.container.removeAllViews()
            val surroundingService: SurroundingService =
                (ARouter.getInstance().navigation(SurroundingService::class.java) as SurroundingService)
            // The second argument is this holder's hashCode as a string; a null view leaves the
            // container empty because it was already cleared above.
            val surroundingInfoView: ViewGroup? = surroundingService.getSurroundingView(context, hashCode().toString(), data?.data)
            if (surroundingInfoView != null) {
                binding.container.addView(surroundingInfoView)
            }
        } else {
            setHomeViewGone(binding.rootView)
        }
    }
}

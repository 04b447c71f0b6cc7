/*
 * Binds the locate-me row of the search page. A click starts location through
 * RyEdSubDelegateService, passing a listener that finishes the host activity, and logs a
 * statistic. The background depends on the pure-mode flag, and the tip text depends on the channel
 * name.
 */
package com.component.modifycity.holders

import androidx.fragment.app.FragmentActivity

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_res.resUtils.setOnFastDoubleClickListener
import com.comm.common_sdk.config.AppConfigMgr
import com.component.modifycity.databinding.RyLayoutItemSearchWeatherLocationBinding
import com.component.modifycity.service.RyEdSubDelegateService
import com.component.statistic.helper.RyStatisticHelper
import com.service.editcity.callback.AddCityListener
import com.sun.moon.weather.R

import com.comm.common_sdk.utils.ChannelUtil

class RySearchWeatherLocationHolder(val mActivity:FragmentActivity?,val binding: RyLayoutItemSearchWeatherLocationBinding)
    : CommItemHolder<CommItemBean>(binding.root){
    /**
     * Created once per holder and reused on every bind; when mActivity is null, finishActivity
     * does nothing.
     */
    private val mAddListener = object :AddCityListener() {
        override fun finishActivity() {
            mActivity?.finish()
        }
    }
    override fun bindData(data: CommItemBean?, payload: MutableList<Any>?) {
        binding.root.setOnFastDoubleClickListener{
            Tracker.onClick(it)
            RyEdSubDelegateService.getInstance().startLocation(mActivity, mAddListener, "定位权限首次添加城市页")
            RyStatisticHelper.firstAddPageClick("点击定位按钮");
        }
        binding.locationLlyt.setBackgroundResource(if(AppConfigMgr.getIsPure())R.drawable.ry_search_location_bg else R.drawable.bg_button_blue)
        val currentChannelName = ChannelUtil.getChannel()
        // Kept when the channel name matches none of the checks below.
        var tipText = "立即定位，天气预报更准确"//默认
        // Checks run in order and stop at the first hit, so a channel containing both "xiaomi" and
        // "oppo" gets the xiaomi text; contains is case-sensitive, so "Xiaomi" keeps the default.
        if (currentChannelName.contains("xiaomi")) {
            tipText = "立即获取当地天气"
        } else if (currentChannelName.contains("oppo")) {
            tipText = "点击获取当地精准天气"
        } else if (currentChannelName.contains("vivo")) {
            tipText = "查看当地精准天气"
        } else if (currentChannelName.contains("huawei")) {
            tipText = "立即查看当地天气"
        } else if (currentChannelName.contains("honor")) {
            tipText = "查看当前位置天气"
        }
        binding.tvLocationTip.text = tipText
    }
}

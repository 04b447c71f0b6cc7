/*
 * Describes one configured switch module, with its attributes and a map from version names to
 * channels. It answers whether the device's stored area code, or the app's channel for the current
 * version, appears in that configuration. containsAreacode tests the stored area code against the
 * comma-separated bmock_areas. containsChannel and containsChannelExamine look up the channel list
 * for the running version name and test the channel reported by ChannelUtil. containsChannel
 * reuses and caches channelName on the instance, while containsChannelExamine always queries
 * ChannelUtil and logs each step.
 */
package com.comm.common_res.config.bean

import android.text.TextUtils

import com.comm.common_sdk.utils.ChannelUtil
import com.zalrilor.libary.utils.TsAppInfoUtils
import com.zalrilor.libary.utils.TsMmkvUtils
import com.zalrilor.libary.utils.log.TsLog

class ConfigEntity {
    var switcherName //开关模块名
            : String? = null
    var isOpen //是否开启
            = false
    var attributeMap //属性配置
            : AttributeMapBean? = null
    /**
     * Keys are matched against TsAppInfoUtils.getVersionName(). Values are cast to List, so a
     * value of any other type makes the channel checks throw ClassCastException.
     */
    var bmockMap: Map<*, *>? = null//版本对应的渠道列表
    /**
     * Filled lazily by containsChannel when empty. A value set beforehand takes the place of
     * ChannelUtil's channel in that check.
     */
    @JvmField
    var channelName: String? = null

    class AttributeMapBean {
        var iconUrl //图片地址
                : String? = null
        var advertising_type //广告类型
                : String? = null
        var isValid //是否有效
                = 0
        var upTime //上线时间
                : String? = null
        var downTime //下线时间
                : String? = null
        var advertising_source //广告来源
                : String? = null
        var ad_list //广告位列表
                : String? = null
        var ad_is_update //是否更新广告位
                : String? = null
        var advertising_style //广告样式
                : String? = null
        var advertising_reqTime //广告请求时间
                : String? = null
        var day_show_limit //每天显示次数限制
                : String? = null
        var loopRule //轮播规则
                : String? = null
        var render //渲染方式
                : String? = null
        /**
         * Entries are compared as exact strings with no trimming, so "110000, 120000" never
         * matches an area code of "120000" because of the space.
         */
        var bmock_areas //屏蔽的地区，逗号分隔
                : String? = null
        var name //文字
                : String? = null
        var operating_type //触发类型
                : String? = null
        var closeBtn //关闭按钮
                : String? = null
        var operating_style //触发的样式
                : String? = null
        var name2 //操作按钮文字
                : String? = null
        var url //跳转地址
                : String? = null
    }

    /**
     * 是否包含地区
     *
     * @return
     */
    fun containsAreacode(): Boolean {
        if (attributeMap == null) {
            return false
        }
        if (TextUtils.isEmpty(attributeMap!!.bmock_areas)) {
            return false
        }
        // Reads the area code stored in MMKV under LOCATION_AREACODE, using an empty string when
        // none has been saved.
        val areaCode = TsMmkvUtils.getInstance().getString(LOCATION_AREACODE,"")
        val buildActionCodes = attributeMap!!.bmock_areas!!.split(",").toTypedArray()
        val len = buildActionCodes.size
        if (len > 0) {
            for (i in 0 until len) {
                // For example, bmock_areas "110000,120000" and a stored area code "120000" return
                // true on the second entry.
                if (areaCode == buildActionCodes[i]) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 是否包含在配置渠道内
     *
     * @return
     */
    fun containsChannel(): Boolean {
        if (bmockMap == null) {
            return false
        }
        val versionName = TsAppInfoUtils.getVersionName()
        // A version with no entry, or an empty list, makes the check false, and that case is
        // logged.
        val channelList = bmockMap!![versionName] as List<*>?
        if (channelList == null || channelList.isEmpty()) {
            TsLog.e("FlashActivity", "version 屏蔽版本：$versionName")
            return false
        }
        // The channel is fetched only on the first call, then kept in channelName for later calls
        // on the same instance.
        if (TextUtils.isEmpty(channelName)) {
            channelName = ChannelUtil.getChannel()
        }
        return channelList.contains(channelName)
    }


    /**
     * 是否包含在配置渠道审核内
     *
     * @return
     */
    fun containsChannelExamine(): Boolean {
        if (bmockMap == null) {
            return false
        }
        val versionName = TsAppInfoUtils.getVersionName()
        TsLog.e("FlashActivity", "==>exa version list= $bmockMap")
        val channelList = bmockMap!![versionName] as List<*>?
        TsLog.w("FlashActivity", "==>exa  versionName = $versionName channelList = $channelList")
        if (channelList == null || channelList.isEmpty()) {
            return false
        }
        TsLog.e("FlashActivity", "==>exa  channelList list= $channelList")
        // Unlike containsChannel, this ignores the channelName field and always asks ChannelUtil.
        val channelName = ChannelUtil.getChannel()
        TsLog.w("FlashActivity", "==>exa channelName = $channelName")
        return channelList.contains(channelName)
    }

    companion object {
        const val LOCATION_AREACODE: String = "Location_AreaCode_Key"
    }
}

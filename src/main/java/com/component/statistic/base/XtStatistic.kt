/*
 * Static entry point for analytics. Each method writes a warning-level log line and forwards the
 * data to the matching XtStatisticApi call. onClick, onSlide and onShow take an XtEventBean and
 * send its eventCode together with its events map. grand and afterPrivacy build their own maps
 * stamped with the current time. onClick, onSlide, onShow, onCustom and onAdEvent do nothing when
 * given null: they neither log nor forward.
 */
package com.component.statistic.base

import android.util.Log
import com.component.statistic.api.XtStatisticApi
import com.component.statistic.bean.XtEventBean
import com.google.gson.Gson
import java.util.HashMap
import kotlin.jvm.JvmStatic

class XtStatistic{

    /**
     * Carries only string constants, held in its companion, that name permission kinds.
     */
    interface XNPermission {

        companion object {
            /**
             * LOCATION 地址权限
             */
            const val LOCATION = "location"
            /**
             * 电话权限
             */
            const val PHONE = "phone"
            /**
             * 存储权限
             */
            const val STORAGE = "storage"
        }
    }

    companion object{

        const val TAG = "XtStatistic"

        // GSON
        @JvmField
        val gson = Gson()

        /**
         * 页面开始值此时页面是从上个页面跳转过来的
         *
         * @param pageId 页面ID
         */
        @JvmStatic
        fun onViewPageStart(pageId: String) {
            Log.w("XtStatistic", "onViewPageStart：$pageId")
            XtStatisticApi.onViewPageStart(pageId)
        }

        /**
         * 页面结束值
         *
         * @param pageId       页面ID
         * @param sourcePageId 值此页面是从哪个页面跳转过来的page
         */
        @JvmStatic
        fun onViewPageEnd(pageId: String, sourcePageId: String?) {
            Log.w("XtStatistic", "onViewPageEnd：$pageId sourcePageId = $sourcePageId")
            // sourcePageId may be null and is forwarded unchanged.
            XtStatisticApi.onViewPageEnd(pageId, sourcePageId)
        }

        /**
         * 点击事件统计
         *
         * @param eventBean 对应事件的构造
         */
        @JvmStatic
        fun onClick(eventBean: XtEventBean?) {
            eventBean?.run {
                // Gson serializes the bean's fields, so the logged parameters map shows only the
                // entries present before events is read on the next line.
                Log.w("XtStatistic", "onClick：eventCode = ${eventBean?.eventCode} ::: ${gson.toJson(
                    eventBean
                )}")
                XtStatisticApi.onClick(eventBean.eventCode, eventBean.events)
            }
        }

        /**
         * 滑动事件统计
         *
         * @param eventBean 对应事件的构造
         */
        @JvmStatic
        fun onSlide(eventBean: XtEventBean?) {
            eventBean?.run {
                // Reading events here fills parameters, and the forward then reads it again; the
                // second call writes the same keys with the same values.
                Log.w("XtStatistic", "onSlide：${gson.toJson(eventBean.events)}")
                XtStatisticApi.onSlide(eventBean.eventCode, eventBean.events)
            }
        }

        /**
         * 展示事件统计
         *
         * @param eventBean 对应事件的构造
         */
        @JvmStatic
        fun onShow(eventBean: XtEventBean?) {
            eventBean?.run {
                Log.w("XtStatistic", "onShow：eventBean.eventCode = ${eventBean?.eventCode} ::: ${gson.toJson(
                    eventBean?.events)}")
                XtStatisticApi.onShow(eventBean.eventCode, eventBean.events)
            }

        }


        /**
         * 授权事件统计
         */
        @JvmStatic
        fun grand(permission: String, isGrand: String) {
            // grand does not log. Both values are stored as given. ts is the current epoch time in
            // milliseconds, turned into a decimal string by concatenation.
            val params = hashMapOf<String, Any>()
            // 权限名称
            params["permission"] = permission
            // 权限结果
            params["permission_result"] = isGrand
            // 事件时间
            params["ts"] = "" + System.currentTimeMillis()
            XtStatisticApi.onGrand(params)
        }

        /**
         * 同意隐私政策或弹出隐私政策弹窗后
         */
        @JvmStatic
        fun afterPrivacy() {
            Log.w("XtStatistic", "afterPrivacy")
            // Sends a map whose only entry is the timestamp.
            val params: HashMap<String, Any> = hashMapOf()
            // 事件时间
            params["ts"] = "" + System.currentTimeMillis()
            XtStatisticApi.onAfterPrivacy(params)
        }

        /**
         * 自定义事件统计
         */
        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any>?) {
            // The same map instance the caller passed is forwarded.
            customMap?.run {
                Log.w("XtStatistic", "custom：eventCode = $eventCode ::: ${gson.toJson(customMap)}")
                XtStatisticApi.onCustom(eventCode, customMap)
            }

        }

        /**
         * 自定义事件统计
         */
        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            // Unlike onCustom, the key type is Any and eventCode may be null; the call goes to
            // onDataEvent.
            customMap?.run {
                Log.w("XtStatistic", "custom：eventCode = $eventCode ::: ${gson.toJson(customMap)}")
                XtStatisticApi.onDataEvent(eventCode, customMap)
            }

        }
    }


}

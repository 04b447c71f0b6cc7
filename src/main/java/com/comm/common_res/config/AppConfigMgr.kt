/*
 * Gives the app its global settings and feature switches, reading every value from the
 * GlobalEntity or SwitchEntity held by the AppConfig singleton. Each getter goes through
 * globalEntity or switchEntity. If AppConfig holds nothing yet, those first run parseConfigData:
 * it decodes and gunzips the cached config string, parses it with Gson into ConfigResponse, and
 * stores both entities in AppConfig. If that fails, a default entity is returned instead, so
 * getters never throw and never return null. Switch getters are true only when the flag equals
 * exactly 1, and some numeric getters clamp to a floor.
 */
package com.comm.common_res.config

import android.text.TextUtils

import com.comm.common_res.config.bean.GlobalEntity
import com.comm.common_res.config.bean.SwitchEntity
import com.comm.common_res.resUtils.GZipUtils
import com.google.gson.Gson

/**
 * 应用配置统一管理类
 */
object AppConfigMgr {
    /**
     * 获取邮箱
     */
    @JvmStatic
    var appEmail: String? = null
        get() = globalEntity.app_email

    /**
     * 获取qq群key
     */
    @JvmStatic
    var qqGroupKey: String? = null
        get() = globalEntity.qqGroupKey

    /**
     * 获取qq群号
     */
    @JvmStatic
    var qqGroupNumber: String? = null
        get() = globalEntity.qqGroupNumber

    /**
     * 获取天气数据源
     */
    @JvmStatic
    var weatherDataSource: String? = null
        get() = globalEntity.app_source

    /**
     * 获取天气网站
     */
    @JvmStatic
    var weatherWebsite: String? = null
        get() = globalEntity.app_website

    /**
     * 获取APP版本号
     */
    @JvmStatic
    val versionCode: Int
        get() = globalEntity.app_code

    /**
     * 获取配置刷新时间
     */
    @JvmStatic
    val configRefeshTime: Int
        get() = globalEntity.aprt

    /**
     * 获取广告过期时间
     */
    @JvmStatic
    val adExpireTime: Int
        get() = globalEntity.ret

    /**
     * 获取广告刷新时间
     */
    @JvmStatic
    val adRefeshTime: Int
        get() = globalEntity.rrt

    /**
     * 获取天气刷新时间
     */
    @JvmStatic
    val weatherRefeshTime: Int
        get() = globalEntity.apwrt


    /**
     * 获取视频悬浮窗展示次数，最小为1
     */
    @JvmStatic
    val videoFloatShowNumber: Int
        get() = if (globalEntity.apvfdt > 1) {
            // Clamps to at least 1: apvfdt 0 or -2 gives 1, and 4 gives 4.
            globalEntity.apvfdt
        } else 1


    /**
     * 获取定位权限弹框间隔天数
     */
    @JvmStatic
    val locationDialogIntervalDay: Int
        get() = globalEntity.apidl

    /**
     * 获取通知权限弹框间隔天数
     */
    @JvmStatic
    val notifyDialogIntervalDay: Int
        get() = globalEntity.apnid

    /**
     * 获取语音引导间隔天数
     */
    val voiceGuideIntervalDay: Int
        get() = globalEntity.apgt

    /**
     * 获取语音引导时间
     */
    val voiceGuideTime: Int
        get() = globalEntity.apgdt

    /**
     * 获取开机热启动时间
     */
    @JvmStatic
    val startHotTime: Int
        get() = globalEntity.getApht()

    /**
     * 获取滑动热启动时间
     */
    val slideStartHotTime: Int
        get() = globalEntity.slideStartHotTime

    /**
     * 获取24小时问询倒计时，最小为0
     */
    @JvmStatic
    val inquiryCountdown24H: Int
        get() {
            // Negative values are lifted to 0, so hcd -30 gives 0 and hcd 90 gives 90.
            return if (globalEntity.hcd <= 0) {
                0
            } else globalEntity.hcd
        }

    /**
     * 获取45天问询倒计时，最小为0
     */
    val inquiryCountdown45Day: Int
        get() {
            return if (globalEntity.d45cd <= 0) {
                0
            } else globalEntity.d45cd
        }

    /**
     * 获取45天问询弹窗间隔时间，最小为1
     */
    val intervalTime45day: Int
        get() {
            // Values of 1 or below, including 0, become 1, so the interval is never zero.
            return if (globalEntity.ridd > 1) {
                globalEntity.ridd
            } else 1
        }

    /**
     * 获取24小时问询弹窗间隔时间，最小为1
     */
    @JvmStatic
    val intervalTime24H: Int
        get() {
            return if (globalEntity.ridh > 1) {
                globalEntity.ridh
            } else 1
        }

    /**
     * 获取悬浮弹窗间隔天数
     */
    @JvmStatic
    val suspendedDialogIntervalDay: Int
        get() = globalEntity.suspendedDialogIntervalDay

    var applyStartHotLocation: String? = null
        get() = globalEntity.applyStartHotLocation

    /**
     * 不大于1时默认为3
     */
    val startStewardCloseTime: Int
        get() = if (globalEntity.assc <= 1) 3 else globalEntity.assc

    /**
     * 启动权限数量
     */
    @JvmStatic
    val startPermissionNum: Int
        get() = globalEntity.appn

    /**
     * 首页资讯开关，固定关闭
     */
    @JvmStatic
    val switchNewsHome: Boolean
        get() = false

    /**
     * 视频icon开关
     */
    val switchVideoIcon: Boolean
        get() = 1 == switchEntity.aovi

    /**
     * 视频tab
     */
    @JvmStatic
    val switchVideoTab: Boolean
        get() = 1 == switchEntity.aotn

    /**
     * 每日视频开关
     */
    @JvmStatic
    val switchDayVideo: Boolean
        get() = 1 == switchEntity.aodv

    /**
     * 台风开关
     */
    val switchTyphoon: Boolean
        get() = 1 == switchEntity.aot

    /**
     * 天气列表tab
     */
    @JvmStatic
    val switchWeatherlistTab: Boolean
        get() = 1 == switchEntity.aowlt

    /**
     * 周边频道
     */
    @JvmStatic
    val switchPeripheryTab: Boolean
        get() = 1 == switchEntity.aopt

    /**
     * 开机经典版
     */
    @JvmStatic
    val switchStartClassic: Boolean
        get() = 1 == switchEntity.aosc

    /**
     * True only for aoyt == 1, so 0, 2 or a missing key all give false.
     */
    @JvmStatic
    val switchYuLin: Boolean
        get() = 1 == switchEntity.aoyt

    /**
     * 每日弹窗
     */
    @JvmStatic
    val switchNewsEveryday: Boolean
        get() = 1 == switchEntity.aoe

    /**
     * 天气下面的视频
     */
    @JvmStatic
    val switchNewsVideo: Boolean
        get() = 1 == switchEntity.aov

    /**
     * 视频banner开关
     */
    @JvmStatic
    val switchVideoBanner: Boolean
        get() = 1 == switchEntity.aovb

    /**
     * 视频主播样式全屏
     */
    @JvmStatic
    val switchVideoMode: Boolean
        get() = 1 == switchEntity.aovm

    /**
     * 转场弹窗开关
     */
    @JvmStatic
    val switchTransitionDialog: Boolean
        get() = 1 == switchEntity.aotd

    /**
     * 鱼塘开关
     */
    val switchFishingPond: Boolean
        get() = 1 == switchEntity.aof

    /**
     * 获取资讯类型
     */
    val newsType: Int
        get() = globalEntity.newsType

    /**
     * 45天弹窗
     */
    val switchTransitionDialog45Day: Boolean
        get() = 1 == switchEntity.aotdd

    /**
     * 未加载时先解析缓存配置，失败则返回默认对象
     */
    val globalEntity: GlobalEntity
        get() {
            // Parsing is tried only when AppConfig has no entity, so once the parse succeeds,
            // later calls just read the stored object.
            var globalEntity = AppConfig.getInstance().getGlobalEntity()
            if (globalEntity == null) {
                // Exceptions from parseConfigData are swallowed here, so a getter like versionCode
                // still returns a value when the cache is empty or corrupt.
                try {
                    parseConfigData()
                    // Read again because parseConfigData stores its result in AppConfig rather
                    // than returning it.
                    globalEntity = AppConfig.getInstance().getGlobalEntity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The fallback is not stored in AppConfig, so every later access tries the parse
                // again until one succeeds.
                if (globalEntity == null) {
                    globalEntity = GlobalEntity()
                }
            }
            return globalEntity
        }

    /**
     * 未加载时先解析缓存配置，失败则返回默认对象
     */
    val switchEntity: SwitchEntity
        get() {
            // parseConfigData stores both entities at once, so a parse triggered here also fills
            // the global entity for globalEntity.
            var switchEntity = AppConfig.getInstance().getSwitchEntity()
            if (switchEntity == null) {
                try {
                    parseConfigData()
                    switchEntity = AppConfig.getInstance().getSwitchEntity()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (switchEntity == null) {
                    switchEntity = SwitchEntity()
                }
            }
            return switchEntity
        }

    /**
     * 解析默认配置
     */
    @Throws(Exception::class)
    private fun parseConfigData() {
        val gson = Gson()
        var configData = ConfigCache.getInstance().cachedConfig
        // The cached string passes through GZipUtils.decode and then decompress. An empty result
        // from that chain is treated as failure.
        val decompress = GZipUtils.decompress(GZipUtils.decode(configData))
        if (TextUtils.isEmpty(decompress)) {
            throw Exception("解密配置失败")
        }
        val result: ConfigResponse?
        try {
            // Gson errors are rethrown as a generic parse failure, which the calling getter
            // catches and answers with a default entity.
            result = gson.fromJson(decompress, ConfigResponse::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            throw Exception("解析配置失败")
        }
        if (result == null) {
            throw Exception("解析配置失败")
        }
        ConfigCache.getInstance().cachedConfig = configData
        // If the JSON lacks gp or sp, null is stored here, and the getters then keep falling back
        // to default objects.
        AppConfig.getInstance().setGlobalEntity(result.globalEntity)
        AppConfig.getInstance().setSwitchEntity(result.switchEntity)
    }
}

/*
 * Gson target for the sp object of the config response. Each Int field is filled from the JSON key
 * of the same name and stays 0 when the key is absent, and AppConfigMgr counts only the value 1 as
 * on.
 */
package com.comm.common_res.config.bean

import com.google.gson.annotations.SerializedName

class SwitchEntity {

    @SerializedName("aoh")
    var aoh:Int = 0

    // 开机经典版

    @SerializedName("aosc")
    var aosc:Int = 0

    /**
     * aoyt and aodv have private setters, so only Gson, which writes fields by reflection, or this
     * class can change them.
     */
    @SerializedName("aoyt")
    var aoyt:Int = 0
        private set

    // 每日弹窗

    @SerializedName("aoe")
    var aoe:Int = 0

    // 天气下面的视频

    @SerializedName("aov")
    var aov:Int = 0

    // 视频tab

    @SerializedName("aotn")
    var aotn:Int = 0

    // 视频banner

    @SerializedName("aovb")
    var aovb:Int = 0

    // 视频主播 样式 全屏模式 默认 不 显示

    @SerializedName("aovm")
    var aovm:Int = 0

    // 转场弹窗开关

    @SerializedName("aotd")
    var aotd:Int = 0

    // 45天弹窗

    @SerializedName("aotdd")
    var aotdd:Int = 0

    //天气列表tab

    @SerializedName("aowlt")
    var aowlt:Int = 0

    //周边tab

    @SerializedName("aopt")
    var aopt:Int = 0

    // 台风开关

    @SerializedName("aot")
    var aot:Int = 0
    // 每日视频开关

    @SerializedName("aodv")
    var aodv:Int = 0
        private set

    // 鱼塘开关
    @SerializedName("aof")
    var aof: Int = 0
    //首页video固定显示icon
    @SerializedName("aovi")
    var aovi: Int = 0
}

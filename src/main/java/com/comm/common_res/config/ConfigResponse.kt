/*
 * Gson target for the parsed config JSON: key gp fills globalEntity and key sp fills switchEntity,
 * and either stays null when its key is absent.
 */
package com.comm.common_res.config

import com.comm.common_res.config.bean.GlobalEntity
import com.comm.common_res.config.bean.SwitchEntity
import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

class ConfigResponse {

    @SerializedName("gp")
    @JvmField
    var globalEntity: GlobalEntity? = null

    @SerializedName("sp")
    @JvmField
    var switchEntity: SwitchEntity? = null
}

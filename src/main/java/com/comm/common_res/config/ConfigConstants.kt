/*
 * Holds the storage key string for the config data.
 */
package com.comm.common_res.config

interface ConfigConstants {

    companion object{
        /**
         * 配置数据的存储key
         */
        const val CONFIG_DATA = "key_global_switch_config_data"

    }
}

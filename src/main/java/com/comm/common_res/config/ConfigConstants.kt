/*
 * Holds the shared key string for the raw configuration data.
 */
package com.comm.common_res.config

/**
 * 配置常量
 */
interface ConfigConstants {
    companion object {
        /**
         * 原始配置信息
         */
        const val CONFIG_DATA = "key_global_switch_config_data"
    }
}

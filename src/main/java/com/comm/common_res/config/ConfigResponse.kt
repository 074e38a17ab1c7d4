package com.comm.common_res.config

import com.comm.common_res.config.bean.GlobalEntity
import com.comm.common_res.config.bean.SwitchEntity
import com.google.gson.annotations.SerializedName

/**
 * The decoded config answer. The request asks for the config keys "gp" (global parameters) and
 * "sp" (switches), and the answer carries one object under each key.
 */
class ConfigResponse {
    @JvmField
    @SerializedName(value = "gp")
    var globalEntity: GlobalEntity? = null

    @JvmField
    @SerializedName(value = "sp")
    var switchEntity: SwitchEntity? = null
}

/*
 * Wraps one Baidu LocationClient built from the given context and passes configuration, listener
 * registration and start/stop calls to it. A typical sequence is: build a default option, pass it
 * to setOption, register a listener, then call start. setOption stops a running client and leaves
 * it stopped. The lock serializes client creation, start and stop.
 */
package app.location4

import android.content.Context
import android.util.Log
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption

/**
 * 百度地图相关
 * 封装百度SDK辅助类
 */
class BaiduLocationHelper(context: Context?) {
    /**
     * Stays null if LocationClient construction throws. start and stop then do nothing, while the
     * other client methods need it to be non-null.
     */
    private var client: LocationClient? = null
    /**
     * Holds the option last applied through setOption, or an empty one that getOption creates on
     * first use.
     */
    private var option: LocationClientOption? = null
    private var defaultOption: LocationClientOption? = null //默认参数
    private val lock = Any()

    /**
     * 初始化默认配置
     *
     * @param mode {@link LocationClientOption.LocationMode}
     * @return {@link LocationClientOption}
     */
    fun initDefaultOption(mode: LocationClientOption.LocationMode?): LocationClientOption {
        // The option is built once and cached. Later calls change only the location mode and keep
        // every other setting, including any the caller changed on the returned object. The option
        // is not applied to the client here; pass it to setOption.
        if (defaultOption == null) {
            defaultOption = LocationClientOption()
            defaultOption!!.setLocationMode(mode)
            defaultOption!!.setCoorType("gcj02")
            defaultOption!!.setScanSpan(0)
            defaultOption!!.setIsNeedAddress(true) //可选，设置是否需要地址信息
            defaultOption!!.setIsNeedLocationDescribe(true) //可选，设置是否需要地址描述
            defaultOption!!.setNeedDeviceDirect(false) //可选，设置是否需要设备方向
            defaultOption!!.setLocationNotify(false)
            defaultOption!!.setIgnoreKillProcess(true)
            defaultOption!!.setIsNeedLocationDescribe(true)
            defaultOption!!.setIsNeedLocationPoiList(true)
            defaultOption!!.SetIgnoreCacheException(false)
            defaultOption!!.setOpenGps(true)
            defaultOption!!.setIsNeedAltitude(false) //可选，设置是否需要海拔
        } else {
            defaultOption!!.setLocationMode(mode)
        }
        return defaultOption!!
    }

    fun getOption(): LocationClientOption {
        if (option == null) {
            option = LocationClientOption()
        }
        return option!!
    }

    fun isStarted(): Boolean {
        return client!!.isStarted
    }

    /**
     * 注册定位监听
     */
    fun registerListener(listener: BDAbstractLocationListener?): Boolean {
        Log.d(TAG, "初始化百度，注册百度监听")
        var isSuccess = false
        if (listener != null) {
            client!!.registerLocationListener(listener)
            isSuccess = true
        }
        return isSuccess
    }

    fun checkHotSpotState(): Boolean {
        return client!!.requestHotSpotState()
    }

    fun setOption(c: LocationClientOption?): Boolean {
        var isSuccess = false
        if (c != null) {
            // Stops the client before the new option is applied. The client is not restarted, so
            // call start again to resume locating.
            if (client!!.isStarted) client!!.stop()
            option = c
            client!!.setLocOption(c)
            isSuccess = true
        }
        return isSuccess
    }

    fun start() {
        synchronized(lock) {
            // The isStarted check makes a repeated start call do nothing while the client is
            // already running.
            if (client != null && !client!!.isStarted) {
                client!!.start()
            }
        }
    }

    fun stop() {
        synchronized(lock) { if (client != null) client!!.stop() }
    }

    fun unregisterListener(listener: BDAbstractLocationListener?) {
        if (listener != null) {
            client!!.unRegisterLocationListener(listener)
        }
    }

    companion object {
        const val TAG = "dkk"
    }

    init {
        synchronized(lock) {
            if (client == null) {
                try {
                    client = LocationClient(context)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}

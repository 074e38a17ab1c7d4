/*
 * Recomputes the network type on every broadcast and passes it to a single listener; the intent's
 * contents are not read. networkType can also be called directly.
 */
package com.jalriria.upgrade.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * 网络变化广播：把当前网络类型（0 无网络，1 WIFI，2 移动网络，3 其他）交给监听者。
 */
class OsNetworkConnectChangedReceiver : BroadcastReceiver() {

    interface NetworkChangeListener {
        fun onNetworkChanged(type: Int)
    }

    private var listener: NetworkChangeListener? = null

    /**
     * Only one listener is held; a new one replaces the old, and null stops delivery.
     */
    fun setListener(listener: NetworkChangeListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent?) {
        listener?.onNetworkChanged(networkType(context))
    }

    companion object {
        const val TYPE_NONE = 0
        const val TYPE_WIFI = 1
        const val TYPE_MOBILE = 2
        const val TYPE_OTHER = 3

        @JvmStatic
        fun networkType(context: Context): Int {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return TYPE_NONE
            // No active network, or no capabilities for it, gives TYPE_NONE. activeNetwork
            // requires API 23 and the ACCESS_NETWORK_STATE permission.
            val network = cm.activeNetwork ?: return TYPE_NONE
            val caps = cm.getNetworkCapabilities(network) ?: return TYPE_NONE
            return when {
                // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transport
                // gives TYPE_WIFI; Ethernet gives TYPE_OTHER.
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
                else -> TYPE_OTHER
            }
        }
    }
}

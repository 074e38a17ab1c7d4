/*
 * Keeps one process-wide listener that registers a connectivity broadcast receiver and reacts to
 * network changes. A change with a type other than 0 hands the saved context and the type to
 * VersionUpdateHelper, unless AppState says to skip. Type 0 is only logged.
 */
package app.network2

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.jalriria.upgrade.receivers.OsNetworkConnectChangedReceiver
import common.AppState
import common.LogUtil
import upgrade.VersionUpdateHelper

class NetworkRegisterHelper : OsNetworkConnectChangedReceiver.NetworkChangeListener {

	private var receiver: OsNetworkConnectChangedReceiver? = null
	private var context: Context? = null

	override fun onNetworkChanged(type: Int) {
		if (type == 0) {
			LogUtil.log("NetworkRegisterHelper", "NetworkRegisterHelper->没有网络链接哦")
		} else {
			LogUtil.log("NetworkRegisterHelper", "NetworkRegisterHelper->有网络")
			// The skip check runs only for connected types, so the no-network log is still written
			// when skipping.
			if (AppState.shouldSkip()) return
			VersionUpdateHelper.getInstance().handleNetworkState(context, type)
		}
	}

	fun register(context: Context?) {
		if (context == null) return
		this.context = context
		if (receiver == null) {
			receiver =
				OsNetworkConnectChangedReceiver()
		}
		val intentFilter = IntentFilter()
		intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
		// The same receiver instance is reused across register calls, and the listener is attached
		// after registration.
		context.registerReceiver(receiver, intentFilter)
		receiver!!.setListener(this)
	}

	fun unregister(context: Context?) {
		if (context == null) return
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered. The exception is printed here rather than passed on.
		try {
			context.unregisterReceiver(receiver)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	companion object {
		@Volatile
		private var instance: NetworkRegisterHelper? = null
		fun getInstance(): NetworkRegisterHelper? {
			// Double-checked locking on the volatile field keeps threads from creating a second
			// instance.
			if (instance == null) {
				synchronized(NetworkRegisterHelper::class.java) {
					if (instance == null) {
						instance =
							NetworkRegisterHelper()
					}
				}
			}
			return instance
		}
	}
}

/*
 * Java-callable static hooks taking a nullable video download listener plus either the downloaded
 * URL or a failure message.
 */
package oss.callback

import com.jalriria.ossservice.listener.OsVideoDownListener

object VideoDownCallbacks {

    @JvmStatic
    fun onSuccess(listener: OsVideoDownListener?, downloadedUrl: String?) {
    }

    @JvmStatic
    fun onFailed(listener: OsVideoDownListener?, message: String?) {
    }
}

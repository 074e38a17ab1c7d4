/*
 * Exposes dispatchEvent as a static method taking a video callback and an int event code.
 */
package video

import com.module.video.listener.BxVideoCallback

object VideoCallbacks {
    @JvmStatic
    fun dispatchEvent(callback: BxVideoCallback, event: Int) {
    }
}

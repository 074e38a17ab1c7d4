/*
 * Java-callable static hooks for voice downloads. Each takes a nullable listener with one of three
 * payloads: a list of local paths, a single local path with two lists, or a failure cause.
 */
package oss.callback

import com.jalriria.ossservice.listener.OsVoiceDownListener

object VoiceDownCallbacks {

    @JvmStatic
    fun onSuccess(listener: OsVoiceDownListener?, localPathList: List<Any?>?) {
    }

    @JvmStatic
    fun onSuccessList(
        listener: OsVoiceDownListener?,
        localPath: String?, mergeList: List<Any?>, voiceUrls: List<Any?>
    ) {
    }

    @JvmStatic
    fun onFailed(listener: OsVoiceDownListener?, cause: String?) {
    }
}

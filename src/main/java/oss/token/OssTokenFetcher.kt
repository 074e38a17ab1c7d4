/*
 * Requests an upload token by passing a token URL and an app key to the given service's getToken,
 * then returns the resulting Observable for the caller to subscribe to.
 */
package oss.token

import com.alibaba.android.arouter.launcher.ARouter
import com.jalriria.ossservice.service.OssCallbackServer
import com.jalriria.osstoken.api.OsOssService

import io.reactivex.Observable

object OssTokenFetcher {

    /**
     * The default token URL comes from the OssCallbackServer that ARouter locates, and it becomes
     * null if navigation yields nothing. Because appKey follows this default, Kotlin callers must
     * name appKey to use it. Java callers see only the three-argument form, since there is no
     * JvmOverloads.
     */
    @JvmStatic
    fun fetch(
        service: OsOssService,
        tokenUrl: String? = ARouter.getInstance().navigation(OssCallbackServer::class.java)?.getTokenUrl(),
        appKey: String?
    ): Observable<*> {
        return service.getToken(tokenUrl, appKey)
    }
}

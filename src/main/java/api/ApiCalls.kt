package api

import com.jalriria.osstoken.bean.OsOssBean
import com.jalriria.upgrade.bean.OsUpgradeResponseDataEntity
import com.jalriria.upgrade.http.base.OsBaseResponse
import io.reactivex.Observable
import okhttp3.RequestBody
import upgrade.service.UpgradeServiceHolder

/**
 * The update service's calls, each on the path the app gives for it (UpgradeServiceHolder). The
 * paths start with a slash, so they resolve from the base URL's host root.
 */
object ApiCalls {

    @JvmStatic
    fun getLastVersion(api: UpgradeApi, body: RequestBody): Observable<OsBaseResponse<OsUpgradeResponseDataEntity>> {
        return api.getLastVersion(UpgradeServiceHolder.service.getLastVersionUrl() ?: "", body)
    }

    @JvmStatic
    fun getToken(api: UpgradeApi, appId: String?): Observable<OsBaseResponse<OsOssBean>> {
        return api.getToken(UpgradeServiceHolder.service.getTokenUrl() ?: "", appId)
    }
}

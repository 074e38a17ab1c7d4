/*
 * Exposes bridge methods that the page calls by name and forwards each to OsAppJsActionService,
 * except shareWeatherRanking, which goes to OsAppWebPageService. Both services are looked up
 * through ARouter on every access. UI actions and setters are posted to the main thread and return
 * at once. Getters run synchronously on the bridge thread so their value can be returned to the
 * page. A missing service turns calls into no-ops or null results.
 */
package com.jalriria.webview.jsbridge

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppJsActionService
import com.common.webviewservice.OsAppWebPageService
import com.jalriria.webview.web.webview.WebCallback

/**
 * 网页通过 js_bridge 调用的方法，转给应用提供的 OsAppJsActionService（在主线程执行界面操作）。
 */
class OsBaseJsFunction(private val callback: WebCallback) : OsBaseJavaScriptFunction() {

    /**
     * JavascriptInterface methods are invoked on a background thread, so UI work is handed to the
     * main looper here.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Looked up again on each use; a lookup exception becomes null, and the call is skipped.
     */
    private val service: OsAppJsActionService?
        get() = try {
            ARouter.getInstance().navigation(OsAppJsActionService::class.java)
        } catch (e: Exception) {
            null
        }

    private val pageService: OsAppWebPageService?
        get() = try {
            ARouter.getInstance().navigation(OsAppWebPageService::class.java)
        } catch (e: Exception) {
            null
        }

    /**
     * The page receives no result or error from block. callback.getActivity() is read when the
     * block runs, not when the page called.
     */
    private fun onMain(block: () -> Unit) {
        handler.post { block() }
    }

    @JavascriptInterface
    fun openUrl(url: String?) = onMain { service?.openUrl(callback.getActivity(), url) }

    @JavascriptInterface
    fun showToast(message: String?) = onMain { service?.showToast(callback.getActivity(), message) }

    @JavascriptInterface
    fun showDialog(title: String?, content: String?) = onMain { service?.showDialog(callback.getActivity(), title, content) }

    @JavascriptInterface
    fun startActivity(routePath: String?, routeKey: String?, routeParams: String?) =
        onMain { service?.startActivity(callback.getActivity(), routePath, routeKey, routeParams) }

    @JavascriptInterface
    fun navigateBack(animate: String?) = onMain { service?.navigateBack(callback.getActivity(), animate) }

    @JavascriptInterface
    fun hideLoading() = onMain { service?.hideLoading(callback.getActivity()) }

    @JavascriptInterface
    fun shareContent(platform: String?, content: String?) = onMain { service?.shareContent(callback.getActivity(), platform, content) }

    @JavascriptInterface
    fun callJsMethod(fullMethodPath: String?) = onMain { service?.callJsMethod(callback.getActivity(), fullMethodPath) }

    @JavascriptInterface
    fun getLocationCode(): String? = service?.getLocationCode()

    @JavascriptInterface
    fun getToken(): String? = service?.getToken()

    @JavascriptInterface
    fun getStringValue(key: String?): String? = service?.getStringValue(key)

    /**
     * Unlike the other setters, this runs on the bridge thread without posting.
     */
    @JavascriptInterface
    fun saveKeyValue(key: String?, value: String?) {
        service?.saveKeyValue(key, value)
    }

    @JavascriptInterface
    fun getAppVersion(): String? = service?.getAppVersion()

    /**
     * The result is converted with toString, so the page gets that object's text form, or null.
     */
    @JavascriptInterface
    fun getUserInfo(): String? = service?.getUserInfo(callback.getActivity())?.toString()

    @JavascriptInterface
    fun getDeviceInfo(): String? = service?.getDeviceInfo(callback.getActivity())?.toString()

    @JavascriptInterface
    fun setLocationCode(locationCode: String?) = onMain { service?.setLocationCode(locationCode) }

    @JavascriptInterface
    fun setCityName(cityName: String?) = onMain { service?.setCityName(cityName) }

    @JavascriptInterface
    fun shareWeatherRanking(url: String?) = onMain { pageService?.shareWeatherRanking(url) }

    /**
     * Falls back to the WebCallback's URL when the service is missing or returns null.
     */
    @JavascriptInterface
    fun getCurrentUrl(): String? = service?.getCurrentUrl() ?: callback.getUrl()
}

/*
 * Gets an in-app web interface from WebViewServiceManager in initData and registers the fragment
 * as its web-app callback. A subclass then passes its container to addWebView, which attaches the
 * interface's web view at full size and loads getUrl() through reload. Resume, pause and view
 * destruction are passed on to the interface. Once onDestroyView clears it, addWebView, reload and
 * those calls do nothing.
 */
package com.obnolor.shida.tq.webview.fragment

import android.os.Bundle
import android.view.ViewGroup
import app.webview.WebViewServiceManager
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.instance.OsCurrentCity
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import com.jess.arms.mvp.IPresenter
import java.net.URLEncoder

/**
 * 主页底部 H5 标签页的基类：从 WebViewService 取应用内 WebView（带 JS 桥），放进页面容器并加载 getUrl()。
 */
abstract class BxBaseWebViewFragment<P : IPresenter> : AppBaseFragment<P>(), OsWebAppCallback {

    var webInterface: OsWebInterface? = null

    /** 本页要加载的网页地址 */
    abstract fun getUrl(): String?

    override fun initData(savedInstanceState: Bundle?) {
        webInterface = WebViewServiceManager.getInstance().getWebInterface2(requireContext())
        webInterface?.setWebAppCallback(this)
    }

    /**
     * 把 WebView 加入容器并加载网页
     * @param parent WebView 的父容器
     */
    fun addWebView(parent: ViewGroup?) {
        // Before initData or after onDestroyView there is no interface, so nothing is attached or
        // loaded.
        val web = webInterface ?: return
        if (parent == null) return
        parent.addView(
            web.webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        reload()
    }

    /** 重新加载 getUrl() */
    fun reload() {
        val url = getUrl()
        // A null or empty URL leaves the current page as it is.
        if (url.isNullOrEmpty()) return
        webInterface?.loadUrl(url)
    }

    /** 当前城市的查询参数："?areaCode=...&cityName=..." */
    fun cityQuery(): String {
        val city = OsCurrentCity.getInstance()
        // A missing area code or city name is sent as an empty value, giving
        // "?areaCode=&cityName="; other values are percent-encoded as UTF-8.
        return "?areaCode=" + URLEncoder.encode(city.areaCode ?: "", "UTF-8") +
            "&cityName=" + URLEncoder.encode(city.cityName ?: "", "UTF-8")
    }

    override fun onResume() {
        super.onResume()
        webInterface?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webInterface?.onPause()
    }

    override fun onDestroyView() {
        webInterface?.onDestroy()
        webInterface = null
        super.onDestroyView()
    }

    /** 标签页不关闭页面 */
    override fun onActivityBack(backType: Int) {
    }

    override fun onWebviewBack() {
        webInterface?.canGoBack()
    }
}

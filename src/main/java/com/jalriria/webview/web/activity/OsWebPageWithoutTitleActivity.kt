/*
 * Shows a full-screen web page whose address comes from the launching intent's "url" extra.
 * onCreate may first mark the window secure. It then inflates the layout and fetches the page
 * service and the web interface through ARouter. Next it loads the URL and puts the web view into
 * the container; attachWebView expects initWebInterface to have set webInterface already. The back
 * key and the web interface's back callback both run exit, which either steps back in history or
 * finishes. Pause, resume and destroy are passed on to the web interface.
 */
package com.jalriria.webview.web.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.common.webviewservice.OsAppWebPageService
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import screen.ScreenCapturePolicy
import screen.WindowStyle

/**
 * @description 自定义webview页面(无标题)加载
 */
@Route(path = "/webPage/webpagenew/WebPageWithoutTitleActivity")
class OsWebPageWithoutTitleActivity : FragmentActivity(), OsWebAppCallback {

    var mWebPageService: OsAppWebPageService? = null
    /**
     * Set from the web interface's realWebView when attached; exit, isSameUrl and forwordUrl read
     * the current URL and history from it.
     */
    var webView: WebView? = null
    var webInterface: OsWebInterface? = null


    /**
     * 将webview添加到容器中
     * @param parent：webview的父容器
     */
    fun attachWebView(parent: ViewGroup?) {
        parent?.let {
            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                    .LayoutParams.MATCH_PARENT
            )

            // The container receives webInterface.webView, while the next line keeps realWebView
            // for history and URL checks.
            it.addView(webInterface!!.webView, params)
            webView = webInterface!!.realWebView
        }
    }

    /**
     * 获取通过Intent传过来的Url
     */
    val intentUrl: String?
        get() {
            // With no extras this yields an empty string; with extras but no "url" key it yields
            // null, and initWebInterface treats both as empty.
            val bundle = intent?.extras ?: return ""
            return bundle.getString("url")
        }

    /**
     * 初始化WebPageService
     */
    fun initWebPageService() {
        mWebPageService =
            ARouter.getInstance().build("/AppMou/webPage/AppWebPageService").navigation() as OsAppWebPageService
        mWebPageService!!.setCommonStatusBar(this)
    }


    /**
     * 退出页面
     */
    fun exit(exit: Boolean) {
        val forwordUrl = forwordUrl()
        val currUrl = webView!!.url ?: ""
        // Going back needs the current page to differ from the intent URL and neither the current
        // nor the previous entry to be about:blank. For example, with intent URL A and the user on
        // B, back returns to A; back on A finishes.
        if (!isSameUrl && !currUrl.contains("about:blank") && !forwordUrl.contains("about" + ":blank")) {
            if (webView != null && webView!!.canGoBack()) {
                webView!!.goBack()
                return
            }
        }
        finish()
    }

    /**
     * 上一个访问页面
     */
    fun forwordUrl(): String {
        var preUrl = ""
        try {
            val webBackForwordlist = webView?.copyBackForwardList()
            //上一页
            if (webBackForwordlist != null && webBackForwordlist.size >= 2) {
                // The previous entry sits one before the current index; with three entries and
                // current index 2, index 1 is read.
                var forwordIndex = webBackForwordlist.currentIndex
                forwordIndex--
                val item = webBackForwordlist.getItemAtIndex(forwordIndex)

                preUrl = item.url
            }
            return preUrl ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return preUrl

    }

    /**
     * 初始化WebInterface
     */
    fun initWebInterface() {
        val service = ARouter.getInstance().navigation(OsWebViewService::class.java)
        if (service != null) {

            webInterface = service.getWebInterface(this)
            webInterface!!.setWebAppCallback(this)
            val url = intentUrl
            // An empty or missing URL logs a stack trace and finishes without loading anything.
            if (TextUtils.isEmpty(url)) {
                Throwable("地址不能为空，请检查").printStackTrace()
                finish()
                return
            }

            webInterface!!.loadUrl(url!!)
        }
    }

    override fun getCurActivity(): ComponentActivity? {
        return this
    }

    override fun getPageSource(): String? {
        return null
    }

    /**
     * 是否是重复的链接
     */
    val isSameUrl: Boolean
        get() {
            if (null == webView) {
                return false
            }

            val currentUrl = intentUrl
            // This is an exact string match, so a redirect or an added query makes the page count
            // as different.
            return webView!!.url != null && webView!!.url == currentUrl
        }

    /**
     * js回调
     *
     * @param callMd     调用的方法
     * @param jsonString 参数字符串
     */
    fun jsCallback(callMd: String?, jsonString: String?) {
        if (webInterface != null) {
            webInterface!!.jsCallback(callMd, jsonString)
        }
    }


    /**
     * Finishes whatever backType is passed.
     */
    override fun onActivityBack(backType: Int) {

        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // When the policy blocks capture, FLAG_SECURE keeps the window out of screenshots and
            // recordings; a failure here is only logged, so the page still opens.
            if (ScreenCapturePolicy.isBlocked()) {
                this.window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        setContentView(R.layout.os_wv_activity_without_title)

        WindowStyle.applyTo(this)
        initWebPageService()
        initWebInterface()
        attachWebView(findViewById<View>(R.id.webview_llyt) as ViewGroup?)
    }


    override fun onDestroy() {
        super.onDestroy()
        webInterface?.onDestroy()
    }

    // 拦截返回键
    override fun onKeyDown(keyCode: Int, key: KeyEvent): Boolean {
        // The back key is consumed, so the system never closes the activity directly; exit chooses
        // between history back and finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit(true)
            return true
        }

        return super.onKeyDown(keyCode, key)
    }

    override fun onPause() {
        super.onPause()
        webInterface?.onPause()
    }

    override fun onResume() {
        super.onResume()
        webInterface?.onResume()
    }

    override fun onWebviewBack() {
        exit(false)
    }

}

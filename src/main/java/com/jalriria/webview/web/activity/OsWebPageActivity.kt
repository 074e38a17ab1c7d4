/*
 * Hosts an in-app web page. onCreate resolves the web view service through ARouter, adds the view
 * it supplies to the container and loads the url extra. The page service sets the status bar and
 * records resume and pause statistics keyed by title and source page. The activity is the page's
 * OsWebAppCallback, so the web side can reach it, read the source page and close it. Resume, pause
 * and destroy are forwarded to the web interface.
 */
package com.jalriria.webview.web.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.webviewservice.OsAppWebPageService
import com.common.webviewservice.OsWebViewService
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import com.obnolor.shida.R

/**
 * 带标题栏的网页页面。Intent 参数：url（网页地址）、title（标题）、isShowTitleBar（是否显示标题栏，默认显示）、
 * fromSourcePageId（来源页面，用于统计）。返回键先在网页内后退，不能后退时关闭页面。
 */
@Route(path = "/webPage/webpagenew/webpageactivity")
class OsWebPageActivity : FragmentActivity(), OsWebAppCallback {

    /**
     * Stays null when the web view service cannot be resolved; each later use here is null-safe.
     */
    var webInterface: OsWebInterface? = null
    var webView: WebView? = null
    private var pageService: OsAppWebPageService? = null

    val intentUrl: String?
        get() = intent?.extras?.getString("url")

    private val pageTitle: String
        get() = intent?.extras?.getString("title") ?: ""

    private val sourcePage: String?
        get() = intent?.extras?.getString("fromSourcePageId")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.os_wv_activity_web_page)
        pageService = ARouter.getInstance().navigation(OsAppWebPageService::class.java)
        pageService?.setCommonStatusBar(this)

        // Only an explicit false hides the bar; a missing extra, or no extras at all, leaves it
        // shown.
        findViewById<View>(R.id.web_title_bar).visibility =
            if (intent?.extras?.getBoolean("isShowTitleBar", true) != false) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.web_title).text = pageTitle
        findViewById<View>(R.id.web_back).setOnClickListener { onWebviewBack() }

        // Without the service the title bar is still set up, but no web view is added or loaded.
        val service = ARouter.getInstance().navigation(OsWebViewService::class.java) ?: return
        webInterface = service.getWebInterface(this)
        // Set before loadUrl below, so the callback is in place when the page starts loading.
        webInterface!!.setWebAppCallback(this)
        findViewById<ViewGroup>(R.id.webview_container).addView(
            webInterface!!.webView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = webInterface!!.realWebView
        val url = intentUrl
        // An empty or missing url leaves the web view blank.
        if (!TextUtils.isEmpty(url)) {
            webInterface!!.loadUrl(url!!)
        }
    }

    override fun getCurActivity(): ComponentActivity? = this

    override fun getPageSource(): String? = sourcePage

    override fun onActivityBack(backType: Int) {
        finish()
    }

    /** 网页内能后退时后退，否则关闭页面 */
    override fun onWebviewBack() {
        // Only a false result, or a missing web interface, finishes the activity.
        if (webInterface?.canGoBack() != true) {
            finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is always consumed here, so the default back handling never runs; other keys pass
        // through.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onWebviewBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        webInterface?.onResume()
        pageService?.resumeStatistic(pageTitle, sourcePage)
    }

    override fun onPause() {
        super.onPause()
        webInterface?.onPause()
        pageService?.pauseStatistic(pageTitle, sourcePage)
    }

    override fun onDestroy() {
        super.onDestroy()
        webInterface?.onDestroy()
    }
}

/*
 * Hosts a WebView inside a LinearLayout, together with an offline panel and a progress indicator,
 * and exposes them through OsWebInterface. Construction runs the init block, which builds one
 * OsWebViewListener and then calls initData. initData inflates the layout, hands that listener to
 * both the chrome client and the web view client, and registers a download listener and a
 * JavaScript bridge. The listener drives the indicator while pages load and swaps failed pages for
 * about:blank. The host must forward lifecycle calls: onResume re-checks connectivity and reloads
 * mUrl if the offline panel was showing, and onDestroy detaches and destroys the WebView.
 */
package com.jalriria.webview.web.webview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.obnolor.shida.R
import com.common.webviewservice.listener.OsWebAppCallback
import com.common.webviewservice.listener.OsWebInterface
import com.jalriria.webview.jsbridge.OsBaseJavaScriptFunction
import com.jalriria.webview.jsbridge.OsBaseJsFunction
import com.jalriria.webview.web.OsWebChromeClient
import com.jalriria.webview.web.OsWebViewListener
import com.jalriria.webview.web.OsWebviewClient
import com.jalriria.webview.web.coolindicator.OsCoolIndicator
import com.zalrilor.libary.utils.TsNetworkUtils
import com.zalrilor.libary.utils.log.TsLog

import org.json.JSONObject
import org.simple.eventbus.EventBus

open class OsCommonWebView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OsWebInterface {

    private var mWebView: OsWebView? = null
    private var mJsInterface: OsBaseJsFunction? = null
    private var mIndicator: OsCoolIndicator? = null
    private val osWebViewListener: OsWebViewListener
    @JvmField
    var mWebViewClient: OsWebviewClient? = null
    @JvmField
    var mWebChromeClient: OsWebChromeClient? = null
    private var mNetworkFlyt: FrameLayout? = null
    private var mWebLayout: FrameLayout? = null

    override fun loadUrl(url: String) {
        // Remembered so setNetWeb can reload the same page once connectivity returns.
        mUrl = url
        mWebView!!.loadUrl(url)
    }

    override fun getWebView(): View {
        // Returns this container rather than the inner WebView; use getRealWebView for the WebView
        // itself.
        return this
    }

    override fun getRealWebView(): WebView? {
        return mWebView
    }


    override fun setCacheMode(cacheMode: Int) {
        mWebView?.settings?.cacheMode = cacheMode
    }

    override fun onPause() {
        mWebView?.onPause()
        // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
        // one; onResume undoes it with resumeTimers.
        mWebView?.pauseTimers()
    }

    override fun onResume() {
        if (mWebView != null) {
            mWebView?.resumeTimers()
            mWebView?.onResume()
            isNetworkAvailable()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (mWebView != null) {
            val parent = mWebView!!.parent
            // The WebView is removed from its parent before destroy() is called on it.
            if (parent != null) (parent as ViewGroup).removeView(mWebView)
            mWebView?.destroy()
        }
    }

    @SuppressLint("JavascriptInterface")
    fun addJavascriptInterface(jsInterface: OsBaseJavaScriptFunction?, name: String?) {
        mWebView!!.addJavascriptInterface(jsInterface, name)
    }


    override fun jsCallback(callbackMethod: String?, callbackParams: String?) {
        // For example, callbackMethod "onPay" with params {"a":1} gives
        // javascript:onPay("{\"a\":1}"), so the page receives the params as one quoted string.
        val js = "javascript:" + callbackMethod + "(" + JSONObject.quote(callbackParams.toString()) + ")"
        // Posting to the WebView runs evaluateJavascript on the view's thread, whatever thread
        // called jsCallback.
        mWebView?.post { loadJs(js) };
        TsLog.e("OsCommonWebView", "WebView jsCallback: $js")
    }

    fun loadJs(js: String?) {
        mWebView?.evaluateJavascript(js,JsResultCallback);
    }

    override fun setWebAppCallback(callback: OsWebAppCallback?) {
        mAppCallback = callback;
    }

    override fun canGoBack(): Boolean {
        // When there is history, this performs the back navigation itself and returns true, so the
        // caller can skip its own back handling.
        if (mWebView?.canGoBack() == true) {
            mWebView?.goBack()
            return true
        }
        return false
    }

    /**
     * Read only while initData builds the chrome client during init, so values assigned after
     * construction never reach that client.
     */
    var defaultVideoId: Int = 0

    /**
     * Must be declared above init: initData passes it to OsBaseJsFunction, and properties declared
     * later are still uninitialized while init runs.
     */
    private val mCallback: WebCallback = WebCallback(this)

    init {
        osWebViewListener = object : OsWebViewListener {
            override fun onError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                Log.e("dkk", "=== 111 about:blank $description failingUrl = $failingUrl errorCode = $errorCode")
                // A failed load is replaced with a blank page.
                view?.loadUrl("about:blank")
            }

            override fun onFinish(url: String?) {
            }

            override fun onLoad(view: WebView?, newProgress: Int) {
                // Each progress update shows the indicator with the new value; at 100 it fades
                // out, and fillAfter keeps it faded.
                mIndicator?.setVisibility(View.VISIBLE)
                mIndicator?.setProgress(newProgress)
                mIndicator?.clearAnimation()
                mIndicator?.setEnabled(false)
                if (newProgress == 100) {
                    val anim = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
                    anim.fillBefore = true
                    anim.fillAfter = true
                    anim.isFillEnabled = true
                    mIndicator?.startAnimation(anim)
                    mIndicator?.setVisibility(View.INVISIBLE)
                }
            }

            override fun onSetTitle(view: WebView?, title: String?) {
            }

            override fun onShould(view: WebView?, url: String?) {
            }

        }
        initData()
    }


    private fun initData() {
        // With attachToRoot set to true, inflate returns this view, so the later findViewById
        // calls search the inflated children.
        mWebView = LayoutInflater.from(context).inflate(R.layout.os_common_webview, this, true).findViewById(R.id.common_webview)
        mNetworkFlyt = findViewById<FrameLayout>(R.id.common_webview_nonetwork)
        mWebLayout = findViewById<FrameLayout>(R.id.common_webview_include)
        mIndicator = findViewById<OsCoolIndicator>(R.id.common_indicator)
        mIndicator?.setMax(100)
        mWebView?.initData();
        mWebChromeClient = OsWebChromeClient(context, osWebViewListener, defaultVideoId);
        mWebView?.setWebChromeClient(mWebChromeClient)
        mWebViewClient = OsWebviewClient(context, mWebView, osWebViewListener, mIndicator);
        mWebView?.setWebViewClient(mWebViewClient)
        TsLog.e("OsCommonWebView", "initData: \u8bbe\u7f6e\u4e86\u76d1\u542c");
        mWebView?.setDownloadListener(WebDownloadListener())
        mJsInterface = OsBaseJsFunction(mCallback);
        // Page scripts reach mJsInterface through the global name js_bridge.
        addJavascriptInterface(mJsInterface, "js_bridge");
    }

    // Reloads the page if the offline view was shown, then toggles the offline view by connectivity.
    private fun isNetworkAvailable() {
        if (mNetworkFlyt?.getVisibility() == View.VISIBLE) {
            setNetWeb()
        }
        // Connectivity is read separately for each panel, so the web layout and the offline panel
        // always take opposite states. For example, going offline shows the panel; on the next
        // resume while online, the panel is still visible, so mUrl is reloaded and the web layout
        // is shown again.
        mWebLayout?.setVisibility(if (TsNetworkUtils.isNetworkConnected()) View.VISIBLE else View.GONE)
        if (TsNetworkUtils.isNetworkConnected()) {
            mNetworkFlyt?.setVisibility(View.GONE)
        } else {
            mNetworkFlyt?.setVisibility(View.VISIBLE)
        }
    }

    private fun setNetWeb() {
        mWebView?.loadUrl(mUrl)
    }
    /**
     * Set by loadUrl and read by setNetWeb.
     */
    var mUrl: String? = null
    private var mAppCallback: OsWebAppCallback? = null

}

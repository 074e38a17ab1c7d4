/*
 * Gives one shared, lazily resolved handle to the web view service through ARouter and hands out
 * its web interface, returning null while no provider is found.
 */
package app.webview;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.webviewservice.OsWebViewService;
import com.common.webviewservice.listener.OsWebInterface;

public class WebViewServiceManager {

    public OsWebViewService webViewService = null;

    public WebViewServiceManager() {
    }

    public static WebViewServiceManager getInstance() {
        return Holder.INSTANCE;
    }

    public final OsWebViewService getWebViewService(){
        // A failed lookup leaves the field null, so each later call tries ARouter again, unlike
        // the managers that look up their service once in the constructor.
        if (webViewService == null){
            webViewService = ARouter.getInstance().navigation(OsWebViewService.class);
        }
        return webViewService;
    }

    /**
     * 获取WebView接口对象
     *
     * @return OsWebInterface
     */
    public OsWebInterface getWebInterface2(Context context) {
        if (getWebViewService() != null){
            return getWebViewService().getWebInterface(context);
        }
        return null;
    }

    public static class Holder {
        public static WebViewServiceManager INSTANCE = new WebViewServiceManager();
    }
}

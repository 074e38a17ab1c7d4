/*
 * Defines route path strings as compile-time constants, grouped in nested interfaces whose
 * companion objects share a PATH prefix. Each route is the group prefix plus a fixed suffix, so
 * changing PATH moves every route in its group.
 */
package com.common.webviewservice

class OsWebviewRoutePath {

    /**
     * 网页路由存放路径
     */
    interface WebPage {

        companion object {

            /**
             * Joined with the suffix below, WEBPAGEACTIVITY becomes
             * "/webPage/webpagenew/webpageactivity".
             */
            const val PATH = "/webPage"

            const val WEBPAGEACTIVITY = "$PATH/webpagenew/webpageactivity"

            const val WEBPAGEINNERACTIVITY = "$PATH/webpagenew/WebpageInnerActivity"

            const val WEB_PAGE_SERVICE = "$PATH/webpagenew/WebPageService"

            const val WEBVIEW_SERVICE = "$PATH/webpagenew/WebViewService"

            const val WEB_PAGE_WITHOUT_TITLE_ACTIVITY = "$PATH/webpagenew/WebPageWithoutTitleActivity"
        }

    }

    interface App {

        companion object {

            const val PATH = "/AppMou"

            /**
             * Every App route sits under a webPage segment beneath "/AppMou".
             */
            const val WEB_PAGE_JS_ACTION_SERVICE = "$PATH/webPage/AppJsActionService"

            const val App_WEB_PAGE_SERVICE = "$PATH/webPage/AppWebPageService"

            const val WEB_PAGE_JS_LOAD_AD_SERVICE = "$PATH/webPage/JsLoadAdService"

            const val WEB_PAGE_JS_LOAD_LIST_AD_SERVICE = "$PATH/webPage/JsLoadListAdService"

            const val WEB_PAGE_XIAO_MAN_VIDEO_AD_SERVICE = "$PATH/webPage/XiaoManVideoAdService"

        }

    }

}

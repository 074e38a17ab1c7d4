/*
 * Opens a URL with a title in the web page screen by routing to a fixed path with a bundle.
 */
package com.module.weathernews.util;

import android.os.Bundle;

import com.comm.common_sdk.utils.RouterUtils;
import com.zalrilor.libary.utils.TsContextUtils;

/**
 * Opens an article in the app's web page screen.
 */
public class BxNavigationUtil {
    public static final String WEB_PAGE_PATH = "/webPage/webpagenew/webpageactivity";

    /**
     * Private, so the class is used only through its static method.
     */
    private BxNavigationUtil() {
    }

    public static void goToWebPage(String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        bundle.putBoolean("isDarkFont", true);
        // Routes with the context from TsContextUtils rather than one from the caller, so the
        // method needs no Context argument.
        RouterUtils.navigation(TsContextUtils.getContext(), WEB_PAGE_PATH, bundle);
    }
}

package web;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens a page in the app's web page screen.
 */
public final class WebUtils {
    public static final String WEB_PAGE_PATH = "/webPage/webpagenew/webpageactivity";

    private WebUtils() {
    }

    /**
     * The title goes along only when not empty (the page then shows the page's own title);
     * showTitleBar says whether the screen shows its title bar.
     */
    public static void openWeb(Context context, String title, String url, boolean showTitleBar) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        if (!TextUtils.isEmpty(title)) {
            bundle.putString("title", title);
        }
        bundle.putBoolean("isShowTitleBar", showTitleBar);
        bundle.putBoolean("isDarkFont", true);
        bundle.putBoolean("isBlueStyle", true);
        ARouter.getInstance().build(WEB_PAGE_PATH).with(bundle).navigation(context);
    }
}

/*
 * Lazily created singleton that offers ad-request entry points for a container, a home top banner
 * and a float push ad. Every method body is empty, so calling any of them changes nothing and
 * returns nothing.
 */
package com.component.modifycity.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import s5.FloatAdController;

public class BxCityRequestAdHelper {
    private static final String TAG = "BxComRequestAdHelper";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance to other threads.
     */
    private static volatile BxCityRequestAdHelper requestAdHelper = null;

    public static BxCityRequestAdHelper getInstance() {
        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (requestAdHelper == null) {
            synchronized (BxCityRequestAdHelper.class) {
                if (requestAdHelper == null) {
                    requestAdHelper = new BxCityRequestAdHelper();
                }
            }
        }
        return requestAdHelper;
    }

    public void loadAd(ViewGroup container, String adPosition) {

    }

    /**
     * 首页广告
     * @param activity
     * @param container
     * @param adPosition
     * @param onAdEventListener
     */
    public void requestHomeTopBannerAd(final Activity activity, final ViewGroup container, final String adPosition,
                                       boolean onAdEventListener) {

    }

    /**
     * 悬浮推送广告
     * @param activity
     * @param floatAdController
     * @param container
     */
    public void requestFloatPushAd(final Activity activity, final FloatAdController floatAdController,
                            final FrameLayout container) {

    }




}

/*
 * Holds two static methods with empty bodies, so each call returns at once and the callback is
 * never invoked.
 */
package util.ad;

import android.app.Activity;
import android.view.ViewGroup;

import ad.AdCallback;

public class MainAdHelper {

    public static final String TAG = "XtMainAdHelper";
    public static void loadAd(Activity activity, String positionCode, AdCallback callback) {

    }

    public static void loadBannerAd(Activity activity, ViewGroup viewGroup, String showAdScene, String positionCode) {

    }
}

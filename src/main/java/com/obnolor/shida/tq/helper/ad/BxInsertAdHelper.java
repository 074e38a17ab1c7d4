package com.obnolor.shida.tq.helper.ad;

import android.app.Activity;

/**
 * Interstitial ads of the detail pages (air quality, day detail, voice). Like BxAdHelper, no ad
 * network is wired into this build, so a load asks for nothing and no interstitial opens.
 */
public class BxInsertAdHelper {

    private static final BxInsertAdHelper INSTANCE = new BxInsertAdHelper();

    private BxInsertAdHelper() {
    }

    public static BxInsertAdHelper getInstance() {
        return INSTANCE;
    }

    /** Asks for the interstitial of adPosition on activity; without an ad network there is none. */
    public void loadAd(String adPosition, Activity activity) {
    }
}

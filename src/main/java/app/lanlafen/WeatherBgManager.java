/*
 * Hands out weather background drawables from a service found through ARouter. Each request
 * becomes a call that yields null instead of throwing, whether the service is missing or the call
 * fails.
 */
package app.lanlafen;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalrilor.lanlafen.service.WeatherBgService;

/**
 * Same ARouter lookup and Holder pattern as LanlaFenManager.
 */
public class WeatherBgManager {
    public WeatherBgService weatherBgService;

    public WeatherBgManager() {
        weatherBgService = ARouter.getInstance().navigation(WeatherBgService.class);
    }

    public static WeatherBgManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        public static WeatherBgManager INSTANCE = new WeatherBgManager();
    }

    public Drawable getBubbleDrawable(Context context, String phenomenon, String type) {
        // Catching Error as well as Exception turns even failures such as NoClassDefFoundError
        // from the provider into a null result, so callers must handle a null Drawable.
        try {
            if (weatherBgService != null) {
                return weatherBgService.getBble(context, phenomenon, type);
            }
        } catch (Exception | Error e) {
            return null;
        }
        return null;
    }

    /**
     * Same null fallback as getBubbleDrawable, for the low background of a phenomenon.
     */
    public Drawable getLowBgDrawable(Context context, String pheno) {
        try {
            if (weatherBgService != null) {
                return weatherBgService.getLowBg(context, pheno);
            }
        } catch (Exception | Error e) {
            return null;
        }
        return null;
    }

    public Drawable getUnknownDrawable(Context context) {
        try {
            if (weatherBgService != null) {
                return weatherBgService.weatherUnknow(context);
            }
        } catch (Exception | Error e) {
            return null;
        }
        return null;
    }
}

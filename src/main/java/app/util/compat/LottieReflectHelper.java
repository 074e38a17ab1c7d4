/*
 * Two helpers for Lottie animations. One reads the animator duration scale from system settings.
 * The other reaches into a LottieAnimationView by reflection and sets its drawable's private
 * systemAnimationsEnabled flag to true. The reflection path works only if the private fields
 * lottieDrawable and systemAnimationsEnabled exist on those exact runtime classes. Any lookup or
 * access failure is logged and returned as false.
 */
package app.util.compat;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.lang.reflect.Field;

public class LottieReflectHelper {

    private static final String LOG_TAG = "LottieReflectHelper";

    public static float getAnimatorDurationScale(Context context) {
        // A null context gives 0, the value settings use for animations off, rather than the
        // default 1.
        if (context == null) {
            return 0f;
        }
        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        ContentResolver contentResolver = context.getContentResolver();
        // From API 17 the setting is read from Settings.Global, earlier from Settings.System.
        // Either way, 1 is returned when it is absent.
        if (currentApiVersion >= 17) {
            return Settings.Global.getFloat(contentResolver,
                    Settings.Global.ANIMATOR_DURATION_SCALE, 1);
        } else {
            return Settings.System.getFloat(contentResolver,
                    Settings.System.ANIMATOR_DURATION_SCALE, 1);
        }
    }

    /**
     * 通过反射将 LottieDrawable 的 systemAnimationsEnabled 强制设为 true
     */
    public static boolean enableSystemAnimations(@NonNull LottieAnimationView animationView) {
        Log.d(LOG_TAG, "reflectPrivateField()->enter");
        if (animationView == null) {
            return false;
        }
        try {
            Log.d(LOG_TAG, "reflectPrivateField()->1");

            // Uses the runtime class, and getDeclaredField finds only fields declared on that
            // exact class, not inherited ones.
            Class c = animationView.getClass();
            Field lottieDrawableField = c.getDeclaredField("lottieDrawable");
            lottieDrawableField.setAccessible(true);
            LottieDrawable lottieDrawable = (LottieDrawable) lottieDrawableField.get(animationView);
            // A null drawable skips the write and falls through to return false.
            if (lottieDrawable != null) {
                Log.d(LOG_TAG, "reflectPrivateField lottieDrawable = " + lottieDrawable.toString());

                Class lottieDrawableClass = lottieDrawable.getClass();
                Field isEnableField = lottieDrawableClass.getDeclaredField("systemAnimationsEnabled");
                isEnableField.setAccessible(true);
                isEnableField.setBoolean(lottieDrawable, true);
                return true;
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, LOG_TAG + "->reflectPrivateField()->Exception:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Persists whether the introduction has been shown, using a boolean in the shared key-value store.
 */
package app.introduction;

import com.zalrilor.libary.utils.TsMmkvUtils;

public class IntroductionPrefs {
    public static final String INTRODUCTION_SHOW_KEY = "introduction_show";

    public static boolean isIntroductionShown()
    {
        // Defaults to true when the key was never written.
        return  TsMmkvUtils.getInstance().getBoolean(INTRODUCTION_SHOW_KEY,true);
    }

    public static void setIntroductionShown(boolean isShown) {
        TsMmkvUtils.getInstance().putBoolean(INTRODUCTION_SHOW_KEY,isShown);
    }

}

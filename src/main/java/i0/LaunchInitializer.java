package i0;

import com.obnolor.shida.main.constants.BxGlobalConstant;
import com.zalrilor.libary.utils.TsMmkvUtils;

/**
 * Runs once the main screen has set up its tabs: records that the main screen has been opened.
 */
public final class LaunchInitializer {

    private LaunchInitializer() {
    }

    public static void init() {
        if (TsMmkvUtils.getInstance().getBoolean(BxGlobalConstant.FIRST_OPEN_MAINACTIVITY, true)) {
            TsMmkvUtils.getInstance().putBoolean(BxGlobalConstant.FIRST_OPEN_MAINACTIVITY, false);
        }
    }
}

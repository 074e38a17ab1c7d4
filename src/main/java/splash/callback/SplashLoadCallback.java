/*
 * Reports a splash load's outcome: the loaded entity, or a failure without details.
 */
package splash.callback;

import com.obnolor.shida.main.modules.flash.entitys.BxSplashEntity;

public interface SplashLoadCallback {

    void onLoadSuccess(BxSplashEntity splashEntity);

    void onLoadError();

}

/*
 * Dagger module for the alert detail screen's components.
 */
package detailmodule;

import app.contract.WeatherWarningContract;

import com.obnolor.shida.tq.business.alertDetail.mvp.model.BxTorroLiaDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 预警详情: every injection of WeatherWarningContract.Model receives BxTorroLiaDetailModel.
 */
@Module
public abstract class AlertWarnDetailModule {

    /**
     * Abstract with no body: Dagger builds BxTorroLiaDetailModel itself and hands that instance
     * out wherever the interface is asked for.
     */
    @Binds
    public abstract WeatherWarningContract.Model bindWarningModel(BxTorroLiaDetailModel model);

}

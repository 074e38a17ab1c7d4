/*
 * Dagger module for the typhoon detail screen; Dagger generates the binding from the abstract
 * method, so the module is never instantiated.
 */
package typhoon.modules;

import app.typhoon.mvp.TyphoonContract;

import com.obnolor.shida.tq.business.typhoon.mvp.model.BxTyphoonDetailModel;

import dagger.Binds;
import dagger.Module;

/**
 * 台风详情: every injection of TyphoonContract.Model receives BxTyphoonDetailModel.
 */
@Module
public abstract class TyphoonDetailModule {

    /**
     * For this binding to resolve, Dagger must be able to provide BxTyphoonDetailModel itself.
     */
    @Binds
    public abstract TyphoonContract.Model bindTyphoonModel(BxTyphoonDetailModel model);

}

/*
 * Dagger resolves every AqiMapContract.GaltaRaModel request through this binding, so Dagger must
 * be able to construct BxGaltaRaModel.
 */
package galtara.di;

import com.obnolor.shida.tq.business.galtara.mvp.model.BxGaltaRaModel;

import contract.AqiMapContract;
import dagger.Binds;

/**
 * Dagger module. Injecting AqiMapContract.GaltaRaModel provides a BxGaltaRaModel.
 */
@dagger.Module
public abstract  class GaltaRaModule {

    @Binds
    public abstract AqiMapContract.GaltaRaModel bindGaltaRaModel(BxGaltaRaModel model);

}

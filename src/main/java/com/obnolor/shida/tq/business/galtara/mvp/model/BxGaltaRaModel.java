/*
 * Activity-scoped, empty MVP model for the air-quality map screen: the constructor hands the
 * repository manager to BaseModel, Gson and the Application arrive by field injection afterwards,
 * and onDestroy drops both.
 */
package com.obnolor.shida.tq.business.galtara.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import contract.AqiMapContract;

@ActivityScope
public class BxGaltaRaModel extends BaseModel implements AqiMapContract.GaltaRaModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BxGaltaRaModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base cleanup stops this model from keeping the Application and
        // Gson reachable once the screen is gone.
        this.gson = null;
        this.application = null;
    }
}

package com.module.weathernews.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import app.mvp.contract.MvpContract;

import javax.inject.Inject;

/**
 * Model of the hot-news page. The page loads its channels through BxNewsTabManager, so it holds
 * only the injected collaborators.
 */
@FragmentScope
public class BxHotNewsModel extends BaseModel implements MvpContract.ContractModel {
    @Inject
    public Gson gson;
    @Inject
    public Application application;

    @Inject
    public BxHotNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}

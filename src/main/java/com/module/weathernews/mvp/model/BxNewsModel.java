package com.module.weathernews.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.module.weathernews.mvp.contract.BxNewsContract;

/**
 * Model of a news list page. The requests go through BxCommonNewsPresenter, so it holds nothing
 * of its own.
 */
public class BxNewsModel extends BaseModel implements BxNewsContract.BxNewsModel2 {

    public BxNewsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}

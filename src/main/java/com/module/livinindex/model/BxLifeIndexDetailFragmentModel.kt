/*
 * Fragment-scoped model that meets the upgrade model contract but makes no requests of its own; it
 * holds an injected Gson and Application and only passes destruction on to BaseModel.
 */
package com.module.livinindex.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import upgrade.mvp.UpgradeContract

import javax.inject.Inject

@FragmentScope
class BxLifeIndexDetailFragmentModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager), UpgradeContract.UpgradeModel {
    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}

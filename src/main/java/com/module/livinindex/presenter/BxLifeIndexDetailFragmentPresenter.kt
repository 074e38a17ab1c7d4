/*
 * Fragment presenter bound to the upgrade contract, holding an injected error handler, app
 * manager, image loader and Application. Its one method returns the server time stored in MMKV,
 * falling back to the device clock.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.zalrilor.libary.utils.TsMmkvUtils
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.http.imageloader.ImageLoader
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import upgrade.mvp.UpgradeContract

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class BxLifeIndexDetailFragmentPresenter @Inject constructor(
    model: UpgradeContract.UpgradeModel,
    rootView: UpgradeContract.UpgradeView
) : BasePresenter<UpgradeContract.UpgradeModel, UpgradeContract.UpgradeView>(model, rootView){

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mImageLoader: ImageLoader
    @Inject
    lateinit var mApplication: Application


    //获取系统服务器时间 -》时间戳
    fun getSystemServiceTimeLong(): Long {
        // -1 is the default for a missing key, so a stored -1 also counts as absent; for example
        // nothing saved gives System.currentTimeMillis(), while a saved 123456 is returned as is.
        val serviceTimeLong = TsMmkvUtils.getInstance().getLong("service_time", -1L)
        return if (serviceTimeLong == -1L)System.currentTimeMillis() else serviceTimeLong
    }
}

/*
 * Declares a location service contract, with no implementation here. Callers start locating from a
 * FragmentActivity, a Fragment or a plain Context, each optionally with a LocationListener, then
 * read the latest result and info through two getters. Extending ARouter's IProvider lets an
 * implementation be registered and looked up as a routed service.
 */
package com.zalrilor.locationservice.service;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.locationservice.bean.OsLocationInfoBean;
import com.zalrilor.locationservice.bean.OsLocationResultBean;

import location.LocationListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every listener argument is nullable, so an implementation must work without a callback. Both
 * getters are annotated non-null, so they must return an object even when no location is held.
 */
public interface OsLocationServerDelegate extends IProvider {

    /**
     * 启动定位服务
     *
     * @param locationListener 位置变化监听器
     */
    void startLocation(@NotNull FragmentActivity activity, @Nullable LocationListener locationListener);

    /**
     * 启动定位服务
     *
     * @param locationListener 位置变化监听器
     */
    void startLocation(@NotNull Fragment fragment, @Nullable LocationListener locationListener);

    /**
     * 启动定位服务
     *
     * @param context          Context
     * @param locationListener 位置变化监听器
     */
    void startLocationWithoutPermission(@NotNull Context context, @Nullable LocationListener locationListener);

    /**
     * 设置Debug模式
     *
     * @param debug 是否开启Debug模式
     */
    void setLocationDebug(boolean debug);

    /**
     * @return OsLocationResultBean 获取定位结果
     */
    @NotNull
    OsLocationResultBean getCurrentLocationStatus();

    /**
     * 获取定位信息
     *
     * @return OsLocationInfoBean
     */
    @NotNull
    OsLocationInfoBean getCurrentLocationInfo();

}

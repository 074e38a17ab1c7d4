/*
 * Lets a host get the background View for an activity, push new data with updateBackground and
 * register an AnimCallback. It can also switch gyroscope use and relay onResume, onPause and
 * onDestroy.
 */
package com.zalrilor.lanlafen.service;

import android.app.Activity;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.zalrilor.lanlafen.bean.AnimCallback;
import com.zalrilor.lanlafen.bean.UpdateBgEntity;

/**
 * The animated weather background, provided through ARouter by the background module.
 */
public interface LanlaFenService extends IProvider {

    void initialization();

    View getWeatherView(Activity activity);

    void updateBackground(UpdateBgEntity entity);

    void updateAnimStatus();

    void setAnimCallback(AnimCallback callback);

    void setGyroscope(boolean useGyroscope);

    boolean isPauseAnim();

    void onResume();

    void onPause();

    void onDestroy();
}

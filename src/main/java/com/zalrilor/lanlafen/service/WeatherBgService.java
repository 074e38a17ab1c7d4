package com.zalrilor.lanlafen.service;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Weather artwork by sky condition, provided through ARouter by the background module.
 */
public interface WeatherBgService extends IProvider {

    Drawable getBble(Context context, String phenomenon, String type);

    Drawable getLowBg(Context context, String phenomenon);

    Drawable weatherUnknow(Context context);

    Drawable getStaticSkycon(Context context, String skycon, boolean isNight);
}

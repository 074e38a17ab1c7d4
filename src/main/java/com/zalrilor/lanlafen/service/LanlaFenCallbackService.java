package com.zalrilor.lanlafen.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The app's side of the weather-background animation: the app registers its implementation with
 * ARouter under this interface, and the background module looks it up to report back.
 */
public interface LanlaFenCallbackService extends IProvider {
}

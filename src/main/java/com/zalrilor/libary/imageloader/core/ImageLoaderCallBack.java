package com.zalrilor.libary.imageloader.core;

import android.graphics.drawable.Drawable;

/**
 * Result of one image load.
 */
public interface ImageLoaderCallBack {

    void onSuccess(Drawable drawable);

    void onFailure(Exception e);
}

// Stand-in for MVPArms (com.jess.arms) ImageLoader: forwards to the configured strategy.
package com.jess.arms.http.imageloader;

import android.content.Context;

public final class ImageLoader {

    private BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        // MVPArms checks this with Preconditions.checkNotNull and throws NullPointerException, but
        // this stub throws IllegalStateException.
        if (mStrategy == null) {
            throw new IllegalStateException("Please set BaseImageLoaderStrategy in GlobalConfigModule");
        }
        mStrategy.loadImage(context, config);
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void clear(Context context, T config) {
        if (mStrategy == null) {
            throw new IllegalStateException("Please set BaseImageLoaderStrategy in GlobalConfigModule");
        }
        mStrategy.clear(context, config);
    }

    public BaseImageLoaderStrategy getLoadImgStrategy() {
        return mStrategy;
    }

    public void setLoadImgStrategy(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }
}

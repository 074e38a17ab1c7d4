/*
 * MVPArms image strategy that loads an ImageConfig's url into its image view with Glide, and
 * clears that view's request on demand.
 */
package com.comm.common_sdk.imgaEngine.Strategy

import android.content.Context
import com.bumptech.glide.Glide
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy
import com.jess.arms.http.imageloader.ImageConfig

/**
 * MVPArms image loading done by Glide: the config's url into its view, with its placeholder and
 * error picture.
 */
class CommonGlideImageLoaderStrategy : BaseImageLoaderStrategy<ImageConfig> {

    override fun loadImage(ctx: Context?, config: ImageConfig?) {
        // Without a config or an image view there is nothing to load into, so the call returns.
        val imageView = config?.imageView ?: return
        val context = ctx ?: imageView.context
        var request = Glide.with(context).load(config.url)
        // A resource id of 0 means no placeholder or error picture, so none is set on the request.
        if (config.placeholder != 0) {
            request = request.placeholder(config.placeholder)
        }
        if (config.errorPic != 0) {
            request = request.error(config.errorPic)
        }
        request.into(imageView)
    }

    override fun clear(ctx: Context?, config: ImageConfig?) {
        val imageView = config?.imageView ?: return
        Glide.with(ctx ?: imageView.context).clear(imageView)
    }
}

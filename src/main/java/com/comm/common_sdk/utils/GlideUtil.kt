/*
 * Loads images into image views with Glide. Before any load, canLoad turns away a null context or
 * view, and an activity that is finishing or destroyed, because Glide.with throws for a destroyed
 * activity. Both loadAdImage overloads also skip a null model, while loadRoundImage passes the
 * model on with centre-crop, rounded-corner and placeholder options.
 */
package com.comm.common_sdk.utils

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zalrilor.libary.utils.TsDisplayUtils

/**
 * 图片加载：url、资源id 等交给 Glide，页面已销毁时不加载
 */
object GlideUtil {

    /**
     * An activity that is finishing or destroyed is not alive; a null one neither.
     */
    @JvmStatic
    fun isActivityAlive(activity: Activity?): Boolean {
        if (activity == null) return false
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun canLoad(context: Context?, imageView: ImageView?): Boolean {
        if (context == null || imageView == null) return false
        // Only an Activity context is checked for liveness; any other context, such as the
        // application, passes.
        if (context is Activity && !isActivityAlive(context)) return false
        return true
    }

    @JvmStatic
    fun loadAdImage(context: Context?, imageView: ImageView?, model: Any?) {
        if (!canLoad(context, imageView) || model == null) return
        Glide.with(context!!).load(model).into(imageView!!)
    }

    @JvmStatic
    fun loadAdImage(context: Context?, imageView: ImageView?, model: Any?, options: RequestOptions?) {
        if (!canLoad(context, imageView) || model == null) return
        val request = Glide.with(context!!).load(model)
        if (options != null) {
            request.apply(options).into(imageView!!)
        } else {
            request.into(imageView!!)
        }
    }

    /**
     * Center-cropped with rounded corners of radiusDp; placeholder shows while loading and on
     * error.
     */
    @JvmStatic
    fun loadRoundImage(context: Context?, imageView: ImageView?, model: Any?, placeholder: Int, radiusDp: Int) {
        if (!canLoad(context, imageView)) return
        // RoundedCorners accepts only a positive radius, so a zero or negative pixel result is
        // replaced by 1. For example, radiusDp 0 gives radius 0, which becomes 1.
        val radius = TsDisplayUtils.dp2px(context, radiusDp.toFloat())
        val options = RequestOptions()
            .transform(CenterCrop(), RoundedCorners(if (radius > 0) radius else 1))
            .placeholder(placeholder)
            .error(placeholder)
        Glide.with(context!!).load(model).apply(options).into(imageView!!)
    }
}

/*
 * Second start-page splash screen on BxAbsBaseActivity. It follows the same flow as
 * BxFlashActivity but reports isFlashHot as true and isRequestPartConfig as false. The base class
 * drives it through these hooks: page start and end are reported as "start_page",
 * requestSplashImage fetches a splash entity from BxConfigRequest and has Glide load its image
 * into splashImage, and destroy clears views and pending handler work. loadAd skips ads and calls
 * startMainActivityByAd.
 */
package com.obnolor.shida.main.modules.flash

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.obnolor.shida.R
import com.obnolor.shida.main.config.BxConfigRequest
import com.obnolor.shida.main.databinding.BxActivityFlashHotBinding
import com.obnolor.shida.main.modules.flash.entitys.BxSplashEntity
import com.component.statistic.base.BxXtStatistic
import com.zalrilor.libary.utils.log.TsLog
import splash.callback.SplashLoadCallback

@Route(path = "/main/FlashHotActivity")
class BxFlashHotActivity : BxAbsBaseActivity<BxActivityFlashHotBinding?>() {
    override fun pause() {
        BxXtStatistic.Companion.onViewPageEnd("start_page", "")
    }

    override fun resume() {
        BxXtStatistic.Companion.onViewPageStart("start_page")
    }

    /**
     * The null token removes every queued callback and message on mHandler, so nothing posted
     * earlier fires into a destroyed activity.
     */
    override fun destroy() {
        if (binding!!.flashContainer != null) {
            binding!!.flashContainer.removeAllViews()
        }
        if (binding!!.adContainer != null) {
            binding!!.adContainer.removeAllViews()
        }
        if (mHandler != null) {
            mHandler!!.removeCallbacksAndMessages(null)
        }
    }

    override fun currentPageId(): String? {
        return "start_page"
    }

    /**
     * This true value is the flag that marks this activity apart from BxFlashActivity, which
     * returns false.
     */
    override fun isFlashHot(): Boolean {
        return true
    }

    override fun isMaster(): Boolean {
        return false
    }

    /**
     * Unlike BxFlashActivity, this screen tells the base class not to request the partial config.
     */
    override fun isRequestPartConfig(): Boolean {
        return false
    }

    override fun requestSplashImage() {
        super.requestSplashImage()

        //请求闪屏图片
        BxConfigRequest.getInstance().requestSplashImage(this, object : SplashLoadCallback {
            override fun onLoadSuccess(entity: BxSplashEntity) {
                TsLog.e("dkkk", "加载图片:" + entity)
                // An empty or null URL ends here, so no image is loaded and splashLayout is left
                // as the layout sets it.
                if (TextUtils.isEmpty(entity.imageUrl)) {
                    return
                }
                try {
                    Glide.with(this@BxFlashHotActivity).load(entity.imageUrl)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Because false is returned, Glide handles the failure itself and
                                // shows the bx_splash_default_bg error drawable.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // splashLayout is shown only after a real drawable is ready, not
                                // when loading fails.
                                if (binding!!.splashLayout != null) {
                                    binding!!.splashLayout.setVisibility(View.VISIBLE)
                                }
                                // Returning false lets Glide place the drawable into splashImage
                                // with the cross-fade.
                                return false
                            }
                        })
                        .transition(DrawableTransitionOptions().crossFade())
                        .apply(RequestOptions().error(R.mipmap.bx_splash_default_bg))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(binding!!.splashImage)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onLoadError() {}
        })
    }

    /**
     * No ad is loaded here, and the hand-off to the main screen happens immediately.
     */
    override fun loadAd() {
        startMainActivityByAd()
    }
}

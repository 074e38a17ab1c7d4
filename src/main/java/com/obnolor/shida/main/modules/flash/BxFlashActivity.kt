/*
 * Start-page splash screen built on BxAbsBaseActivity. It fills in the base class's hooks: it
 * reports page start and end as "start_page", answers the flag queries, and clears its containers
 * and handler on destroy. requestSplashImage asks BxConfigRequest for a splash entity and, when
 * that entity carries an image URL, loads it with Glide into splashImage, showing splashLayout
 * once the image is ready. loadAd requests no ad and goes straight to startMainActivityByAd.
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
import com.obnolor.shida.main.databinding.BxActivityFlashBinding
import com.obnolor.shida.main.modules.flash.entitys.BxSplashEntity
import com.component.statistic.base.BxXtStatistic
import com.zalrilor.libary.utils.log.TsLog
import splash.callback.SplashLoadCallback

@Route(path = "/main/FlashActivity")
class BxFlashActivity : BxAbsBaseActivity<BxActivityFlashBinding?>() {
    override fun pause() {
        BxXtStatistic.Companion.onViewPageEnd("start_page", "")
    }

    override fun resume() {
        BxXtStatistic.Companion.onViewPageStart("start_page")
    }

    /**
     * Emptying both containers drops their child views, and passing the null token removes every
     * pending callback and message, so posted work cannot run after the activity is gone.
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
     * This returns false here and true in BxFlashHotActivity; together with isRequestPartConfig,
     * it is what sets the two splash activities apart.
     */
    override fun isFlashHot(): Boolean {
        return false
    }

    override fun isMaster(): Boolean {
        return false
    }

    override fun isRequestPartConfig(): Boolean {
        return true
    }

    override fun requestSplashImage() {
        super.requestSplashImage()

        //请求闪屏图片
        BxConfigRequest.getInstance().requestSplashImage(this, object : SplashLoadCallback {
            override fun onLoadSuccess(entity: BxSplashEntity) {
                TsLog.e("dkkk", "加载图片:" + entity)
                // With no URL no Glide request is made, so splashLayout keeps the visibility the
                // layout gives it.
                if (TextUtils.isEmpty(entity.imageUrl)) {
                    return
                }
                try {
                    Glide.with(this@BxFlashActivity).load(entity.imageUrl)
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide go on with its own failure handling,
                                // which puts the bx_splash_default_bg error image into
                                // splashImage.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // splashLayout becomes visible only once a drawable has arrived,
                                // whether from the network or from the cache.
                                if (binding!!.splashLayout != null) {
                                    binding!!.splashLayout.setVisibility(View.VISIBLE)
                                }
                                // Returning false leaves Glide to set the drawable on splashImage
                                // itself, with the cross-fade configured below.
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
     * The base class's startMainActivityByAd runs at once.
     */
    override fun loadAd() {
        startMainActivityByAd()
    }
}

/*
 * Loads Lottie compositions into a single view, from a JSON file on disk or from assets, then
 * shows and plays them, or hides the view when loading fails. Loading is asynchronous: each load
 * passes its result to play, which checks the paused flag that setPaused keeps. A composition that
 * arrives during a pause is therefore shown at its first frame but not started. A null view turns
 * every call into a no-op, except that setPaused still records the flag.
 */
package com.jalriria.lanlafen.helper

import android.content.Context
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import utils.AssetUtils
import java.io.File
import java.io.FileInputStream

/**
 * 天气动画播放：从本地文件或 assets 播放 Lottie 动画，没有资源时播放默认动画（assets/skycon/default）或隐藏。
 */
class LottieAnimHelper(private val animationView: LottieAnimationView?) {

    fun setImageAssetsFolder(folder: String?) {
        animationView?.imageAssetsFolder = folder
    }

    /**
     * 播放本地 json 文件，图片在 imagesFolder 目录
     */
    fun playFromFile(jsonPath: String, imagesFolder: String?) {
        val view = animationView ?: return
        // With no folder, any image delegate set by an earlier call stays in place.
        if (imagesFolder != null) {
            // Images are decoded from disk by each asset's file name; a missing file gives null
            // for that image.
            view.setImageAssetDelegate { asset ->
                val file = File(imagesFolder, asset.fileName)
                if (file.isFile) android.graphics.BitmapFactory.decodeFile(file.absolutePath) else null
            }
        }
        // The stream is opened on this thread before the async load starts, so a missing JSON file
        // throws from this call and does not reach the failure listener. The path also serves as
        // the cache key.
        LottieCompositionFactory.fromJsonInputStream(FileInputStream(jsonPath), jsonPath)
            .addListener { composition -> play(view, composition) }
            .addFailureListener { hideAnimation() }
    }

    /**
     * 播放 assets 中的 json
     */
    fun playFromAssets(context: Context?, imagesFolder: String?, assetName: String) {
        val view = animationView ?: return
        // A null context falls back to the view's own context.
        val ctx = context ?: view.context
        if (imagesFolder != null) {
            view.imageAssetsFolder = imagesFolder
        }
        LottieCompositionFactory.fromAsset(ctx, assetName)
            .addListener { composition -> play(view, composition) }
            .addFailureListener { hideAnimation() }
    }

    /**
     * 没有该天气的动画资源时：有默认动画则播放，否则隐藏。
     */
    fun playDefaultAnimation(skycon: String?, isNight: Boolean) {
        val view = animationView ?: return
        val dir = "skycon/" + DEFAULT_DIR
        // When the default asset exists, its images folder and asset name are derived from
        // skycon/default and played; otherwise the view is hidden.
        if (AssetUtils.assetExists(view.context, DEFAULT_DIR)) {
            playFromAssets(view.context, AssetUtils.getAssetsFolder(dir), AssetUtils.getAssetsName(dir))
        } else {
            hideAnimation()
        }
    }

    private fun play(view: LottieAnimationView, composition: com.airbnb.lottie.LottieComposition) {
        view.setComposition(composition)
        // Progress is reset so that a new composition starts at its first frame, not at the
        // previous one's position.
        view.progress = 0f
        view.visibility = View.VISIBLE
        // While paused, the composition is shown but not started; a later setPaused(false) resumes
        // it.
        if (!paused) {
            view.playAnimation()
        }
    }

    private var paused = false

    /**
     * The flag is stored before the null check, and resume runs only once a composition has
     * loaded, so unpausing before any load does nothing visible.
     */
    fun setPaused(shouldPause: Boolean) {
        paused = shouldPause
        val view = animationView ?: return
        if (shouldPause) {
            view.pauseAnimation()
        } else if (view.composition != null) {
            view.resumeAnimation()
        }
    }

    fun setFrame(frame: Int) {
        animationView?.frame = frame
    }

    /** progress 为 0..1，超出时取边界 */
    fun setProgress(progress: Float) {
        // Example: 1.4 becomes 1 and -0.2 becomes 0.
        animationView?.progress = progress.coerceIn(0f, 1f)
    }

    fun stopAnimation() {
        animationView?.cancelAnimation()
    }

    fun clearAnimation() {
        animationView?.cancelAnimation()
        // cancelAnimation stops Lottie playback; clearAnimation also removes any View animation
        // attached to the widget.
        animationView?.clearAnimation()
    }

    fun hideAnimation() {
        animationView?.cancelAnimation()
        // GONE takes the view out of layout; the next successful play makes it visible again.
        animationView?.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_DIR = "default"
    }
}

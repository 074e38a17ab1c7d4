/*
 * Drives a single LottieAnimationView: start loads a composition from assets and plays it once
 * from the beginning, while startLoop plays an intro section followed by a looped tail. setRepeat,
 * setRepeatCount and setStartFrame feed only startLoop, whose load callback and progress listener
 * read them when they run, so they must be set before it is called. playAnimation and
 * resumeAnimation act only when the view is idle, and every play path also makes the view visible.
 */
package com.obnolor.shida.tq.helper

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition

/**
 * 功能：控制LottieAnimationView进行播放
 */
class BxFrameLottieHelper(lottieView:LottieAnimationView?) {

    private var isRepeat = false
    /**
     * Frame that startLoop's update listener makes the lower bound once playback passes it; 0
     * means the whole animation repeats.
     */
    private var startFrame = 0f

    /**
     * 重复次数
     */
    private var repeatCount = 0

    // LottieAnimationView
    private var mLottieView: LottieAnimationView? = lottieView

    private var imageView: ImageView? = null


    /**
     * Requires a non-null view, since it is dereferenced here. When LottieUtils reports a zero
     * density scale for its context, LottieUtils.applyDefaultScale is applied before any animation
     * is loaded.
     */
    init{
        if (LottieUtils.getDensityScale(lottieView!!.context) == 0f) {
            LottieUtils.applyDefaultScale(lottieView)
        }
    }


    fun getLottie(): LottieAnimationView? {
        return mLottieView
    }


    /**
     * 是否正在播放动画
     *
     * @return
     */
    val isAnimating: Boolean
        get() = if (mLottieView != null) {
            mLottieView!!.isAnimating
        } else false

    /**
     * 执行lottie动画，并设为可见
     */
    fun playAnimation() {
        if (mLottieView == null) {
            return
        }
        // Skips an already running animation so it is not restarted from its first frame.
        if (!mLottieView!!.isAnimating) {
            mLottieView!!.playAnimation()
            mLottieView!!.visibility = View.VISIBLE
        }
    }

    fun resumeAnimation() {
        if (mLottieView == null) {
            return
        }
        if (!mLottieView!!.isAnimating) {
            // Continues from the current progress instead of restarting, unlike playAnimation.
            mLottieView!!.resumeAnimation()
            mLottieView!!.visibility = View.VISIBLE
        }
    }

    /**
     * 设置lottie的图片资源目录
     *
     * @param file
     */
    fun setImageAssetsFolder(file: String?) {
        if (mLottieView != null) {
            mLottieView!!.setImageAssetsFolder(file)
        }
    }

    fun setRepeat(isRepeat: Boolean) {
        this.isRepeat = isRepeat
    }

    fun setRepeatCount(repeatCount: Int) {
        this.repeatCount = repeatCount
    }

    fun setStartFrame(startFrame: Float) {
        this.startFrame = startFrame
    }

    /**
     * start
     *
     * @param context
     * @param marginPixs
     * @param assetName
     */
    fun start(
        context: Context?, marginPixs: IntArray?,
        assetName: String?
    ) {
        if (null == mLottieView) {
            return
        }
        try {
            // Loading is asynchronous; the callback resets progress to 0 before playing, and a
            // null composition means nothing is played.
            LottieComposition.Factory.fromAssetFileName(context, assetName) { composition: LottieComposition? ->
                if (composition != null && mLottieView != null) {
                    try {
                        mLottieView!!.clearAnimation()
                        mLottieView!!.setComposition(composition)
                        mLottieView!!.progress = 0f
                        mLottieView!!.playAnimation()
                        mLottieView!!.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }


    fun startLoop(
        context: Context?,
        assetName: String?
    ) {
        if (mLottieView == null) {
            return
        }
        // 监听动画进度, 实现动画的循环播放
        mLottieView!!.addAnimatorUpdateListener { animation: ValueAnimator ->
            if (mLottieView == null) {
                return@addAnimatorUpdateListener
            }
            try {
                val value = animation.animatedValue
                var animationProgress = 0f
                if (value is Float) {
                    animationProgress = value
                }
                val composition = mLottieView?.composition
                val currentFrame = composition!!.getFrameForProgress(animationProgress)
                val maxLength = composition.durationFrames
                // 到结束帧再回到开始帧的逻辑
                if (currentFrame > startFrame) {
                    mLottieView?.setMinAndMaxFrame(startFrame.toInt(), maxLength.toInt())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            LottieComposition.Factory.fromAssetFileName(context, assetName) { composition: LottieComposition? ->
                if (composition != null && mLottieView != null) {
                    try {
                        mLottieView!!.clearAnimation()
                        mLottieView!!.setComposition(composition)
                        mLottieView!!.progress = 0f
                        // Resets a lower bound left by an earlier loop so the new composition
                        // starts at frame 0.
                        mLottieView!!.setMinFrame(0)
                        // isRepeat overrides repeatCount with infinite repetition; otherwise the
                        // default repeatCount of 0 plays the animation once.
                        if (isRepeat) {
                            mLottieView!!.repeatCount = ValueAnimator.INFINITE
                        } else {
                            mLottieView!!.repeatCount = repeatCount
                        }
                        mLottieView!!.playAnimation()
                        mLottieView!!.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

}

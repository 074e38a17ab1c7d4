/*
 * Controls playback on one or two Lottie views, or on a Lottie view plus an ImageView, with a
 * boolean on each call picking the target. Animations load from an app asset by name (start,
 * startRepeat) or from a JSON file on storage with images read from a directory
 * (showSdcardLottieEffects). Loading is asynchronous: each caller returns at once, and a callback
 * later applies the composition, rewinds to 0, plays and makes the view visible. Play and resume
 * act only on idle views, while pause and cancel act only on running ones.
 */
package com.jalriria.lanlafen.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieImageAsset
import com.airbnb.lottie.OnCompositionLoadedListener
import listener.AnimationEndListener
import org.json.JSONException
import org.json.JSONObject
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException

/**
 * Drives up to two Lottie views; useSecondView = true selects the second. Each constructor leaves one of
 * mLottieView2 or imageView null, so calls aimed at it do nothing.
 */
class XtWeatherLottieHelper {
    /**
     * Primary view, chosen when useSecondView is false; setLottieVis and clearColorFilter only
     * ever touch this one.
     */
    private var mLottieView: LottieAnimationView? = null
    private var mLottieView2: LottieAnimationView? = null
    private var imageView: ImageView? = null

    constructor(lottieAnimationView: LottieAnimationView?, lottieAnimationView2: LottieAnimationView?) {
        this.mLottieView = lottieAnimationView
        this.mLottieView2 = lottieAnimationView2
    }

    constructor(lottieAnimationView: LottieAnimationView?, imageView: ImageView?) {
        this.mLottieView = lottieAnimationView
        this.imageView = imageView
    }


    /**
     * Every view-targeting method goes through this selector, so a null result makes the call a
     * no-op; e.g. a helper built with the ImageView constructor returns null for useSecondView =
     * true.
     */
    private fun getmLottieView(useSecondView: Boolean): LottieAnimationView? {
        return if (useSecondView) mLottieView2 else mLottieView
    }

    /**
     * vis takes a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setImageViewVis(vis: Int) {
        if (imageView != null) {
            imageView!!.visibility = vis
        }
    }

    fun setLottieVis(vis: Int) {
        if (mLottieView != null) {
            mLottieView!!.visibility = vis
        }
    }

    /**
     * A view that is not running is left untouched, visibility included; INVISIBLE keeps its
     * layout space, and playAnimation or resumeAnimation set it back to VISIBLE.
     */
    fun cancelAnimation(useSecondView: Boolean) {
        if (isAnimating(useSecondView)) {
            getmLottieView(useSecondView)?.cancelAnimation()
            getmLottieView(useSecondView)?.visibility = View.INVISIBLE
        }
    }

    fun clearAnimation(useSecondView: Boolean) {
        if (getmLottieView(useSecondView) != null)
            getmLottieView(useSecondView)?.clearAnimation()
    }

    fun clearColorFilter() {
        if (mLottieView != null)
            mLottieView!!.clearColorFilter()
    }

    /**
     * The null check adds nothing: the result is the selected view or null.
     */
    fun getLottie(useSecondView: Boolean): LottieAnimationView? {
        return if (getmLottieView(useSecondView) != null) getmLottieView(useSecondView) else null
    }

    /**
     * False when the selected view is absent, which also blocks pauseAnimation and
     * cancelAnimation.
     */
    fun isAnimating(useSecondView: Boolean): Boolean {
        return getmLottieView(useSecondView) != null && getmLottieView(useSecondView)!!.isAnimating
    }

    fun pauseAnimation(useSecondView: Boolean) {
        if (isAnimating(useSecondView)) {
            getmLottieView(useSecondView)?.pauseAnimation()
        }
    }

    /**
     * Acts only on an idle view, so calling it while running does not restart from the first
     * frame.
     */
    fun playAnimation(useSecondView: Boolean) {
        if (getmLottieView(useSecondView) != null && !getmLottieView(useSecondView)!!.isAnimating) {
            getmLottieView(useSecondView)?.playAnimation()
            getmLottieView(useSecondView)?.visibility = View.VISIBLE
        }
    }

    /**
     * Lottie progress runs from 0 to 1, so this seeks the selected view to its first frame.
     */
    fun resetAnimation(useSecondView: Boolean) {
        if (getmLottieView(useSecondView) != null)
            getmLottieView(useSecondView)?.setProgress(0f)
    }

    fun resumeAnimation(useSecondView: Boolean) {
        if (getmLottieView(useSecondView) != null && !getmLottieView(useSecondView)!!.isAnimating) {
            getmLottieView(useSecondView)?.resumeAnimation()
            getmLottieView(useSecondView)?.visibility = View.VISIBLE
        }
    }

    /**
     * Passes the folder name to Lottie as given, null included.
     */
    fun setImageAssetsFolder(name: String?, useSecondView: Boolean) {
        if (getmLottieView(useSecondView) != null) {
            getmLottieView(useSecondView)?.setImageAssetsFolder(name)
        }
    }

    /**
     * Reads the whole file, parses it into a JSONObject so malformed JSON fails here with
     * JSONException, and installs the image delegate before starting the asynchronous load.
     * imagesDir is joined to each asset name with no separator, so it must end in one, e.g.
     * "/sdcard/fx/images/" + "img_0.png".
     */
    fun showSdcardLottieEffects(
        jsonFile: String?,
        imagesDir: String,
        useSecondView: Boolean
    ) {
        try {
            val br = BufferedReader(FileReader(jsonFile))
            var jsonStr: String? = null
            val sb = StringBuilder()
            br.use {
                // also stores each line in jsonStr before the null test, ending the loop at end of
                // file; readLine drops line breaks, so lines are joined directly.
                while (br.readLine()?.also { jsonStr = it } != null) {
                    sb.append(jsonStr)
                }
            }
            val jsonObject = JSONObject(sb.toString())
            getmLottieView(useSecondView)?.setImageAssetDelegate(object : ImageAssetDelegate {
                // Images are read from imagesDir; a 1x1 placeholder is used when one can't be loaded
                override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
                    var fis: FileInputStream? = null
                    var bitmap: Bitmap? = null
                    return try {
                        fis = FileInputStream(imagesDir + asset.fileName)
                        bitmap = BitmapFactory.decodeStream(fis)
                        // decodeStream returns null for data it cannot decode; the 1x1 ALPHA_8
                        // bitmap keeps Lottie from receiving null.
                        if (bitmap == null) {
                            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                        }
                        fis.close()
                        bitmap
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        try {
                            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                            if (fis != null) fis.close()
                        } catch (e2: IOException) {

                        }
                        bitmap
                    } catch (e: IOException) {
                        bitmap
                    } catch (e: Throwable) {
                        try {
                            Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
                            if (fis != null) fis.close()
                        } catch (e2: IOException) {

                        }
                        throw e
                    }
                }
            })
            val listener: OnCompositionLoadedListener = object : OnCompositionLoadedListener {
                // Runs after the asynchronous parse; the selected view is re-checked, then the old
                // animation is cleared, the new composition is applied and rewound to 0, and it
                // plays and is shown.
                override fun onCompositionLoaded(composition: LottieComposition?) {
                    if (composition == null || getmLottieView(useSecondView) == null) {
                        return
                    }
                    try {
                        getmLottieView(useSecondView)?.clearAnimation()
                        getmLottieView(useSecondView)?.setComposition(composition)
                        getmLottieView(useSecondView)?.progress = 0f
                        getmLottieView(useSecondView)?.playAnimation()
                        getmLottieView(useSecondView)?.visibility = View.VISIBLE
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // The parsed object is serialized back to a string for the factory; this method
            // returns before the listener runs.
            LottieComposition.Factory.fromJsonString(jsonObject.toString(), listener)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    /**
     * Each call adds another listener; nothing here removes them, so calling it twice makes onEnd
     * run twice per end. Start, cancel and repeat events are ignored.
     */
    fun addAnimatorListener(lottielisten: AnimationEndListener?, useSecondView: Boolean) {
        if (getmLottieView(useSecondView) == null) {
            return
        }
        getmLottieView(useSecondView)!!.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                lottielisten?.onEnd()
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }

    /**
     * Loads the named app asset asynchronously and returns at once; the repeat count is left as
     * the view already has it.
     */
    fun start(context: Context?, marginPixs: IntArray?, assetName: String?, useSecondView: Boolean) {
        if (getmLottieView(useSecondView) == null) {
            return
        }
        try {
            LottieComposition.Factory.fromAssetFileName(
                context,
                assetName
            ) { composition ->
                if (composition == null ||
                    getmLottieView(useSecondView) == null
                ) return@fromAssetFileName
                try {
                    getmLottieView(useSecondView)?.clearAnimation()
                    getmLottieView(
                        useSecondView
                    )?.setComposition(composition)
                    getmLottieView(
                        useSecondView
                    )?.progress = 0f
                    getmLottieView(useSecondView)?.playAnimation()
                    getmLottieView(
                        useSecondView
                    )?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            // Errors thrown while the load is being started, including OutOfMemoryError, are
            // logged and nothing plays.
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Same loading path as start, but it also fixes how often the animation plays.
     */
    fun startRepeat(
        context: Context?,
        marginPixs: IntArray?,
        assetName: String?,
        isRepeat: Boolean,
        useSecondView: Boolean
    ) {
        if (getmLottieView(useSecondView) == null) {
            return
        }
        try {
            LottieComposition.Factory.fromAssetFileName(
                context,
                assetName
            ) { composition ->
                if (composition == null ||
                    getmLottieView(useSecondView) == null
                ) return@fromAssetFileName
                try {
                    getmLottieView(useSecondView)?.clearAnimation()
                    getmLottieView(
                        useSecondView
                    )?.setComposition(composition)
                    getmLottieView(
                        useSecondView
                    )?.progress = 0f
                    // Set before playAnimation so it applies to this run: INFINITE loops until
                    // paused or cancelled, and 0 plays once.
                    if (isRepeat) getmLottieView(useSecondView)?.repeatCount =
                        ValueAnimator.INFINITE else getmLottieView(useSecondView)?.repeatCount =
                        0
                    getmLottieView(
                        useSecondView
                    )?.playAnimation()
                    getmLottieView(
                        useSecondView
                    )?.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }
}

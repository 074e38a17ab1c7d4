/*
 * Shows a full-screen loading dialog that plays a looping Lottie animation, and keeps one shared
 * instance in the companion object. showProgressDialog creates or reuses that instance, sets its
 * cancelability and shows it. onCreate then inflates the layout and starts the animation. dismiss
 * pauses the animation and clears the shared reference when it points at this dialog, so the next
 * show builds a new one. Exceptions thrown while showing or statically dismissing are caught and
 * ignored.
 */
package com.comm.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.obnolor.shida.R
import com.comm.widget.helper.LottieHelper

/**
 * Description: ProgressDialog
 */
class LoadingProgressDialog @JvmOverloads constructor(private val mContext: Context?, style: Int = R.style.DialogTheme, layout: Int = R.layout.dialog_loading_progress) : Dialog(mContext!!, style) {
    private val mLayoutId: Int
    private var message: TextView? = null
    private var mAnimDrawable: AnimationDrawable? = null
    private var mLottieHelper: LottieHelper? = null
    private var mLottieView: LottieAnimationView? = null
    private var mMessage: String? = null

    init {
        mLayoutId = layout
        // Let the dialog window fill the whole screen
        val attributes = window!!.attributes
        // -1 is the MATCH_PARENT value, so both dimensions fill the window.
        attributes.height = -1
        attributes.width = -1
        window!!.attributes = attributes
    }

    constructor(context: Context?, layout: Int, msg: String?) : this(context, R.style.DialogTheme, layout) {
        setMessage(msg)
    }

    /**
     * Uses the default theme and layout; the message is only stored in mMessage.
     */
    constructor(context: Context?, msg: String?) : this(context, R.style.DialogTheme, R.layout.dialog_loading_progress) {
        setMessage(msg)
    }

    private fun startLoadingAnimation() {
        mLottieView = findViewById<View>(R.id.view_lottie) as LottieAnimationView
        mLottieView?.imageAssetsFolder = "loading"
        // -1 means the animation repeats without end until it is paused.
        mLottieView?.repeatCount = -1
        if (mLottieHelper == null) {
            mLottieHelper = LottieHelper(mLottieView)
        }
        // This check keeps a second start from restarting an animation that is already running.
        if (!mLottieHelper!!.isAnimating) {
            mLottieHelper!!.start(context, null, "loading.json")
        }
    }

    fun pauseLoadingAnimation() {
        if (mLottieHelper != null) {
            mLottieHelper!!.pauseAnimation()
        }
    }

    override fun dismiss() {
        super.dismiss()
        pauseLoadingAnimation()
        // The reference is cleared only when it points at this dialog, so dismissing a replaced
        // dialog leaves the current one tracked.
        if (sProgressDialog === this) {
            sProgressDialog = null
        }
    }

    fun setMessage(msg: String?) {
        mMessage = msg
    }

    fun updateLoadingMessage(msg: String?) {
        mMessage = msg
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutInflater.from(context)
                .inflate(mLayoutId, null))
        startLoadingAnimation()
    }



    companion object {
        private var sProgressDialog: LoadingProgressDialog? = null

        @JvmStatic
        fun dismissProgressDialog() {
            // Returns without doing anything when no dialog has been created, and leaves a dialog
            // that exists but is hidden referenced.
            if (sProgressDialog == null) {
                return
            }
            if (sProgressDialog!!.isShowing) {
                try {
                    sProgressDialog!!.dismiss()
                    // The static reference is cleared whenever the dialog is dismissed,
                    // including when it is cancelled.
                    LoadingProgressDialog.sProgressDialog = null
                } catch (e: Exception) {
                }
            }
        }

        fun isDialogShowing(): Boolean {
            return if (sProgressDialog == null) false else sProgressDialog!!.isShowing
        }

        @JvmOverloads
        fun showProgressDialog(context: Context, message: String?, cancelable: Boolean = true) {
            try {
                // With no instance, a new dialog is built; with the same context, the existing one
                // is reused and the new message is not applied.
                if (sProgressDialog == null) {
                    sProgressDialog = LoadingProgressDialog(context, message)
                } else if (sProgressDialog != null && sProgressDialog!!.mContext !== context) {
                    // A different context first dismisses the old dialog, which clears the
                    // reference through dismiss, before building a new one.
                    dismissProgressDialog()
                    sProgressDialog = LoadingProgressDialog(context, message)
                }
                // Runs on every call, so a reused dialog takes the latest cancelable flag.
                sProgressDialog.let { it!!.setCancelable(cancelable) }
                sProgressDialog!!.show()
            } catch (e: Exception) {
            }
        }
    }

}

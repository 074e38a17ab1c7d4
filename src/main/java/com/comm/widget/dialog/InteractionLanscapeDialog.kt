/*
 * Displays a caller-supplied ad view, with an optional tip view, in a full-screen dialog built
 * from the comm_dialog_home_interaction_lanscape layout. The constructors only store the views;
 * onCreate, run by the first show(), inflates the layout and places them. Users cannot cancel it,
 * and a null ad view makes show() dismiss it immediately.
 */
package com.comm.widget.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import com.obnolor.shida.R

class InteractionLanscapeDialog: Dialog {
    private var mAdContentView: View? = null

    private var flAdsLayout: FrameLayout? = null //广告布局
    private var flTipLayout: FrameLayout? = null // 广告下载提示布局

    constructor(activity: Activity, adContentView: View?) : super(activity, R.style.MyDialogTheme) {
        this.mAdContentView = adContentView
        // Requesting no title has to precede setContentView in onCreate, or the window throws.
        window!!.requestFeature(Window.FEATURE_NO_TITLE)
    }

    private var mTipContentView: View? = null
    constructor(activity: Activity, adContentView: View?, tipContentView: View?)
            : this(activity, adContentView) {
        this.mTipContentView = tipContentView
    }

    private fun initView() {
        this.flAdsLayout = this.findViewById(R.id.fl_ads_layout)
        flAdsLayout!!.run {
            this.removeAllViews()
            // The ad view must be parentless here, since addView throws for a child that already
            // has a parent.
            mAdContentView?.let { this.addView(it) }
        }

        this.flTipLayout = this.findViewById(R.id.fl_tip_layout)
        // Without a tip view the tip container keeps whatever the layout defines.
        this.mTipContentView?.let {
            this.flTipLayout!!.run {
                removeAllViews()
                addView(mTipContentView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comm_dialog_home_interaction_lanscape)
        // Neither the back key nor an outside tap closes the dialog; callers must dismiss it in
        // code.
        setCancelable(false)
        initView()
    }

    override fun onStart() {
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun show() {
        super.show()
        // super.show() runs onCreate and onStart first, so a dialog with no ad is briefly shown
        // and then dismissed.
        if (null == mAdContentView) dismiss()
    }

    companion object {
        private const val TAG = "InteractionDialogFragme"
    }
}

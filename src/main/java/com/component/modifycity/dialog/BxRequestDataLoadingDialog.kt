/*
 * Shows a centred, cancelable loading dialog that plays a looping Lottie animation. onCreate sizes
 * the window, inflates the layout and creates the LottieHelper. show starts the animation, and
 * dismiss pauses it. Because super.show runs onCreate on the first show, the helper already exists
 * when show starts it. The null check in dismiss covers a dismiss that comes before any show.
 */
package com.component.modifycity.dialog

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.obnolor.shida.R
import com.comm.widget.helper.LottieHelper

/**
 * 自定义的加载弹窗。
 */
class BxRequestDataLoadingDialog : AlertDialog {
    private val  TAG = BxRequestDataLoadingDialog::class.java.simpleName

    private var mLottieHelper:LottieHelper? = null
    constructor(context: Context?):super(context,R.style.DialogTheme){
    }


    override fun dismiss() {
        super.dismiss()
        if(mLottieHelper!=null){
            mLottieHelper!!.pauseAnimation()
        }

    }

    private fun initView() {

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window!!
        // Zero padding with wrap-content width and height makes the window hug the animation view.
        window.decorView.setPadding(0, 0, 0, 0)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.setGravity(Gravity.CENTER)
        window.attributes = lp
        setContentView(R.layout.bx_request_data_loading_dialog)

       val lottieAnimationView = findViewById<LottieAnimationView>(R.id.view_lottie)!!
        // Images are loaded from the loading assets folder, alongside the loading.json file
        // started in show.
        lottieAnimationView.setImageAssetsFolder("loading")
        // The animation repeats until dismiss pauses it.
        lottieAnimationView.repeatCount = LottieDrawable.INFINITE
        mLottieHelper = LottieHelper(lottieAnimationView)

        setCancelable(true)
        initView()
    }


    override fun show() {
        super.show()
        if(mLottieHelper!=null){
            mLottieHelper!!.start(context,null,"loading.json")
        }
    }

}

/*
 * Entry screen that sets up a full-screen window, makes sure the user has agreed to the protocol,
 * then fetches config data and hands off to a splash activity. onCreate shows the
 * BxXtProtocolHelper protocol when agreement is missing and goes on only from onAgreeClick.
 * startFlashActivity calls requestConfigData, and whether that succeeds or fails, startActivity
 * opens BxFlashActivity or BxMasterActivity according to AppConfigMgr.switchStartClassic and
 * finishes this activity.
 */
package com.obnolor.shida.main.modules.flash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import app.util.TqLog
import com.obnolor.shida.main.config.BxConfigRequest
import com.obnolor.shida.main.config.listener.BxConfigListener
import com.obnolor.shida.main.databinding.BxActivityLauncherLayoutBinding
import com.obnolor.shida.main.modules.helper.BxXtProtocolHelper
import com.obnolor.shida.main.modules.helper.ProtocolCallback
import com.comm.common_res.config.AppConfigMgr
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity

class BxLauncherActivity:BaseBusinessActivity<BxActivityLauncherLayoutBinding>() {

    private val TAG = "LauncherActivity -->>"

    /**
     * requestWindowFeature in initTheme only works before any content view is set, so the window
     * setup sits in this pre-init hook.
     */
    override fun preInit() {
        setEnalbeTranslation(false)
        initTheme()
    }

    override fun initView(){

    }

    private fun initTheme() {
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The try means a failure to add these flags is only logged and does not stop the launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // On Android P and later, SHORT_EDGES lets the window lay out into the display cutout area
        // along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TqLog.logError("APP初始化总时长")
        TqLog.logError("${TAG} 初始化总时长")
        // Without agreement, the flow continues only through onAgreeClick, so the app stays on
        // this screen until the user agrees.
        if (!BxXtProtocolHelper.isAgreeProtocol()) {
            BxXtProtocolHelper.showProtocol(this, object : ProtocolCallback {
                override fun onAgreeClick() {
                    startFlashActivity()
                }
            })
        } else {
            //去闪屏页
            startFlashActivity()
        }
    }

    /**
     * finish takes the launcher off the back stack, so Back from the next screen does not return
     * here.
     */
    fun startActivity() {
        if (AppConfigMgr.switchStartClassic) {
            startActivity(Intent(this, BxFlashActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, BxMasterActivity::class.java))
            finish()
        }

        TqLog.logDebug(TAG+" 初始化总时长")
    }

    fun startFlashActivity(){
        TqLog.logError("APP初始化请求广告配置时长")
        BxConfigRequest.getInstance().requestConfigData(this@BxLauncherActivity, object : BxConfigListener {
            override fun onConfigSuccess() {
                TqLog.logDebug("APP初始化请求广告配置时长")
                startActivity()
            }

            // The error code is ignored and the app still moves on, so a failed config request
            // cannot leave the user stuck on this screen.
            override fun onConfigFailed(errorCode: Int) {
                startActivity()
            }
        })
    }
}

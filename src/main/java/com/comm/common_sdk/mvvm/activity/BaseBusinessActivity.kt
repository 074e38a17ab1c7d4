package com.comm.common_sdk.mvvm.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.comm.common_sdk.mvvm.BindingReflect
import com.comm.common_sdk.utils.ShareService
import com.obnolor.shida.R
import com.zalrilor.libary.utils.TsToastUtils

/**
 * Business base activity on view binding. The binding named by the subclass's type argument is
 * inflated and set as content in onCreate: first preInit (window features and flags, which must
 * come before any content), then the content, then initView. Page switches slide unless
 * setEnalbeTranslation(false) turns the transition off.
 */
abstract class BaseBusinessActivity<VB : ViewBinding> : AppCompatActivity() {

    lateinit var binding: VB

    private var enableTranslation = true

    /**
     * Runs after super.onCreate and before the content is set.
     */
    open fun preInit() {
    }

    /**
     * Runs once the binding is the content.
     */
    abstract fun initView()

    fun setEnalbeTranslation(enable: Boolean) {
        enableTranslation = enable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        preInit()
        val bindingClass = BindingReflect.bindingClass(javaClass, BaseBusinessActivity::class.java)
        binding = BindingReflect.inflate(bindingClass, layoutInflater)
        setContentView(binding.root)
        if (enableTranslation) {
            overridePendingTransition(
                R.anim.common_activity_slide_in_right,
                R.anim.common_activity_slide_out_left
            )
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        ShareService.statisticResume(this)
    }

    override fun onPause() {
        super.onPause()
        ShareService.statisticPause(this)
    }

    override fun finish() {
        super.finish()
        if (enableTranslation) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        TsToastUtils.reset()
    }
}

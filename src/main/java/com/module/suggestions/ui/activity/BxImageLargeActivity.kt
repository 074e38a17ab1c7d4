/*
 * Full-screen viewer for a single image, opened through the companion's startActivity, which
 * stores the URL in the intent under EXTRA_URL. initData reads that URL back and loads it into the
 * image view with GlideUtil. Tapping the image closes the screen.
 */
package com.module.suggestions.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.obnolor.shida.R
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.statusbar.StatusBarUtil
import com.comm.common_sdk.utils.GlideUtil
import com.zalrilor.libary.utils.log.TsLog
import com.jess.arms.di.component.AppComponent
import com.jess.arms.mvp.IPresenter

public class BxImageLargeActivity : BaseBusinessPresenterActivity<IPresenter?>() {

    override fun initData(savedInstanceState: Bundle?) {
        val intent = getIntent()
        if (intent != null) {
            val imageUrl = intent.getStringExtra(EXTRA_URL)
            // With no URL extra, nothing is loaded, but the tap-to-close listener below is still
            // set.
            if (imageUrl != null) {
                GlideUtil.loadAdImage(
                    this, findViewById<View>(R.id.image_large_icon) as ImageView, imageUrl)
            }
        }
        (findViewById<View>(R.id.image_large_icon) as ImageView).setOnClickListener(View.OnClickListener { v: View? -> finish() })
    }

    override fun setStatusBar() {
        StatusBarUtil.fullScreenTranslucentStatus(this)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        TsLog.i("ImageLargeActivity", "setupActivityComponent")
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.bx_activity_feedback_image_large
    }

    companion object {
        /**
         * The writer in startActivity and the reader in initData both use this key, so they must
         * read the same value.
         */
        var EXTRA_URL: String = "extra_url"

        /**
         * 查看大图
         */
        fun startActivity(context: Context, url: String) {
            // The intent carries no extra flags, so a context that is not an Activity is started
            // as given.
            val intent = Intent(context, BxImageLargeActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            context.startActivity(intent)
        }
    }
}

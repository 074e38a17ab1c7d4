/*
 * Shows an image preview and shares it to one of three targets. Its inputs live in companion
 * fields that setImagePath, setPreviewBitmap and setShareCallback write before launch. onCreate
 * reads a parcelable previewModel whose type, width and height serve as icon drawable ids. It
 * shows the preset bitmap, or otherwise decodes one from imagePath. Each target click builds
 * ShareParams with its own type code, sending the path when one is set and the bitmap otherwise,
 * and passes them to a delegate resolved through ARouter.
 */
package com.zalrilor.cpt.share.activity

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import app.share.ShareParams

import com.alibaba.android.arouter.launcher.ARouter
import com.obnolor.shida.R
import com.zalrilor.share.data.OsSharePreviewParamModel
import com.zalrilor.share.service.OsShareServerDelegate

import request.callback.RequestCallback

import share.StatusBarHelper

open class OsSharePreviewActivity : AppCompatActivity() {

    private fun onCancelClick(v: View?) {
        finish()
    }
        
    /**
     * Uses share type 1. When both a path and a bitmap are set, only the path is sent, as the
     * subtitle.
     */
    private fun onWechatClick(v: View?) {
        if(getImagePath()!=null){
            val picPath =getImagePath()
            val params = ShareParams()
            params.setActivity(this)
            params.setType(1)
            params.setSubtitle(picPath)
            params.setCallback(getShareCallback())
            // If no OsShareServerDelegate is registered, the safe call skips the share and gives
            // no feedback.
            getShareServerDelegate()?.share(params)
        }else{
            val params = ShareParams()
            params.setActivity(this)
            params.setType(1)
            params.setThumbnail(getPreviewBitmap())
            params.setCallback(getShareCallback())
            getShareServerDelegate()?.share(params)
        }
    }
        
    /**
     * Same as the first handler, but with share type 2.
     */
    private fun onChatFriendClick(v: View?) {
        if(getImagePath()!=null){
            val picPath =getImagePath()
            val params = ShareParams()
            params.setActivity(this)
            params.setType(2)
            params.setSubtitle(picPath)
            params.setCallback(getShareCallback())
            getShareServerDelegate()?.share(params)
        }else{
            val params = ShareParams()
            params.setActivity(this)
            params.setType(2)
            params.setThumbnail(getPreviewBitmap())
            params.setCallback(getShareCallback())
            getShareServerDelegate()?.share(params)
        }
    }
        
    /**
     * Same pattern, with share type 5.
     */
    private fun onQqClick(v: View?) {
        if(getImagePath()!=null){
            val picPath =getImagePath()
            val params = ShareParams()
            params.setActivity(this)
            params.setType(5)
            params.setSubtitle(picPath)
            params.setCallback(getShareCallback())
            getShareServerDelegate()?.share(params)
        }else{
            val params = ShareParams()
            params.setActivity(this)
            params.setType(5)
            params.setThumbnail(getPreviewBitmap())
            params.setCallback(getShareCallback())
            getShareServerDelegate()?.share(params)
        }
    }


    open fun setImagePath(imagePath: String?) {
        // Writes the companion field, so the value is seen by every instance and outlives this
        // one.
        OsSharePreviewActivity.imagePath = imagePath
    }

    fun setShareCallback(shareCallback: RequestCallback?) {
        OsSharePreviewActivity.shareCallback = shareCallback
    }

    fun getPreviewBitmap(): Bitmap? {
        return previewBitmap
    }

    fun getImagePath(): String? {
       return imagePath
    }


    fun getShareCallback(): RequestCallback? {
       return shareCallback
    }
    fun getShareServerDelegate(): OsShareServerDelegate? {
        // ARouter's navigation(Class) looks up a registered provider by its type on each call.
        return ARouter.getInstance().navigation(OsShareServerDelegate::class.java)
    }
        
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.os_share_activity_preview)
        StatusBarHelper.setStatusBarMode(this, 0)
        // The launching intent must carry a previewModel extra; without it, the non-null cast
        // throws.
        val previewModel: OsSharePreviewParamModel = intent.getParcelableExtra<OsSharePreviewParamModel>("previewModel") as OsSharePreviewParamModel
        // The model's type, width and height fields are used as drawable resource ids for the
        // three target icons.
        findViewById<ImageView>(R.id.icon_wechat).setImageResource(previewModel.type)
        findViewById<ImageView>(R.id.icon_chat_friend).setImageResource(previewModel.width)
        findViewById<ImageView>(R.id.icon_qq).setImageResource(previewModel.height)
        findViewById<View>(R.id.text_cancel).setOnClickListener { onCancelClick(it) }
        // A bitmap set through setPreviewBitmap takes precedence. Otherwise the file at imagePath
        // is decoded, and decodeFile yields null if it cannot decode it, leaving the preview
        // empty.
        if (previewBitmap == null) {
            previewBitmap = BitmapFactory.decodeFile(imagePath)
        }
        findViewById<ImageView>(R.id.image_preview).setImageBitmap(previewBitmap)
        findViewById<View>(R.id.icon_wechat).setOnClickListener { onWechatClick(it) }
        findViewById<View>(R.id.icon_chat_friend).setOnClickListener { onChatFriendClick(it) }
        findViewById<View>(R.id.icon_qq).setOnClickListener { onQqClick(it) }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Clears the preview inputs so a later launch does not reuse them; shareCallback is kept.
        previewBitmap = null
        imagePath = null
    }

    fun setPreviewBitmap(previewBitmap: Bitmap?) {
        OsSharePreviewActivity.previewBitmap = previewBitmap
    }
    
    /**
     * Static state shared by all instances: it must be set before the activity starts and persists
     * across instances.
     */
    companion object{
            
        @JvmField
        var imagePath: String? = null
            
        @JvmField
        var shareCallback: RequestCallback? = null
            
        @JvmField
        var previewBitmap: Bitmap? = null
    }
}

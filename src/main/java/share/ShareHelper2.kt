/*
 * Shares content through the UMeng social SDK, reading all inputs from a ShareParams. One path
 * shares an image or a web link; the other shares a WeChat mini program. Each builds a
 * UMShareListener that turns the SDK's SHARE_MEDIA back into an int code with mediaToCode, then
 * relays start, result, cancel and error to the params callback. toShareMedia turns params.type
 * into the target platform. isPlatformInstalled gates the mini-program share and shows a toast
 * when WeChat or QQ is missing. Several ShareParams fields are reused for other roles, as noted
 * below.
 */
package share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.widget.Toast

import app.share.ShareParams

import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMMin
import com.umeng.socialize.media.UMWeb

import toast.ToastDisplayHelper

import java.io.File

open class ShareHelper2 {

    /**
     * 分享图片
     */
    fun shareImage(params: ShareParams?) {

        // Null params, or params without an activity, end the call with no share and no callback.
        params?.let { p ->
            val mActivity = p.activity ?: return
            var bitmap = p.thumbnail
            // subtitle is read as a local file path. When present, the shared image is that file
            // and the thumbnail bitmap is decoded from it, replacing p.thumbnail. Otherwise the
            // image is built from p.thumbnail itself.
            val image = when (p.subtitle) {
                null -> {
                    UMImage(mActivity, bitmap)
                }
                else -> {
                    val imageFile = File(p.subtitle!!)
                    bitmap = BitmapFactory.decodeFile(p.subtitle)
                    UMImage(mActivity, imageFile);
                }
            }
            // A missing thumbnail or an undecodable file stops here, before anything is shared or
            // reported.
            if (bitmap == null) return
            //缩放图片
            var h = bitmap.height
            val w = bitmap.width
            var ratio = h.toFloat() / w
            // The thumbnail is scaled to width 150, keeping its aspect: a 600x400 bitmap gives
            // ratio 0.667 and height 100.
            val bm = Bitmap.createScaledBitmap(bitmap, 150, (ratio * 150f).toInt(), true)
            image.setThumb(UMImage(mActivity, bm))
            image.compressStyle = UMImage.CompressStyle.QUALITY
            val shareListener = object : UMShareListener {
                override fun onCancel(share_media: SHARE_MEDIA?) {
                    p.callback?.onCancel(mediaToCode(share_media))
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    p.callback?.onError(mediaToCode(share_media), throwable)
                }

                override fun onResult(share_media: SHARE_MEDIA?) {
                    p.callback?.onResult(mediaToCode(share_media))
                }

                override fun onStart(share_media: SHARE_MEDIA) {
                    p.callback?.onStart(mediaToCode(share_media))
                }
            }
            // With title, imageUrl and description all empty, the image itself is shared. If any
            // of them is set, a web link is shared instead, and the image built above is not
            // attached.
            if (TextUtils.isEmpty(p.title) && TextUtils.isEmpty(p.imageUrl) &&
                TextUtils.isEmpty(p.description)
            ) {
                ShareAction(mActivity).setPlatform(toShareMedia(p)).setCallback(shareListener)
                    .withMedia(image).share()
            } else {
                ShareAction(mActivity).setPlatform(toShareMedia(p)).setCallback(shareListener)
                    .withMedia(UMWeb(p.description).apply {
                        setThumb(UMImage(mActivity, p.text))
                        setTitle(p.title);//标题
                        setDescription(p.imageUrl);
                    }).share()
            }
        }
    }

    /**
     * 分享迷你小程序
     */
    fun shareMiniProgram(params: ShareParams?, weixinAppletId: String) {
        // Stops quietly, with no callback, on null params, a missing activity, empty extra, or
        // WeChat not installed (the last one shows a toast).
        params?.let { p ->
            val mActivity = p.activity ?: return
            //如果微信没有安装
            if (!isPlatformInstalled(mActivity, SHARE_MEDIA.WEIXIN)) return
            if (TextUtils.isEmpty(p.extra)) return
            // extra is passed both to the UMMin constructor and as its path, and weixinAppletId
            // becomes the user name.
            val min = UMMin(p.extra)
            min.setPath(p.extra)
            min.setUserName(weixinAppletId)
            if (!TextUtils.isEmpty(p.title)) {
                min.title = p.title
            }
            if (!TextUtils.isEmpty(p.imageUrl)) {
                // imageUrl fills the description here too, as in the web branch of shareImage.
                min.setDescription(p.imageUrl)
            }
            if (p.iconResId != null) {
                min.setThumb(UMImage(mActivity, p.iconResId!!))
            }
            // This is set after the icon, so a thumbnail bitmap wins when both are given.
            if (p.thumbnail != null) {
                min.setThumb(UMImage(mActivity, p.thumbnail))
            }

            val shareListener = object : UMShareListener {
                override fun onCancel(share_media: SHARE_MEDIA) {
                    p.callback?.onCancel(mediaToCode(share_media))
                }

                override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
                    p.callback?.onError(mediaToCode(share_media), throwable)
                }

                override fun onResult(share_media: SHARE_MEDIA) {
                    p.callback?.onResult(mediaToCode(share_media))
                }

                override fun onStart(share_media: SHARE_MEDIA) {
                    p.callback?.onStart(mediaToCode(share_media))
                }
            }
            // Always targets WEIXIN, whatever params.type says.
            ShareAction(mActivity).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(min)
                .setCallback(shareListener).share()
        }
    }

    /**
     * Shows a long toast through ToastDisplayHelper instead of calling show on the Toast directly.
     */
    fun showToast(mActivity: Activity, msg: String) {
        ToastDisplayHelper.show(Toast.makeText(mActivity, msg, Toast.LENGTH_LONG))
    }

    /**
     * 是否安装指定平台
     *
     * @param mActivity 当前页面activity
     * @param platform  平台
     */
    fun isPlatformInstalled(mActivity: Activity, platform: SHARE_MEDIA): Boolean {
        // WEIXIN and WEIXIN_CIRCLE both check for WeChat through UMShareAPI. QQ and QZONE pass if
        // either QQ package is installed. Any other platform, WEIXIN_FAVORITE included, returns
        // true unchecked. A false result always comes with a long toast.
        val umShareAPI = UMShareAPI.get(mActivity)
        if (platform == SHARE_MEDIA.WEIXIN_CIRCLE || platform == SHARE_MEDIA.WEIXIN) {
            if (!umShareAPI.isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                showToast(mActivity, "请先安装微信")
                return false
            }
        } else if (platform == SHARE_MEDIA.QQ || platform == SHARE_MEDIA.QZONE) {
            if (!DeviceUtils2.isPackageInstalled(mActivity, "com.tencent.qqlite") &&
                !DeviceUtils2.isPackageInstalled(mActivity, "com.tencent.mobileqq")
            ) {
                showToast(mActivity, "请先安装QQ")
                return false
            }
        }
        return true
    }

    /**
     * The inverse of toShareMedia for codes 1 to 5: WEIXIN_CIRCLE gives 2, WEIXIN_FAVORITE 3,
     * QZONE 4 and QQ 5. WEIXIN, null or any other platform gives 1.
     */
    fun mediaToCode(share_media: SHARE_MEDIA?): Int {
        return when (share_media) {
            SHARE_MEDIA.WEIXIN_CIRCLE -> 2
            SHARE_MEDIA.WEIXIN_FAVORITE -> 3
            SHARE_MEDIA.QZONE -> 4
            SHARE_MEDIA.QQ -> 5
            else -> 1
        }
    }

    /**
     * Unknown types fall back to WEIXIN, so type 9 shares to WeChat and reports code 1, while type
     * 4 goes to QZONE and reports 4 through mediaToCode.
     */
    fun toShareMedia(params: ShareParams): SHARE_MEDIA {
        val code = params.type
        return when (code) {
            1 -> SHARE_MEDIA.WEIXIN
            2 -> SHARE_MEDIA.WEIXIN_CIRCLE
            3 -> SHARE_MEDIA.WEIXIN_FAVORITE
            4 -> SHARE_MEDIA.QZONE
            5 -> SHARE_MEDIA.QQ
            else -> SHARE_MEDIA.WEIXIN
        }
    }

}

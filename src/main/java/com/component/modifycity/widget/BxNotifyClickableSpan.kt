/*
 * Turns a span of text into a link that opens this app's notification settings, or the app details
 * page below Android 8.0. The span is drawn in the theme blue without an underline.
 */
package com.component.modifycity.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.obnolor.shida.R

/**
 * "点击开启"通知权限：打开本应用的系统通知设置页（旧系统打开应用详情页）。
 */
class BxNotifyClickableSpan(private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        }
        // NEW_TASK lets the activity start from a non-Activity context, such as the application
        // context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ContextCompat.getColor(context, R.color.app_theme_blue_color)
        ds.isUnderlineText = false
    }
}

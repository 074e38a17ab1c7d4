package com.jalriria.webview.web.coolindicator

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 网页顶部的加载进度条（水平进度条）。
 */
class OsCoolIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyleHorizontal
) : ProgressBar(context, attrs, defStyleAttr)

/*
 * Shows a dialog with one large image, a title, a description and two buttons, all configured from
 * an OsDialogBean in the constructor. Colors and backgrounds are applied only for non-zero bean
 * values, and the root background is skipped whenever isBlur is set. The description is either
 * plain text or highlighted through setHighLightForContent. An optional tips line appears only in
 * settings mode, colored with the highlight color from OsRegularConfig. Button clicks go to
 * mDialogListener, which may be null, and the public setters let callers change the icon, title,
 * content and button texts later.
 */
package com.jalriria.component.regular.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import com.obnolor.shida.R
import com.jalriria.component.regular.OsBaseDialog
import com.jalriria.component.regular.OsRegularConfig
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.utils.OsSelectorUtils

class OsProtocalImgBigDialog(context: Context, dialogBean: OsDialogBean) :
    OsBaseDialog(context, dialogBean) {

    /**
     * Listeners are attached first, before any text is set, so the buttons forward clicks whatever
     * the bean holds.
     */
    init {
        initListener()
        OsSelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive))

        //设置颜色信息
        if (dialogBean.okColor != 0) {
            setTextColor(R.id.tv_regular_positive, dialogBean.okColor)
        }

        if (dialogBean.cancelColor != 0) {
            setTextColor(R.id.tv_regular_negative, dialogBean.cancelColor)
        }

        if (dialogBean.titleColor != 0) {
            setTextColor(R.id.tv_regular_title, dialogBean.titleColor)
        }

        if (dialogBean.contentColor != 0) {
            setTextColor(R.id.tv_regular_describe, dialogBean.contentColor)
        }

        if (dialogBean.smallBackground != 0) {
            setBackground(R.id.llyt_regular_container, dialogBean.smallBackground)
        }
        // When isBlur is true, bigBackground is ignored even if it is non-zero.
        if (!dialogBean.isBlur) {
            if (dialogBean.bigBackground != 0) {
                setBackground(R.id.llyt_regular_rootview, dialogBean.bigBackground)
            }
        }

        setIcon(dialogBean.icon)
        setTitle(dialogBean.title)
        // Content is highlighted only when highLightText is non-null; otherwise it is set as plain
        // text. contentColor is passed even when it is 0.
        dialogBean.highLightText?.run {
            setContent(dialogBean.content, dialogBean.contentColor, *this)
        } ?: setText(R.id.tv_regular_describe, dialogBean.content)
        setCancelText(dialogBean.cancel)
        setOkText(dialogBean.ok)

        // isSetting decides the tips row. If it is true, the row shows permissionTips in the
        // configured highlight color. Otherwise the row is GONE, so it takes no space in the
        // layout.
        if (dialogBean.isSetting) {
            val tv_tips = findViewById<TextView>(R.id.tv_regular_tips)
            tv_tips.visibility = View.VISIBLE
            tv_tips.setTextColor(OsRegularConfig.instance.getHighLightColor())
            setText(R.id.tv_regular_tips, dialogBean.permissionTips)
        } else {
            val tv_tips = findViewById<TextView>(R.id.tv_regular_tips)
            tv_tips.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.os_regular_dialog_img_big
    }

    fun setIcon(drawableId: Int) {
        setImageResource(R.id.iv_regular_image, drawableId)
    }

    fun setTitle(title: String?) {
        setText(R.id.tv_regular_title, title)
    }

    /**
     * The text is set first, so the highlight call runs after the view already holds the new
     * content. Each highlight string is passed on unchanged.
     */
    fun setContent(content: String?, contentColor: Int, vararg highlight: String) {
        setText(R.id.tv_regular_describe, content)
        setHighLightForContent(R.id.tv_regular_describe, contentColor, *highlight)
    }

    fun setOkText(okText: String?) {
        setText(R.id.tv_regular_positive, okText)
    }

    fun setCancelText(cancelText: String?) {
        setText(R.id.tv_regular_negative, cancelText)
    }

    /**
     * Each handler forwards to mDialogListener when one is set, then writes a warning-level log
     * line with the tag "dkk".
     */
    private fun initListener() {
        setClickListener(R.id.tv_regular_positive, object : OnClickListener {
            override fun onClick(view: View?) {
                mDialogListener?.onOkClick(view)
                Log.w("dkk", "click ok")
            }
        })
        setClickListener(R.id.tv_regular_negative, object : OnClickListener {
            override fun onClick(view: View?) {
                mDialogListener?.onCancelClick(view)
                Log.w("dkk", "click cancel")
            }
        })
    }
}

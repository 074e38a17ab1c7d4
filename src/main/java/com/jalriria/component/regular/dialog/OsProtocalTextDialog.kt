/*
 * Builds a confirm/cancel text dialog from an OsDialogBean, with no further setup needed after
 * construction. The init block first wires the ok and cancel clicks to mDialogListener. It then
 * applies each color and background the bean sets, writes the title, body and button texts, and
 * adds highlighting to title and body. When the bean is in setting mode it also shows a tips line.
 * The layout is chosen by the base class's blur flag.
 */
package com.jalriria.component.regular.dialog

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import com.obnolor.shida.R
import com.jalriria.component.regular.OsBaseDialog
import com.jalriria.component.regular.OsRegularConfig
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.utils.OsSelectorUtils

class OsProtocalTextDialog(context: Context, dialogBean: OsDialogBean) : OsBaseDialog(context, dialogBean) {

    /**
     * Holds the tips view, looked up only when dialogBean.isSetting is true; it stays null
     * otherwise.
     */
    private var mRegularTips: TextView? = null

    init {

        initListener()

        OsSelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive))

        // A bean value of 0 means "not set", so the layout's own color or background stays; for
        // the same reason a fully transparent color (0) cannot be applied this way.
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

        if (dialogBean.bigBackground != 0) {
            setBackground(R.id.llyt_regular_rootview, dialogBean.bigBackground)
        }

        // The title and content set here are written again below when highLightText is non-null,
        // because the highlight overloads set the text and then highlight it.
        setTitle(
            dialogBean.title,
            dialogBean.isShowTitleIcon
        )

        setContent(dialogBean.content)

        setCancelText(dialogBean.cancel)

        setOkText(dialogBean.ok)

        dialogBean.highLightText?.let {
            // With isThemeHighLight the highlighted words take the config theme color; otherwise
            // the overload without a color is used.
            if (dialogBean.isThemeHighLight) {
                setTitle(dialogBean.title, OsRegularConfig.instance.getThemeColor(), *dialogBean.highLightText!!)
            } else {
                setTitle(dialogBean.title, *dialogBean.highLightText!!)
            }
        }

        dialogBean.highLightText?.let {
            // Passes contentColor even when it is 0, unlike the guarded color calls above.
            setContent(dialogBean.content, dialogBean.contentColor, *dialogBean.highLightText!!)
        }

        // The cancel button gets a pressed selector only when both its normal and pressed colors
        // are non-zero; one alone is ignored.
        if (dialogBean.cancelNormalColor != 0 && dialogBean.cancelPressColor != 0) {
            OsSelectorUtils.addSelectorStateForCancel(findViewById(R.id.tv_regular_negative), dialogBean.cancelNormalColor, dialogBean.cancelPressColor)
        }

        // In setting mode the tips view is revealed, tinted with the config highlight color and
        // filled with permissionTips.
        if (dialogBean.isSetting) {
            mRegularTips = findViewById(R.id.tv_regular_tips)
            if (mRegularTips != null) {
                mRegularTips?.visibility = View.VISIBLE
            }
            mRegularTips?.setTextColor(OsRegularConfig.instance.getHighLightColor())
            setText(R.id.tv_regular_tips, dialogBean.permissionTips)
        }

    }

    private fun initListener() {

        setClickListener(R.id.tv_regular_positive, object : OsBaseDialog.OnClickListener {
            override fun onClick(v: View?) {
                mDialogListener?.onOkClick(v)
                Log.w("regular_dialog", "click ok")
            }
        })

        setClickListener(R.id.tv_regular_negative, object : OsBaseDialog.OnClickListener {
            override fun onClick(v: View?) {
                mDialogListener?.onCancelClick(v)
                Log.w("regular_dialog", "click cancel")
            }
        })
    }

    override fun getLayoutId(): Int {
        // The blur flag picks between the blurred and plain text layouts; both must contain every
        // view id this class looks up.
        return if (mIsBlur) {
            R.layout.os_regular_dialog_text_blur
        } else R.layout.os_regular_dialog_text
    }

    override fun isOpenSuspend(): Boolean {
        return super.isOpenSuspend()
    }

    /**
     * 设置标题
     *
     * @param title
     * @param showTitleIcon
     */
    fun setTitle(title: String?, showTitleIcon: Boolean) {
        // The icon is only ever made visible: passing false leaves whatever visibility the layout
        // gave it.
        if (showTitleIcon) {
            findViewById<View>(R.id.iv_regular_title_icon).visibility = View.VISIBLE
        }
        setText(R.id.tv_regular_title, title)
    }


    /**
     * 设置标题 高亮显示
     *
     * @param title
     * @param highlight
     */
    fun setTitle(title: String?, vararg highlight: String) {
        // The text is set before highlighting because setHighLight works on the view's current
        // text.
        setText(R.id.tv_regular_title, title)
        setHighLight(R.id.tv_regular_title, *highlight)
    }

    /**
     * 设置标题高亮
     *
     * @param title
     * @param highlightColor
     * @param highlight
     */
    fun setTitle(title: String?, highlightColor: Int, vararg highlight: String) {
        setText(R.id.tv_regular_title, title)
        setHighLight(R.id.tv_regular_title, highlightColor, *highlight)
    }

    fun setCancelText(cancelText: String?) {
        setText(R.id.tv_regular_negative, cancelText)
    }

    fun setOkText(okText: String?) {
        setText(R.id.tv_regular_positive, okText)
    }

    fun setContent(content: String?) {
        setText(R.id.tv_regular_describe, content)
    }


    /**
     * 设置内容，主要供于设置高亮
     *
     * @param content
     * @param contentColor
     * @param highlight
     */
    fun setContent(content: String?, @ColorInt contentColor: Int, vararg highlight: String) {
        // Setting the text first means the highlight applies to this content rather than any
        // earlier text.
        setText(R.id.tv_regular_describe, content)
        setHighLightForContent(R.id.tv_regular_describe, contentColor, *highlight)
    }

}

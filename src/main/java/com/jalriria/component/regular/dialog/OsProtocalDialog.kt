/*
 * Builds the first-launch agreement dialog on top of OsBaseDialog. The constructor fills the
 * title, description and button texts from an OsDialogBean, formatting them with the app name and
 * permission strings read from OsRegularConfig.instance, and then wires the clicks. Taps on both
 * buttons, and on the agreement and policy parts of the description, are all forwarded to
 * mDialogListener, so nothing happens while that listener is null. setOkText and setCancelText can
 * overwrite the button labels after construction.
 */
package com.jalriria.component.regular.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.obnolor.shida.R
import com.jalriria.component.regular.OsBaseDialog
import com.jalriria.component.regular.OsRegularConfig
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.listener.OsTextClickListener
import com.jalriria.component.regular.utils.OsSelectorUtils
import com.jalriria.component.regular.utils.OsTextClickUtils

/**
 * 首次协议弹窗
 */
class OsProtocalDialog(context: Context, dialogBean: OsDialogBean) :
    OsBaseDialog(context, dialogBean) {
    /**
     * Styling and text are applied before the listeners are attached, and both run in the
     * constructor, so the dialog is fully set up once built.
     */
    init {
        init(dialogBean)
        initListener()
    }

    private fun init(dialogBean: OsDialogBean?) {
        if (dialogBean != null) {
            // For every color and background here, 0 means "not set" and leaves the layout's own
            // value in place.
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

            val appName = OsRegularConfig.instance.getAppName()
            val permissionInfo = OsRegularConfig.instance.getPermissionInfo()
            val permissionShort = OsRegularConfig.instance.getPermissionShort()
            // title and content must be non-null format patterns, or !! throws. For example, the
            // pattern "Welcome to %s" with app name "Notes" becomes "Welcome to Notes". The
            // content receives four arguments in this order: app name, permission info, short
            // permission text, app name. A pattern with more placeholders than that throws when
            // formatted, while unused arguments are ignored.
            setText(R.id.tv_regular_title, String.format(dialogBean.title!!, appName))
            setText(R.id.tv_regular_describe, String.format(dialogBean.content!!, appName, permissionInfo, permissionShort, appName))
            setText(R.id.tv_regular_positive, dialogBean.ok)
            setText(R.id.tv_regular_negative, dialogBean.cancel)
        }
        // This runs even when dialogBean is null, unlike the texts and colors above.
        OsSelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive))
    }

    override fun getLayoutId(): Int {
        return R.layout.os_regular_dialog_protocol
    }
    /**
     * 设置同意按钮文方法
     */
    fun setOkText(okText: String?) {
        setText(R.id.tv_regular_positive, okText)
    }

    /**
     * 设置取消按钮文案
     */
    fun setCancelText(cancelText: String?) {
        setText(R.id.tv_regular_negative, cancelText)
    }

    private fun initListener() {
        setClickListener(R.id.tv_regular_positive, object : OnClickListener {
            override fun onClick(view: View?) {
                mDialogListener?.onOkClick(view)
            }
        })
        setClickListener(R.id.tv_regular_negative, object : OnClickListener {
            override fun onClick(view: View?) {
                mDialogListener?.onCancelClick(view)
            }
        })

        // The description TextView gets a text-click hook whose two callbacks go to
        // mDialogListener's onProtocalClick and onPolicyClick.
        val tv_content = findViewById<TextView>(R.id.tv_regular_describe)
        OsTextClickUtils.addClickListener(tv_content, object : OsTextClickListener {
            override fun onProtocalClick() {
                mDialogListener?.onProtocalClick()
            }

            override fun onPolicyClick() {
                mDialogListener?.onPolicyClick()
            }
        })
    }
}

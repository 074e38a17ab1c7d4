/*
 * Shows the "protocol or privacy policy updated" dialog from an OsDialogBean. init colors and
 * fills the views. When the bean gives no content, it formats a default content template from a
 * string resource with the app name and permission name from OsRegularConfig. initListener then
 * forwards the ok and cancel clicks to mDialogListener. It also forwards policy and protocol link
 * taps in the body text to the same listener.
 */
package com.jalriria.component.regular.dialog

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.obnolor.shida.R
import com.jalriria.component.regular.OsBaseDialog
import com.jalriria.component.regular.OsRegularConfig
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.listener.OsTextClickListener
import com.jalriria.component.regular.utils.OsSelectorUtils
import com.jalriria.component.regular.utils.OsTextClickUtils

/**
 * @des 有更新的协议隐私政策 Dialog
 */
class OsProtocalUpdateDialog(context: Context, dialogBean: OsDialogBean) :
    OsBaseDialog(context, dialogBean) {
    init {
        init(dialogBean)
        initListener()
    }

    /**
     * With a null bean no colors or texts are applied and only the positive button's selector is
     * added.
     */
    private fun init(dialogBean: OsDialogBean?) {
        val appName = OsRegularConfig.instance.getAppName()
        val permissionName = OsRegularConfig.instance.getPermissionName()
        if (dialogBean != null) {
            // Each bean value of 0 means "not set" and keeps the layout's default.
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
            var content = dialogBean.content
            // Both null and "" count as empty, so either falls back to the built-in update
            // template.
            if (TextUtils.isEmpty(content)) {
                content =
                    OsRegularConfig.instance.getString(R.string.regular_protocal_update_content)
            }
            // The content template takes the app name and the permission name
            setText(R.id.tv_regular_describe, String.format(content!!, appName, permissionName))

            // Highlighting runs after the formatted text is written, so it acts on the final body
            // text; the highlight words are spread from the bean's array.
            dialogBean.highLightText?.let {
                setHighLightForContent(
                    R.id.tv_regular_describe,
                    dialogBean.contentColor,
                    *it
                )
            }

            setText(R.id.tv_regular_positive, dialogBean.ok)
            setText(R.id.tv_regular_negative, dialogBean.cancel)
            setText(R.id.tv_regular_title, dialogBean.title)
        }
        // Runs whether or not a bean was given.
        OsSelectorUtils.addSelectorState(findViewById(R.id.tv_regular_positive))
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


        // The body text's policy and protocol taps go through OsTextClickUtils, separately from
        // the button clicks above.
        OsTextClickUtils.addClickListener(
            findViewById(R.id.tv_regular_describe),
            object : OsTextClickListener {
                override fun onPolicyClick() {
                    mDialogListener?.onPolicyClick()
                }

                override fun onProtocalClick() {
                    mDialogListener?.onProtocalClick()
                }
            })
    }

    override fun getLayoutId(): Int {
        // A single layout is used here; unlike the text dialog, the blur flag is not consulted.
        return R.layout.os_regular_dialog_update_protocol
    }

    fun setCancelText(cancelText: String?) {
        setText(R.id.tv_regular_negative, cancelText)
    }

    fun setOkText(okText: String?) {
        setText(R.id.tv_regular_positive, okText)
    }
}

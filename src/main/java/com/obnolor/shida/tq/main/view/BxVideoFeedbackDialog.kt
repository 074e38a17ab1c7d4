/*
 * Shows a centered feedback dialog with five checkboxes, a free-text field with a clear button,
 * and commit and cancel buttons. On commit, the text of each checked box is joined with the
 * trimmed typed text into one string. That string goes to a BxVideoFeedbackViewModel obtained from
 * the owner. The dialog closes through dismiss, which tells the optional listener first.
 */
package com.obnolor.shida.tq.main.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.obnolor.shida.R
import com.obnolor.shida.tq.business.feedback.BxVideoFeedbackViewModel
import com.zalrilor.libary.utils.TsDoubleClickUtils
import com.zalrilor.libary.utils.TsToastUtils
import com.service.video.listener.BxDialogListener
import dialog.CenterDialog

/**
 * 视频反馈
 */
class BxVideoFeedbackDialog(
    val mContext: Context,
    val dialogListener: BxDialogListener?,
    owner: ViewModelStoreOwner = (mContext as? ViewModelStoreOwner)
        ?: throw Exception("需要一个ViewModelStoreOwner")
) : CenterDialog(mContext, R.layout.bx_dialog_video_feedback), View.OnClickListener {

    /**
     * The views are looked up lazily in dialogView on first access; the init block touches the
     * clear, commit and cancel views, so those lookups run during construction.
     */
    val check1 by lazy { dialogView.findViewById<CheckBox>(R.id.check1) }
    val check2 by lazy { dialogView.findViewById<CheckBox>(R.id.check2) }
    val check3 by lazy { dialogView.findViewById<CheckBox>(R.id.check3) }
    val check4 by lazy { dialogView.findViewById<CheckBox>(R.id.check4) }
    val check5 by lazy { dialogView.findViewById<CheckBox>(R.id.check5) }

    val content_text by lazy { dialogView.findViewById<EditText>(R.id.content_text) }
    val content_clear by lazy { dialogView.findViewById<View>(R.id.content_clear) }

    val commit_button by lazy { dialogView.findViewById<TextView>(R.id.commit_button) }
    val cancel_button by lazy { dialogView.findViewById<TextView>(R.id.cancel_button) }

    /**
     * ViewModelProvider returns the instance scoped to owner, so dialogs built with the same owner
     * share one view model.
     */
    private val mVideoFeedbackViewModel: BxVideoFeedbackViewModel =
        ViewModelProvider(owner).get(BxVideoFeedbackViewModel::class.java)

    init {
        content_clear.setOnClickListener(this)
        commit_button.setOnClickListener(this)
        cancel_button.setOnClickListener(this)

        // 输入框
        content_text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // The clear button is shown only while the field holds at least one character.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s == null || s.isEmpty()) {
                    content_clear.visibility = View.GONE
                } else {
                    content_clear.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    //拼接
    private fun add(feedback: StringBuilder, check: CheckBox): StringBuilder {
        // Each checked box adds its label followed by "。", and the same builder is returned so
        // calls can be chained.
        if (check.isChecked) {
            feedback.append(check.text.toString() + "。")
        }
        return feedback
    }

    //提交反馈意见 拼接字符串
    private fun commitFeedback() {
        // For example, with check1 labelled "A" and check3 labelled "B" checked and the field
        // holding "  hi ", the result is "A。B。hi".
        var feedback = StringBuilder()

        feedback = add(feedback, check1)
        feedback = add(feedback, check2)
        feedback = add(feedback, check3)
        feedback = add(feedback, check4)
        feedback = add(feedback, check5)

        val mText = content_text.text.toString()
        if (!TextUtils.isEmpty(mText)) {
            // The trim removes leading and trailing characters up to and including space, so input
            // of only spaces adds nothing.
            feedback.append(mText.trim { it <= ' ' })
        }
        // Any checked box makes the string non-blank because "。" is not whitespace; only no boxes
        // and empty or space-only text reach the toast.
        if (feedback.isBlank()) {
            TsToastUtils.setToastStrShortCenter("请选择或输入您要反馈的问题")
        } else {
            // dismiss runs first, so the listener's onDismiss fires before the feedback is
            // submitted.
            dismiss()
            mVideoFeedbackViewModel.submitFeedBack(mContext, feedback.toString())
        }
    }


    /**
     * Every close path (cancel, successful commit, external calls) reports to the listener before
     * the base dialog closes.
     */
    override fun dismiss() {
        dialogListener?.onDismiss()
        super.dismiss()
    }

    override fun onClick(v: View) {
        val vId = v.id
        if (vId == R.id.content_clear) {//清空
            content_text.setText("")
        } else if (vId == R.id.commit_button) {// 提交反馈内容
            // A tap that TsDoubleClickUtils flags as a fast double click is dropped, so one quick
            // double tap doesn't run commitFeedback twice.
            if (TsDoubleClickUtils.isFastDoubleClick()) {
                return
            }
            commitFeedback()
        } else if (vId == R.id.cancel_button) {// 取消按钮
            dismiss()
        }
    }

}

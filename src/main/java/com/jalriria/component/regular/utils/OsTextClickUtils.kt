/*
 * Turns a TextView's plain text into spanned text with clickable or recoloured phrases.
 * addClickListener finds the configured protocol and policy strings and sends taps on them to an
 * OsTextClickListener. addTextColor recolours the whole text and each target phrase with
 * ClickableSpans whose clicks do nothing. Both methods rebuild the text from its plain string, so
 * existing spans are dropped, and both install LinkMovementMethod so the spans receive touches.
 */
package com.jalriria.component.regular.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.obnolor.shida.R
import com.jalriria.component.regular.OsRegularConfig
import com.jalriria.component.regular.listener.OsTextClickListener

object OsTextClickUtils {


    /**
     * Resolved once, when the object is first accessed, so OsRegularConfig must be set up before
     * then.
     */
    private val mPolicy: String = OsRegularConfig.instance.getString(R.string.regular_policy)
    private val mProtocol: String = OsRegularConfig.instance.getString(R.string.regular_protocal)

    @JvmStatic
    fun addTextColor(textView: TextView?, vararg target: String) {
        // Passes 0 for both colours, and a contentColor of 0 skips the whole-text span.
        addTextColor(textView, 0, 0, *target)
    }

    fun addClickListener(textView: TextView?, listener: OsTextClickListener?) {
        if (textView == null) return
        val text = textView.text.toString()
        // Sets the colour shown while a span is tapped; if it cannot be resolved, for example with
        // no Application configured, the error is only printed and styling goes on.
        try {
            textView.highlightColor = ContextCompat.getColor(
                OsRegularConfig.instance.getApplication()!!,
                R.color.regular_highlight_hint
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val span = SpannableStringBuilder()
        span.append(text)
        // Finds the first occurrence, matching case; -1 means absent, and then the span is not
        // set. Example: a 4-character phrase found at index 10 gets a span over [10, 14).
        val indexUser: Int = text.indexOf(mProtocol, 0, false)
        val indexUserEnd = indexUser + mProtocol.length
        val indexPolicy: Int = text.indexOf(mPolicy, 0, false)
        val indexPolicyEnd = indexPolicy + mPolicy.length

        val protocolClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onProtocolClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                // Overrides without calling super, so neither the link colour nor the underline is
                // applied and the phrase keeps the normal text colour.
                ds.isUnderlineText = false
            }
        }
        val policyClick = object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.onPolicyClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        if (indexUser >= 0) span.setSpan(protocolClick, indexUser, indexUserEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (indexPolicy >= 0) span.setSpan(policyClick, indexPolicy, indexPolicyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = span
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = span
    }


    fun addTextColor(textView: TextView?, highColor: Int, contentColor: Int, vararg target: String) {
        if (textView == null) return
        val text = textView.text.toString()
        // Empty text returns early and leaves the view untouched.
        if (TextUtils.isEmpty(text)) return

        try {
            textView.highlightColor = ContextCompat.getColor(
                OsRegularConfig.instance.getApplication()!!,
                R.color.regular_highlight_hint
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val span = SpannableStringBuilder()
        span.append(text)
        // A contentColor of 0 means no whole-text colour is applied.
        if (contentColor != 0) {
            try {
                val textClick = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.color = contentColor
                        ds.isUnderlineText = false
                    }
                }
                // Covers the whole text with a span whose only effect is the colour and no
                // underline.
                span.setSpan(textClick, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        for (it in target) {


            val indexUser: Int
            val indexUserEnd: Int
            if (!TextUtils.isEmpty(it)) {
                // Only the first occurrence of each target, matching case, is coloured.
                indexUser = text.indexOf(it, 0, false)
                indexUserEnd = indexUser + it.length
                if (indexUser == -1) break
            } else {
                // Empty targets get no span.
                indexUser = -1
                indexUserEnd = -1
            }
            val protocolClick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = highColor
                    ds.isUnderlineText = false
                }
            }
            if (indexUser >= 0) span.setSpan(protocolClick, indexUser, indexUserEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = span
        // ClickableSpans only receive touches with this movement method, even though their onClick
        // does nothing here.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = span

    }
}

/*
 * Hides the soft keyboard for an activity's focused view, or its decor view, and shows it for a
 * given view, both through InputMethodManager; null input does nothing.
 */
package com.component.modifycity.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 添加城市页的软键盘显示与隐藏
 */
object BxCityKeyboardUtils {

    @JvmStatic
    fun hideSoftInput(activity: Activity?) {
        if (activity == null) {
            return
        }
        // Any view attached to the window gives the token that hideSoftInputFromWindow needs, so
        // the decor view stands in when nothing has focus.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(view: View?) {
        if (view == null) {
            return
        }
        // The view is made focusable before requestFocus, because a view that cannot take focus
        // leaves the keyboard with no target.
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.requestFocus()
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

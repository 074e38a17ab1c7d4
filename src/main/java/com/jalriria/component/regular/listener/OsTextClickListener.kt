/*
 * Handles clicks on the two agreement links shown in dialog text.
 */
package com.jalriria.component.regular.listener

/**
 * 正文中《用户协议》《隐私政策》的点击。
 */
interface OsTextClickListener {
    fun onProtocalClick()
    fun onPolicyClick()

    /** 同 onProtocalClick */
    fun onProtocolClick() = onProtocalClick()
}

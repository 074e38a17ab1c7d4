/*
 * Lets a caller of a shared dialog react to its two buttons, the two agreement links in its text,
 * and permission outcomes, including denial with "never ask again" and the state found on return
 * from settings. Every method has an empty default, so an implementer overrides only what it
 * needs.
 */
package com.jalriria.component.regular.listener;

import android.view.View;

import java.util.List;

/**
 * 通用弹窗对调用方的回调，调用方只需覆写关心的事件。
 */
public interface OsDialogCallback {

    /** 点击确定 */
    default void onOkClick(View view) {
    }

    /** 点击取消（不再/拒绝） */
    default void onNeverClick(View view) {
    }

    /** 点击正文中的《用户协议》 */
    default void onProtocalClick() {
    }

    /** 点击正文中的《隐私政策》 */
    default void onPolicyClick() {
    }

    default void onPermissionSuccess() {
    }

    default void onPermissionFailure(List<String> permissions) {
    }

    default void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
    }

    /** 设置模式下回到前台时已授予的权限 */
    default void onPermissionStatus(List<String> permissions) {
    }

    /** 设置模式下回到前台时悬浮窗权限是否已打开 */
    default void onSuspendWindowStatus(boolean isOpen) {
    }
}

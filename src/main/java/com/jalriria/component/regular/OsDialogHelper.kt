/*
 * Builds and shows the app's agreement, image, update and text dialogs from an OsDialogBean, and
 * routes their button events to an OsDialogCallback. Each public factory creates a dialog,
 * attaches an OsDialogListener that translates the dialog's events into callback calls, makes the
 * dialog impossible to dismiss by back press or outside touch, shows it and returns it. On OK,
 * some dialogs either open a settings screen while staying visible, or dismiss and then request
 * the permissions listed in the bean through OsPermissionHelper. The permission results reach the
 * same callback.
 */
package com.jalriria.component.regular

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.jalriria.component.regular.bean.OsDialogBean
import com.jalriria.component.regular.dialog.OsProtocalDialog
import com.jalriria.component.regular.dialog.OsProtocalImgBigDialog
import com.jalriria.component.regular.dialog.OsProtocalImgSmallDialog
import com.jalriria.component.regular.dialog.OsProtocalTextDialog
import com.jalriria.component.regular.dialog.OsProtocalUpdateDialog
import com.jalriria.component.regular.listener.OsDialogCallback
import com.jalriria.component.regular.listener.OsDialogListener
import com.jalriria.component.regular.utils.OsNavUtils
import com.zalrilor.permission.callback.OsPermissionListener

class OsDialogHelper {

    companion object {
        const val TAG = "DialogHelper"

        /**
         * 权限检查
         * @param fragment
         * @param dialogCallback
         * @param permission
         */
        private fun checkPermission(fragment: Fragment, dialogCallback: OsDialogCallback?, vararg permission: String) {
            // With an empty permission list nothing is requested and no callback method fires, so
            // the caller gets no permission result at all; only an error log is written.
            if (permission.size > 0) {
                // Each of the three permission outcomes is logged and then passed unchanged to
                // dialogCallback; a null callback means the outcome is only logged.
                OsPermissionHelper.instance.requestPermissions(fragment, object : OsPermissionListener {
                    override fun onPermissionFailure(permission: List<String?>?) {
                        Log.w(TAG, "onPermissionFailure = $permission")
                        dialogCallback?.onPermissionFailure(permission)
                    }

                    override fun onPermissionFailureWithAskNeverAgain(permission: List<String?>?) {
                        Log.w(TAG, "onPermissionFailureWithAskNeverAgain = $permission")
                        dialogCallback?.onPermissionFailureWithAskNeverAgain(permission)
                    }

                    override fun onPermissionSuccess() {
                        Log.w(TAG, "onPermissionSuccess")
                        dialogCallback?.onPermissionSuccess()
                    }
                }, *permission)
            } else {
                Log.e("dkk", "权限为空")
            }
        }

        /**
         * 权限检查
         * @param fragmentActivity
         * @param dialogCallback
         * @param permission
         */
        private fun checkPermission(fragmentActivity: FragmentActivity, dialogCallback: OsDialogCallback?, vararg permission: String) {
            // Same flow as the Fragment overload above, but the request is made from the activity
            // instead of the fragment.
            if (permission.size > 0) {
                OsPermissionHelper.instance.requestPermissions(fragmentActivity, object : OsPermissionListener {
                    override fun onPermissionFailure(permission: List<String?>?) {
                        Log.w(TAG, "onPermissionFailure = $permission")
                        dialogCallback?.onPermissionFailure(permission)
                    }

                    override fun onPermissionFailureWithAskNeverAgain(permission: List<String?>?) {
                        Log.w(TAG, "onPermissionFailureWithAskNeverAgain = $permission")
                        dialogCallback?.onPermissionFailureWithAskNeverAgain(permission)
                    }

                    override fun onPermissionSuccess() {
                        Log.w(TAG, "onPermissionSuccess")
                        dialogCallback?.onPermissionSuccess()
                    }

                }, *permission)
            } else {
                Log.e("dkk", "权限为空")
            }

        }

        /**
         * 显示隐私协议大图
         * @param fragment Fragment
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */
        @JvmStatic
        fun showProtocalImageBig(fragment: Fragment?, dialogBean: OsDialogBean?, dialogCallback: OsDialogCallback?): OsBaseDialog? {
            // A null fragment or null bean returns null and shows nothing.
            if (dialogBean != null && fragment != null) {
                // requireActivity() throws if the fragment is not attached to an activity at this
                // moment.
                val dialog = OsProtocalImgBigDialog(fragment.requireActivity(), dialogBean)
                dialog.setDialogListener(object : OsDialogListener {
                    override fun onSuspendWindowStatus(isOpen: Boolean) {
                        dialogCallback?.onSuspendWindowStatus(isOpen)
                    }

                    override fun onPermissionStatus(permissions: MutableList<String>?) {
                        dialogCallback?.onPermissionStatus(permissions)
                    }

                    override fun onCancelClick(v: View?) {
                        // Cancel always closes the dialog and is reported to the caller as
                        // onNeverClick, not as a cancel event.
                        dialog?.dismiss()
                        dialogCallback?.onNeverClick(v)
                    }

                    override fun onOkClick(v: View?) {
                        // When isSetting is true the dialog stays open and the user is sent
                        // elsewhere: isOpenSuspend picks the floating-window permission screen,
                        // otherwise the general settings screen. fragment.activity is read at
                        // click time and may by then be null.
                        if (dialogBean.isSetting) {
                            if (dialogBean.isOpenSuspend) {
                                OsNavUtils.startSuspendedWindowActivity(fragment.activity)
                            } else {
                                OsNavUtils.startSettingActivity(fragment.activity)
                            }
                        } else {
                            // When isSetting is false the dialog closes first and the bean's
                            // permissions are requested; a null permissions array skips the
                            // request entirely.
                            dialog?.dismiss()
                            val permission = dialogBean.permissions
                            permission?.let {
                                checkPermission(fragment, dialogCallback, *it)
                            }

                        }
                        // Reached on both branches, so the caller hears about the OK click whether
                        // the user was sent to settings or a permission request was started.
                        dialogCallback?.onOkClick(v)
                    }

                    // Policy and agreement link clicks are ignored by this dialog and never reach
                    // the callback.
                    override fun onPolicyClick() {
                    }

                    override fun onProtocalClick() {
                    }

                })
                // With back-press cancel and outside-touch dismissal both off, the dialog can only
                // close through the dismiss calls in the listener above.
                dialog.setCancel(false)
                dialog.setTouchOutside(false)
                dialog.show()
                return dialog
            } else {
                return null
            }
        }

        /**
         * 显示隐私协议大图
         * @param fragmentActivity FragmentActivity
         * @param fragment Fragment
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */
        @JvmStatic
        fun showProtocalImageBig(
            fragmentActivity: FragmentActivity?,
            fragment: Fragment?,
            dialogBean: OsDialogBean?,
            dialogCallback: OsDialogCallback?
        ): OsBaseDialog? {
            // Chooses an overload: a null bean returns null; a null activity falls back to the
            // Fragment overload, which itself returns null if the fragment is also null. For
            // example, (null, fragment, bean, cb) shows the dialog from the fragment, while
            // (activity, fragment, bean, cb) ignores the fragment.
            return if (dialogBean == null) {
                null
            } else if (fragmentActivity == null) {
                showProtocalImageBig(fragment, dialogBean, dialogCallback)
            } else {
                // fragmentActivity is smart-cast to non-null here, so this resolves to the
                // FragmentActivity overload rather than recursing into this method.
                showProtocalImageBig(fragmentActivity, dialogBean, dialogCallback)
            }

        }

        /**
         * 显示隐私协议大图
         * @param fragmentActivity FragmentActivity
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */
        @JvmStatic
        fun showProtocalImageBig(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean?,
            dialogCallback: OsDialogCallback?
        ): OsBaseDialog? {
            // A null bean returns null without building any dialog.
            if (dialogBean == null) {
                return null
            }
            val dialog = OsProtocalImgBigDialog(fragmentActivity, dialogBean)
            // Same event mapping as the Fragment version, with the activity used both for
            // navigation and for the permission request.
            dialog.setDialogListener(object : OsDialogListener {
                override fun onSuspendWindowStatus(isOpen: Boolean) {
                    dialogCallback?.onSuspendWindowStatus(isOpen)
                }

                override fun onPermissionStatus(permissions: MutableList<String>?) {
                    dialogCallback?.onPermissionStatus(permissions)
                }

                override fun onCancelClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onNeverClick(v)
                }

                override fun onOkClick(v: View?) {
                    if (dialogBean.isSetting) {
                        if (dialogBean.isOpenSuspend) {
                            OsNavUtils.startSuspendedWindowActivity(fragmentActivity)
                        } else {
                            OsNavUtils.startSettingActivity(fragmentActivity)
                        }
                    } else {
                        dialog?.dismiss()
                        val permission = dialogBean.permissions
                        permission?.let {
                            checkPermission(fragmentActivity, dialogCallback, *it)
                        }

                    }
                    dialogCallback?.onOkClick(v)
                }

                override fun onPolicyClick() {
                }

                override fun onProtocalClick() {
                }

            })
            dialog.setCancel(false)
            dialog.setTouchOutside(false)
            dialog.show()
            return dialog
        }

        /**
         * 显示隐私协议小图
         * @param fragmentActivity FragmentActivity
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */

        @JvmStatic
        fun showProtocalImageSmall(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean?,
            dialogCallback: OsDialogCallback?
        ): OsBaseDialog? {
            if (dialogBean == null) {
                return null
            }
            val dialog = OsProtocalImgSmallDialog(fragmentActivity, dialogBean)
            // Unlike the big-image dialog, this one drops floating-window and permission status
            // events instead of forwarding them to the callback.
            dialog.setDialogListener(object : OsDialogListener {
                override fun onSuspendWindowStatus(isOpen: Boolean) {
                }

                override fun onPermissionStatus(permssions: MutableList<String>?) {
                }

                override fun onCancelClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onNeverClick(v)
                }

                // OK always dismisses; there is no settings branch. The caller is told about the
                // click before the permission request is started, the reverse of the big-image
                // order.
                override fun onOkClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onOkClick(v)
                    val permission = dialogBean.permissions
                    permission?.let {
                        checkPermission(fragmentActivity, dialogCallback, *it)
                    }
                }

                override fun onPolicyClick() {
                }

                override fun onProtocalClick() {
                }

            })
            dialog.setCancel(false)
            dialog.setTouchOutside(false)
            dialog.show()
            return dialog
        }

        /**
         * 显示协议对话框
         * @param fragmentActivity FragmentActivity
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */
        @JvmStatic
        fun showProtocolDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean,
            dialogCallback: OsDialogCallback?
        ): OsBaseDialog? {
            // dialogBean is non-null here, so unlike the other factories there is no null check
            // and a dialog is always returned.
            val dialog = OsProtocalDialog(fragmentActivity, dialogBean)
            dialog.setDialogListener(object : OsDialogListener {
                override fun onSuspendWindowStatus(isOpen: Boolean) {
                }

                override fun onPermissionStatus(permssions: MutableList<String>?) {
                }

                // Cancel closes the dialog and reports onNeverClick.
                override fun onCancelClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onNeverClick(v)
                }

                // Closes, notifies the caller, then requests any permissions listed in the bean,
                // in that order.
                override fun onOkClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onOkClick(v)
                    val permission = dialogBean.permissions
                    permission?.let {
                        checkPermission(fragmentActivity, dialogCallback, *it)
                    }
                }

                // This is the only factory that passes policy and agreement link clicks through to
                // the callback.
                override fun onPolicyClick() {
                    dialogCallback?.onPolicyClick()
                }

                override fun onProtocalClick() {
                    dialogCallback?.onProtocalClick()
                }

            })
            dialog.setCancel(false)
            dialog.setTouchOutside(false)
            dialog.show()
            return dialog
        }

        /**
         * 显示协议更新对话框
         * @param fragmentActivity FragmentActivity
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */
        @JvmStatic
        fun showProtocolUpdateDialog(
            fragmentActivity: FragmentActivity?,
            dialogBean: OsDialogBean,
            dialogCallback: OsDialogCallback?
        ): OsProtocalUpdateDialog {
            // The activity parameter is nullable but is forced non-null here, so a null activity
            // throws before any dialog is created; the method returns the concrete update dialog
            // type, never null.
            val dialog = OsProtocalUpdateDialog(fragmentActivity!!, dialogBean)
            dialog.setDialogListener(object : OsDialogListener {
                override fun onSuspendWindowStatus(isOpen: Boolean) {
                }

                override fun onPermissionStatus(permssions: MutableList<String>?) {
                }

                override fun onCancelClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onNeverClick(v)
                }

                // OK only closes and notifies; no permissions are requested here, even if the bean
                // lists some.
                override fun onOkClick(v: View?) {
                    dialog?.dismiss()
                    dialogCallback?.onOkClick(v)

                }

                override fun onPolicyClick() {
                }

                override fun onProtocalClick() {
                }

            })
            // Like the others, this dialog closes only through the cancel and OK handlers.
            dialog.setCancel(false)
            dialog.setTouchOutside(false)
            dialog.show()
            return dialog
        }


        /**
         * 显示文字提示对话框
         * @param fragmentActivity FragmentActivity
         * @param dialogBean OsDialogBean
         * @param dialogCallback OsDialogCallback
         */
        @JvmStatic
        fun showTextDialog(
            fragmentActivity: FragmentActivity,
            dialogBean: OsDialogBean?,
            dialogCallback: OsDialogCallback?
        ): OsBaseDialog? {
            // A null bean returns null and shows nothing.
            if (dialogBean == null) {
                return null
            } else {
                val dialog = OsProtocalTextDialog(fragmentActivity, dialogBean)
                // Same event mapping as the activity big-image dialog: status events are forwarded
                // and OK either opens a settings screen or dismisses and requests permissions.
                dialog.setDialogListener(object : OsDialogListener {
                    override fun onSuspendWindowStatus(isOpen: Boolean) {
                        dialogCallback?.onSuspendWindowStatus(isOpen)
                    }

                    override fun onPermissionStatus(permissions: MutableList<String>?) {
                        dialogCallback?.onPermissionStatus(permissions)
                    }

                    override fun onCancelClick(v: View?) {
                        dialog?.dismiss()
                        dialogCallback?.onNeverClick(v)
                    }

                    override fun onOkClick(v: View?) {
                        // isSetting keeps the text dialog open while opening the floating-window
                        // screen (isOpenSuspend true) or general settings (false).
                        if (dialogBean.isSetting) {
                            if (dialogBean.isOpenSuspend) {
                                OsNavUtils.startSuspendedWindowActivity(fragmentActivity)
                            } else {
                                OsNavUtils.startSettingActivity(fragmentActivity)
                            }
                        } else {
                            // Dismisses before the permission request, and the request is skipped
                            // when the bean has no permissions array.
                            dialog?.dismiss()
                            val permission = dialogBean.permissions
                            permission?.let {
                                checkPermission(fragmentActivity, dialogCallback, *it)
                            }

                        }
                        // The caller receives onOkClick after whichever branch ran.
                        dialogCallback?.onOkClick(v)
                    }

                    // Link clicks are not forwarded for the text dialog.
                    override fun onPolicyClick() {
                    }

                    override fun onProtocalClick() {
                    }

                })
                // Back press and outside touch are both disabled before showing, matching every
                // other factory in this helper.
                dialog.setCancel(false)
                dialog.setTouchOutside(false)
                dialog.show()
                return dialog
            }
        }

    }

}

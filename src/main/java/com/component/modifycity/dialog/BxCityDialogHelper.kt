/*
 * Builds, shows and returns centred dialogs for the city screens, so callers can keep a handle to
 * them. The add-city dialog closes only through its yes button. The delete-default-city dialog
 * closes on yes or no and then reports that choice through BxChooseCallback.
 */
package com.component.modifycity.dialog

import android.app.Activity
import android.content.Context
import android.view.View

import com.obnolor.shida.R
import com.component.modifycity.callbacks.BxChooseCallback

import dialog.CenterDialog

class BxCityDialogHelper {
    companion object {
        @JvmStatic
        fun showAddCityDialog(context: Context?): CenterDialog {
            val centerDialog = CenterDialog(context!!, R.layout.bx_dialog_add_city)
            // The dialog is tied to the window of an Activity context. Any other context skips
            // this step.
            if (context is Activity) {
                centerDialog.setWindow((context as Activity?)!!.window)
            }
            centerDialog.setOnClickListener(R.id.yes) { v: View? -> centerDialog.dismiss() }
            centerDialog.show()
            return centerDialog
        }

        @JvmStatic
        fun showDeleteDefaultCityConfirmDialog(
                context: Context?,
                callbackXw: BxChooseCallback?
        ): CenterDialog {
            val centerDialog =
                    CenterDialog(context!!, R.layout.bx_delete_default_city_confirm_dialog)
            if (context is Activity) {
                centerDialog.setWindow((context as Activity?)!!.window)
            }
            // Without a callback, yes and no get no listeners here. With one, each button
            // dismisses the dialog before the callback runs, so the callback sees the dialog
            // already closed.
            if (callbackXw != null) {
                centerDialog.setOnClickListener(R.id.yes) { v: View? ->
                    centerDialog.dismiss()
                    callbackXw.clickConfirm()
                }
                centerDialog.setOnClickListener(R.id.no) { v: View? ->
                    centerDialog.dismiss()
                    callbackXw.clickCancel()
                }
            }
            centerDialog.show()
            return centerDialog
        }
    }
}

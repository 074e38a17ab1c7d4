/*
 * Lets a two-button confirm dialog report which button was pressed.
 */
package com.component.modifycity.callbacks

interface BxChooseCallback {
    fun clickConfirm()
    fun clickCancel()
}
